/*
 * Shows the details of one order, using one of three layouts picked by the user type "2", "3" or
 * "4". startActionActivity puts the order uuid into the intent, onViewCreated reads it back, and
 * initData fetches the order with it; on success initView fills the widgets that belong to the
 * chosen layout and loads the order log list. The user type is read again in getLayoutId, initView
 * and the copy handler, so every branch assumes the same layout was inflated. The deliver button
 * posts a delivery request for the same stored uuid after the user confirms.
 */
package com.alsalor.business.management.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alsalor.business.API;
import com.alsalor.business.R;
import com.alsalor.business.base.BaseActivity;
import com.alsalor.business.config.CommonCallback;
import com.alsalor.business.management.adapter.OrderChildAdapter;
import com.alsalor.business.management.adapter.OrderLogAdapter;
import com.alsalor.business.utils.UserCentenerUtils;
import com.ralnolor.library.model.base.QWBaseResponse;
import com.ralnolor.library.model.home.OrderDetailResponse;
import com.ralnolor.library.uikit.TitleBar;
import com.ralnolor.library.utils.ToastUtil;

public class O2OrderDetailsActivity extends BaseActivity {
    @BindView(R.id.order_titleBar)
    TitleBar orderTitleBar;

    /**
     * Name, mobile and address of the order's contact, filled from getOmam() only for user types
     * "2" and "4".
     */
    @BindView(R.id.detail_o2o_nameTv)
    TextView detailO2oNameTv;
    @BindView(R.id.detail_o2o_mobileTv)
    TextView detailO2oMobileTv;
    @BindView(R.id.detail_o2o_addressTv)
    TextView detailO2oAddressTv;
    /**
     * Row holding the address; initData first sets its visibility from the autarky flag, and the
     * type "2" self-pickup branch of initView may set it again.
     */
    @BindView(R.id.detail_o2o_address_ll)
    LinearLayout detailO2oAddressLL;
    @BindView(R.id.detail_o2o_payWay)
    LinearLayout detailO2oPayWay;
    @BindView(R.id.detail_o2o_payTime)
    LinearLayout detailO2oPayTime;
    /**
     * Lists the order's detail items through OrderChildAdapter once the request succeeds; it stays
     * hidden or empty until then.
     */
    @BindView(R.id.detail_o2o_itemRv)
    RecyclerView detailO2oItemRv;

    //快修
    @BindView(R.id.detail_o2o_priceTv)
    TextView detailO2oPriceTv;
    @BindView(R.id.detail_o2o_favourTv)
    TextView detailO2oFavourTv;
    @BindView(R.id.detail_o2o_amountTv)
    TextView detailO2oAmountTv;

    /**
     * Pay way and pay time text views that initView never fills.
     */
    @BindView(R.id.detail_o2o_payWayTv)
    TextView detailO2oPayWayTv;
    @BindView(R.id.detail_o2o_payTimeTv)
    TextView detailO2oPayTimeTv;

    //按时按次价格
    @BindView(R.id.detail_o2o_shopPriceTv)
    TextView detailO2oShopPriceTv;
    @BindView(R.id.detail_o2o_shopFavourTv)
    TextView detailO2oShopFavourableTv;
    @BindView(R.id.detail_o2o_shopAmountTv)
    TextView detailO2oShopAmountTv;

    //有效期
    @BindView(R.id.detail_o2o_shopValidityTv)
    TextView detailO2oShopValidityTv;
    //使用状态
    @BindView(R.id.detail_o2o_shopValidityStateTv)
    TextView detailO2oShopValidityStateTv;
    //使用时间
    @BindView(R.id.detail_o2o_shopUseTimeTv)
    TextView detailO2oShopUseTimeTv;
    //核销码
    @BindView(R.id.detail_o2o_shopVeriCodeTv)
    TextView detailO2oShopVeriCodeTv;

    /**
     * Receives the order log entries through OrderLogAdapter, for every user type.
     */
    @BindView(R.id.detail_o2o_logRv)
    RecyclerView detailO2oLogRv;

    //快修（订单编号 创建时间 订单状态 预约时间 服务单接收时间 服务单接收人 次日达费用 修改次日达费用原因 配件费）
    @BindView(R.id.detail_o2o_idTv)
    TextView detailO2oIdTv;
    @BindView(R.id.detail_o2o_timeTv)
    TextView detailO2oTimeTv;
    @BindView(R.id.detail_o2o_orderTimeTv)
    TextView detailO2oOrderTimeTv;
    @BindView(R.id.detail_o2o_stateTv)
    TextView detailO2oOrderStateTv;
    @BindView(R.id.detail_o2o_jointNameTv)
    TextView detailO2oJointNameTv;
    @BindView(R.id.detail_o2o_jointTimeTv)
    TextView detailO2oJointTimeTv;
    @BindView(R.id.detail_o2o_accountTv)
    TextView detailO2oAccountTv;
    @BindView(R.id.detail_o2o_subscribeTimeTv)
    TextView detailO2oSubscribeTimeTv;

    //改价原因
    @BindView(R.id.detail_o2o_causeTv)
    TextView detailO2ocauseTv;
    //支付金额
    @BindView(R.id.detail_o2o_fixPriceTv)
    TextView detailO2ofixPriceTv;
    //最终支付价格
    @BindView(R.id.detail_o2o_payPriceTv)
    TextView itemO2oPayPriceTv;
    /**
     * Pay, discount and total amounts of the first detail entry, filled only for user type "2".
     */
    @BindView(R.id.detail_o2o_totalFreePriceTv)
    TextView itemO2oTotalFreePriceTv;
    @BindView(R.id.detail_o2o_totalPriceTv)
    TextView itemO2oTotalPriceTv;

    //安装单item circle orderState
    @BindView(R.id.detail_o2o_orderStateIv)
    ImageView detailO2oOrderStateIv;

    //订单状态
    @BindView(R.id.detail_o2o_orderStateTv)
    TextView detailO2oOrderState;

    //店铺订单编号
    @BindView(R.id.detail_o2o_shopIdTv)
    TextView detailO2oOrderIdTv;

    //店铺订单创建时间
    @BindView(R.id.detail_o2o_shopTimeTv)
    TextView detailO2oOrderShopTimeTv;

    /**
     * Block that is shown only when the shop order state is exactly "334" or "304" and hidden for
     * any other state.
     */
    @BindView(R.id.shop_detail_info)
    LinearLayout shopDetailInfo;

    //服务单接收时间 受理人
    @BindView(R.id.detail_o2o_jointLl)
    LinearLayout detail_o2o_jointLl;
    //购买账号整体布局
    @BindView(R.id.detail_o2o_accountLinear)
    LinearLayout detailO2oaccountLinear;
    //店铺订单实际支付方式
    @BindView(R.id.detail_o2o_shopPayTypeTv)
    TextView detailO2oOrderShopPayTypeTv;

    //店铺订单实际付款时间
    @BindView(R.id.detail_o2o_shopPayTimeTv)
    TextView detailO2oOrderShopPayTimeTv;

    //店铺付款时间整体布局
    @BindView(R.id.detail_o2o_shopPayTimeLinear)
    LinearLayout detailO2oOrderShopPayTypeLinear;

    //店铺购买账号
    @BindView(R.id.detail_o2o_shopAccountTv)
    TextView detailO2oOrderShopAccountTv;

    /**
     * Shown for user type "3" only when the customer mobile is non-empty.
     */
    @BindView(R.id.detail_o2o_shopAccountLinear)
    LinearLayout detailO2oOrderShopAccountLinear;

    @BindView(R.id.tv_copy)
    TextView tvCopy;

    /**
     * Copies the trimmed address text to the clipboard for types "2" and "4"; type "3" and any
     * other type leave the clipboard unchanged and show no toast.
     */
    @OnClick({R.id.tv_copy})
    public void onViewClicked() {
        ClipboardManager clipboard= (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
        switch (UserCentenerUtils.getUserType(this)){
            case "2":
            case "4":
                clipboard.setPrimaryClip(ClipData.newPlainText("AddressTv", detailO2oAddressTv.getText().toString().trim()));
                ToastUtil.showShort(this,"复制成功");
                break;
            //店铺
            case "3":
                break;
        }

    }

    /**
     * Visible only in the type "2" branch when ship type is "3", the receipt button flag is set
     * and autarky is not "1".
     */
    @BindView(R.id.order_deliver)
    Button orderDeliver;

    /**
     * Both adapters are created inside the request callbacks, so they stay null until a response
     * arrives.
     */
    private OrderChildAdapter adapter;
    private OrderLogAdapter logAdapter;
    /**
     * Order key taken from the launching intent; the fetch and the delivery request both use it.
     */
    private String orderUuid;
    /**
     * Holds the layout chosen in getLayoutId; an unmatched user type leaves the value it already
     * had.
     */
    private int layoutResID;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context, such as the application context, start
     * this screen.
     */
    public static void startActionActivity(Context context, String orderUuid) {
        Intent intent = new Intent(context, O2OrderDetailsActivity.class);
        intent.putExtra("orderUuid", orderUuid);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Type "3" picks the shop layout, "2" the plain detail layout and "4" the service layout.
        switch (UserCentenerUtils.getUserType(this)) {
            case "3":
                layoutResID = R.layout.activity_o2o_shop_detail;
                break;
            case "2":
                layoutResID = R.layout.activity_o2o_detail;
                break;
            case "4":
                layoutResID = R.layout.activity_o2o_service_detail;
                break;
        }
        return layoutResID;
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        // The uuid is stored before initData runs, because the fetch reads the field.
        orderUuid = getIntent().getStringExtra("orderUuid");
        initData();
    }

    /**
     * Region ids copied from getOmam() in types "2" and "4"; no other shown code reads them.
     */
    private String provinceId, cityId, regionId;

    private void initData() {
        // With autarky "1" the address row is hidden before any data arrives; any other value
        // shows it.
        if (UserCentenerUtils.getAutarky(mActivity).equals("1")) {
            detailO2oAddressLL.setVisibility(View.GONE);
        } else {
            detailO2oAddressLL.setVisibility(View.VISIBLE);
        }
        // The wait dialog is closed in both callbacks, so it never stays open after the request
        // ends.
        showWaitDialog();
        API.getOrderViewByUuid(orderUuid, new CommonCallback<OrderDetailResponse>() {
            @Override
            public void onSuccess(OrderDetailResponse response) {
                dismissWaitDialog();
                // The item list is set up before initView runs, so it shows even if a later field
                // lookup in initView fails.
                adapter = new OrderChildAdapter(mActivity, 2, "", response.getDetailList());
                detailO2oItemRv.setLayoutManager(new LinearLayoutManager(mActivity));
                detailO2oItemRv.setAdapter(adapter);
                detailO2oItemRv.setVisibility(View.VISIBLE);
                initView(response);
            }

            @Override
            public void onFailure(String errno, String msg) {
                dismissWaitDialog();
                // The failure toast shows the message followed directly by the error number, with
                // no separator.
                ToastUtil.showShort(mActivity, msg + errno);
            }
        });
    }

    /**
     * Fills only the widgets of the layout picked for the current user type, then fills the status
     * view and the log list that every type shares.
     */
    private void initView(OrderDetailResponse response) {
        switch (UserCentenerUtils.getUserType(this)) {
            case "3"://店铺订单
                // Shop amounts are prefixed with "￥" and no space, so a product money of 12.5
                // displays as "￥12.5".
                detailO2oOrderState.setText(response.getOrderMain().getOrderStatusName());
                detailO2oShopPriceTv.setText("￥" + response.getOrderMain().getProductMoney());
                detailO2oShopFavourableTv.setText("￥" + response.getOrderMain().getCouponFreeMoney());
                detailO2oShopAmountTv.setText("￥" + response.getOrderMain().getPayMoney());
                detailO2oOrderIdTv.setText(response.getOrderMain().getOrderId());
                detailO2oOrderShopTimeTv.setText(response.getOrderMain().getOrderTime());
                //支付方式
                detailO2oOrderShopPayTypeTv.setText(response.getOrderMain().getPayTypeName());
                //付款时间
                if(response.getOrderMain().getPayTime()!=null && response.getOrderMain().getPayTime().length()>0){
                    detailO2oOrderShopPayTypeLinear.setVisibility(View.VISIBLE);
                    detailO2oOrderShopPayTimeTv.setText(response.getOrderMain().getPayTime());
                }else{
                    detailO2oOrderShopPayTypeLinear.setVisibility(View.GONE);
                }
                //购买账号
                if(response.getOrderMain().getCustomerMobile()!=null && response.getOrderMain().getCustomerMobile().length()>0){
                    detailO2oOrderShopAccountLinear.setVisibility(View.VISIBLE);
                    detailO2oOrderShopAccountTv.setText(response.getOrderMain().getCustomerMobile());
                }else{
                    detailO2oOrderShopAccountLinear.setVisibility(View.GONE);
                }

                // The state is compared as a string, so a state of "334" shows the block while
                // "335" hides it.
                if(response.getOrderMain().getState().equals("334") || response.getOrderMain().getState().equals("304")){
                    shopDetailInfo.setVisibility(View.VISIBLE);
                }else{
                    shopDetailInfo.setVisibility(View.GONE);
                }

                // Validity end, code state, use time and code number are set whatever the state,
                // even while their block is hidden.
                detailO2oShopValidityTv.setText(response.getOrderMain().getEffEndTime());
                detailO2oShopValidityStateTv.setText(response.getOrderMain().getCodeStateName());
                detailO2oShopUseTimeTv.setText(response.getOrderMain().getUseTime());
                detailO2oShopVeriCodeTv.setText(response.getOrderMain().getCodeNo());
                break;
            case "4"://快修
                detailO2oNameTv.setText(response.getOmam().getName());
                detailO2oMobileTv.setText(response.getOmam().getMobile());
                detailO2oAddressTv.setText(response.getOmam().getAddress());

                // Region ids are stored for later use; nothing here turns them into text.
                provinceId = response.getOmam().getProvince();
                cityId = response.getOmam().getCity();
                regionId = response.getOmam().getRegion();

                detailO2oIdTv.setText(response.getOrderMain().getOrderId());
                detailO2oTimeTv.setText(response.getOrderMain().getOrderTime());
                if(response.getOrderMain().getCustomerMobile()!=null && response.getOrderMain().getCustomerMobile().length()>0){
                    detailO2oaccountLinear.setVisibility(View.VISIBLE);
                    detailO2oAccountTv.setText(response.getOrderMain().getCustomerMobile());
                }else{
                    detailO2oaccountLinear.setVisibility(View.GONE);
                }

                detailO2oOrderState.setText(response.getOrderMain().getOrderStatusName());
                detailO2oSubscribeTimeTv.setText(response.getOrderMain().getStartTime());
                detailO2oJointTimeTv.setText(response.getOrderMain().getServiceReceiptTime());
                detailO2oJointNameTv.setText(response.getOrderMain().getServiceName());
                // The pay money here is shown as plain text with no currency sign, unlike the
                // detail amounts below.
                detailO2ofixPriceTv.setText(response.getOrderMain().getPayMoney());
                detailO2ocauseTv.setText(response.getOrderMain().getUpdatePayPriceNote());
                // Only the first entry of the detail array is read, so the array must hold at
                // least one item; the discount shows with a leading minus, for example "-￥ 5".
                detailO2oPriceTv.setText("￥ " + response.getDetailList()[0].getPayPrice());
                detailO2oFavourTv.setText("-￥ " + response.getDetailList()[0].getTotalFreePrice());
                detailO2oAmountTv.setText("￥ " + response.getDetailList()[0].getTotalPrice());
                break;
            case "2"://安装
                detailO2oNameTv.setText(response.getOmam().getName());
                detailO2oMobileTv.setText(response.getOmam().getMobile());
                detailO2oAddressTv.setText(response.getOmam().getAddress());

                provinceId = response.getOmam().getProvince();
                cityId = response.getOmam().getCity();
                regionId = response.getOmam().getRegion();

                // As in type "4", these amounts come from the first detail entry only.
                itemO2oPayPriceTv.setText("￥ " + response.getDetailList()[0].getPayPrice());
                itemO2oTotalFreePriceTv.setText("-￥ " + response.getDetailList()[0].getTotalFreePrice());
                itemO2oTotalPriceTv.setText("￥ " + response.getDetailList()[0].getTotalPrice());


                detailO2oIdTv.setText(response.getOrderMain().getOrderId());
                detailO2oTimeTv.setText(response.getOrderMain().getOrderTime());
                if(response.getOrderMain().getCustomerMobile()!=null && response.getOrderMain().getCustomerMobile().length()>0){
                    detailO2oaccountLinear.setVisibility(View.VISIBLE);
                    detailO2oAccountTv.setText(response.getOrderMain().getCustomerMobile());
                }else{
                    detailO2oaccountLinear.setVisibility(View.GONE);
                }

                // The deliver button needs ship type "3" and a set receipt flag; if either fails
                // the button is hidden whatever the autarky value.
                if (response.getOrderMain().getShipType().equals("3") && response.getOrderMain().getStoreButton().isReceiptButton()) {
                    //自提
                    if (UserCentenerUtils.getAutarky(mActivity).equals("1")) {
                        orderDeliver.setVisibility(View.GONE);
                        detailO2oAddressLL.setVisibility(View.GONE);
                    } else {
                        detailO2oAddressLL.setVisibility(View.VISIBLE);
                        orderDeliver.setVisibility(View.VISIBLE);
                    }
                } else {
                    orderDeliver.setVisibility(View.GONE);
                }

                detailO2oOrderState.setText(response.getOrderMain().getOrderStatusName());
                detailO2oSubscribeTimeTv.setText(response.getOrderMain().getStartTime());
                // The row is hidden only when both values are empty; if either has text the row
                // keeps its visibility and both texts are still set.
                if(TextUtils.isEmpty(response.getOrderMain().getServiceReceiptTime()) && TextUtils.isEmpty(response.getOrderMain().getServiceName())){
                    detail_o2o_jointLl.setVisibility(View.GONE);
                }
                detailO2oJointTimeTv.setText(response.getOrderMain().getServiceReceiptTime());
                detailO2oJointNameTv.setText(response.getOrderMain().getServiceName());
                break;
        }
        // Runs for every user type after the switch, so each layout is expected to contain this
        // status view and the log list.
        detailO2oOrderStateTv.setText(response.getOrderMain().getOrderStatusName());
        logAdapter = new OrderLogAdapter(this);
        detailO2oLogRv.setLayoutManager(new LinearLayoutManager(this));
        detailO2oLogRv.setAdapter(logAdapter);
        // The log list is passed to the adapter after it is attached, so the RecyclerView shows
        // the entries as soon as the adapter has them.
        logAdapter.setLogModels(response.getOrderLogList());
    }

    @OnClick(R.id.order_deliver)
    public void orderDeliveClick() {
        // The delivery request is only sent from the positive button; cancelling just closes the
        // dialog.
        new AlertDialog.Builder(this).setTitle("发货")
                .setMessage("请确认，货物已准备完成，提交后不可修改；发货后将通知用户到店自提")
                .setPositiveButton("确认", (dialog, which) -> {
                    // The dialog closes before the request starts, and no wait dialog is shown
                    // while it runs.
                    dialog.dismiss();
                    API.o2oDeliveryOrder(orderUuid, new CommonCallback<QWBaseResponse>() {
                        @Override
                        public void onSuccess(QWBaseResponse response) {
                            // Success only shows a toast; the order is not fetched again, so the
                            // status and the deliver button keep their old values until the screen
                            // is reopened.
                            ToastUtil.showShort(mActivity, "发货成功");
                        }

                        @Override
                        public void onFailure(String errno, String msg) {
                            // Unlike the fetch failure, only the message is shown here, without
                            // the error number.
                            ToastUtil.showShort(mActivity, msg);
                        }
                    });
                }).setNegativeButton("取消", (dialog, which) -> dialog.dismiss()).show();
    }
}
