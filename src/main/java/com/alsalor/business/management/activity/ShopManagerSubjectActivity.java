/*
 * Manages the store's product categories: it loads the category list of the current store into the
 * adapter, and lets the user add a category through a dialog, open one to see its products, or
 * delete one. Every change ends by reloading the full list, either through autoRefresh, which
 * fires the refresh listener, or by calling initData directly. The list has no paging, so refresh
 * and load-more run the same request. The screen also listens on EventBus for RefreshListEvent and
 * refreshes when one arrives; it registers in onViewCreated and unregisters in onDestroy.
 */
package com.alsalor.business.management.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kongzue.dialog.v3.CustomDialog;
import com.alsalor.business.API;
import com.alsalor.business.R;
import com.alsalor.business.base.BaseActivity;
import com.alsalor.business.config.CommonCallback;
import com.alsalor.business.interfaces.OnNoDoubleClickListener;
import com.alsalor.business.management.adapter.ShopMagrRecommendAdapter;
import com.alsalor.business.utils.ObjectUtils;
import com.alsalor.business.utils.UserCentenerUtils;
import com.ralnolor.library.model.event.RefreshListEvent;
import com.ralnolor.library.model.home.CategoryResponse;
import com.ralnolor.library.model.home.DoLoginModel;
import com.ralnolor.library.uikit.StatusLayout;
import com.ralnolor.library.uikit.TitleBar;
import com.ralnolor.library.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopManagerSubjectActivity extends BaseActivity {

    @BindView(R.id.recommend_titleBar)
    TitleBar titleBar;
    @BindView(R.id.recommend_rv)
    RecyclerView recommendRv;
    @BindView(R.id.recommend_refresh)
    SmartRefreshLayout recommendRefresh;
    @BindView(R.id.recommend_status)
    StatusLayout recommendStatus;
    /**
     * Holds the categories; it is set up in initView before the first initData.
     */
    private ShopMagrRecommendAdapter adapter;

    public static void startActionActivity(Context context) {
        Intent intent = new Intent(context, ShopManagerSubjectActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onViewCreated(@Nullable Bundle savedInstanceState) {
        // EventBus rejects a second registration of the same subscriber, so the check guards
        // against it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ButterKnife.bind(this);
        titleBar.setTitle("店铺类目管理");
        titleBar.setRightText("新增");
        titleBar.getDefaultRight().setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Dialog for a new category name; its input, confirm and close views are looked up
                // in the dialog layout.
                CustomDialog.build(mActivity, R.layout.dialog_shop_manager_subject, new CustomDialog.OnBindView() {
                    @Override
                    public void onBind(CustomDialog dialog, View v) {
                        EditText etName = v.findViewById(R.id.shop_manager_subject_dialogWriteOffEt);
                        TextView tvConfirm = v.findViewById(R.id.shop_manager_subject_dialogwfConfirmTv);
                        ImageView tvCancel = v.findViewById(R.id.shop_manager_subject_dialogwfCloseTv);
                        tvCancel.setOnClickListener(new OnNoDoubleClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                dialog.doDismiss();
                            }
                        });
                        tvConfirm.setOnClickListener(new OnNoDoubleClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                // The name is trimmed, so a blank or whitespace-only name stops
                                // here with a toast.
                                if (TextUtils.isEmpty(etName.getText().toString().trim())) {
                                    ToastUtil.showShort(mActivity, "店铺类目名称不能为空");
                                    return;
                                }
                                //新增分类
                                API.addStoreProductCategory(UserCentenerUtils.getStoreUuid(mActivity), etName.getText().toString().trim(), new CommonCallback<DoLoginModel>() {
                                    @Override
                                    public void onSuccess(DoLoginModel model) {
                                        // Shows the server's message, reloads the list, and only
                                        // then closes the dialog.
                                        ToastUtil.showShort(mActivity, model.getMessage());
                                        recommendRefresh.autoRefresh();
                                        dialog.doDismiss();
                                    }

                                    @Override
                                    public void onFailure(String code, String msg) {
                                        // On failure the dialog stays open with the typed name, so
                                        // the user can try again.
                                        ToastUtil.showShort(mActivity, msg + code);
                                    }
                                });
                            }
                        });
                    }
                }).show();
            }
        });
        initView();
        initData();
    }

    /**
     * Requests every category of the current store in one call; on success both animations end
     * whatever the list holds.
     */
    private void initData() {
        //获取店铺类目列表
        API.getStoreProductCategoryList(UserCentenerUtils.getStoreUuid(mActivity), new CommonCallback<CategoryResponse>() {
            @Override
            public void onSuccess(CategoryResponse reponse) {
                recommendRefresh.finishRefresh();
                recommendRefresh.finishLoadMore();
                // An empty list only switches to the empty view; the adapter keeps its earlier
                // models.
                if (ObjectUtils.isNotEmpty(reponse.getListCategory())) {
                    adapter.setModels(reponse.getListCategory());
                    adapter.notifyDataSetChanged();
                    recommendStatus.showContent();
                } else {
                    recommendStatus.showEmpty();
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                // The views may already be null after unbinding, so they are checked first.
                if (ObjectUtils.isNotEmpty(recommendRefresh) && ObjectUtils.isNotEmpty(recommendStatus)) {
                    recommendRefresh.finishRefresh();
                    recommendRefresh.finishLoadMore();
                    // The error text joins message and code with nothing between them: message
                    // "Failed" and code "500" give "Failed500".
                    recommendStatus.setErrorText(msg + code);
                    recommendStatus.showError();
                }
            }
        });

    }

    private void initView() {
        // Retry from the error view repeats the same request.
        recommendStatus.setRetryListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                initData();
            }
        });
        recommendRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                initData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                initData();
            }
        });
        adapter = new ShopMagrRecommendAdapter(mActivity);
        recommendRv.setLayoutManager(new LinearLayoutManager(mActivity));
        recommendRv.setAdapter(adapter);
        adapter.setOnViewClickListener(new ShopMagrRecommendAdapter.OnViewClickListener() {
            @Override
            public void onViewItemClick(int position, String uuid) {
                // Opens the product list for this category's uuid.
                ProductListActivity.startActionActivity(mActivity, uuid, "subject", true);
            }

            @Override
            public void onViewDelClick(int position, String uuid) {
                showWaitDialog();
                // After a delete the list reloads through initData directly, so no pull animation
                // is shown; a failure only shows the message in a toast.
                API.deleteForStoreCategory(uuid, new CommonCallback<DoLoginModel>() {
                    @Override
                    public void onSuccess(DoLoginModel model) {
                        dismissWaitDialog();
                        initData();
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        dismissWaitDialog();
                        ToastUtil.showShort(mActivity, msg);
                    }
                });
            }
        });
    }

    /**
     * As a sticky subscription, it also receives the last posted RefreshListEvent on registering,
     * delivered on the main thread; autoRefresh reloads the list through the refresh listener.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMessage(RefreshListEvent message) {
        recommendRefresh.autoRefresh();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only if still registered, matching the guard in onViewCreated.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected int getLayoutId() {
        // Same layout as ShopManagerRecommendActivity; this screen binds only four of its views.
        return R.layout.activity_recommend;
    }
}
