/*
 * Shows the orders for one status, fetched with getToShopOrderList, as a paged, pull-to-refresh
 * list with cancel, details and accept actions on each row. initData requests the current page
 * using mStatus and the search keyword and keeps a response whose list is non-null in respone. The
 * PageUtils listener then replaces or appends the adapter's rows, and refreshDataView picks the
 * content view or the empty view. A successful accept, or a RESULT_OK from the cancel screen,
 * reloads from page one, and a sticky RefreshListEvent sets the keyword and refreshes.
 */
package com.alsalor.business.management.fragment.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alsalor.business.API;
import com.alsalor.business.R;
import com.alsalor.business.base.BaseFragment;
import com.alsalor.business.config.CommonCallback;
import com.alsalor.business.interfaces.OnNoDoubleClickListener;
import com.alsalor.business.management.activity.O2OrderDetailsActivity;
import com.alsalor.business.management.adapter.order.OrderO2OAdapter;
import com.alsalor.business.utils.ObjectUtils;
import com.ralnolor.library.model.base.QWBaseResponse;
import com.ralnolor.library.model.event.RefreshListEvent;
import com.ralnolor.library.model.home.OrderModel;
import com.ralnolor.library.model.home.OrderResponse;
import com.ralnolor.library.uikit.StatusLayout;
import com.ralnolor.library.utils.PageUtils;
import com.ralnolor.library.utils.StringUtils;
import com.ralnolor.library.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Collections;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderO2OShopFrag extends BaseFragment {

    @BindView(R.id.order_rv)
    RecyclerView orderRv;
    @BindView(R.id.order_refresh)
    SmartRefreshLayout orderRefresh;
    @BindView(R.id.order_status)
    StatusLayout orderStatus;

    private String mTitle;
    private String mStatus;
    private OrderO2OAdapter adapter;
    private PageUtils pageUtil;
    private OrderResponse respone;
    private String searchProductName = "";
    /**
     * onActivityResult matches the literal 11, so this value and that case must change together.
     */
    private static int INTENT_KEY_REQUEST_CODE = 11;

    /**
     * A public no-argument constructor lets the framework recreate the fragment; title and status
     * then come from the arguments bundle.
     */
    public OrderO2OShopFrag() {
    }

    public OrderO2OShopFrag(String title, String status) {
        this.mTitle = title;
        this.mStatus = status;
        setPage(title, status);
    }

    @Override
    public void onViewCreatedFragment(View view, Bundle savedInstanceState) {
        // getArguments() must be non-null here, and it must carry "title" and "status", which
        // overwrite the constructor's values.
        mTitle = getArguments().getString("title");
        mStatus = getArguments().getString("status");
        // doAction creates pageUtil and adapter, which initData and a sticky event delivered on
        // registration both use, so it must run first.
        doAction();
        // A pending sticky RefreshListEvent arrives during this call; the check avoids the
        // exception EventBus throws on a second register.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        initData(mStatus);
    }

    private void doAction() {
        pageUtil = new PageUtils(orderRefresh);
        adapter = new OrderO2OAdapter(getContext(), mTitle);
        orderRv.setLayoutManager(new LinearLayoutManager(getContext()));
        orderRv.setAdapter(adapter);

        adapter.setItemOnClickListener(new OrderO2OAdapter.ItemOnClickListener() {
            @Override
            public void onCancel(View view, int position, OrderModel o) {
                Intent intent = new Intent(getActivity(), CannelOrderActivity.class);
                intent.putExtra("orderUuid", o.getUuid());
                startActivityForResult(intent, INTENT_KEY_REQUEST_CODE);
            }

            @Override
            public void onDetails(View view, int position, OrderModel o) {
                O2OrderDetailsActivity.startActionActivity(getActivity(), o.getUuid());
            }

            @Override
            public void onReceipt(View view, int position, OrderModel o) {
                orderReceipt(o);
            }

            // Deliver and write-off have empty bodies in this list, so those buttons do nothing
            // here.
            @Override
            public void onDeliver(View view, int position, OrderModel o) {
            }

            @Override
            public void onWriteoff(View view, int position, OrderModel o) {
            }
        });

        orderStatus.setRetryListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // A retry drops the keyword and fetches the unfiltered list for this status.
                searchProductName = "";
                orderStatus.showLoading();
                initData(mStatus);
            }
        });

        orderRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                initData(mStatus);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh returns to the first page first, so the following page callback replaces
                // the rows.
                pageUtil.resetNowPage();
                initData(mStatus);
            }
        });

        // Both callbacks read respone, so they depend on initData having stored a response with a
        // non-null list.
        pageUtil.setPageUtilListener(new PageUtils.PageUtilListener() {
            @Override
            public void onPagePullDataFinish() {
                ArrayList<OrderModel> list = new ArrayList<>();
                // A new ArrayList gives the adapter a growable copy that later pages can be
                // appended to.
                Collections.addAll(list, respone.getDataList());
                adapter.setData(list);
                adapter.notifyDataSetChanged();
                refreshDataView();
            }

            @Override
            public void onPageLoadMoreDataFinish() {
                ArrayList<OrderModel> list = new ArrayList<>();
                Collections.addAll(list, respone.getDataList());
                // Appends the new page; for example, 10 shown rows plus 10 new ones gives 20.
                adapter.getData().addAll(list);
                adapter.notifyDataSetChanged();
                refreshDataView();
            }
        });
    }

    /**
     * Shows the list when the adapter has rows and the empty view when it has none, provided
     * ObjectUtils reports orderRefresh as non-empty.
     */
    private void refreshDataView() {
        if (ObjectUtils.isNotEmpty(orderRefresh)) {
            if (adapter.getData().size() > 0) {
                orderStatus.showContent();
            } else if (adapter.getData().size() == 0) {
                orderStatus.showEmpty();
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMessage(RefreshListEvent event) {
        // The keyword filters every page until the next event replaces it; an empty one clears it.
        searchProductName = event.getData();
        // autoRefresh runs the refresh listener, which resets to page one and fetches with the new
        // keyword.
        orderRefresh.autoRefresh();
        adapter.notifyDataSetChanged();
    }

    /**
     * Rows reach the adapter only through the PageUtils callbacks; this method stores the response
     * and the total page count.
     */
    private void initData(String mStatus) {
//第几页  每页个数  分类状态  搜索关键字
        API.getToShopOrderList(pageUtil.getNowPage(), pageUtil.getPageShow(), mStatus, searchProductName, new CommonCallback<OrderResponse>() {
            @Override
            public void onSuccess(OrderResponse result) {
                // A null list keeps the previous rows and the total page count.
                if (result.getDataList() != null) {
                    respone = result;
                    pageUtil.setTotalPage(result.getTotalPage());
                }
                refreshDataView();
            }

            @Override
            public void onFailure(String code, String msg) {
                // Stops both loading animations, then covers the list with the error view showing
                // the server message.
                orderRefresh.finishRefresh();
                orderRefresh.finishLoadMore();
                orderStatus.setErrorText(msg);
                orderStatus.showError();
            }
        });
    }

    private void cannelOrderDeal(String uuid, String reason) {
        // On success autoRefresh reloads the list through the refresh listener, and the toast
        // shows the server message or a fixed text when the message is empty.
        showWaitDialog();
        API.cannelOrderDeal(uuid, reason, new CommonCallback<QWBaseResponse>() {
            @Override
            public void onSuccess(QWBaseResponse result) {
                dismissWaitDialog();
                orderRefresh.autoRefresh();
                ToastUtil.showShort(getActivity(), StringUtils.isEmpty(result.getMessage()) ? "已取消接单成功" : result.getMessage());
            }

            @Override
            public void onFailure(String code, String msg) {
                ToastUtil.showShort(getActivity(), msg);
            }
        });
    }

    /**
     * On success the list reloads from page one; on failure only the server message is shown.
     */
    private void orderReceipt(OrderModel o) {
        API.orderReceipt(o.getUuid(), new CommonCallback<QWBaseResponse>() {
            @Override
            public void onSuccess(QWBaseResponse result) {
                ToastUtil.showShort(getActivity(), "接单成功");
                pageUtil.resetNowPage();
                initData(mStatus);
            }

            @Override
            public void onFailure(String code, String msg) {
                ToastUtil.showShort(getActivity(), msg);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 11 together with RESULT_OK reloads the list.
        switch (requestCode) {
            case 11:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        pageUtil.resetNowPage();
                        initData(mStatus);
                        break;
                }
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_order;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops EventBus, which keeps a reference to each registered subscriber, from delivering
        // to a destroyed fragment.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
    }
}
