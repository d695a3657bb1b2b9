/*
 * Shows the store's logistics templates in a list with edit, delete, start and create actions.
 * onViewCreated picks templateType from the user type, wires the views, then loads the list;
 * onResume loads it again, so the list is reread each time the screen returns to the foreground,
 * for example after the create or edit screen closes. Initial load, pull-to-refresh, load-more,
 * retry and the refresh after delete or start all go through initData. templateType is shared by
 * the list request, the delete and start calls and the create or edit screen.
 */
package com.alsalor.business.management.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alsalor.business.API;
import com.alsalor.business.R;
import com.alsalor.business.base.BaseActivity;
import com.alsalor.business.config.CommonCallback;
import com.alsalor.business.interfaces.OnNoDoubleClickListener;
import com.alsalor.business.management.adapter.LogisticsAdapter;
import com.alsalor.business.utils.ObjectUtils;
import com.alsalor.business.utils.UserCentenerUtils;
import com.ralnolor.library.model.home.DoLoginModel;
import com.ralnolor.library.model.management.StoreTemplateModel;
import com.ralnolor.library.model.management.TemplateResponse;
import com.ralnolor.library.uikit.StatusLayout;
import com.ralnolor.library.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class LogisticsManagerActivity extends BaseActivity {
    @BindView(R.id.logistics_rv)
    RecyclerView recyclerView;
    @BindView(R.id.logistics_refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.logistics_status)
    StatusLayout status;
    @BindView(R.id.create_logistics_tv)
    TextView createLogistics;

    private LogisticsAdapter adapter;
    /**
     * Type sent with every request: stays "2" unless the user type is "2", which sets "3"; user
     * type "1" or any other value keeps "2".
     */
    String templateType = "2";

    public static void startActionActivity(Context context) {
        Intent intent = new Intent(context, LogisticsManagerActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // Trace: user type "2" fails this test, matches the next one and sets templateType to "3".
        if (UserCentenerUtils.getUserType(mActivity).equals("1")) {
            templateType = "2";
        } else if (UserCentenerUtils.getUserType(mActivity).equals("2")) {
            templateType = "3";
        }
        // initView must run before initData, because the request callbacks use the adapter and
        // listeners it creates.
        initView();
        initData();
    }

    private void initData() {
        // The wait dialog is closed in both callbacks, so every request path ends with it
        // dismissed.
        showWaitDialog();
        API.getO2OTemplateList(UserCentenerUtils.getStoreUuid(mActivity), templateType, new CommonCallback<TemplateResponse>() {
            @Override
            public void onSuccess(TemplateResponse templateResponse) {
                dismissWaitDialog();
                refresh.finishRefresh();
                // A non-empty list replaces the adapter's models and redraws them; a null or empty
                // list only switches to the empty view and leaves the adapter's models as they
                // were.
                if (ObjectUtils.isNotEmpty(templateResponse.getStoreTemplateList())) {
                    status.showContent();
                    adapter.setModels(templateResponse.getStoreTemplateList());
                    adapter.notifyDataSetChanged();
                } else {
                    status.showEmpty();
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                dismissWaitDialog();
                // Views are touched only when ObjectUtils.isNotEmpty accepts both refresh and
                // status.
                if (ObjectUtils.isNotEmpty(refresh) && ObjectUtils.isNotEmpty(status)) {
                    refresh.finishRefresh();
                    // Message and code are joined with no separator, e.g. "Timeout" and "500" show
                    // as "Timeout500".
                    status.setErrorText(errorMsg + errorCode);
                    status.showError();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the activity resumes, including right after creation, in addition to
        // the load in onViewCreated.
        initData();
    }

    private void initView() {
        adapter = new LogisticsAdapter(mActivity);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(adapter);
        adapter.setItemOnClickListener(new LogisticsAdapter.ItemOnClickListener() {
            @Override
            public void onEditClick(View v, int position, StoreTemplateModel model) {
                // Editing passes the tapped model and the current templateType; the create button
                // passes null as the model instead.
                CreateLogisticsActivity.startActionActivity(mActivity, model, templateType);
            }

            @Override
            public void onDelClick(View v, int position, String templateRuleUuid) {
                showWaitDialog();
                // Deletes by rule uuid and type; on success autoRefresh fires the onRefresh
                // listener, which calls initData, and then a toast shows the server's message.
                API.deleteO2OTemplate(templateRuleUuid, templateType, new CommonCallback<DoLoginModel>() {
                    @Override
                    public void onSuccess(DoLoginModel doLoginModel) {
                        dismissWaitDialog();
                        refresh.autoRefresh();
                        ToastUtil.showShort(mActivity, doLoginModel.getMessage());
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMsg) {
                        dismissWaitDialog();
                        if (ObjectUtils.isNotEmpty(refresh) && ObjectUtils.isNotEmpty(status)) {
                            refresh.finishRefresh();
                            status.setErrorText(errorMsg + errorCode);
                            status.showError();
                        }
                    }
                });
            }

            @Override
            public void onStartClick(String templateRuleUuid) {
                showWaitDialog();
                // Starting a template also sends the store uuid, unlike delete.
                API.startO2OTemplate(templateRuleUuid, UserCentenerUtils.getStoreUuid(mActivity), templateType, new CommonCallback<DoLoginModel>() {
                    @Override
                    public void onSuccess(DoLoginModel doLoginModel) {
                        dismissWaitDialog();
                        refresh.autoRefresh();
                        ToastUtil.showShort(mActivity, doLoginModel.getMessage());
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMsg) {
                        dismissWaitDialog();
                        if (ObjectUtils.isNotEmpty(refresh) && ObjectUtils.isNotEmpty(status)) {
                            refresh.finishRefresh();
                            status.setErrorText(errorMsg + errorCode);
                            status.showError();
                        }
                    }
                });
            }
        });
        // Retry from the error view switches to the loading state before reloading.
        status.setRetryListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                status.showLoading();
                initData();
            }
        });
        // Load-more calls the same full-list request as refresh; no page number is kept.
        refresh.setOnRefreshListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initData();
            }
        });
        createLogistics.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                CreateLogisticsActivity.startActionActivity(mActivity, null, templateType);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        // Layout that must contain the four ids bound above.
        return R.layout.activity_logistics;
    }
}
