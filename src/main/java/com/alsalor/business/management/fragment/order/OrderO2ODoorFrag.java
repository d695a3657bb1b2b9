/*
 * Shows a paged, pull-to-refresh list of O2O orders for one status, loaded through
 * API.getHomeOrderList, with actions to accept an order, cancel it or open its details. doAction
 * builds the adapter and PageUtils and wires the listeners before registration and the first
 * request, since both use them. initData stores a successful response in respone and gives its
 * total page count to PageUtils. The PageUtils callbacks then read respone to replace or extend
 * the adapter list. Unlike the refresh-on-resume pattern, the first page is requested straight
 * from onViewCreatedFragment. A search term from a sticky RefreshListEvent is sent with every
 * request.
 */
package com.alsalor.business.management.fragment.order;

import android.app.Activity;
import android.content.Intent;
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

/**
 * 订单展示界面
 */
public class OrderO2ODoorFrag extends BaseFragment {

    @BindView(R.id.order_rv)
    RecyclerView orderRv;

    @BindView(R.id.order_refresh)
    SmartRefreshLayout orderRefresh;

    @BindView(R.id.order_status)
    StatusLayout orderStatus;


    private OrderO2OAdapter adapter;
    /**
     * Holds the latest response with a non-null data list, and the page callbacks read it.
     */
    private OrderResponse respone;
    private PageUtils pageUtil;
    private String mTitle;
    /**
     * The search filter sent with every request. It starts empty, the event handler sets it, and
     * retry clears it.
     */
    private String searchProductName = "";

    /**
     * Used for the cancel screen, so a RESULT_OK from it reloads page one in onActivityResult.
     */
    private static int INTENT_KEY_REQUEST_CODE = 11;

    //标识
    private String mStatus;

    public OrderO2ODoorFrag() {
    }

    /**
     * Both values are replaced from the arguments bundle in onViewCreatedFragment.
     */
    public OrderO2ODoorFrag(String fragTitle, String flag) {
        mTitle = fragTitle;
        mStatus  = flag;
        setPage(fragTitle, flag);
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_order;
    }

    @Override
    public void onViewCreatedFragment(View view, Bundle savedInstanceState) {
        // getArguments() must be non-null here, since title and status are read from it before any
        // setup runs.
        mTitle = getArguments().getString("title");
        mStatus = getArguments().getString("status");
        // Must come before registration and initData, because both use pageUtil and the adapter
        // that are created here.
        doAction();
        //EventBus注册
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Requests the current page for this status right away. If a sticky event is pending,
        // registration has already started an autoRefresh as well.
        initData(mStatus);
    }

    /*****************************************************************
     **                          setListener                   **
     *****************************************************************/
    private void doAction() {

        // PageUtils wraps the refresh layout and holds the page number, page size and total pages.
        pageUtil = new PageUtils(orderRefresh);
        adapter = new OrderO2OAdapter(getContext(), mTitle);
        orderRv.setLayoutManager(new LinearLayoutManager(getContext()));
        orderRv.setAdapter(adapter);

        adapter.setItemOnClickListener(new OrderO2OAdapter.ItemOnClickListener() {
            // Accepting an order goes through orderReceipt, which reloads the list from page one
            // on success.
            @Override
            public void onReceipt(View view, int position, OrderModel orderModel) {
                //接单
                orderReceipt(orderModel);
            }

            @Override
            public void onCancel(View view, int position, OrderModel orderModel) {
                //取消订单
                Intent intent = new Intent(getActivity(), CannelOrderActivity.class);
                // Only the order uuid is passed to the cancel screen, and its result is handled in
                // onActivityResult.
                intent.putExtra("orderUuid", orderModel.getUuid());
                startActivityForResult(intent, INTENT_KEY_REQUEST_CODE);
            }

            @Override
            public void onDeliver(View view, int position, OrderModel orderModel) {
                //待发货
            }

            @Override
            public void onDetails(View view, int position, OrderModel orderModel) {
                //订单详情
                O2OrderDetailsActivity.startActionActivity(getActivity(),orderModel.getUuid());

            }

            @Override
            public void onWriteoff(View view, int position, OrderModel orderModel) {
                //取货核销

            }
        });

        orderStatus.setRetryListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Clears the search filter but keeps the page number, so the failed page is
                // requested again.
                searchProductName = "";
                orderStatus.showLoading();
                initData(mStatus);
            }
        });

        orderRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                initData(mStatus);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resets to the first page before requesting, so a refresh reloads from the top.
                pageUtil.resetNowPage();
                initData(mStatus);
            }
        });
        pageUtil.setPageUtilListener(new PageUtils.PageUtilListener() {
            @Override
            public void onPagePullDataFinish() {
                // Replaces the adapter data with a copy of the response array, dropping any pages
                // loaded earlier.
                ArrayList<OrderModel> orderModels = new ArrayList<>();
                Collections.addAll(orderModels, respone.getDataList());
                adapter.setData(orderModels);
                adapter.notifyDataSetChanged();
                refreshDataView();
            }

            @Override
            public void onPageLoadMoreDataFinish() {
                ArrayList<OrderModel> orderModels = new ArrayList<>();
                Collections.addAll(orderModels, respone.getDataList());
                // Appends to the adapter's own list, which must be non-null and mutable.
                adapter.getData().addAll(orderModels);
                adapter.notifyDataSetChanged();
                refreshDataView();
            }
        });
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMessage(RefreshListEvent event) {
        // Stores the search term, and autoRefresh reloads from page one with it.
        searchProductName = event.getData();
        orderRefresh.autoRefresh();
        adapter.notifyDataSetChanged();
    }

    //取消订单
    private void cannelOrderDeal(String orderId, String reason) {
        showWaitDialog();
        API.cannelOrderDeal(orderId, reason, new CommonCallback<QWBaseResponse>() {
            @Override
            public void onSuccess(QWBaseResponse o) {
                dismissWaitDialog();
                orderRefresh.autoRefresh();
                ToastUtil.showShort(getActivity(), StringUtils.isEmpty(o.getMessage()) ? "已取消接单成功" : o.getMessage());
            }

            @Override
            public void onFailure(String msgId, String msgContent) {
                ToastUtil.showShort(getActivity(), msgContent);
            }
        });
    }

    private void orderReceipt(OrderModel orderModel) {
        // Sends the order uuid. On success it toasts, resets to page one and reloads, so the
        // accepted order leaves or updates in the list. On failure it only shows the server
        // message and leaves the list unchanged.
        API.orderReceipt(orderModel.getUuid(), new CommonCallback<QWBaseResponse>() {
            @Override
            public void onSuccess(QWBaseResponse o) {
                ToastUtil.showShort(getActivity(), "接单成功");
                pageUtil.resetNowPage();
                initData(mStatus);
            }

            @Override
            public void onFailure(String msgId, String msgContent) {
                ToastUtil.showShort(getActivity(), msgContent);
            }
        });
    }


    private void refreshDataView() {
        // Only switches between the content and empty states, based on how many items the adapter
        // holds.
        if (ObjectUtils.isNotEmpty(orderStatus)) {
            if (adapter.getData().size() > 0) {
                orderStatus.showContent();
            } else {
                orderStatus.showEmpty();
            }
        }
    }

    private void initData(String status) {
        // Uses the given status and the shared page and search state. A null data list keeps the
        // previous respone and total page count.
        API.getHomeOrderList(pageUtil.getNowPage(), pageUtil.getPageShow(), status, searchProductName, new CommonCallback<OrderResponse>() {
            @Override
            public void onSuccess(OrderResponse o) {
                if (o.getDataList() != null) {
                    respone = o;
                    pageUtil.setTotalPage(o.getTotalPage());
                }
                refreshDataView();
            }

            @Override
            public void onFailure(String msgId, String msgContent) {
                // Stops both spinners and shows the server message in the error state, from which
                // retry can ask again.
                orderRefresh.finishRefresh();
                orderRefresh.finishLoadMore();
                orderStatus.setErrorText(msgContent);
                orderStatus.showError();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request code with RESULT_OK reloads page one.
        if (requestCode == INTENT_KEY_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                pageUtil.resetNowPage();
                initData(mStatus);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops sticky and later events from reaching the destroyed fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
