/*
 * Shows a paged, pull-to-refresh list of B2C orders for one status, loaded through
 * API.getOrderList, with actions to cancel an order, open its details or send its goods. doAction
 * builds the adapter and PageUtils and wires the listeners, so it must run before any request. A
 * refresh resets the page and calls initData. A successful response is stored in respone and its
 * total page count is handed to PageUtils. The PageUtils callbacks then read respone to replace or
 * extend the adapter list. The first load comes from the autoRefresh in onResume. A search term
 * from a sticky RefreshListEvent is sent with every request.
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
import com.alsalor.business.management.activity.product.OrderDetailsActivity;
import com.alsalor.business.management.adapter.order.OrderB2CAdapter;
import com.alsalor.business.utils.ObjectUtils;
import com.ralnolor.library.model.event.RefreshListEvent;
import com.ralnolor.library.model.home.OrderModel;
import com.ralnolor.library.model.home.OrderResponse;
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

/**
 * 描述：B2C 订单
 */

public class OrderB2CFrag extends BaseFragment {

    @BindView(R.id.order_rv)
    RecyclerView orderRv;

    @BindView(R.id.order_refresh)
    SmartRefreshLayout orderRefresh;

    @BindView(R.id.order_status)
    StatusLayout orderStatus;

    private OrderB2CAdapter adapter;
    /**
     * Holds the latest response with a non-null data list, and the page callbacks read it. A
     * response with a null list leaves the older value in place.
     */
    private OrderResponse respone;
    /**
     * Tracks the current page, page size and total pages. It is created in doAction from the
     * refresh layout.
     */
    private PageUtils pageUtil;
    private String mTitle;
    /**
     * The search filter sent with every request. It starts empty, the event handler sets it, and
     * the retry button clears it.
     */
    private String searchProductName = "";

    private String mStatus;//订单的类型；
    /**
     * Both the cancel screen and the send-goods screen are started with this code, so RESULT_OK
     * from either one reloads the first page.
     */
    private static int INTENT_KEY_REQUEST_CODE = 11;

    public OrderB2CFrag() {
    }

    /**
     * onViewCreatedFragment overwrites the title and status from the arguments bundle, so these
     * values only last until the view exists.
     */
    public OrderB2CFrag(String mTitle, String mStatus) {
        this.mTitle = mTitle;
        this.mStatus = mStatus;
        setPage(mTitle, mStatus);
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_order;
    }

    @Override
    public void onViewCreatedFragment(View view, Bundle savedInstanceState) {
        // getArguments() must be non-null here, or the view setup fails before any listener is
        // wired.
        mTitle = getArguments().getString("title");
        mStatus = getArguments().getString("status");
        // The first page loads from onResume's autoRefresh.
        doAction();
        //EventBus注册
        if (!EventBus.getDefault().isRegistered(this)) {
            // Registration comes after doAction because a pending sticky RefreshListEvent is
            // delivered at once and uses orderRefresh and the adapter. The isRegistered guard
            // stops EventBus from rejecting a second registration when the view is created again.
            EventBus.getDefault().register(this);
        }
    }

    /*****************************************************************
     **                          setListener                   **
     *****************************************************************/
    private void doAction() {
        pageUtil = new PageUtils(orderRefresh);
        adapter = new OrderB2CAdapter(getContext(), mTitle);
        orderRv.setLayoutManager(new LinearLayoutManager(getContext()));
        orderRv.setAdapter(adapter);

        adapter.setItemOnClickListener(new OrderB2CAdapter.ItemOnClickListener() {
            @Override
            public void onCancelClick(View view, int position, String mUuid) {
                // Only the order uuid is passed. The outcome comes back through onActivityResult
                // under INTENT_KEY_REQUEST_CODE.
                Intent intent = new Intent(getActivity(), CannelOrderActivity.class);
                intent.putExtra("orderUuid", mUuid);
                startActivityForResult(intent, INTENT_KEY_REQUEST_CODE);
            }

            @Override
            public void onEditClick(View view, int position, ArrayList<OrderModel> data) {
                // Looks up the order by position in the list the adapter passes in, and opens its
                // details with mode 0.
                OrderDetailsActivity.startActionActivity(getActivity(),data.get(position).getUuid(), 0);
            }


            @Override
            public void onGoSendGoodsClick(View view, int position, String mUuid) {
                // Reads the order from the adapter's current list, not from the mUuid argument, so
                // that it can pass the delivery-order uuid, the order id and the order uuid
                // together.
                OrderModel mOrderModel = adapter.getData().get(position);
                Intent intent = new Intent(getActivity(), LogisCompanyActivity.class);
                //物流单号主键ID
                intent.putExtra("deliveryOrderUuid", mOrderModel.getDeliveryOrderUuid());
                //订单id
                intent.putExtra("orderId", mOrderModel.getOrderId());
                //订单主键id
                intent.putExtra("orderUuid", mOrderModel.getUuid());
                startActivityForResult(intent, INTENT_KEY_REQUEST_CODE);
            }
        });
        orderStatus.setRetryListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Clears the search filter but keeps the current page number, so the retry asks
                // again for the page that failed.
                searchProductName = "";
                orderStatus.showLoading();
                initData(mStatus);
            }
        });

        orderRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Does not reset the page, so it asks for whatever page PageUtils now holds.
                initData(mStatus);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Goes back to the first page before requesting, so a pull-to-refresh always
                // reloads from the top.
                pageUtil.resetNowPage();
                initData(mStatus);
            }
        });
        pageUtil.setPageUtilListener(new PageUtils.PageUtilListener() {
            @Override
            public void onPagePullDataFinish() {
                // Copies the response array into a new list and replaces the adapter data, so a
                // refresh drops every page loaded before it.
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
                // Appends to the adapter's own list, which therefore has to be non-null and
                // mutable.
                adapter.getData().addAll(orderModels);
                adapter.notifyDataSetChanged();
                refreshDataView();
            }
        });
    }

    //刷新数据
    private void refreshDataView() {
        // Skips all of this once the bound views have been nulled by unbind, for example when a
        // response arrives after the view is gone. Both spinners are stopped, whichever one
        // started the request.
        if (ObjectUtils.isNotEmpty(orderStatus)&&ObjectUtils.isNotEmpty(orderRefresh)) {
            // For example, a refresh that returns zero orders leaves the adapter empty, and the
            // empty state is shown.
            if (adapter.getData().size() > 0) {
                orderStatus.showContent();
            } else {
                orderStatus.showEmpty();
            }
            orderRefresh.finishRefresh();
            orderRefresh.finishLoadMore();
        }
    }

    private void initData(String mStatus) {

        API.getOrderList(pageUtil.getNowPage(), pageUtil.getPageShow(), mStatus, searchProductName, new CommonCallback<OrderResponse>() {
            @Override
            public void onSuccess(OrderResponse o) {
                // With a null data list, respone and the total page count stay unchanged.
                // refreshDataView still runs, so the spinners stop and the status reflects the
                // items already shown.
                if (o.getDataList() != null) {
                    respone = o;
                    pageUtil.setTotalPage(o.getTotalPage());
                }
                refreshDataView();
            }

            @Override
            public void onFailure(String msgId, String msgContent) {
                // Stops both spinners and shows the server message in the error state. The retry
                // listener can then ask again.
                if (ObjectUtils.isNotEmpty(orderRefresh)&&ObjectUtils.isNotEmpty(orderStatus)) {
                    orderRefresh.finishRefresh();
                    orderRefresh.finishLoadMore();
                    orderStatus.setErrorText(msgContent);
                    orderStatus.showError();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (orderRefresh != null) {
            // autoRefresh triggers onRefresh, so each resume reloads page one with the current
            // search term. The null check covers a resume before the views are bound.
            orderRefresh.autoRefresh();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a result other than RESULT_OK, leaves the list as it is.
        if (requestCode == INTENT_KEY_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                pageUtil.resetNowPage();
                initData(mStatus);
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMessage(RefreshListEvent event) {
        // The event is sticky, so the last search term also arrives right after registration.
        // autoRefresh then reloads from page one with that term.
        searchProductName = event.getData();
        orderRefresh.autoRefresh();
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here stops events from reaching the fragment after it is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
