/*
 * Runs one of two phone-number steps, chosen by the "type" extra. With "0" it shows the currently
 * bound number, sends a code to it and checks the entered code, then opens ChangeMobileNewActivity
 * and closes itself. With any other value it takes a new number and a code and binds them. Both
 * flows share one click handler, the same empty-field checks and a code request that starts a
 * 60-second TimeCount on the get-code view.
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
import com.ralnolor.library.model.base.QWBaseResponse;
import com.ralnolor.library.utils.ToastUtil;

public class ChangeMobileActivity extends BaseActivity {
    /**
     * Flow selector read from the intent: only the exact string "0" selects the
     * verify-current-number flow, and null or any other value selects binding.
     */
    private String type;
    private String bandTel;
    @BindView(R.id.new_mobile_ll)
    LinearLayout linearNewMobile;
    @BindView(R.id.change_mobile_ll)
    LinearLayout linearChangeMobile;
    @BindView(R.id.new_mobile_et)
    EditText edNewMobile;
    /**
     * These views are looked up by id in initView rather than injected, so they can be used only
     * after that method has run.
     */
    TextView mobileTv,
            getCodeTv;
    EditText codeEt;
    Button nextBt;
    private TimeCount time;

    /**
     * Passes type and bandTel as extras that initView reads back; bandTel is only displayed.
     */
    public static void startActionActivity(Context mActivity, String type, String bandTel) {
        Intent intent = new Intent(mActivity, ChangeMobileActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("bandTel", bandTel);
        mActivity.startActivity(intent);
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_mobile;

    }

    /**
     * initView uses the injected LinearLayouts, so they must already be assigned when
     * super.onCreate returns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }


    private void initView() {
        type = getIntent().getStringExtra("type");
        bandTel = getIntent().getStringExtra("bandTel");
        mobileTv = findViewById(R.id.change_mobile_tv);
        codeEt = findViewById(R.id.change_code_et);
        getCodeTv = findViewById(R.id.change_getCode_tv);
        nextBt = findViewById(R.id.change_next_bt);

        // type "0": verify the currently bound number; otherwise bind a new one
        if ("0".equals(type)) {
            linearNewMobile.setVisibility(View.GONE);
            linearChangeMobile.setVisibility(View.VISIBLE);
            nextBt.setText("下一步");
            mobileTv.setText(bandTel);
        } else {
            linearNewMobile.setVisibility(View.VISIBLE);
            linearChangeMobile.setVisibility(View.GONE);
            nextBt.setText("绑定");
        }
    }

    @OnClick({R.id.change_getCode_tv, R.id.change_next_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // In the verify flow the code goes to the stored number and needs no input. Otherwise
            // an empty new number returns before any request is made or countdown started.
            case R.id.change_getCode_tv:
                if ("0".equals(type)) {
                    bandMobileOldSendCode();
                    // 60000 ms total in 1000 ms steps: the view shows the remaining seconds and
                    // stays unclickable until onFinish.
                    time = new TimeCount(60000, 1000);
                    time.start();
                } else {
                    if (TextUtils.isEmpty(edNewMobile.getText().toString().trim())) {
                        ToastUtil.showShort(mActivity, "请输入手机号码");
                        return;
                    }
                    bandMobileSendCode(edNewMobile.getText().toString().trim());
                    time = new TimeCount(60000, 1000);
                    time.start();
                }

                break;
            case R.id.change_next_bt:
                // The new number is required only in the bind flow; the code field is required in
                // both flows.
                if (!"0".equals(type)) {
                    if (TextUtils.isEmpty(edNewMobile.getText().toString().trim())) {
                        ToastUtil.showShort(mActivity, "请输入手机号码");
                        return;
                    }
                }

                if (TextUtils.isEmpty(codeEt.getText().toString().trim())) {
                    ToastUtil.showShort(mActivity, "请输入验证码");
                    return;
                }

                if ("0".equals(type)) {
                    checkOldMobile(codeEt.getText().toString().trim());
                } else {
                    bandMobile(edNewMobile.getText().toString().trim(), codeEt.getText().toString().trim());
                }


                break;
        }
    }

    /**
     * Sends the entered code for the current number. On success it opens the new-number screen and
     * finishes this one, so pressing back does not return here.
     */
    private void checkOldMobile(String trim) {
        showWaitDialog();
        API.checkOldMobile(trim, new CommonCallback<QWBaseResponse>() {
            @Override
            public void onSuccess(QWBaseResponse model) {
                dismissWaitDialog();
                ChangeMobileNewActivity.startActionActivity(mActivity);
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
     * Requests a code for the already bound number. There is no wait dialog; the user sees only a
     * toast of the server message, or of message plus code on failure.
     */
    private void bandMobileOldSendCode() {
        API.bandMobileOldSendCode(new CommonCallback<QWBaseResponse>() {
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
     * Binds mobile with code. The activity finishes only on success, so after a failure the typed
     * values stay in place for a retry.
     */
    private void bandMobile(String mobile, String code) {
        showWaitDialog();
        API.bandMobile(mobile, code, new CommonCallback<QWBaseResponse>() {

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

    @Override
    protected void onPause() {
        super.onPause();

    }

    /**
     * Cancelling the timer stops later onTick and onFinish calls from touching getCodeTv after the
     * activity is gone.
     */
    @Override
    protected void onDestroy() {
        if (time != null) {
            time.cancel();
        }
        super.onDestroy();
    }


    private void bandMobileSendCode(String mobile) {
        API.bandMobileSendCode(mobile, new CommonCallback<QWBaseResponse>() {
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
     * Drives the resend countdown on getCodeTv; as an inner class it reaches the activity's views
     * directly.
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
            // Integer division drops the fraction, e.g. 42800 ms left shows 42.
            getCodeTv.setText(millisUntilFinished / 1000 + " 秒后可重发");
        }
    }
}
