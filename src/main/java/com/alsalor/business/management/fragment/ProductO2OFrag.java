/*
 * Shows one tab of paged product listings for a given status and acts on single products through
 * the list adapter's callbacks. onViewCreatedFragment builds the views and listeners in doAction,
 * registers for EventBus events, then loads the first page; every later load also goes through
 * initData, and the PageUtils listener either replaces or appends the adapter data from the stored
 * response. Shelving, resubmitting and timed shelving each call the API behind a wait dialog and
 * on success call autoRefresh, which restarts from page one. Events from outside set the search
 * term, change check states, or ask this tab to post its selected product ids.
 */
package com.alsalor.business.management.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.addapp.pickers.common.LineConfig;
import cn.addapp.pickers.picker.DateTimePicker;

import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.CustomDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.alsalor.business.API;
import com.alsalor.business.R;
import com.alsalor.business.base.BaseFragment;
import com.alsalor.business.config.CommonCallback;
import com.alsalor.business.interfaces.OnNoDoubleClickListener;
import com.alsalor.business.management.activity.product.CreateDoorOrderProductActivity;
import com.alsalor.business.management.activity.product.CreateOrderProductActivity;
import com.alsalor.business.management.activity.product.CreateRunOrderProductActivity;
import com.alsalor.business.management.activity.product.CreateShopOrderProductActivity;
import com.alsalor.business.management.activity.product.SpecsActivity;
import com.alsalor.business.management.adapter.ProductO2OAdapter;
import com.alsalor.business.management.adapter.product.AuditAdapter;
import com.alsalor.business.utils.ObjectUtils;
import com.alsalor.business.utils.UserCentenerUtils;
import com.ralnolor.library.model.event.ProductCheckUuidEvent;
import com.ralnolor.library.model.event.ProductManagerEvent;
import com.ralnolor.library.model.event.ProductSelectUuidEvent;
import com.ralnolor.library.model.event.RefreshListEvent;
import com.ralnolor.library.model.home.ProductResponse;
import com.ralnolor.library.model.management.AuditResponse;
import com.ralnolor.library.model.management.ProductModel;
import com.ralnolor.library.uikit.StatusLayout;
import com.ralnolor.library.utils.PageUtils;
import com.ralnolor.library.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProductO2OFrag extends BaseFragment {
    @BindView(R.id.product_o2o_refreshlayout)
    SmartRefreshLayout refreshlayout;
    @BindView(R.id.product_o2o_status)
    StatusLayout statusLayout;
    @BindView(R.id.product_o2o_rv)
    RecyclerView recyclerView;
    /**
     * Holds the current page and page size for each request and receives the total page count; it
     * is created in doAction, so initData must not run before that.
     */
    private PageUtils pageUtil;
    private ProductO2OAdapter adapter;
    /**
     * Last response whose data list was non-null; the PageUtils callbacks copy its list into the
     * adapter, and a response with a null list leaves it unchanged.
     */
    private ProductResponse respone;
    /**
     * Product status sent with every list request; set by the constructor and then replaced from
     * the arguments bundle in onViewCreatedFragment.
     */
    private String mStatus;
    /**
     * Passed to the adapter and compared with ProductCheckUuidEvent.getSelectName, so only the tab
     * with the matching title answers that event.
     */
    private String mTitle;
    //选择的商品
    private String productUuids = "";
    //用户搜索的商品信息
    private String searchProductName = "";
    /**
     * Captured once in doAction, so the timer picker's default date and hour are those of when the
     * view was created, not when the picker opens.
     */
    private Calendar cd;
    /**
     * Category filter sent with the list request; initData sets it per user type and leaves it
     * unchanged, null at first, for type "1" and unknown types.
     */
    private String productType;

    public ProductO2OFrag() {
    }

    /**
     * Stores title and status and hands both to setPage; onViewCreatedFragment later reads the
     * same two values from the arguments under "title" and "status".
     */
    public ProductO2OFrag(String title, String status) {
        mTitle = title;
        mStatus = status;
        setPage(title, status);
    }
    @Override
    public int getLayoutId() {
        return R.layout.frag_product_o2o;
    }

    @Override
    public void onViewCreatedFragment(View view, Bundle savedInstanceState) {
        // The arguments must be set before the view is created; a missing key leaves the title or
        // status null.
        mTitle = getArguments().getString("title");
        mStatus = getArguments().getString("status");
        // doAction must come first: it creates pageUtil and adapter, which both initData and the
        // sticky event handlers fired by register use.
        doAction();
        // Sticky events posted earlier are delivered during register, so a pending
        // RefreshListEvent can start a refresh before the first load below.
        if(!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        initData(mStatus);
    }

    /**
     * Creates the pager and adapter, then wires the adapter's item actions, the error retry,
     * pull-to-refresh and load-more, and the PageUtils callbacks that put fetched products into
     * the adapter.
     */
    private void doAction() {
        cd = Calendar.getInstance();
        pageUtil = new PageUtils(refreshlayout);
        adapter = new ProductO2OAdapter(getContext(),mTitle);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setItemOnClickListener(new ProductO2OAdapter.ItemOnClickListener() {
            @Override
            public void onUpperProductClick(View view, int postion,  String productUuid, boolean auditLog) {
                //上架前查看审核后的回复情况，若无回复则提示可以上架，有回复则查看回复情况
               if (auditLog){//查看审核结果
                   viewAuditLog(productUuid);
               }else {
                   // Shelving goes ahead only after the user confirms; upperProduct then shows its
                   // own wait dialog.
                   MessageDialog.show(mActivity, "提示", "是否确认上架商品？", "确定", "取消")
                           .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                               @Override
                               public boolean onClick(BaseDialog baseDialog, View v) {
                                   upperProduct(productUuid);
                                   return false;
                               }
                           });
               }

            }
            @Override
            public void onEditClick(View view,int position, String productUuid) {
                // Each of the user types "1" to "4" opens a different product form for the same
                // uuid; any other type opens nothing.
                if (UserCentenerUtils.getUserType(mActivity).equals("1")){
                    CreateOrderProductActivity.startActionActivity(mActivity,productUuid);
                }else if (UserCentenerUtils.getUserType(mActivity).equals("2")){
                    CreateRunOrderProductActivity.startActionActivity(mActivity,productUuid);
                }else if (UserCentenerUtils.getUserType(mActivity).equals("3")){
                    CreateShopOrderProductActivity.startActionActivity(mActivity,productUuid);
                }else if (UserCentenerUtils.getUserType(mActivity).equals("4")){
                    CreateDoorOrderProductActivity.startActionActivity(mActivity,productUuid);
                }

            }
            @Override
            public void onRecommitClick(View view, int postion,   String productUuid) {
                // Resubmission for audit also waits for confirmation before calling the API.
                MessageDialog.show(mActivity, "提示", "是否重新提交商品？", "确定", "取消")
                        .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                            @Override
                            public boolean onClick(BaseDialog baseDialog, View v) {
                                updateAuditByProductUuids(productUuid);
                                return false;
                            }
                        });
            }

            @Override
            public void upProductByTimer(View view, int position, String productUuid) {
                //定时上架
                onYearMonthDayTimePicker(productUuid);
            }
            @Override
            public void chagePriceClick(View view, int position, String productUuid) {
                SpecsActivity.startActionActivity(mActivity,productUuid);
            }
        });
        statusLayout.setRetryListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Shows the loading state first so the error view is replaced while the retried
                // request runs.
                statusLayout.showLoading();
                initData(mStatus);
            }
        });
        refreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Requests whatever page pageUtil currently holds, without resetting it.
                initData(mStatus);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting first makes the request fetch page one, so a pull-down always restarts
                // the list.
                pageUtil.resetNowPage();
                initData(mStatus);
            }
        });
        pageUtil.setPageUtilListener(new PageUtils.PageUtilListener() {
            @Override
            public void onPagePullDataFinish() {
                // Replaces the whole list: after a refresh that returns 10 products, the adapter
                // holds exactly those 10.
                ArrayList<ProductModel> productList = new ArrayList<>();
                Collections.addAll(productList, respone.getDataList());
                adapter.setData(productList);
                adapter.notifyDataSetChanged();
                refreshDataView();
            }

            @Override
            public void onPageLoadMoreDataFinish() {
                // Appends to the current list: with 10 products shown and a next page of 10, the
                // adapter holds 20.
                ArrayList<ProductModel> productList = new ArrayList<>();
                Collections.addAll(productList, respone.getDataList());
                adapter.getData().addAll(productList);
                adapter.notifyDataSetChanged();
                refreshDataView();
            }
        });
    }

    /**
     * Sends one list request for status with the current page, page size, search term and product
     * type; success stores the response and page count, failure stops both animations and shows
     * the error text.
     */
    private void initData(String status) {
        // Type "2" gives "02", "3" gives "03,04" and "4" gives "05"; "1" and any other type keep
        // the previous productType.
        switch (UserCentenerUtils.getUserType(mActivity)){
            case "1":
                break;
            case "2":
                productType="02";
                break;
            case "3":
                productType="03,04";
                break;
            case "4":
                productType="05";
                break;
            default:
                break;
        }
        API.getProductList(status,pageUtil.getNowPage(), pageUtil.getPageShow(),searchProductName,productType, new CommonCallback<ProductResponse>() {
            @Override
            public void onSuccess(ProductResponse data) {
                // A null list skips both the store and the page count, but refreshDataView below
                // still stops the animations.
                if (data.getDataList()!=null){
                    // respone is set before setTotalPage, and the PageUtils callbacks read it.
                    respone = data;
                    pageUtil.setTotalPage(data.getTotalPage());
                }
                // The search term stays for later pages and refreshes. For example, a
                // RefreshListEvent carrying "tea" filters page 1 and page 2.
                refreshDataView();
            }

            @Override
            public void onFailure(String code, String msg) {
                // The bound views are null once bindings are cleared, so a reply that arrives
                // after the view is gone changes nothing.
                if (ObjectUtils.isNotEmpty(refreshlayout)&&ObjectUtils.isNotEmpty(statusLayout)) {
                    refreshlayout.finishRefresh();
                    refreshlayout.finishLoadMore();
                    statusLayout.setErrorText(msg);
                    statusLayout.showError();
                }
            }

        });
    }

    /**
     * Chooses content or empty state from the adapter's current size and stops both the refresh
     * and load-more animations; with no items it shows the empty view even after a successful
     * load.
     */
    private void refreshDataView() {
        if (ObjectUtils.isNotEmpty(statusLayout)&&ObjectUtils.isNotEmpty(refreshlayout)) {
            if (adapter.getData().size() > 0) {
                statusLayout.showContent();
            } else {
                statusLayout.showEmpty();
            }
            refreshlayout.finishRefresh();
            refreshlayout.finishLoadMore();
        }
    }

    /**
     * Being sticky, the last event is also delivered on register. isChange clears the search term;
     * code 30001 passes the message to setChecked, 30002 to setItemisChecked, and any other code
     * only redraws.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventMessage(ProductManagerEvent event){
        if (event.isChange){
            searchProductName="";
        }
        if (event.getCode()==30001) {//点击全选
            adapter.setChecked(event.getMessage());
        }else if (event.getCode()==30002){
            adapter.setItemisChecked(event.getMessage());
        }
        adapter.notifyDataSetChanged();
    }
    //查看审核结果
    private void viewAuditLog(String productUuid) {
        // Fetches this product's audit records and lists them in a dialog with a close icon; on
        // failure the toast joins msg and code, e.g. "failed" and "E1" give "failedE1".
        API.viewAuditLog(productUuid, new CommonCallback<AuditResponse>() {
            @Override
            public void onSuccess(AuditResponse data) {
                // The cast requires the fragment's host to be an AppCompatActivity.
                CustomDialog.build((AppCompatActivity) getContext(), R.layout.dialog_audit, new CustomDialog.OnBindView() {
                    @Override
                    public void onBind(CustomDialog dialog, View v) {
                        ImageView closeIv = (ImageView) v.findViewById(R.id.audioCloseIv);
                        RecyclerView auditRecyclerView = (RecyclerView) v.findViewById(R.id.audioRecyclerView);

                        closeIv.setOnClickListener(new OnNoDoubleClickListener() {
                            @Override
                            protected void onNoDoubleClick(View view) {
                                dialog.doDismiss();
                            }
                        });
                        // This local adapter shadows the list's adapter field and only feeds the
                        // dialog's own list.
                        AuditAdapter adapter = new AuditAdapter(getContext(),data.getData());
                        auditRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                        auditRecyclerView.setAdapter(adapter);
                    }
                }).show();
            }

            @Override
            public void onFailure(String code, String msg) {
                ToastUtil.showShort(mActivity, msg + code);
            }
        });
    }
    // 上架商品
    private void upperProduct(String productUuid) {
        // The wait dialog is dismissed on both outcomes; success reloads from page one through
        // autoRefresh.
        showWaitDialog();
        API.upperProduct(productUuid, new CommonCallback<AuditResponse>() {
            @Override
            public void onSuccess(AuditResponse data) {
                dismissWaitDialog();
                refreshlayout.autoRefresh();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String code, String msg) {
                dismissWaitDialog();
                ToastUtil.showShort(mActivity, msg + code);
            }
        });
    }
    //重新提交商品
    private void updateAuditByProductUuids(String productUuid) {
        // Same flow as upperProduct, with a success toast before the reload.
        showWaitDialog();
        API.updateAuditByProductUuids(productUuid, new CommonCallback<AuditResponse>() {
            @Override
            public void onSuccess(AuditResponse data) {
                dismissWaitDialog();
                ToastUtil.showShort(mActivity,"重新提交成功！");
                refreshlayout.autoRefresh();
            }

            @Override
            public void onFailure(String code, String msg) {
                dismissWaitDialog();
                ToastUtil.showShort(mActivity, msg + code);
            }
        });
    }

    /**
     * Opens a date-time wheel for timed shelving and passes the picked value to upProductByTimer.
     */
    public void onYearMonthDayTimePicker(String productUuid) {
        DateTimePicker picker = new DateTimePicker(getActivity(), 3);
        picker.setActionButtonTop(true);//将完成和取消按钮放在顶部
        // The selectable years run from cd's year to three years later.
        picker.setDateRangeStart(cd.get(Calendar.YEAR), 1, 1);
        picker.setDateRangeEnd(cd.get(Calendar.YEAR) + 3, 11, 11);
        // At hour 0 the default hour becomes 1, otherwise it is cd's hour, with minute 10 either
        // way; Calendar.MONTH counts from 0, hence the +1, so January passes 1.
        if (cd.get(Calendar.HOUR_OF_DAY)==0){
            picker.setSelectedItem(cd.get(Calendar.YEAR), cd.get(Calendar.MONTH) + 1, cd.get(Calendar.DAY_OF_MONTH),1,10);
        }else
            picker.setSelectedItem(cd.get(Calendar.YEAR), cd.get(Calendar.MONTH) + 1, cd.get(Calendar.DAY_OF_MONTH),cd.get(Calendar.HOUR_OF_DAY),10);
        // Hours offered on the wheel run from 8:00 to 23:00.
        picker.setTimeRangeStart(8, 0);
        picker.setTimeRangeEnd(23, 0);
        picker.setCanLinkage(false);//时间联动
        picker.setTitleText("请选择上架时间");
        picker.setWeightEnable(true);
        picker.setWheelModeEnable(true);
        LineConfig config = new LineConfig();
        config.setColor(Color.BLUE);//线颜色
        config.setAlpha(120);//线透明度
        config.setVisible(true);//是否显示
        picker.setLineConfig(config);
        picker.setLabel(null,null,null,null,null);//单位
        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                // Formats the pick as year-month-day hour:minute:00, e.g. hour "09" and minute
                // "30" end in "09:30:00".
                upProductByTimer(productUuid,year +"-"+month+"-"+day+" "+hour+":"+minute+":00");

            }
        });
        picker.show();
    }
    //定时上架
    private void upProductByTimer(String productUuid, String upTimeStr) {
        // Schedules shelving at upTimeStr behind a wait dialog; success reloads from page one.
        showWaitDialog();
        API.upProductByTimer(productUuid,upTimeStr, new CommonCallback<AuditResponse>() {
            @Override
            public void onSuccess(AuditResponse data) {
                dismissWaitDialog();
                refreshlayout.autoRefresh();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String code, String msg) {
                dismissWaitDialog();
                ToastUtil.showShort(mActivity, msg + code);
            }
        });
    }

    /**
     * A non-empty payload becomes the search term for later loads, and an empty one keeps the
     * current term. Because the subscriber is sticky, a pending event also triggers a refresh
     * right after registering.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventMessage(RefreshListEvent event) {
        if (ObjectUtils.isNotEmpty(event.getData())){
            searchProductName=event.getData();
        }
        // autoRefresh runs onRefresh, which resets the page and requests the list with the current
        // search term.
        refreshlayout.autoRefresh();
        adapter.notifyDataSetChanged();
    }
    //将选择的商品信息以及定时标识通过事件发送出去
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventMessage(ProductCheckUuidEvent event) {
        // Only the tab whose title equals the event's selectName answers. Selected uuids are
        // joined with a trailing comma, e.g. A and B give "A,B,", none give "", and sent with the
        // event's isTime flag.
        if (event.getSelectName().equals(mTitle)){
            // Cleared first so each reply lists only the current selection, not ids from earlier
            // replies.
            productUuids="";
            for (int i=0;i<adapter.getData().size();i++){
                if (adapter.getData().get(i).isSelect()){
                    productUuids+=adapter.getData().get(i).getProductUuid()+",";
                }
            }
            // Posted as a normal, non-sticky event, so only subscribers registered at this moment
            // receive it.
            EventBus.getDefault().post(new ProductSelectUuidEvent(productUuids,event.getIsTime()));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded like the register call, so destroying a fragment that never registered skips the
        // unregister.
        if(EventBus.getDefault().isRegistered(this)){//加上判断
            EventBus.getDefault().unregister(this);
        }
    }
}
