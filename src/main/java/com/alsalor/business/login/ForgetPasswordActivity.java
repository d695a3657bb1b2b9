/*
 * Password reset screen. The user enters a phone number, requests a verification code for it, then
 * submits a new password together with that code. A successful code request stores the number in
 * mobile and starts a 60-second TimeCount; while it runs, the code button shows the seconds left
 * and cannot be clicked, and onFinish restores it. Save checks the number, that it still matches
 * mobile, the password strength, the confirmation and the code, in that order, before calling
 * API.resetPassword, and closes the screen on success. onPause cancels any running countdown and
 * restores the button.
 */
package com.alsalor.business.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.OnClick;

import com.alsalor.business.API;
import com.alsalor.business.R;
import com.alsalor.business.base.BaseActivity;
import com.alsalor.business.config.CommonCallback;
import com.alsalor.business.utils.ObjectUtils;
import com.ralnolor.library.model.home.DoLoginModel;
import com.ralnolor.library.utils.StringUtils;
import com.ralnolor.library.utils.ToastUtil;
import com.ralnolor.library.utils.VerifyUtils;

public class ForgetPasswordActivity extends BaseActivity {
    TextView loginGetCodeTv;
    EditText forgetCodeEt;
    EditText forgetPhoneEt;
    EditText forgetPwdEt;
    EditText forgetConfirmEt;

    /**
     * Number the last successful code request was made for; it stays unset until a request
     * succeeds.
     */
    private String mobile;
    /**
     * Countdown of the latest successful code request; each new success replaces it with a fresh
     * timer.
     */
    private TimeCount time;

    public static void startActionActivity(Context context) {
        Intent intent = new Intent(context, ForgetPasswordActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onViewCreated(Bundle bundle) {
        // Views are looked up here by id; the click routing to onViewClicked comes from the
        // @OnClick binding instead.
        loginGetCodeTv = (TextView) findViewById(R.id.login_getCode_tv);
        forgetCodeEt = (EditText) findViewById(R.id.forget_code_et);
        forgetPhoneEt = (EditText) findViewById(R.id.forget_phone_et);
        forgetPwdEt = (EditText) findViewById(R.id.forget_pwd_et);
        forgetConfirmEt = (EditText) findViewById(R.id.forget_confirm_et);
    }

    @OnClick({R.id.login_getCode_tv, R.id.find_save_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_getCode_tv:
                // Both buttons apply the same phone check: the trimmed text must be non-empty and
                // pass VerifyUtils.isMobile, otherwise a toast asks for the number.
                if (TextUtils.isEmpty(forgetPhoneEt.getText().toString().trim()) || !VerifyUtils.isMobile(forgetPhoneEt.getText().toString().trim())) {
                    ToastUtil.showShort(mActivity, "请输入手机号码");
                    return;
                }
                showWaitDialog();
                API.getMobileValidateCode(forgetPhoneEt.getText().toString().trim(), new CommonCallback<DoLoginModel>() {
                    @Override
                    public void onSuccess(DoLoginModel result) {
                        // The number is captured only after the server accepts the request, so the
                        // save check compares against the number the code was really requested
                        // for.
                        mobile = forgetPhoneEt.getText().toString().trim();
                        // 60000 ms in 1000 ms steps gives roughly one onTick per second for a
                        // minute.
                        time = new TimeCount(60000, 1000);
                        time.start();
                        dismissWaitDialog();
                    }

                    @Override
                    public void onFailure(String errCode, String errMsg) {
                        dismissWaitDialog();
                        ToastUtil.showShort(mActivity, errMsg + errCode);
                    }
                });
                break;
            case R.id.find_save_tv:
                if (TextUtils.isEmpty(forgetPhoneEt.getText().toString().trim()) || !VerifyUtils.isMobile(forgetPhoneEt.getText().toString().trim())) {
                    ToastUtil.showShort(mActivity, "请输入手机号码");
                    return;
                }
                // Rejects the save if the phone field was edited after a code was sent to a
                // different number.
                if (ObjectUtils.isNotEmpty(mobile) && !mobile.equals(forgetPhoneEt.getText().toString().trim())) {
                    ToastUtil.showShort(mActivity, "请输入确保手机号码一致");
                    return;
                }
                // Passwords that StringUtils.checkPassword rates "低" are refused, with a message
                // giving the 6-18 character letters, digits or underscore rule.
                if (StringUtils.checkPassword(forgetPwdEt.getText().toString().trim()).equals("低")) {
                    ToastUtil.showShort(mActivity, "请输入密码长度在6-18位之间,只能包含字母,数字或下划线。");
                    return;
                }
                if (TextUtils.isEmpty(forgetPwdEt.getText().toString().trim())) {
                    ToastUtil.showShort(mActivity, "请输入密码");
                    return;
                }
                if (TextUtils.isEmpty(forgetConfirmEt.getText().toString().trim())) {
                    ToastUtil.showShort(mActivity, "请再次输入密码");
                    return;
                }
                if (!forgetConfirmEt.getText().toString().trim().equals(forgetPwdEt.getText().toString().trim())) {
                    ToastUtil.showShort(mActivity, "请确保两次密码一致");
                    return;
                }
                if (TextUtils.isEmpty(forgetCodeEt.getText().toString().trim())) {
                    ToastUtil.showShort(mActivity, "请输入验证码");
                    return;
                }
                showWaitDialog();
                // The reset sends the entered number. The check above keeps it equal to mobile,
                // the number the code went to, once mobile is set.
                API.resetPassword(forgetPhoneEt.getText().toString().trim(), forgetPwdEt.getText().toString().trim(), forgetCodeEt.getText().toString().trim(), new CommonCallback<DoLoginModel>() {
                    @Override
                    public void onSuccess(DoLoginModel result) {
                        // Restores the code button text and clickability before the screen closes.
                        if (ObjectUtils.isNotEmpty(time)) {
                            time.onFinish();
                        }
                        finish();
                        dismissWaitDialog();
                        ToastUtil.showShort(ForgetPasswordActivity.this,result.getMessage());
                    }

                    @Override
                    public void onFailure(String errCode, String errMsg) {
                        dismissWaitDialog();
                        ToastUtil.showShort(ForgetPasswordActivity.this, errMsg + errCode);
                    }
                });
                break;
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // CountDownTimer.cancel stops the ticks but does not invoke onFinish, so onFinish is
        // called by hand to re-enable the code button.
        if (ObjectUtils.isNotEmpty(time)) {
            time.cancel();
            time.onFinish();
        }
    }

    /**
     * Inner class so its callbacks can update loginGetCodeTv of the enclosing activity.
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            //millisUntilFinished 剩余的毫秒数
            loginGetCodeTv.setClickable(false);
            // Integer division drops the fraction: 42600 ms left shows "42 秒后可重发".
            loginGetCodeTv.setText(millisUntilFinished / 1000 + " 秒后可重发");
        }

        @Override
        public void onFinish() {
            loginGetCodeTv.setText("获取验证码");
            loginGetCodeTv.setClickable(true);//重新开放获取验证码的点击功能
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget;
    }


}
