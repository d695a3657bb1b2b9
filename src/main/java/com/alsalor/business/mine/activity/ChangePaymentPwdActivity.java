/*
 * A menu for the withdrawal password with two entries: one opens VerifyPwdActivity and the other
 * opens FindPwdActivity. The screen keeps no state of its own.
 */
package com.alsalor.business.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alsalor.business.R;
import com.alsalor.business.base.BaseActivity;
import com.alsalor.business.interfaces.OnNoDoubleClickListener;

/**
 * 提现密码：用原密码修改，或通过短信验证码找回
 */
public class ChangePaymentPwdActivity extends BaseActivity {

    /**
     * Takes no extras, so the screen looks the same wherever it is opened from.
     */
    public static void startActionActivity(Context context) {
        context.startActivity(new Intent(context, ChangePaymentPwdActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_payment_pwd;
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        findViewById(R.id.payment_pwd_change_ll).setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // type 0：先验证原密码
                VerifyPwdActivity.startActionActivity(mActivity, 0, "");
            }
        });
        findViewById(R.id.payment_pwd_find_ll).setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The recovery entry opens FindPwdActivity with no extras, unlike the change
                // entry, which passes a mode and an empty string.
                FindPwdActivity.startActionActivity(mActivity);
            }
        });
    }
}
