/*
 * Shows a paged, pull-to-refresh list of activity orders for one status string, loading each page
 * through API.getActivityList with the page number and page size taken from pageUtil. Pull-down
 * refresh, load-more and the error view's retry all call initData. A successful response is stored
 * in respone before its total page count goes to pageUtil. The pageUtil listener then either
 * replaces or appends the adapter's data from respone, and refreshDataView switches between
 * content and empty and stops the refresh animations. A sticky RefreshListEvent can set a search
 * term and start a refresh. Tapping a row opens EnrollDetailsActivity with mode 1, and tapping its
 * audit control opens it with mode 0.
 */
package com.alsalor.business.management.fragment.order;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alsalor.business.API;
import com.alsalor.business.R;
import com.alsalor.business.base.BaseFragment;
import com.alsalor.business.config.CommonCallback;
import com.alsalor.business.interfaces.OnNoDoubleClickListener;
import com.alsalor.business.management.activity.EnrollDetailsActivity;
import com.alsalor.business.management.adapter.order.ActivityOrderAdapter;
import com.alsalor.business.utils.ObjectUtils;
import com.ralnolor.library.model.event.RefreshListEvent;
import com.ralnolor.library.model.home.ActivityOrderResponse;
import com.ralnolor.library.uikit.StatusLayout;
import com.ralnolor.library.utils.PageUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Collections;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ActivityOrderFrag extends BaseFragment {
    @BindView(R.id.reduction_rcv)
    RecyclerView recyclerView;
    @BindView(R.id.reduction_refresh)
    SmartRefreshLayout refreshlayout;
    @BindView(R.id.reduction_status)
    StatusLayout statusLayout;

    private PageUtils pageUtil;
    private ActivityOrderAdapter adapter;
    private ActivityOrderResponse respone;

    private String mTitle;
    private String mStatus;
    /**
     * Search term for the next request. It is cleared after the first successful response that
     * carries a list, so later pages and refreshes are requested without it.
     */
    private String searchProductName = "";

    public ActivityOrderFrag() {
    }

    /**
     * pageUtil does not exist yet here; it is created only in doAction. onViewCreatedFragment
     * later reassigns both fields from the arguments bundle, so the loads use the bundle values.
     */
    public ActivityOrderFrag(String title, String status) {
        mTitle = title;
        mStatus = status;
        setPage(title, status);
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_salse_reduction;
    }

    @Override
    public void onViewCreatedFragment(View view, Bundle savedInstanceState) {
        // getArguments() is called with no null check, so the fragment must be created with a
        // bundle holding "title" and "status".
        mTitle = getArguments().getString("title");
        mStatus = getArguments().getString("status");
        // doAction must run before initData, because initData reads pageUtil and the listeners it
        // creates.
        doAction();
        // The check prevents a second registration when the view is re-created, since
        // unregistering happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initData(mStatus);
    }

    private void doAction() {
        pageUtil = new PageUtils(refreshlayout);
        adapter = new ActivityOrderAdapter(getContext(), mTitle);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        adapter.setItemOnClickListener(new ActivityOrderAdapter.ItemOnClickListener() {
            @Override
            public void onRootClick(View v, String uuid) {
                EnrollDetailsActivity.startActionActivity(mActivity, uuid, 1);
            }

            @Override
            public void onAuditClick(View v, String uuid) {
                EnrollDetailsActivity.startActionActivity(mActivity, uuid, 0);
            }
        });

        statusLayout.setRetryListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // Retry keeps the current page number and status and shows the loading state until
                // the callback updates the view.
                statusLayout.showLoading();
                initData(mStatus);
            }
        });

        refreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The current page is requested as is; no method in this class advances the page
                // number.
                initData(mStatus);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The page counter is reset before the reload, so a refresh starts again from
                // pageUtil's first page.
                pageUtil.resetNowPage();
                initData(mStatus);
            }
        });

        pageUtil.setPageUtilListener(new PageUtils.PageUtilListener() {
            @Override
            public void onPagePullDataFinish() {
                // The page array is copied into a new list that replaces the adapter's data, so
                // earlier pages are dropped.
                ArrayList dataList = new ArrayList<>();
                Collections.addAll(dataList, respone.getDataList());
                adapter.setData(dataList);
                adapter.notifyDataSetChanged();
                refreshDataView();
            }

            @Override
            public void onPageLoadMoreDataFinish() {
                ArrayList dataList = new ArrayList<>();
                Collections.addAll(dataList, respone.getDataList());
                // Load-more appends the page to the adapter's existing list instead of replacing
                // it.
                adapter.getData().addAll(dataList);
                adapter.notifyDataSetChanged();
                refreshDataView();
            }
        });
    }

    private void initData(String status) {

        API.getActivityList(pageUtil.getNowPage(), pageUtil.getPageShow(),
                status, searchProductName, new CommonCallback<ActivityOrderResponse>() {
                    @Override
                    public void onSuccess(ActivityOrderResponse response) {
                        // When the list is null, respone and the total page count keep their old
                        // values, and only the status view and animations are updated.
                        if (response.getDataList() != null) {
                            searchProductName = "";
                            // respone is stored before setTotalPage, so any pageUtil listener
                            // fired from there reads this response.
                            respone = response;
                            pageUtil.setTotalPage(response.getTotalPage());
                        }
                        refreshDataView();
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        // The views are checked first because the callback can arrive after
                        // unbinding has set these fields to null.
                        if (ObjectUtils.isNotEmpty(refreshlayout) && ObjectUtils.isNotEmpty(statusLayout)) {
                            refreshlayout.finishRefresh();
                            refreshlayout.finishLoadMore();
                            statusLayout.setErrorText(msg);
                            statusLayout.showError();
                        }
                    }
                });
    }

    /**
     * Because the subscription is sticky, the last posted event is also delivered at registration.
     * ThreadMode.MAIN keeps the view calls on the UI thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMessage(RefreshListEvent refreshListEvent) {
        // An event with empty data keeps the current search term and only refreshes.
        if (ObjectUtils.isNotEmpty(refreshListEvent.getData())) {
            searchProductName = refreshListEvent.getData();
        }
        // autoRefresh starts the refresh animation and calls onRefresh, which resets the page and
        // reloads.
        refreshlayout.autoRefresh();
        adapter.notifyDataSetChanged();
    }

    private void refreshDataView() {
        if (ObjectUtils.isNotEmpty(statusLayout) && ObjectUtils.isNotEmpty(refreshlayout)) {
            // Empty or content is decided from the adapter's whole list, not the latest page. For
            // example, an empty third page still shows content if earlier pages had rows.
            if (adapter.getData().size() > 0) {
                statusLayout.showContent();
            } else {
                statusLayout.showEmpty();
            }
            refreshlayout.finishRefresh();
            refreshlayout.finishLoadMore();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This matches the registration in onViewCreatedFragment, so the bus stops delivering
        // events to a destroyed fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
