/*
 * Shows the payment-success screen. Tapping its text view opens MainActivity and closes this
 * screen.
 */
package com.alsalor.business.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alsalor.business.MainActivity;
import com.alsalor.business.R;
import com.alsalor.business.base.BaseActivity;

public class PaySuccessActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_success;
    }

    /**
     * PayTypeActivity calls this once a payment is reported successful.
     */
    public static void startActionActivity(Context context) {
        Intent intent = new Intent(context, PaySuccessActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        findViewById(R.id.pay_success_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainActivity.startActionActivity(mActivity);
                // Finishing means pressing back from the main screen does not return here.
                finish();
            }
        });
    }
}
