/*
 * Lists store products in one of two modes chosen by the boolean intent extra. With the extra set,
 * it shows products already in the store window, which can be unlinked in a batch. Without it, it
 * shows products not yet in the window, which can be linked in a batch. Both modes share one
 * paging flow: initData fetches the page named by pageUtil and keeps a non-empty result in
 * response, then the pageUtil listener copies response's rows into the adapter, either replacing
 * or appending them. refreshDataView then picks the content or empty state and ends the pull
 * animations. A batch action joins the uuids of the selected rows and, on success, calls
 * autoRefresh, whose refresh listener goes back to the first page.
 */
package com.alsalor.business.management.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alsalor.business.API;
import com.alsalor.business.R;
import com.alsalor.business.base.BaseActivity;
import com.alsalor.business.config.CommonCallback;
import com.alsalor.business.interfaces.OnNoDoubleClickListener;
import com.alsalor.business.management.adapter.ProductRecommendAdapter;
import com.alsalor.business.utils.ObjectUtils;
import com.ralnolor.library.model.management.RecommendModel;
import com.ralnolor.library.model.management.RecommendResponse;
import com.ralnolor.library.uikit.StatusLayout;
import com.ralnolor.library.uikit.TitleBar;
import com.ralnolor.library.utils.PageUtils;
import com.ralnolor.library.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShopManagerRecommendActivity extends BaseActivity {

    @BindView(R.id.recommend_titleBar)
    TitleBar titleBar;
    @BindView(R.id.recommend_rv)
    RecyclerView recyclerView;
    @BindView(R.id.recommend_refresh)
    SmartRefreshLayout refreshlayout;
    @BindView(R.id.recommend_status)
    StatusLayout status;
    @BindView(R.id.recommend_selectAllCb)
    CheckBox selectAllCb;
    @BindView(R.id.recommend_cancelButton)
    Button cancelButton;
    @BindView(R.id.bottomRv)
    RelativeLayout bottomRv;
    /**
     * Rows shown in the list. It is created in initView, at the end of onViewCreated, so the click
     * and checked listeners set up earlier only read it once they fire.
     */
    private ProductRecommendAdapter adapter;
    /**
     * Last page whose data list was non-empty. It stays null until such a page arrives, and while
     * it is null both batch buttons return without doing anything.
     */
    private RecommendResponse response;
    private PageUtils pageUtil;
    /**
     * Comma-joined uuids of the selected rows, rebuilt from an empty string on each batch click.
     */
    private String productUuids;
    /**
     * Mode flag read from the intent extra, false when the extra is absent. It decides the
     * endpoints, the button text and what a successful batch action does.
     */
    private boolean isMore;

    /**
     * Starts this screen; pass true for the mode that lists products already in the window.
     */
    public static void startActionActivity(Context context, boolean isMore) {
        Intent intent = new Intent(context, ShopManagerRecommendActivity.class);
        intent.putExtra("isMore", isMore);
        context.startActivity(intent);
    }

    @Override
    protected void onViewCreated(@Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this);
        isMore = getIntent().getBooleanExtra("isMore", false);
        pageUtil = new PageUtils(refreshlayout);
        if (isMore) {
            titleBar.setTitle("店铺橱窗推荐");
            titleBar.getDefaultRight().setText("添加商品");
            titleBar.getDefaultRight().setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // Opens a second copy of this screen in the other mode, to pick products to
                    // add.
                    startActionActivity(mActivity, false);
                }
            });
            cancelButton.setText("取消关联");
            cancelButton.setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    productUuids = "";
                    if (ObjectUtils.isEmpty(response)) {
                        return;
                    }
                    // Collects the selected rows: with rows A, B and C and only A and C selected,
                    // this builds "A,C,", and the trailing comma is trimmed below to give "A,C".
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        if (adapter.getData().get(i).isSelect()) {
                            productUuids += adapter.getData().get(i).getProductMain().getUuid() + ",";
                        }
                    }
                    // No selected row leaves the string empty, so a toast is shown and no request
                    // is sent.
                    if (TextUtils.isEmpty(productUuids)) {
                        ToastUtil.showShort(mActivity, "请选择已关联商品");
                        return;
                    }
                    if (productUuids.endsWith(",")) {
                        productUuids = productUuids.substring(0, productUuids.length() - 1);
                    }
                    showWaitDialog();
                    API.removeStoreProductWindow(productUuids, new CommonCallback() {
                        @Override
                        public void onSuccess(Object data) {
                            dismissWaitDialog();
                            // autoRefresh fires onRefresh, which resets to the first page and
                            // reloads, so the unlinked rows drop out of the list.
                            refreshlayout.autoRefresh();
                        }

                        @Override
                        public void onFailure(String code, String msg) {
                            dismissWaitDialog();
                            ToastUtil.showShort(mActivity, msg + code);
                        }
                    });
                }
            });
        } else {
            cancelButton.setText("批量关联");
            cancelButton.setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    productUuids = "";
                    if (ObjectUtils.isEmpty(response)) {
                        return;
                    }
                    // Same collection and trailing-comma trim as in the unlink button.
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        if (adapter.getData().get(i).isSelect()) {
                            productUuids += adapter.getData().get(i).getProductMain().getUuid() + ",";
                        }
                    }
                    if (TextUtils.isEmpty(productUuids)) {
                        ToastUtil.showShort(mActivity, "请选择商品");
                        return;
                    }
                    if (productUuids.endsWith(",")) {
                        productUuids = productUuids.substring(0, productUuids.length() - 1);
                    }
                    showWaitDialog();
                    API.saveStoreProductWindow(productUuids, new CommonCallback() {
                        @Override
                        public void onSuccess(Object data) {
                            dismissWaitDialog();
                            refreshlayout.autoRefresh();
                            // The screen closes after linking; if the linked-mode screen opened
                            // this one, its onResume reloads it on return.
                            finish();
                        }

                        @Override
                        public void onFailure(String code, String msg) {
                            dismissWaitDialog();
                            ToastUtil.showShort(mActivity, msg + code);
                        }
                    });
                }
            });
        }
        selectAllCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Passes the new checked state to the adapter, then redraws all rows.
                adapter.setItemisChecked(b, "1");
                adapter.notifyDataSetChanged();
            }
        });
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, including the first one and the return from the add-products
        // screen, using the page pageUtil currently holds.
        initData();
    }

    /**
     * Fetches the page pageUtil points at; the two modes differ only in the endpoint and in how an
     * empty result is handled. A wait dialog is shown for each request and closed in both
     * callbacks.
     */
    private void initData() {
        showWaitDialog();
        if (isMore) {
            API.getStoreProductWindowList(pageUtil.getNowPage(), pageUtil.getPageShow(), new CommonCallback<RecommendResponse>() {
                @Override
                public void onSuccess(RecommendResponse reponse) {
                    dismissWaitDialog();
                    // An empty first page clears the shown rows before the view
                    // state is refreshed.
                    if (ObjectUtils.isNotEmpty(reponse.getDataList())) {
                        response = reponse;
                        // Only a non-empty page is kept, and pageUtil is told the total page count
                        // from it.
                        pageUtil.setTotalPage(response.getTotalPage());
                        refreshDataView();
                    } else {
                        if (pageUtil.getNowPage() == 1) {
                            adapter.setData(new ArrayList<RecommendModel>());
                            adapter.notifyDataSetChanged();
                        }
                        refreshDataView();
                    }
                }

                @Override
                public void onFailure(String code, String msg) {
                    dismissWaitDialog();
                    // The views may already be cleared by unbinding when the reply arrives, hence
                    // the checks.
                    if (ObjectUtils.isNotEmpty(refreshlayout) && ObjectUtils.isNotEmpty(status)) {
                        refreshlayout.finishRefresh();
                        refreshlayout.finishLoadMore();
                        status.setErrorText(msg);
                        status.showError();
                    }
                }
            });
        } else {
            API.getStoreProductWindowNotList(pageUtil.getNowPage(), pageUtil.getPageShow(), new CommonCallback<RecommendResponse>() {
                @Override
                public void onSuccess(RecommendResponse reponse) {
                    dismissWaitDialog();
                    // Unlike the linked mode, an empty page here leaves the rows already shown
                    // untouched.
                    if (ObjectUtils.isNotEmpty(reponse.getDataList())) {
                        response = reponse;
                        pageUtil.setTotalPage(response.getTotalPage());
                    }
                    refreshDataView();
                }

                @Override
                public void onFailure(String code, String msg) {
                    dismissWaitDialog();
                    if (ObjectUtils.isNotEmpty(refreshlayout) && ObjectUtils.isNotEmpty(status)) {
                        refreshlayout.finishRefresh();
                        refreshlayout.finishLoadMore();
                        status.setErrorText(msg);
                        status.showError();
                    }
                }
            });
        }
    }

    private void initView() {
        adapter = new ProductRecommendAdapter(mActivity);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(adapter);
        // Retry from the error state shows the loader and requests the same page again.
        status.setRetryListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                status.showLoading();
                initData();
            }
        });
        refreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Fetches with the page pageUtil currently holds; any advance of the page is left
                // to PageUtils.
                initData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh starts again from the first page.
                pageUtil.resetNowPage();
                initData();
            }
        });
        // PageUtils calls this listener; both callbacks read response, so they rely on it holding
        // the page just fetched.
        pageUtil.setPageUtilListener(new PageUtils.PageUtilListener() {
            @Override
            public void onPagePullDataFinish() {
                ArrayList<RecommendModel> lists = new ArrayList<>();
                // The data list is an array; it is copied into a new ArrayList so the adapter
                // holds a list it can later append to.
                Collections.addAll(lists, response.getDataList());
                // First page: replaces all rows.
                adapter.setData(lists);
                adapter.notifyDataSetChanged();
                refreshDataView();
            }

            @Override
            public void onPageLoadMoreDataFinish() {
                List<RecommendModel> lists = new ArrayList<>();
                Collections.addAll(lists, response.getDataList());
                // Later pages: appended after the rows already shown.
                adapter.getData().addAll(lists);
                adapter.notifyDataSetChanged();
                refreshDataView();
            }
        });
    }

    private void refreshDataView() {
        // Skipped once unbinding has cleared the views.
        if (ObjectUtils.isNotEmpty(status) && ObjectUtils.isNotEmpty(refreshlayout)) {
            // The bottom action bar is shown as soon as there is any row; otherwise the empty view
            // is shown.
            if (adapter.getData().size() > 0) {
                bottomRv.setVisibility(View.VISIBLE);
                status.showContent();
            } else {
                status.showEmpty();
            }
            // Both animations are ended because this runs after a refresh and after a load-more
            // alike.
            refreshlayout.finishRefresh();
            refreshlayout.finishLoadMore();
        }
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
    @Override
    protected int getLayoutId() {
        // Layout shared with ShopManagerSubjectActivity.
        return R.layout.activity_recommend;
    }
}
