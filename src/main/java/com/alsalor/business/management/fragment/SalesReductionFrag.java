/*
 * Shows one status's coupon types as a paged list and lets the user publish or cancel a coupon.
 * Each fetch goes through initData, which stores the response and its page count in pageUtil. The
 * PageUtils listener then copies that stored response into the adapter: it replaces the list on a
 * pull and appends on a load-more. Publishing, cancelling, becoming visible and a RefreshListEvent
 * all end in autoRefresh, which reloads from the first page. doAction must run before initData,
 * because it creates pageUtil and the adapter.
 */
package com.alsalor.business.management.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.alsalor.business.API;
import com.alsalor.business.R;
import com.alsalor.business.base.BaseFragment;
import com.alsalor.business.config.CommonCallback;
import com.alsalor.business.interfaces.OnNoDoubleClickListener;
import com.alsalor.business.management.activity.ProductListActivity;
import com.alsalor.business.management.activity.PublishPromotionActivity;
import com.alsalor.business.management.activity.SalesReductionDetailActivity;
import com.alsalor.business.management.adapter.SalesReductionAdapter;
import com.alsalor.business.utils.ObjectUtils;
import com.ralnolor.library.model.event.RefreshListEvent;
import com.ralnolor.library.model.home.CouponTypeResponse;
import com.ralnolor.library.model.home.DoLoginModel;
import com.ralnolor.library.uikit.StatusLayout;
import com.ralnolor.library.utils.PageUtils;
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
 * 优惠券信息
 */

public class SalesReductionFrag extends BaseFragment {

    @BindView(R.id.reduction_rcv)
    RecyclerView recyclerView;
    @BindView(R.id.reduction_refresh)
    SmartRefreshLayout refreshlayout;
    @BindView(R.id.reduction_status)
    StatusLayout statusLayout;

    /**
     * The title is passed to the adapter, and the status filters every coupon request; both are
     * read again from the arguments once the view exists.
     */
    private String mTitle;
    private String mStatus;
    private PageUtils pageUtil;
    private SalesReductionAdapter adapter;
    /**
     * Holds the last response whose data list was non-null; the page callbacks read it, so a
     * response with a null list leaves the previous one in place.
     */
    private CouponTypeResponse respone;
    /**
     * A one-shot search term: it is sent with the next request and reset to empty after any
     * successful response.
     */
    private String searchProductName = "";

    public SalesReductionFrag() {
    }

    public SalesReductionFrag(String title, String status) {
        this.mTitle = title;
        this.mStatus = status;
        // onViewCreatedFragment overwrites both fields from getArguments(), so the fragment needs
        // arguments holding "title" and "status", or reading them throws.
        setPage(title, status);
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_salse_reduction;
    }

    @Override
    public void onViewCreatedFragment(View view, Bundle savedInstanceState) {
        mTitle = getArguments().getString("title");
        mStatus = getArguments().getString("status");
        // Sets up pageUtil, the adapter and the listeners before the first request, which reads
        // pageUtil.
        doAction();
        // Registering here delivers any sticky RefreshListEvent at once, so its search term can
        // already apply to the first request.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        initData(mStatus);
    }

    private void initData(String status) {
        API.getCoupontypeList(pageUtil.getNowPage(), pageUtil.getPageShow(), status,
                searchProductName,  new CommonCallback<CouponTypeResponse>() {
                    @Override
                    public void onSuccess(CouponTypeResponse response) {
                        // With a null data list, neither the stored response nor the total page
                        // count changes, and only the status view is updated.
                        if (response.getDataList() != null) {
                            respone = response;
                            pageUtil.setTotalPage(response.getTotalPage());
                        }
                        searchProductName = "";
                        refreshDataView();
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        // Views may already be unbound when the callback arrives, so they are
                        // touched only when both are present.
                        if (ObjectUtils.isNotEmpty(refreshlayout) && ObjectUtils.isNotEmpty(statusLayout)) {
                            refreshlayout.finishRefresh();
                            refreshlayout.finishLoadMore();
                            statusLayout.setErrorText(msg);
                            statusLayout.showError();
                        }
                    }
                });
    }


    private void doAction() {
        pageUtil = new PageUtils(refreshlayout);
        adapter = new SalesReductionAdapter(getContext(), mTitle);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setItemOnClickListener(new SalesReductionAdapter.ItemOnClickListener() {
            @Override
            public void onRootClick(int position, String uuid) {
                // The tapped row's data object is taken from the adapter by position and passed
                // on.
                SalesReductionDetailActivity.startActionActivity(mActivity, adapter.getData().get(position));
            }

            @Override
            public void onClickEdit(int position, String uuid) {
                PublishPromotionActivity.startActionActivity(mActivity, uuid, adapter.getData().get(position));
            }

            @Override
            public void onClickRelation(View v, String uuid) {
                ProductListActivity.startActionActivity(mActivity, uuid, "sales", true);
            }

            @Override
            public void onClickCancel(View v, String uuid) {
                MessageDialog.show(mActivity, "提示", "是否确认取消发布？", "确定", "取消").setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        // Status "1" publishes and "0" cancels; either way the list is reloaded
                        // from page one on success.
                        issueCoupontype(uuid, "0");
                        return false;
                    }
                });

            }

            @Override
            public void onClickPublish(View v, String uuid) {
                MessageDialog.show(mActivity, "提示", "是否确认发布该优惠券？", "确定", "取消").setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        issueCoupontype(uuid, "1");
                        return false;
                    }
                });

            }
        });
        statusLayout.setRetryListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Retry asks for the current page again without resetting it.
                statusLayout.showLoading();
                initData(mStatus);
            }
        });
        refreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //上拉加载
                initData(mStatus);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //下拉刷新
                pageUtil.resetNowPage();
                initData(mStatus);
            }
        });

        pageUtil.setPageUtilListener(new PageUtils.PageUtilListener() {
            @Override
            public void onPagePullDataFinish() {
                ArrayList dataLists = new ArrayList<>();
                // Copies the stored response's array into a list that replaces the adapter's data.
                Collections.addAll(dataLists, respone.getDataList());
                adapter.setData(dataLists);
                adapter.notifyDataSetChanged();
                refreshDataView();
            }

            @Override
            public void onPageLoadMoreDataFinish() {
                ArrayList dataLists = new ArrayList<>();
                Collections.addAll(dataLists, respone.getDataList());
                // Appends the newly loaded page after the rows already shown.
                adapter.getData().addAll(dataLists);
                adapter.notifyDataSetChanged();
                refreshDataView();
            }
        });

    }

    private void issueCoupontype(String uuid, String status) {
        showWaitDialog();
        API.issueCoupontype(uuid,status, new CommonCallback<DoLoginModel>() {
            @Override
            public void onSuccess(DoLoginModel response) {
                dismissWaitDialog();
                // Reloads from page one so the changed coupon shows its new status.
                refreshlayout.autoRefresh();
                adapter.notifyDataSetChanged();
                ToastUtil.showShort(mActivity, response.getMessage());
            }

            @Override
            public void onFailure(String code, String msg) {
                dismissWaitDialog();
                // The toast text is the message with the code appended directly, with no
                // separator.
                ToastUtil.showShort(mActivity,msg+code);
            }
        });
    }

    /**
     * 加入页面生命周期的监听
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        // Keeps the visible hint in step with the hidden state; each time the fragment is shown
        // again, it reloads from page one.
        super.setUserVisibleHint(!hidden);
        if (!hidden) {
            refreshlayout.autoRefresh();
        }
    }

    /**
     * Handled on the main thread and sticky, so an event posted before registration is still
     * received. A non-empty payload becomes the search term for the next request, and an empty one
     * keeps the current term.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventMessage(RefreshListEvent event) {
        if (ObjectUtils.isNotEmpty(event.getData())) {
            searchProductName = event.getData();
        }
        refreshlayout.autoRefresh();
        adapter.notifyDataSetChanged();
    }

    private void refreshDataView() {
        if (ObjectUtils.isNotEmpty(statusLayout) && ObjectUtils.isNotEmpty(refreshlayout)) {
            // The empty view is chosen when the adapter holds no rows, for example after a first
            // page with no coupons.
            if (adapter.getData().size() > 0)
                statusLayout.showContent();
            else
                statusLayout.showEmpty();
            refreshlayout.finishRefresh();
            refreshlayout.finishLoadMore();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only if registered, which matches the guarded register call in
        // onViewCreatedFragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
