/*
 * Lists product ratings in pages and lets the user reply to one of them. initData sends the
 * current page, the page size and searchName to API.getOrderAppraiseList. A successful response is
 * stored in respone, its total page count goes to pageUtil, and the PageUtils listener then
 * replaces or appends the adapter rows from respone. Pull-to-refresh, load-more, the error retry
 * and a search event from EventBus all go back through initData. A reply opens an input panel tied
 * to the chosen rating's uuid, and a successful send starts an automatic refresh.
 */
package com.alsalor.business.management.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.alsalor.business.management.adapter.CommodityScoreAdapter;
import com.alsalor.business.search.SearchActivtiy;
import com.alsalor.business.utils.ObjectUtils;
import com.ralnolor.library.model.event.SearchMessageEvent;
import com.ralnolor.library.model.home.DoLoginModel;
import com.ralnolor.library.model.message.CommodityResponse;
import com.ralnolor.library.uikit.StatusLayout;
import com.ralnolor.library.uikit.TitleBar;
import com.ralnolor.library.utils.PageUtils;
import com.ralnolor.library.utils.SoftInputUtils;
import com.ralnolor.library.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Collections;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述： 评分回复
 */
public class CommodityScoreActivity extends BaseActivity {

    @BindView(R.id.score_titlebar)
    TitleBar titleBar;
    @BindView(R.id.et_score_search)
    EditText etScoreSearch;
    @BindView(R.id.score_rv)
    RecyclerView recyclerView;
    @BindView(R.id.score_refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.score_status)
    StatusLayout status;
    /**
     * Built over the refresh layout, it supplies the page number and page size for each request.
     */
    private PageUtils pageUtil;
    @BindView(R.id.et_score_input)
    EditText scoreEt;
    @BindView(R.id.ll_score_input)
    LinearLayout scoreLl;
    @BindView(R.id.tv_score_send)
    TextView scoreTv;
    private CommodityScoreAdapter adapter;
    /**
     * Holds the latest successful list response; both PageUtils callbacks read its data array, so
     * it must be set before they run.
     */
    private CommodityResponse respone;
    private String appraiseUuid;//待回复评价的编号
    /**
     * An empty string means no filter. A search term applies to its first page, the pages loaded
     * after it and a retry. A pull-to-refresh clears it, so the refresh goes unfiltered.
     */
    private String searchName= "";


    /**
     * Starts this screen with no extras, because it needs nothing from the caller.
     */
    public static void startActionActivity(Context context) {
        Intent intent = new Intent(context, CommodityScoreActivity.class);
        context.startActivity(intent);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_score;
    }


    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        // The check keeps a second call from registering twice; onDestroy unregisters, and search
        // events stop arriving after that.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ButterKnife.bind(this);

        pageUtil = new PageUtils(refresh);
        // initView runs before initData, so the adapter and listeners exist before the first
        // request's callbacks can fire.
        initView();
        initData();
        titleBar.getDefaultRight().setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_search),
                null, null, null);
        titleBar.setOnRightClickListener(new TitleBar.OnRightClickListener() {
            @Override
            public void onRightClick() {
                SearchActivtiy.startActionActivity(mActivity, "COMMODITY_MANAGER_FRAGMENT");

            }
        });

    }

    /**
     * 获取数据
     */
    private void initData() {
        // The wait dialog is dismissed in both the success and the failure callback.
        showWaitDialog();
        API.getOrderAppraiseList(pageUtil.getNowPage(), pageUtil.getPageShow(),
                searchName,
                new CommonCallback<CommodityResponse>() {
                    @Override
                    public void onSuccess(CommodityResponse response) {
                        dismissWaitDialog();
                        // A response with null data leaves respone, the page count and the list
                        // unchanged; only the dialog is dismissed.
                        if (response.getData() != null) {
                            respone = response;
                            pageUtil.setTotalPage(response.getTotalPage());
                            refreshDataView();
                        }

                    }

                    @Override
                    public void onFailure(String code, String message) {
                        dismissWaitDialog();
                        // The refresh and load-more are finished and the error shown only when both
                        // views are still bound.
                        if (ObjectUtils.isNotEmpty(refresh)) {
                            if (ObjectUtils.isNotEmpty(status)) {
                                refresh.finishRefresh();
                                refresh.finishLoadMore();
                                status.setErrorText(message);
                                status.showError();
                            }
                        }

                    }
                });
    }

    /*
     * 初始化视图
     */
    private void initView() {
        pageUtil = new PageUtils(refresh);
        adapter = new CommodityScoreAdapter(mActivity);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(adapter);
        adapter.setItemOnClickListener(new CommodityScoreAdapter.ItemOnClickListener() {
            @Override
            public void onClickReply(String uuid) {
                // The uuid is kept until the next reply tap, so the send button always answers the
                // rating tapped last.
                scoreLl.setVisibility(View.VISIBLE);
                SoftInputUtils.showInput(mActivity, scoreEt);
                appraiseUuid = uuid;
            }
        });
        scoreTv.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The input is trimmed, so text made only of spaces is rejected with a toast and
                // nothing is sent; the trimmed text is what goes to the server.
                if (TextUtils.isEmpty(scoreEt.getText().toString().trim())) {
                    ToastUtil.showShort(mActivity, "回复内容不能为空");
                    return;
                } else {
                    showWaitDialog();
                    API.replyAppraise(appraiseUuid, scoreEt.getText().toString().trim(), new CommonCallback<DoLoginModel>() {
                        @Override
                        public void onSuccess(DoLoginModel model) {
                            dismissWaitDialog();
                            // autoRefresh goes through onRefresh below, which clears searchName
                            // and returns to the first page, so after a reply the list shows
                            // unfiltered.
                            refresh.autoRefresh();
                            scoreEt.setText("");
                            scoreLl.setVisibility(View.GONE);
                            SoftInputUtils.showORhideSoftKeyboard(mActivity);
                        }

                        @Override
                        public void onFailure(String code, String message) {
                            dismissWaitDialog();
                            // The toast shows the message followed directly by the code, with no
                            // separator.
                            ToastUtil.showShort(mActivity, message + code);
                        }
                    });
                }

            }
        });

        status.setRetryListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The retry reloads with the same page and the same searchName.
                status.showLoading();
                initData();
            }
        });

        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more keeps searchName, so a filtered list stays filtered as pages are
                // added.
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The filter and the page are reset before initData reads them; in the other order
                // the refresh would still use the old values.
                searchName = "";
                pageUtil.resetNowPage();
                initData();
            }
        });
        pageUtil.setPageUtilListener(new PageUtils.PageUtilListener() {
            @Override
            public void onPagePullDataFinish() {// 下拉刷新结束回调
                // Replaces every row with the latest response's array, then updates the content or
                // empty state.
                ArrayList models = new ArrayList<>();
                Collections.addAll(models, respone.getData());
                adapter.setData(models);
                adapter.notifyDataSetChanged();
                refreshDataView();
            }

            @Override
            public void onPageLoadMoreDataFinish() {// 上拉加载更多结束回调
                ArrayList models = new ArrayList<>();
                Collections.addAll(models, respone.getData());
                // Appends the new page to the existing rows instead of replacing them.
                adapter.getData().addAll(models);
                adapter.notifyDataSetChanged();
                refreshDataView();
            }
        });
    }

    /*
       * 刷新状态列表视图
       */
    private void refreshDataView() {
        // Shows the list when rows exist and the empty view when there are none; if status is not
        // bound, nothing changes.
        if (ObjectUtils.isNotEmpty(status)) {
            if (adapter.getData().size() > 0) {
                status.showContent();

            } else {
                status.showEmpty();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(SearchMessageEvent event) {
        // Only events whose code is 405 are handled, and the rest are ignored. The page is reset
        // before the term is stored, so the search starts from the first page, and a term such as
        // " shoe " is stored as "shoe".
        if (event.code == 405) {
            pageUtil.resetNowPage();
            searchName = event.message.trim();
            initData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check makes the unregister harmless when registration never happened.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

}
