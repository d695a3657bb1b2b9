/*
 * Shows the store's service charge: the payable, paid and outstanding amounts, plus either an
 * expiry date or a prompt to pay, depending on the service state. The data is fetched from
 * API.getStoreServiceCharge on every onResume, so the screen refreshes when the user comes back,
 * for example from the payment screen that the pay prompt opens. A wait dialog covers each request
 * and is closed in both callbacks.
 */
package com.alsalor.business.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alsalor.business.API;
import com.alsalor.business.R;
import com.alsalor.business.base.BaseActivity;
import com.alsalor.business.config.CommonCallback;
import com.ralnolor.library.model.mine.StoreServiceResponse;
import com.ralnolor.library.utils.BigDecimalUtils;
import com.ralnolor.library.utils.ToastUtil;

/**
 * 描述:店铺租赁信息
 */

public class ShopRentActivity extends BaseActivity {

    @BindView(R.id.ic_rent)
    ImageView ivRent;
    @BindView(R.id.tv_rent)
    TextView tvRent;
    @BindView(R.id.bail_expire_tv)
    TextView tvExpire;
    @BindView(R.id.shop_expire_tv)
    TextView tvShop;
    @BindView(R.id.shop_rent_tv)
    TextView tvshopRent;


    public static void startActionActivity(Context context) {
        Intent intent = new Intent(context, ShopRentActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_rent;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Loading in onResume rather than onViewCreated repeats the request each time the screen
        // returns to the front.
        getStoreServiceCharge();
    }


    /**
     * getStoreServiceCharge
     */
    private void getStoreServiceCharge() {
        showWaitDialog();
        API.getStoreServiceCharge(new CommonCallback<StoreServiceResponse>() {
            @Override
            public void onSuccess(StoreServiceResponse response) {
                dismissWaitDialog();
                tvshopRent.setText("应缴纳金额 \u00A5 "
                        + BigDecimalUtils.getMoneyValue(
                                response.getStoreServiceCharge().getServicePayableMoney(), 2) + " 实际缴纳金额 \u00A5 "
                        + BigDecimalUtils.getMoneyValue(
                                response.getStoreServiceCharge().getServiceActualMoney(), 2) + " 欠缴纳金额 \u00A5 "
                        + BigDecimalUtils.getMoneyValue(
                                response.getStoreServiceCharge().getServiceArrearsMoney(), 2));

                // Any state other than "2", including null, shows the end time and hides the pay
                // prompt. Only "2" switches to the other icon and shows the prompt labelled 缴纳.
                if (!"2".equals(response.getStoreServiceCharge().getServiceState())) {
                    ivRent.setImageResource(R.mipmap.ic_rent_l);
                    tvRent.setVisibility(View.GONE);
                    tvShop.setVisibility(View.VISIBLE);
                    tvShop.setText(response.getStoreServiceCharge().getServiceEndTime() + " 到期");
                    tvExpire.setVisibility(View.GONE);
                } else {
                    ivRent.setImageResource(R.mipmap.ic_rent_g);
                    tvRent.setVisibility(View.VISIBLE);
                    tvShop.setVisibility(View.GONE);
                    tvExpire.setVisibility(View.VISIBLE);
                    tvExpire.setText("缴纳");
                }

            }

            @Override
            public void onFailure(String errCode, String errMsg) {
                dismissWaitDialog();
                // The toast joins the message and the code with no separator.
                ToastUtil.showShort(mActivity, errMsg + errCode);
            }

        });
    }

    /**
     * Bound to the pay prompt, which is visible only in state "2"; it opens PayTypeActivity with
     * the argument "1".
     */
    @OnClick(R.id.bail_expire_tv)
    public void onViewClicked() {
        PayTypeActivity.startActionActivity(ShopRentActivity.this, "1");
    }

}
