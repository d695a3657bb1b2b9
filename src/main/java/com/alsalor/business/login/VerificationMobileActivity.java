/*
 * Logs a store user in with a code sent by text message to the phone number passed in the
 * launching intent. Tapping get-code starts a 60-second TimeCount that locks the button and shows
 * the seconds left, then requests the code. Tapping save checks that a code was typed. If
 * UrlConfig.getIsAuto() is true, it fetches an access token on a new thread and then logs in;
 * otherwise it logs in directly. A successful login registers the store UUID as the push alias,
 * saves store data, and then either offers a first-login password reset or opens MainActivity. The
 * time field is shared by the click handler, the login success path and onDestroy.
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

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.alsalor.business.API;
import com.alsalor.business.MainActivity;
import com.alsalor.business.R;
import com.alsalor.business.base.BaseActivity;
import com.alsalor.business.config.CommonCallback;
import com.alsalor.business.config.UrlConfig;
import com.alsalor.business.mine.activity.ChangePasswordActivity;
import com.alsalor.business.utils.ObjectUtils;
import com.alsalor.business.utils.UserCentenerUtils;
import com.ralnolor.library.http.callback.MKListener;
import com.ralnolor.library.model.base.QWBaseObject;
import com.ralnolor.library.model.home.DoLoginModel;
import com.ralnolor.library.utils.ToastUtil;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

/**
 * 验证码登录
 */
public class VerificationMobileActivity extends BaseActivity {

    @BindView(R.id.verifica_mobileTv)
    TextView verificaMobileTv;
    @BindView(R.id.verifica_codeEt)
    EditText verificaCodeEt;
    @BindView(R.id.verifica_getCodeTv)
    TextView verificaGetCodeTv;
    private TimeCount time;
    private String mobile = "";
    private PushAgent mPushAgent;

    /**
     * Callers must pass the phone number, stored under the "mobile" extra that onViewCreated reads
     * back for display and for both API calls.
     */
    public static void startActionActivity(Context mContext, String phone) {
        Intent intent = new Intent(mContext, VerificationMobileActivity.class);
        intent.putExtra("mobile", phone);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verification;
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        // Binding must come before setText below, because the view fields stay null until
        // ButterKnife fills them.
        ButterKnife.bind(this);
        // Without the extra, getStringExtra returns null, which replaces the "" default.
        mobile = getIntent().getStringExtra("mobile");
        verificaMobileTv.setText(mobile);
        mPushAgent = PushAgent.getInstance(this);
    }

    @Override
    protected void onDestroy() {
        // time is only assigned after the first get-code tap, so this check covers leaving the
        // screen before any code was requested.
        if (ObjectUtils.isNotEmpty(time)) {
            time.cancel();
        }
        super.onDestroy();
    }

    @OnClick({R.id.verifica_backIv, R.id.verifica_getCodeTv, R.id.verifica_saveTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.verifica_backIv:
                finish();
                break;
            case R.id.verifica_getCodeTv:
                // A 60 000 ms countdown ticking every 1000 ms, so the label counts down whole
                // seconds; for example, 42 500 ms left shows "42".
                time = new TimeCount(60000, 1000);
                time.start();
                // The timer is started before the request, so the button stays locked for the full
                // minute even if the request fails. Success needs no action; failure shows the
                // message with the return code appended.
                API.getLoginMobileCode(mobile, new CommonCallback<DoLoginModel>() {
                    @Override
                    public void onSuccess(DoLoginModel result) {
                    }

                    @Override
                    public void onFailure(String returnCode, String msg) {
                        ToastUtil.showShort(mActivity, msg + returnCode);
                    }
                });
                break;
            case R.id.verifica_saveTv:
                // The text is trimmed, so a code made only of spaces counts as empty.
                if (TextUtils.isEmpty(verificaCodeEt.getText().toString().trim())) {
                    ToastUtil.showShort(mActivity, "验证码不能为空");
                    return;
                }
                showWaitDialog();
                // Both branches pass the trimmed code as the password. The three-argument overload
                // goes through the token step first.
                if (UrlConfig.getIsAuto()) {
                    doLogin(true,mobile, verificaCodeEt.getText().toString().trim());
                } else {
                    doLogin(mobile, verificaCodeEt.getText().toString().trim());
                }
                break;
        }
    }

    /**
     * 先获取token，再登录
     */
    private void doLogin(final boolean isMobile,final String userName, final String password) {
        // getToken, and so the API.getToken call, starts from this new thread rather than from the
        // click handler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                getToken(isMobile,userName, password);
            }
        }).start();
    }

    /**
     * On success, it saves the access and refresh tokens and passes expires_in seconds times 1000
     * to countDown (7200 becomes 7 200 000 ms), then runs the two-argument doLogin. The wait
     * dialog is dismissed before that second request starts.
     */
    private void getToken(final boolean isMobile, final String userName, final String password) {
        API.getToken(isMobile,userName, password, new MKListener() {
            @Override
            public void onSuccess(QWBaseObject bean) {
                dismissWaitDialog();
                UserCentenerUtils.setSuperToken(mActivity, bean.getAccess_token());//设置全局参数
                UserCentenerUtils.setRefreshToken(mActivity, bean.getRefresh_token());//设置全局参数
                countDown(bean.getExpires_in() * 1000L);
                doLogin(userName, password);
            }

            @Override
            public void onFail(QWBaseObject qwRequestException) {
                dismissWaitDialog();
                ToastUtil.showLong(mActivity, qwRequestException.getMessage());
            }

            @Override
            public void onError() {
                dismissWaitDialog();
                ToastUtil.showLong(mActivity, "请求失败,请稍后再试");
            }
        });
    }

    private void doLogin(String userName, String pwd) {
        API.storeCaptchaToLogin(userName, pwd, new CommonCallback<DoLoginModel>() {
            @Override
            public void onSuccess(DoLoginModel result) {
                // This stops the countdown, resets the resend button's text and makes it clickable again.
                if (ObjectUtils.isNotEmpty(time)) {
                    time.cancel();
                    time.onFinish();
                }
                dismissWaitDialog();
                // The store UUID is both added and set as an alias of type "pushService"; neither
                // callback looks at the result.
                mPushAgent.addAlias(result.getData().getStoreUuid(), "pushService", new UTrack.ICallBack() {
                    @Override
                    public void onMessage(boolean isSuccess, String message) {

                    }
                });
                mPushAgent.setAlias(result.getData().getStoreUuid(), "pushService", new UTrack.ICallBack() {
                    @Override
                    public void onMessage(boolean isSuccess, String message) {

                    }
                });
                // Store state and audit reason are saved before LoginUtils.toLogin receives the
                // result.
                UserCentenerUtils.setStoreState(mActivity, result.getStoreState());//设置店铺状态
                UserCentenerUtils.setAuditFailReason(mActivity,result.getAuditFailReason());
                LoginUtils.toLogin(mActivity, result);
                // A version of "0" leads to the reset-password prompt. Any other value, null
                // included (the constant-first equals handles null), resets the failed-login count
                // and goes straight to the main screen.
                if ("0".equals(result.getVersion())) {
                    showHintDialog(VerificationMobileActivity.this);
                } else {
                    UserCentenerUtils.setLoginFaileNum(mActivity, 0);
                    MainActivity.startActionActivity(mActivity);
                    finish();
                }
            }

            @Override
            public void onFailure(String returnCode, String msg) {
                dismissWaitDialog();
                ToastUtil.showShort(mActivity, msg + returnCode);
            }
        });
    }

    /**
     * Static, so it gets the activity as a parameter. Because the dialog is not cancelable, one of
     * the two buttons must be chosen. Cancel follows the normal path to MainActivity. Reset opens
     * ChangePasswordActivity with "1" and does not finish this activity.
     */
    private static void showHintDialog(AppCompatActivity mActivity) {
        MessageDialog.build(mActivity).setCancelButton("取消").setOkButton("重设").setMessage("首次登录是否需要重设密码?").setCancelable(false)
                .setOnCancelButtonClickListener(new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        UserCentenerUtils.setLoginFaileNum(mActivity, 0);
                        MainActivity.startActionActivity(mActivity);
                        mActivity.finish();
                        return false;
                    }
                }).setOnOkButtonClickListener(new OnDialogButtonClickListener() {
            @Override
            public boolean onClick(BaseDialog baseDialog, View v) {
                ChangePasswordActivity.startActionActivity(mActivity, "1");
                return false;
            }
        }).show();
    }

    /**
     * An inner class rather than a static one, so it can reach verificaGetCodeTv on the enclosing
     * activity.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            // Checks the view because unbind() sets verificaGetCodeTv to null.
            if (ObjectUtils.isNotEmpty(verificaGetCodeTv)) {
                verificaGetCodeTv.setText("获取验证码");
                verificaGetCodeTv.setClickable(true);
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            if (ObjectUtils.isNotEmpty(verificaGetCodeTv)) {
                verificaGetCodeTv.setClickable(false);
                // Integer division drops the remainder, so 9 999 ms left shows "9".
                verificaGetCodeTv.setText(millisUntilFinished / 1000 + " 秒后可重发");
            }
        }
    }
}
