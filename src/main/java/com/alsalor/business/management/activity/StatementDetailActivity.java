/*
 * Shows the details of one settlement record passed in through startActionActivity, and lets the
 * user confirm a record that is still open. The caller puts a state string and a SettmentModel
 * into the intent. onViewCreated reads both, picks the banner text and background from the state,
 * wires the confirm button and then fills the text views from the model in initView. Confirming
 * sends the record's settlement number through API.storeSettlmentConfirm and closes the screen on
 * success.
 */
package com.alsalor.business.management.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alsalor.business.API;
import com.alsalor.business.R;
import com.alsalor.business.base.BaseActivity;
import com.alsalor.business.config.CommonCallbackNew;
import com.ralnolor.library.model.base.QWBaseResponse;
import com.ralnolor.library.model.home.SettmentModel;
import com.ralnolor.library.uikit.TitleBar;
import com.ralnolor.library.utils.StringUtils;
import com.ralnolor.library.utils.ToastUtil;

public class StatementDetailActivity extends BaseActivity {

    @BindView(R.id.statement_titleBar)
    TitleBar titleBar;
    @BindView(R.id.statement_tips_tv)
    TextView tipsTv;
    @BindView(R.id.statement_tips_money_tv)
    TextView tipsMoneyTv;
    @BindView(R.id.statement_datail_ll)
    LinearLayout linearLayout;
    @BindView(R.id.statement_datail_orderNo_tv)
    TextView tvOrderNo;
    @BindView(R.id.statement_datail_orderTime_tv)
    TextView tvOrderTime;
    @BindView(R.id.statement_datail_payType_tv)
    TextView tvPayType;
    @BindView(R.id.statement_datail_payMoney_tv)
    TextView tvPayMoney;
    @BindView(R.id.statement_datail_payAccount_tv)
    TextView tvPayAccount;
    @BindView(R.id.statement_datail_orderType_tv)
    TextView tvOrderType;
    @BindView(R.id.statement_datail_isDistribution_tv)
    TextView tvIsDistribution;
    @BindView(R.id.statement_datail_userName_tv)
    TextView tvUserName;
    @BindView(R.id.statement_datail_settlementType_tv)
    TextView tvSettlementType;
    @BindView(R.id.statement_datail_servantName_tv)
    TextView tvServantName;
    @BindView(R.id.statement_datail_servantMoney_tv)
    TextView tvServantMoney;
    @BindView(R.id.statement_datail_partnerName_tv)
    TextView tvPartnerName;
    @BindView(R.id.statement_datail_partnerMoney_tv)
    TextView tvPartnerMoney;
    @BindView(R.id.statement_datail_storeName_tv)
    TextView tvStoreName;
    @BindView(R.id.statement_datail_storeMoney_tv)
    TextView tvStoreMoney;
    @BindView(R.id.statement_datail_distributorName_tv)
    TextView tvDistributorName;
    @BindView(R.id.statement_datail_distributorMoney_tv)
    TextView tvDistributorMoney;
    @BindView(R.id.statement_datail_tv_statementConfirm)
    TextView tvStatementConfirm;

    /**
     * State string from the intent: "1" shows the 已结算 (settled) banner on the blue background, "2"
     * shows the 待结算 (pending) banner on the red one, and any other value leaves the banner as laid
     * out.
     */
    private String mState;
    /**
     * Record shown on this screen. When the intent carried none, the text views keep their layout
     * defaults and the confirm button does nothing.
     */
    private SettmentModel settmentModel;

    /**
     * The extra keys "state" and "settmentModel" must match the ones onViewCreated reads; the
     * model is read back with getSerializableExtra.
     */
    public static void startActionActivity(Context context, String state, SettmentModel settmentModel) {
        Intent intent = new Intent(context, StatementDetailActivity.class);
        intent.putExtra("state", state);
        intent.putExtra("settmentModel", settmentModel);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_statement_detail;
    }

    @Override
    protected void onViewCreated(Bundle saveInst) {
        // Binding must come first, because every later step writes to the bound views.
        ButterKnife.bind(this);
        mState = getIntent().getStringExtra("state");
        settmentModel = (SettmentModel) getIntent().getSerializableExtra("settmentModel");

        switch (mState) {
            case "1":
                tipsTv.setText("已结算");
                linearLayout.setBackground(mActivity.getDrawable(R.mipmap.ic_statement_blue));
                break;
            case "2":
                tipsTv.setText("待结算");
                linearLayout.setBackground(mActivity.getDrawable(R.mipmap.ic_statement_red));
                break;
            default:
                break;
        }

        // Tapping confirm with no record does nothing; otherwise the record's settlement number is
        // sent for confirmation.
        tvStatementConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(null == settmentModel){
                    return;
                }
                storeSettlmentConfirm(settmentModel.getSettlementNo());
            }
        });


        initView();
    }

    private void initView(){
        // The pay type and pay account rows are hidden for every record, and also when the model
        // is null.
        tvPayType.setVisibility(View.GONE);
        tvPayAccount.setVisibility(View.GONE);
        if(null == settmentModel){
            return;
        }
        // Amounts are shown with a ￥ prefix followed by the model's value as it is, with no
        // formatting here.
        tipsMoneyTv.setText("￥" + settmentModel.getOrderMoney());
        tvOrderNo.setText(String.format("订单编号: %s", settmentModel.getOrderNo()));
        tvOrderTime.setText(String.format("下单时间: %s", settmentModel.getOrderCreateTime()));
        tvPayMoney.setText(String.format("支付金额: ￥%s", settmentModel.getOrderMoney()));
        // An empty settlement type shows 未知 (unknown) instead of the model's type text.
        if(StringUtils.isEmpty(settmentModel.getSettlementType())){
            tvOrderType.setText(String.format("订单类型: %s", "未知"));
        }else{
            tvOrderType.setText(String.format("订单类型: %s", settmentModel.getSettlementTypeStr()));
        }

        tvIsDistribution.setText(String.format("是否分销: %s", settmentModel.getDistriborFlag()));
        tvUserName.setText(String.format("会员名称: %s",settmentModel.getCustomerName()));
        // The confirm button is visible only when the record's own state is "1". This check uses
        // the model, not the state extra from the intent.
        if ("1".equals(settmentModel.getState())) {
            tvStatementConfirm.setVisibility(View.VISIBLE);
        } else {
            tvStatementConfirm.setVisibility(View.GONE);
        }
        tvSettlementType.setText(String.format("结算状态: %s",settmentModel.getStateStr()));

        tvServantName.setText(String.format("服务者名称: %s",settmentModel.getServiceName()));
        tvServantMoney.setText(String.format("服务费: ￥%s",settmentModel.getServiceMoney()));

        tvPartnerName.setText(String.format("合伙人名称: %s",settmentModel.getPartnerName()));
        tvPartnerMoney.setText(String.format("合伙人佣金: ￥%s",settmentModel.getCopartnerMoney()));

        tvStoreName.setText(String.format("商家名称: %s",settmentModel.getStoreName()));
        tvStoreMoney.setText(String.format("商家佣金: ￥%s",settmentModel.getStoreDeserveMoney()));

        tvDistributorName.setText(String.format("分销员名称: %s",settmentModel.getDistributorName()));
        tvDistributorMoney.setText(String.format("分销佣金: ￥%s",settmentModel.getDistributionMoney()));
    }



    /**
     * The wait dialog opened here is dismissed on both success and failure. isContextOver passes
     * the activity's isOver() to the callback.
     */
    private void storeSettlmentConfirm(String settlementNo) {
        showWaitDialog();
        API.storeSettlmentConfirm(settlementNo, new CommonCallbackNew<QWBaseResponse>() {
            @Override
            public boolean isContextOver() {
                return isOver();
            }

            @Override
            public void onSuccess(QWBaseResponse backBean) {
                // On success the screen closes and the server's message is shown as a toast
                // through mActivity.
                finish();
                dismissWaitDialog();
                ToastUtil.showShort(mActivity, backBean.getMessage());
            }

            @Override
            public void onFailure(String code, String msg) {
                dismissWaitDialog();
                // The failure toast shows the message followed directly by the code with no
                // separator; for example, msg "failed" and code "500" give "failed500".
                ToastUtil.showShort(mActivity, msg + code);
            }
        });
    }

}
