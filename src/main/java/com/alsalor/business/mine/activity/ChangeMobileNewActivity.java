/*
 * Second step of changing the phone number. It reuses ChangeMobileActivity's layout but hides the
 * current-number section and shows only the new-number input. The user requests a code for the
 * typed number, which starts a 60-second resend countdown, and then submits the number and code to
 * bind them. The bind request uses CommonCallbackNew, whose isContextOver hook is answered from
 * this activity. On success the screen finishes; on failure it stays open and shows the server
 * message.
 */
package com.alsalor.business.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alsalor.business.API;
import com.alsalor.business.R;
import com.alsalor.business.base.BaseActivity;
import com.alsalor.business.config.CommonCallback;
import com.alsalor.business.config.CommonCallbackNew;
import com.ralnolor.library.model.base.QWBaseResponse;
import com.ralnolor.library.uikit.TitleBar;
import com.ralnolor.library.utils.ToastUtil;

public class ChangeMobileNewActivity extends BaseActivity {
    @BindView(R.id.change_mobile_ll)
    LinearLayout mobileLl;
    @BindView(R.id.change_code_et)
    EditText codeEt;
    @BindView(R.id.change_getCode_tv)
    TextView getCodeTv;
    @BindView(R.id.change_mobile_titlebar)
    TitleBar changeMobileTitlebar;
    @BindView(R.id.change_mobile_tv)
    TextView changeMobileTv;
    @BindView(R.id.new_mobile_et)
    EditText newMobileEt;
    @BindView(R.id.new_mobile_ll)
    LinearLayout newMobileLl;
    @BindView(R.id.change_next_bt)
    Button changeNextBt;
    private TimeCount time;

    /**
     * Takes no extras; ChangeMobileActivity opens it after the current number's code has been
     * checked.
     */
    public static void startActionActivity(Context mActivity) {
        mActivity.startActivity(new Intent(mActivity, ChangeMobileNewActivity.class));
    }

    /**
     * Binding must come before initView, which uses the injected layouts and button.
     */
    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected int getLayoutId() {
        // Same layout as ChangeMobileActivity, which is why initView has to hide the
        // current-number section.
        return R.layout.activity_change_mobile;

    }

    /**
     * Stops the countdown so it no longer updates getCodeTv after the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        if (time != null) {
            time.cancel();
        }
        super.onDestroy();
    }

    private void initView() {
            mobileLl.setVisibility(View.GONE);
            newMobileLl.setVisibility(View.VISIBLE);
            changeNextBt.setText("确认提交");
    }

    @OnClick({R.id.change_getCode_tv, R.id.change_next_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.change_getCode_tv:
                    // An empty number returns here, so neither the code request nor the countdown
                    // starts.
                    if (TextUtils.isEmpty(newMobileEt.getText().toString().trim())) {
                        ToastUtil.showShort(mActivity, "请输入新的手机号");
                        return;
                    }
                    bandMobileSendCode(newMobileEt.getText().toString().trim());
                    time = new TimeCount(60000, 1000);
                    time.start();

                break;
            case R.id.change_next_bt:

                    // Both fields are checked before bandMobile, so this path never sends an empty
                    // number or code.
                    if (TextUtils.isEmpty(newMobileEt.getText().toString().trim())) {
                        ToastUtil.showShort(mActivity, "请输入新的手机号");
                        return;
                    }


                if (TextUtils.isEmpty(codeEt.getText().toString().trim())) {
                    ToastUtil.showShort(mActivity, "请输入验证码");
                    return;
                }

                bandMobile(newMobileEt.getText().toString().trim(), codeEt.getText().toString().trim());

                break;
        }
    }

    /**
     * Sends a code to the typed number. The result is only toasted, and no wait dialog is shown.
     */
    private void bandMobileSendCode(String trim) {
        API.bandMobileSendCode(trim, new CommonCallback<QWBaseResponse>() {
            @Override
            public void onSuccess(QWBaseResponse model) {
                ToastUtil.showShort(mActivity, model.getMessage());

            }

            @Override
            public void onFailure(String code, String message) {
                ToastUtil.showShort(mActivity, message + code);

            }
        });
    }

    /**
     * Shows the wait dialog, which each callback path below hides again before doing anything
     * else.
     */
    private void bandMobile(String mobile, String code) {
        showWaitDialog();
        API.bandMobile(mobile, code, new CommonCallbackNew<QWBaseResponse>() {


            // Hides the wait dialog, then reports this activity's isOver() value to the callback.
            @Override
            public boolean isContextOver() {
                dismissWaitDialog();
                return isOver();
            }

            @Override
            public void onSuccess(QWBaseResponse model) {
                dismissWaitDialog();
                ToastUtil.showShort(mActivity, model.getMessage());
                finish();
            }


            @Override
            public void onFailure(String code, String message) {
                dismissWaitDialog();
                ToastUtil.showShort(mActivity, message + code);
            }
        });

    }

    /**
     * Same countdown as in ChangeMobileActivity. While it ticks, the view is unclickable and shows
     * the whole seconds left; on finish it gets its original label back and becomes clickable
     * again.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            getCodeTv.setText("获取验证码");
            getCodeTv.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            getCodeTv.setClickable(false);
            getCodeTv.setText(millisUntilFinished / 1000 + " 秒后可重发");
        }
    }
}
