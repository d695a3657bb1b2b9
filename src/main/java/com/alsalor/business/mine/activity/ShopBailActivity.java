/*
 * Shows the store's bond balance, payable amount and outstanding amount, reloading them from the
 * server on every resume. A successful response with bond data fills the three amount texts and
 * shows the pay button only for bond state "2". A missing bond object or a failed request shows
 * zero amounts and hides the pay button. Tapping pay opens the payment-type screen with "0" as its
 * argument.
 */
package com.alsalor.business.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alsalor.business.API;
import com.alsalor.business.R;
import com.alsalor.business.base.BaseActivity;
import com.alsalor.business.config.CommonCallback;
import com.ralnolor.library.model.mine.StoreBondChargeResponse;
import com.ralnolor.library.utils.BigDecimalUtils;
import com.ralnolor.library.utils.ToastUtil;

public class ShopBailActivity extends BaseActivity {

    @BindView(R.id.bail_money_tv)
    TextView bailMoneyTv;
    @BindView(R.id.bail_pay_tv)
    TextView bailPayTv;
    @BindView(R.id.bail_pay_Payable_tv)
    TextView bailPayableTv;
    @BindView(R.id.bail_pay_Payback_tv)
    TextView bailPaybackTv;

    public static void startActionActivity(Context context) {
        Intent intent = new Intent(context, ShopBailActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bail;
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        ButterKnife.bind(this);
    }

    /**
     * Loading here rather than in onViewCreated refreshes the amounts each time the screen returns
     * to the foreground, for example after the payment screen closes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getStoreBondCharge();
    }

    /**
     * 获取保证金余额
     */
    private void getStoreBondCharge() {
        showWaitDialog();
        API.getStoreBondCharge(new CommonCallback<StoreBondChargeResponse>() {

            @Override
            public void onSuccess(StoreBondChargeResponse response) {
                dismissWaitDialog();
                if (response.getStoreBondCharge() != null) {
                    // Calling equals on the literal keeps a null bond state from throwing; any
                    // other value, null included, hides the pay button.
                    if ("2".equals(response.getStoreBondCharge().getBondState())) {
                        bailPayTv.setVisibility(View.VISIBLE);
                    } else {
                        bailPayTv.setVisibility(View.GONE);
                    }
                    // Each amount goes through BigDecimalUtils.getMoneyValue with 2 as its second
                    // argument and is prefixed with a currency sign.
                    bailMoneyTv.setText("\u00a5" + BigDecimalUtils.getMoneyValue(response.getStoreBondCharge().getBondActualMoney(), 2));
                    bailPayableTv.setText(String.format("应缴纳保证金\uffe5%s，需补缴", BigDecimalUtils.getMoneyValue(response.getStoreBondCharge().getBondPayableMoney(), 2)));
                    bailPaybackTv.setText("\uffe5" + BigDecimalUtils.getMoneyValue(response.getStoreBondCharge().getBondArrearsMoney(), 2));
                } else {
                    setErrorLayoutData();
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                dismissWaitDialog();
                setErrorLayoutData();
                // The toast shows the message followed directly by the error code, with no
                // separator.
                ToastUtil.showShort(mActivity, msg + code);
            }
        });


    }

    /**
     * Fallback for a missing bond object or a failed request; it overwrites amounts left from an
     * earlier load with zero values and hides the pay button.
     */
    private void setErrorLayoutData() {
        bailPayTv.setVisibility(View.GONE);
        bailMoneyTv.setText("\u00a5:0.00");
        bailPayableTv.setText("应缴纳保证金\uffe5:0.00，需补缴");
        bailPaybackTv.setText("\u00a5:0.00");
    }


    @OnClick(R.id.bail_pay_tv)
    public void onViewClicked() {
        PayTypeActivity.startActionActivity(this,"0");
    }


}
