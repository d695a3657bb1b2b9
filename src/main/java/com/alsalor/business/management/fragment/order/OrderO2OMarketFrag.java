/*
 * Shows the orders for one status as a paged, pull-to-refresh list and lets the user accept,
 * cancel, deliver or write off each order. initData asks getO2ORunOrderList for the current page,
 * using mStatus and the search keyword, and keeps a response whose list is non-null in respone.
 * The PageUtils listener then copies respone's rows into the adapter, either replacing or
 * appending them, and refreshDataView switches the StatusLayout between the content view and the
 * empty view. A successful accept, delivery or write-off, or a RESULT_OK from the cancel screen,
 * reloads the list from page one. A sticky RefreshListEvent sets the keyword and forces a refresh.
 */
package com.alsalor.business.management.fragment.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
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

public class OrderO2OMarketFrag extends BaseFragment {

    @BindView(R.id.order_rv)
    RecyclerView orderRv;
    @BindView(R.id.order_refresh)
    SmartRefreshLayout orderRefresh;
    @BindView(R.id.order_status)
    StatusLayout orderStatus;

    private String mTitle;
    String mStatus;
    private OrderO2OAdapter adapter;
    PageUtils pageUtil;
    /**
     * The last response that had a non-null list; both page callbacks copy rows from it, so it
     * must be set before either of them runs.
     */
    private OrderResponse respone;
    /**
     * The keyword sent with every list request, where empty means no filter; the event handler
     * sets it and the retry button clears it.
     */
    private String searchProductName = "";
    /**
     * Request code for the cancel screen; onActivityResult matches the literal 11, so the two must
     * change together.
     */
    private static int INTENT_KEY_REQUEST_CODE = 11;


    /**
     * A public no-argument constructor lets the framework recreate the fragment; title and status
     * then come only from the arguments bundle.
     */
    public OrderO2OMarketFrag() {
    }

    /**
     * onViewCreatedFragment overwrites both fields from getArguments(), so the arguments must
     * carry "title" and "status" as well.
     */
    public OrderO2OMarketFrag(String title, String status) {
        this.mTitle = title;
        this.mStatus = status;
        setPage(title, status);
    }

    @Override
    public void onViewCreatedFragment(View view, Bundle savedInstanceState) {
        // getArguments() must be non-null here, or this line throws.
        mTitle = getArguments().getString("title");
        mStatus = getArguments().getString("status");
        // doAction must run first because it creates pageUtil and adapter, which initData and any
        // sticky event delivered on registration both use.
        doAction();
        // Registering delivers a pending sticky RefreshListEvent at once, so the adapter must
        // already exist; the check avoids the exception EventBus throws on a second register.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        initData(mStatus);
    }

    private void doAction() {
        // PageUtils wraps the refresh layout and holds the current page, the page size and the
        // total page count that every request uses.
        pageUtil = new PageUtils(orderRefresh);
        adapter = new OrderO2OAdapter(getContext(), mTitle);
        orderRv.setLayoutManager(new LinearLayoutManager(getContext()));
        orderRv.setAdapter(adapter);

        // Each row button calls back here with the tapped order; only cancel opens a screen whose
        // result comes back, through onActivityResult.
        adapter.setItemOnClickListener(new OrderO2OAdapter.ItemOnClickListener() {
            @Override
            public void onReceipt(View view, int position, OrderModel o) {
                orderReceipt(o);
            }

            @Override
            public void onCancel(View view, int position, OrderModel o) {
                Intent intent = new Intent(getActivity(), CannelOrderActivity.class);
                intent.putExtra("orderUuid", o.getUuid());
                // A RESULT_OK from this screen makes the list reload from page one.
                startActivityForResult(intent, INTENT_KEY_REQUEST_CODE);
            }

            @Override
            public void onDetails(View view, int position, OrderModel o) {
                // Opens the details by uuid without asking for a result, so the list is not
                // reloaded on return.
                O2OrderDetailsActivity.startActionActivity(getActivity(), o.getUuid());
            }

            @Override
            public void onDeliver(View view, int position, OrderModel o) {
                orderDeliver(o);
            }

            @Override
            public void onWriteoff(View view, int position, OrderModel o) {
                orderWriteoff(o);
            }

        });

        // Clears the keyword, so a retry after an error fetches the unfiltered list for this
        // status; the current page number is kept.
        orderStatus.setRetryListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                searchProductName = "";
                orderStatus.showLoading();
                initData(mStatus);
            }
        });

        orderRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more fetches with the page number as PageUtils currently holds it, without
                // resetting it.
                initData(mStatus);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh returns to the first page before fetching, so the following page
                // callback replaces the rows rather than appending.
                pageUtil.resetNowPage();
                initData(mStatus);
            }
        });

        // Both callbacks read respone, so they depend on initData having stored a response with a
        // non-null list; they differ only in replacing versus appending.
        pageUtil.setPageUtilListener(new PageUtils.PageUtilListener() {
            @Override
            public void onPagePullDataFinish() {
                ArrayList<OrderModel> list = new ArrayList<>();
                // Copies the response array into a new ArrayList, so the adapter holds a growable
                // list that load-more can append to.
                Collections.addAll(list, respone.getDataList());
                adapter.setData(list);
                adapter.notifyDataSetChanged();
                refreshDataView();
            }

            @Override
            public void onPageLoadMoreDataFinish() {
                ArrayList<OrderModel> list = new ArrayList<>();
                Collections.addAll(list, respone.getDataList());
                // Appends to the adapter's current list; for example, 10 shown rows plus a 10-row
                // page gives 20.
                adapter.getData().addAll(list);
                adapter.notifyDataSetChanged();
                refreshDataView();
            }
        });
    }

    private void cannelOrderDeal(String uuid, String reason) {
        // The wait dialog is dismissed on both the success path and the failure path.
        showWaitDialog();
        API.cannelOrderDeal(uuid, reason, new CommonCallback<QWBaseResponse>() {
            @Override
            public void onSuccess(QWBaseResponse result) {
                dismissWaitDialog();
                // autoRefresh runs the refresh listener, which resets to page one and fetches
                // again.
                orderRefresh.autoRefresh();
                // Shows the server's message when it is non-empty, otherwise a fixed success text.
                ToastUtil.showShort(getActivity(), StringUtils.isEmpty(result.getMessage()) ? "已取消接单成功" : result.getMessage());
            }

            @Override
            public void onFailure(String code, String msg) {
                dismissWaitDialog();
                ToastUtil.showShort(getActivity(), msg);
            }
        });
    }

    /**
     * On success the list reloads from page one; on failure only the server message is shown and
     * the rows stay as they are.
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

    private void orderDeliver(OrderModel o) {
        // The delivery request is sent only from the positive button; the negative button just
        // closes the dialog.
        new AlertDialog.Builder(getContext())
                .setTitle("发货")
                .setMessage("请确认，货物已准备完成，提交后不可修改；发货后将通知用户到店自提")
                .setPositiveButton("确认", (dialogInterface, i) -> {//设置确定按钮
                    dialogInterface.dismiss();
                    API.o2oDeliveryOrder(o.getUuid(), new CommonCallback<QWBaseResponse>() {
                        @Override
                        public void onSuccess(QWBaseResponse result) {
                            ToastUtil.showShort(getActivity(), "发货成功");
                            pageUtil.resetNowPage();
                            initData(mStatus);
                        }

                        @Override
                        public void onFailure(String code, String msg) {
                            ToastUtil.showShort(getActivity(), msg);
                        }
                    });
                })
                .setNegativeButton("取消", (dialogInterface, i) -> dialogInterface.dismiss())
                .show();
    }

    private void orderWriteoff(OrderModel o) {
        // The child views are looked up on the inflated view v rather than on the dialog.
        AlertDialog ad = new AlertDialog.Builder(getContext()).create();
        View v = View.inflate(getContext(), R.layout.dialog_order_writeoff, null); //绑定一下布局
        ad.setView(v);
        ad.show();

        EditText writeoffCode = v.findViewById(R.id.writeoffCode);
        Button cancel = v.findViewById(R.id.dialogCancel);
        Button confirm = v.findViewById(R.id.dialogConfirm);
        cancel.setOnClickListener(view -> ad.dismiss());
        // The dialog closes as soon as the request is sent, without waiting for the result; only
        // the typed code is sent, not the order's uuid.
        confirm.setOnClickListener(view -> {
            API.verConponCode(writeoffCode.getText().toString().trim(), new CommonCallback<QWBaseResponse>() {
                @Override
                public void onSuccess(QWBaseResponse result) {
                    ToastUtil.showShort(getActivity(), "核销成功");
                    pageUtil.resetNowPage();
                    initData(mStatus);
                }

                @Override
                public void onFailure(String code, String msg) {
                    ToastUtil.showShort(getActivity(), msg);
                }
            });
            ad.dismiss();
        });

        // For example, five characters keep confirm disabled, the sixth enables it, and a seventh
        // disables it again.
        writeoffCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //输入6位核销码后才可点击确认
                if (writeoffCode.getText().toString().length() == 6) {
                    confirm.setEnabled(true);
                } else {
                    confirm.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Because the subscription is sticky, the last posted event is also delivered on registration,
     * so a keyword set before this tab opened still applies.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMessage(RefreshListEvent event) {
        // The keyword filters every page until the next event replaces it; an empty one clears it.
        searchProductName = event.getData();
        // The refresh listener resets to page one and fetches with the new keyword.
        orderRefresh.autoRefresh();
        adapter.notifyDataSetChanged();
    }

    /**
     * Shows the list when the adapter has rows and the empty view when it has none; it does
     * nothing when ObjectUtils reports orderStatus as empty.
     */
    private void refreshDataView() {
        if (ObjectUtils.isNotEmpty(orderStatus)) {
            if (adapter.getData().size() > 0) {
                orderStatus.showContent();
            } else if (adapter.getData().size() == 0) {
                orderStatus.showEmpty();
            }
        }
    }

    /**
     * Rows reach the adapter only through the PageUtils callbacks, not through this method; this
     * method stores the response and the total page count.
     */
    final void initData(String mStatus) {
        API.getO2ORunOrderList(pageUtil.getNowPage(), pageUtil.getPageShow(), mStatus, searchProductName, new CommonCallback<OrderResponse>() {
            @Override
            public void onSuccess(OrderResponse result) {
                // A null list leaves respone and the total page count unchanged, and the current
                // rows stay on screen.
                if (result.getDataList() != null) {
                    respone = result;
                    pageUtil.setTotalPage(result.getTotalPage());
                }
                // Runs on every success, so the status view matches whatever rows the adapter
                // holds at that moment.
                refreshDataView();
            }

            @Override
            public void onFailure(String code, String msg) {
                // Stops the pull-to-refresh and load-more animations. The error view with the
                // server message then covers the list.
                orderRefresh.finishRefresh();
                orderRefresh.finishLoadMore();
                orderStatus.setErrorText(msg);
                orderStatus.showError();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 11 together with RESULT_OK reloads; any other combination leaves the
        // list unchanged.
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
        // EventBus keeps a reference to each registered subscriber, so unregistering here stops
        // delivery to a destroyed fragment.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
    }
}
