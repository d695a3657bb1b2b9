/*
 * Shows one enrollment order and, depending on the launch type, either lets the user pass or fail
 * its audit or shows its audit log. On creation it reads the order uuid and type from the intent,
 * sets which sections are visible, then requests the audit reasons for the spinner and the order
 * details for the text fields, picture grid and log. Clicking pass or fail sets auditState and
 * restyles the two choices. Save checks the inputs, sends the audit, posts a refresh event for
 * list screens and closes.
 */
package com.alsalor.business.management.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alsalor.business.API;
import com.alsalor.business.R;
import com.alsalor.business.base.BaseActivity;
import com.alsalor.business.config.CommonCallback;
import com.alsalor.business.management.adapter.PicAdapter;
import com.alsalor.business.management.adapter.order.OpLogAdapter;
import com.alsalor.business.utils.ObjectUtils;
import com.ralnolor.library.model.event.RefreshListEvent;
import com.ralnolor.library.model.home.DoLoginModel;
import com.ralnolor.library.model.home.OrderDetailResponse;
import com.ralnolor.library.model.mine.ReasonResponse;
import com.ralnolor.library.uikit.TitleBar;
import com.ralnolor.library.utils.StringUtils;
import com.ralnolor.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.angmarch.views.NiceSpinner;
import org.greenrobot.eventbus.EventBus;

public class EnrollDetailsActivity extends BaseActivity {

    @BindView(R.id.reduction_titlebar)
    TitleBar reductionTitlebar;
    //订单编号
    @BindView(R.id.detail_orderId_tv)
    TextView detailOrderIdTv;
    //订单状态
    @BindView(R.id.detail_state_tv)
    TextView detailStateTv;
    //创建时间
    @BindView(R.id.detail_time_tv)
    TextView detailTimeTv;
    //支付方式
    @BindView(R.id.detail_payType_tv)
    TextView detailPayTypeTv;
    //支付时间
    @BindView(R.id.detail_payTime_tv)
    TextView detailPayTimeTv;
    //活动产品
    @BindView(R.id.detail_productNameTv)
    TextView detailProductNameTv;
    //商品图册
    @BindView(R.id.detail_picRv)
    RecyclerView detailPicRv;
    @BindView(R.id.detail_PriceTv)
    TextView detailPriceTv;
    @BindView(R.id.detail_payTimeTv)
    TextView payTimeTv;
    @BindView(R.id.detail_activityTimeTv)
    TextView detailActivityTimeTv;
    //报名账号
    @BindView(R.id.detail_CustomerNameTv)
    TextView detailCustomerNameTv;
    @BindView(R.id.detail_CustomerIDCardTv)
    TextView detailCustomerIDCardTv;
    @BindView(R.id.detail_CustomerMobileTv)
    TextView detailCustomerMobileTv;
    @BindView(R.id.detail_CustomerAddressTv)
    TextView detailCustomerAddressTv;
    @BindView(R.id.detail_AuditLl)
    LinearLayout detailAuditLl;
    //审核通过
    @BindView(R.id.detail_AuditPassTv)
    TextView detailAuditPassTv;
    //审核未通过
    @BindView(R.id.detail_AuditFailTv)
    TextView detailAuditFailTv;
    //原因选择
    @BindView(R.id.detail_AuditN)
    NiceSpinner niceSpinner;
    //原因输入
    @BindView(R.id.detail_AuditEt)
    EditText detailAuditEt;
    //审核记录
    @BindView(R.id.detail_LogLl)
    LinearLayout logLl;
    @BindView(R.id.detail_LogRv)
    RecyclerView logRecyclerView;
    @BindView(R.id.saveAuditRL)
    RelativeLayout saveAuditRL;
    @BindView(R.id.saveAuditTv)
    TextView saveAuditTv;
    @BindView(R.id.detail_payType_ll)
    LinearLayout detailPayTypeLl;
    @BindView(R.id.detail_payTime_ll)
    LinearLayout detailPayTimeLl;

    /**
     * Picture urls for the grid; only the first detail entry's main image is added.
     */
    private List<String> picList = new ArrayList<>();
    private OpLogAdapter adapter;
    //订单uuid
    private String orderUuid;
    /**
     * Starts as the value the pass button sets, so saving without touching either choice submits a
     * pass.
     */
    private String auditState = "327";
    private int mType;//0审核通过未通过 1审核记录
    /**
     * Reason names in spinner order; the spinner's selected index is used to read the chosen
     * reason back from this list.
     */
    List<String> dataList = new ArrayList<>();

    /**
     * The type extra picks the mode: 0 shows the audit controls and save bar, 1 shows the audit
     * log.
     */
    public static void startActionActivity(Context context, String uuid, int type) {
        Intent intent = new Intent(context, EnrollDetailsActivity.class);
        intent.putExtra("uuid", uuid);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_enroll_detail;
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        orderUuid = getIntent().getStringExtra("uuid");
        // A missing type extra falls back to 0, the audit mode.
        mType = getIntent().getIntExtra("type", 0);
        initView();
        initData();
    }

    private void initView() {
        adapter = new OpLogAdapter(mActivity, "opLog");
        logRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        logRecyclerView.setAdapter(adapter);

        // Any type other than 0 or 1 leaves the three sections as the layout declares them.
        switch (mType) {
            case 0:
                detailAuditLl.setVisibility(View.VISIBLE);
                logLl.setVisibility(View.GONE);
                saveAuditRL.setVisibility(View.VISIBLE);
                break;
            case 1:
                logLl.setVisibility(View.VISIBLE);
                detailAuditLl.setVisibility(View.GONE);
                saveAuditRL.setVisibility(View.GONE);
                break;
        }
    }

    private void initData() {
        // The wait dialog opened here is closed by the reason request's callbacks.
        showWaitDialog();

        //拿取审核的原因
        API.getReason("audit", new CommonCallback<ReasonResponse>() {
            @Override
            public void onSuccess(ReasonResponse model) {
                dismissWaitDialog();
                // The list is cleared before the names are copied, so it mirrors only this reply,
                // in the reply's order.
                dataList.clear();
                for (int i = 0; i < model.getReasons().length; i++) {
                    dataList.add(model.getReasons()[i].getName());
                }
                niceSpinner.attachDataSource(dataList);
            }

            @Override
            public void onFailure(String type, String msg) {
                dismissWaitDialog();
                ToastUtil.showShort(mActivity, msg + type);
            }
        });


        //详情接口
        API.getOrderViewByUuid(orderUuid, new CommonCallback<OrderDetailResponse>() {
            // This request is sent right after the reason request, without waiting for it.
            @Override
            public void onSuccess(OrderDetailResponse model) {
                // A null reply leaves every field as the layout shows it.
                if (model != null) {
                    //订单编号
                    detailOrderIdTv.setText(model.getOrderMain().getOrderId());
                    //订单状态
                    detailStateTv.setText(model.getOrderMain().getOrderStatusName());
                    //创建时间
                    detailTimeTv.setText(model.getOrderMain().getOrderTime());
                    //支付方式
                    detailPayTypeLl.setVisibility(View.GONE);
                    // Hiding both rows first means the check below only has to turn them on; for
                    // order type "106" they stay hidden even when a pay type name is present.
                    detailPayTimeLl.setVisibility(View.GONE);
                    //订单类型为106或无支付方式时隐藏支付方式和支付时间
                    if (!"106".equals(model.getOrderMain().getOrderType())) {
                        if (!TextUtils.isEmpty(model.getOrderMain().getPayTypeName())) {
                            detailPayTypeLl.setVisibility(View.VISIBLE);
                            detailPayTimeLl.setVisibility(View.VISIBLE);
                            detailPayTypeTv.setText(model.getOrderMain().getPayTypeName());
                            //支付时间
                            detailPayTimeTv.setText(model.getOrderMain().getPayTime());
                        }
                    }
                    // Product name, picture, price and dates all come from the first entry of the
                    // detail list; other entries are not shown.
                    detailProductNameTv.setText(model.getDetailList()[0].getProductName());
                    picList.add(model.getDetailList()[0].getProductMainImageUrl());
                    // The picture grid uses three columns and gets a new PicAdapter that holds
                    // picList.
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 3);
                    detailPicRv.setLayoutManager(gridLayoutManager);
                    PicAdapter adapter = new PicAdapter(mActivity);
                    adapter.setPicList(picList);
                    detailPicRv.setAdapter(adapter);
                    // The price gets a yuan sign prefix; both periods join start and end with "至",
                    // so start S and end E show as "S至E".
                    detailPriceTv.setText("￥" + model.getDetailList()[0].getPayPrice());
                    payTimeTv.setText(model.getDetailList()[0].getPayStartTime() + "至" + model.getDetailList()[0].getPayEndTime());
                    detailActivityTimeTv.setText(model.getDetailList()[0].getValidStartTime() + "至" + model.getDetailList()[0].getValidEndTime());

                    detailCustomerNameTv.setText(model.getOrderMain().getCustomerName());
                    detailCustomerIDCardTv.setText(model.getOrderMain().getIdCard());
                    // Mobile and address come from the getOmam object rather than from the order
                    // main record.
                    detailCustomerMobileTv.setText(model.getOmam().getMobile());
                    detailCustomerAddressTv.setText(model.getOmam().getAddress());

                    if (ObjectUtils.isNotEmpty(model.getOrderLogList())) {
                        // The field is named explicitly because the local PicAdapter variable
                        // above hides the field of the same name.
                        EnrollDetailsActivity.this.adapter.setData(model.getOrderLogList());
                    }
                }
            }

            @Override
            public void onFailure(String type, String msg) {
                ToastUtil.showShort(mActivity, msg + type);
            }
        });
    }

    /**
     * Handles the pass, fail and save taps; pass and fail only change local state and styles, and
     * only save talks to the server.
     */
    @OnClick({R.id.detail_AuditPassTv, R.id.detail_AuditFailTv, R.id.saveAuditTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.detail_AuditPassTv:
                // Pass hides the reason spinner and the text box, so save then sends empty reason
                // strings.
                auditState = "327";
                detailAuditPassTv.setBackground(getResources().getDrawable(R.drawable.shape_circle_bg_7ccbf4_26));
                detailAuditPassTv.setTextColor(getResources().getColor(R.color.color_2594e8));
                niceSpinner.setVisibility(View.GONE);
                detailAuditEt.setVisibility(View.GONE);

                detailAuditFailTv.setBackground(getResources().getDrawable(R.drawable.shape_circle_bg_ffffff_line_26));
                detailAuditFailTv.setTextColor(getResources().getColor(R.color.cl_33));
                break;
            case R.id.detail_AuditFailTv:
                // Fail shows the spinner and the text box; save later checks their visibility to
                // decide whether a reason is required.
                auditState = "313";
                detailAuditFailTv.setBackground(getResources().getDrawable(R.drawable.shape_circle_bg_7ccbf4_26));
                detailAuditFailTv.setTextColor(getResources().getColor(R.color.color_2594e8));

                detailAuditPassTv.setBackground(getResources().getDrawable(R.drawable.shape_circle_bg_ffffff_line_26));
                detailAuditPassTv.setTextColor(getResources().getColor(R.color.cl_33));

                niceSpinner.setVisibility(View.VISIBLE);
                detailAuditEt.setVisibility(View.VISIBLE);
                break;
            case R.id.saveAuditTv:
                //原因选择显示时，需先有可选的原因
                if (niceSpinner.getVisibility() == View.VISIBLE && dataList.size() == 0) {
                    ToastUtil.showShort(mActivity, "请选择审核原因");
                    return;
                }
                // The selected index is read from dataList, so the spinner has to hold the same
                // items as this list.
                if (niceSpinner.getVisibility() == View.VISIBLE && StringUtils.isEmpty(dataList.get(niceSpinner.getSelectedIndex()))) {
                    ToastUtil.showShort(mActivity, "请选择审核原因");
                    return;
                }
                //审核未通过时，需要输入原因
                if (niceSpinner.getVisibility() == View.VISIBLE && TextUtils.isEmpty(detailAuditEt.getText().toString().trim())) {
                    ToastUtil.showShort(mActivity, "请输入审核原因");
                    return;
                }

                //调用保存审核接口
                API.auditActivity(orderUuid, auditState, niceSpinner.getVisibility() == View.VISIBLE ? detailAuditEt.getText().toString().trim() : "", niceSpinner.getVisibility() == View.VISIBLE ? dataList.get(niceSpinner.getSelectedIndex()) : "", new CommonCallback<DoLoginModel>() {
                    //审核活动
                    @Override
                    public void onSuccess(DoLoginModel model) {
                        //列表刷新
                        EventBus.getDefault().post(new RefreshListEvent());
                        // Finishing right after posting the refresh event lets the list screen
                        // reload while this one closes; the toast still uses this activity as its
                        // context.
                        finish();
                        ToastUtil.showShort(mActivity, model.getMessage());
                    }

                    @Override
                    public void onFailure(String type, String msg) {
                        ToastUtil.showShort(mActivity, msg + type);
                    }
                });
                break;
        }
    }
}
