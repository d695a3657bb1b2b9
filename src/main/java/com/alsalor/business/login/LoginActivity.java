/*
 * Login screen with two modes that tv_login_type switches between: account and password login, and
 * phone login, where a locally drawn picture code must match before the number is handed to
 * VerificationMobileActivity. Password login calls doStoreLogin directly or, when
 * UrlConfig.getIsAuto() is true, first fetches an access token on a new thread and then logs in.
 * Each failed login raises a stored failure count; at 6 or more the picture-code row appears and
 * flag makes it mandatory. On success the code registers push aliases, saves store state, passes
 * the result to LoginUtils.toLogin, then either shows a password-reset prompt or opens
 * MainActivity.
 */
package com.alsalor.business.login;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.alsalor.business.base.BasePermissionActivity;
import com.alsalor.business.config.CommonCallback;
import com.alsalor.business.config.UrlConfig;
import com.alsalor.business.interfaces.OnNoDoubleClickListener;
import com.alsalor.business.mine.activity.ChangePasswordActivity;
import com.alsalor.business.other.SelectNetworkActivity;
import com.alsalor.business.other.WebViewActivity;
import com.alsalor.business.utils.UserCentenerUtils;
import com.ralnolor.library.http.callback.MKListener;
import com.ralnolor.library.model.base.QWBaseObject;
import com.ralnolor.library.model.home.DoLoginModel;
import com.ralnolor.library.uikit.CircleImageView;
import com.ralnolor.library.utils.AppManager;
import com.ralnolor.library.utils.LoginCodeUtils;
import com.ralnolor.library.utils.TimeUtils;
import com.ralnolor.library.utils.ToastUtil;
import com.ralnolor.library.utils.VerifyUtils;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

import java.util.List;

public class LoginActivity extends BasePermissionActivity {

    @BindView(R.id.login_phone_show_iv)
    ImageView loginPhoneShowIv;
    @BindView(R.id.login_username_et)
    EditText loginUsernameEt;
    @BindView(R.id.login_username_del_iv)
    ImageView loginUsernameDelIv;
    @BindView(R.id.login_pwd_et)
    EditText loginPwdEt;
    @BindView(R.id.login_find_tv)
    TextView loginFindTv;
    @BindView(R.id.login_tv)
    TextView loginTv;
    @BindView(R.id.ll_login_ver)
    LinearLayout llLoginVer;
    @BindView(R.id.ll_login_pwd)
    LinearLayout llLoginPwd;
    @BindView(R.id.tv_login_type)
    TextView tvLoginType;
    @BindView(R.id.et_login_ver)
    EditText etLoginVer;
    @BindView(R.id.login_line1)
    View loginLine1;
    @BindView(R.id.login_line2)
    View loginLine2;
    @BindView(R.id.login_line3)
    View loginLine3;
    @BindView(R.id.iv_login_ver)
    ImageView ivLoginVer;
    @BindView(R.id.selectCiv)
    CircleImageView selectCiv;


    private boolean isPwdShow = false;
    /**
     * true while in password mode, false in phone mode; tv_login_type toggles it and login_tv
     * branches on it.
     */
    private boolean type = true;
    /**
     * Working copy of the failure count; onFailure reloads it from UserCentenerUtils before adding
     * one, so failures from earlier sessions still count.
     */
    private int loginFaileNum = 0;
    /**
     * In password mode, flag makes the picture code mandatory. It is set once failures reach 6,
     * and cleared after a successful login.
     */
    private boolean flag = false;
    private LoginCodeUtils codeUtils;
    /**
     * Requested under request code 30; requestResultPermission shows a hint toast if any of them
     * is denied.
     */
    private String[] permission = {Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.SEND_SMS};

    private PushAgent mPushAgent;

    public static void startActionActivity(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onViewCreated(Bundle bundle) {
        startRequestPermission(30, getString(R.string.permission), permission);
        // Binding must come before initView and the selectCiv listener, which both use @BindView
        // fields.
        ButterKnife.bind(this);
        codeUtils = LoginCodeUtils.getInstance();
        mPushAgent = PushAgent.getInstance(this);
        initView();
        // Taps within 1500 ms of the last accepted one are ignored, so the network selector is not
        // opened twice.
        selectCiv.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                SelectNetworkActivity.startActionActivity(mActivity);
            }
        });
    }


    /**
     * 获取token
     */
    private void getAutoToken(boolean type, String userName, String pwd) {
        // On success both tokens are stored and countDown gets expires_in multiplied by 1000L, for
        // example 7200 becomes 7200000, with the long literal keeping the product in long
        // arithmetic. Then doLogin runs with the same credentials. Failure and error only close
        // the wait dialog, with no message shown.
        API.getToken(type, userName, pwd, new MKListener() {
            @Override
            public void onSuccess(QWBaseObject obj) {
                dismissWaitDialog();
                UserCentenerUtils.setSuperToken(mActivity, obj.getAccess_token());
                UserCentenerUtils.setRefreshToken(mActivity, obj.getRefresh_token());
                countDown(obj.getExpires_in() * 1000L);
                doLogin(userName,pwd);

            }

            @Override
            public void onFail(QWBaseObject obj) {
                dismissWaitDialog();
            }

            @Override
            public void onError() {
                dismissWaitDialog();
            }
        });

    }

    /**
     * 用户名密码登录
     *
     * @param userName
     * @param pwd
     */
    private void doLogin(String userName, String pwd) {
        API.doStoreLogin(userName, pwd, new CommonCallback<DoLoginModel>() {
            @Override
            public void onSuccess(DoLoginModel result) {
                dismissWaitDialog();
                // A success clears the picture-code requirement and the in-memory failure count.
                flag = false;
                loginFaileNum = 0;
                // The store UUID is registered as a push alias of type "pushService" through both
                // addAlias and setAlias; neither result is checked.
                mPushAgent.addAlias(result.getData().getStoreUuid(), "pushService", new UTrack.ICallBack() {
                    @Override
                    public void onMessage(boolean isSuccess, String message) {

                    }
                });
                mPushAgent.setAlias(result.getData().getStoreUuid(), "pushService", new UTrack.ICallBack() {
                    @Override
                    public void onMessage(boolean b, String s) {

                    }
                });
                UserCentenerUtils.setStoreState(LoginActivity.this, result.getStoreState());
                UserCentenerUtils.setAuditFailReason(LoginActivity.this, result.getAuditFailReason());
                LoginUtils.toLogin(LoginActivity.this, result);
                // When getVersion() is "0" the reset prompt decides where to go next; otherwise
                // the stored failure count is reset to 0 and MainActivity replaces this screen.
                if ("0".equals(result.getVersion())) {
                    showHintDialog(LoginActivity.this);
                } else {
                    UserCentenerUtils.setLoginFaileNum(mActivity, 0);
                    MainActivity.startActionActivity(mActivity);
                    finish();
                }
            }

            @Override
            public void onFailure(String errCode, String errMsg) {
                dismissWaitDialog();
                ToastUtil.showShort(mActivity, errMsg + errCode);
                // Example: a stored count of 5 becomes 6, which meets the threshold of 6; the code
                // row and divider lines appear, a new picture code is drawn and flag is set, so
                // later password logins need the code.
                loginFaileNum = UserCentenerUtils.getLoginFaileNum(mActivity) + 1;
                UserCentenerUtils.setLoginFaileNum(mActivity, loginFaileNum);
                if (UserCentenerUtils.getLoginFaileNum(mActivity) >= 6) {
                    loginLine1.setVisibility(View.VISIBLE);
                    loginLine2.setVisibility(View.VISIBLE);
                    loginLine3.setVisibility(View.VISIBLE);
                    llLoginVer.setVisibility(View.VISIBLE);
                    ivLoginVer.setImageBitmap(codeUtils.createBitmap());
                    flag = true;
                }
            }
        });
    }

    /**
     * 在子线程中获取token并登录
     *
     * @param type
     * @param userName
     * @param pwd
     */
    private void doAutoLogin(boolean type, String userName, String pwd) {
        // getAutoToken runs on a new thread; only this path is used when UrlConfig.getIsAuto() is
        // true, and login_tv always passes type false here.
        new Thread(new Runnable() {
            @Override
            public void run() {
                getAutoToken(type, userName, pwd);
            }
        }).start();
    }

    /**
     * Starts in password mode with the picture-code row hidden, matching type's initial true.
     */
    private void initView() {
        loginUsernameEt.setHint("请输入用户名或手机号");
        llLoginVer.setVisibility(View.GONE);
        llLoginPwd.setVisibility(View.VISIBLE);
        tvLoginType.setText("手机动态密码登录");

    }

    @OnClick({R.id.login_phone_show_iv, R.id.login_username_del_iv, R.id.login_register_tv, R.id.login_find_tv, R.id.login_tv, R.id.tv_login_type, R.id.iv_login_ver})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_phone_show_iv:
                // Flips between masked and plain password text; isPwdShow tracks the state so the
                // icon matches it.
                if (isPwdShow) {
                    loginPwdEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    isPwdShow = false;
                    loginPhoneShowIv.setImageResource(R.mipmap.icon_pwd_hide);
                } else {
                    loginPwdEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    isPwdShow = true;
                    loginPhoneShowIv.setImageResource(R.mipmap.icon_pwd_show);
                }
                break;
            case R.id.login_username_del_iv:
                loginUsernameEt.setText("");
                break;
            case R.id.login_register_tv:
                // The register page opens in WebViewActivity with the current timestamp appended
                // to the URL on each open.
                WebViewActivity.startActionActivity(mActivity, UrlConfig.getBaseWebUrl() + "/#/register?" + "&timestamp=" + TimeUtils.timestamp(), "");
                break;
            case R.id.login_find_tv:
                ForgetPasswordActivity.startActionActivity(mActivity);
                break;
            case R.id.tv_login_type:
                // Switching to phone mode limits input to 22 characters, uses the phone keyboard,
                // hides the password row, shows the code row and draws a fresh picture code.
                if (type) {
                    type = false;
                    loginTv.setText("获取验证码");
                    tvLoginType.setText("账号密码登录");
                    loginUsernameEt.setHint("请输入手机号");
                    loginUsernameEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(22)});
                    loginUsernameEt.setInputType(InputType.TYPE_CLASS_PHONE);
                    llLoginPwd.setVisibility(View.GONE);
                    llLoginVer.setVisibility(View.VISIBLE);
                    loginLine2.setVisibility(View.GONE);
                    loginLine3.setVisibility(View.VISIBLE);
                    ivLoginVer.setImageBitmap(codeUtils.createBitmap());
                    codeUtils.getCode();
                } else {
                    // Switching back shows the code row and its line only while flag is set, so a
                    // code required after repeated failures stays visible.
                    type = true;
                    loginTv.setText("登录");
                    tvLoginType.setText("手机动态密码登录");
                    loginUsernameEt.setHint("请输入用户名或手机号");
                    loginUsernameEt.setInputType(InputType.TYPE_CLASS_TEXT);
                    llLoginVer.setVisibility(flag ? View.VISIBLE : View.GONE);
                    llLoginPwd.setVisibility(View.VISIBLE);
                    loginLine3.setVisibility(flag ? View.VISIBLE : View.GONE);
                    loginLine2.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.iv_login_ver:
                // Tapping the picture redraws it with a new code.
                ivLoginVer.setImageBitmap(codeUtils.createBitmap());
                codeUtils.getCode();
                break;
            case R.id.login_tv:
                if (type) {
                    if (TextUtils.isEmpty(loginUsernameEt.getText().toString().trim())) {
                        ToastUtil.showShort(mActivity, "请输入用户名或手机号");
                        return;
                    }
                    if (TextUtils.isEmpty(loginPwdEt.getText().toString().trim())) {
                        ToastUtil.showShort(mActivity, "请输入密码");
                        return;
                    }
                    // The picture code is checked only once flag is set; the comparison is an
                    // exact String.equals on the trimmed input.
                    if (flag && TextUtils.isEmpty(etLoginVer.getText().toString().trim())) {
                        ToastUtil.showShort(mActivity, "请输入验证码");
                        return;
                    }
                    if (flag && !codeUtils.getCode().equals(etLoginVer.getText().toString().trim())) {
                        ToastUtil.showShort(mActivity, "请输入正确的验证码");
                        return;
                    }
                    // Every callback path in doLogin and getAutoToken closes this wait dialog.
                    showWaitDialog();
                    if (UrlConfig.getIsAuto()) {
                        doAutoLogin(false, loginUsernameEt.getText().toString().trim(), loginPwdEt.getText().toString().trim());
                    } else {
                        doLogin(loginUsernameEt.getText().toString().trim(), loginPwdEt.getText().toString().trim());
                    }
                } else {
                    // Phone mode sends no request here: after the number format and picture code
                    // pass, the number goes to VerificationMobileActivity.
                    if (TextUtils.isEmpty(loginUsernameEt.getText().toString().trim())) {
                        ToastUtil.showShort(mActivity, "请输入手机号");
                        return;
                    }
                    if (!VerifyUtils.isMobile(loginUsernameEt.getText().toString().trim())) {
                        ToastUtil.showShort(mActivity, "请输入正确格式的手机号码");
                        return;
                    }
                    if (TextUtils.isEmpty(etLoginVer.getText().toString().trim())) {
                        ToastUtil.showShort(mActivity, "请输入验证码");
                        return;
                    }
                    if (!codeUtils.getCode().equals(etLoginVer.getText().toString().trim())) {
                        ToastUtil.showShort(mActivity, "请输入正确的验证码");
                        return;
                    }
                    VerificationMobileActivity.startActionActivity(mActivity, loginUsernameEt.getText().toString().trim());
                }
                break;
        }
    }

    /**
     * Static, so it works only through the passed activity. setCancelable(false) forces a choice:
     * Cancel resets the stored failure count, opens MainActivity and finishes the login screen,
     * while Reset opens ChangePasswordActivity with "1" and leaves the login screen in place.
     */
    private static void showHintDialog(AppCompatActivity mActivity) {
        MessageDialog.build(mActivity)
                .setCancelButton("取消")
                .setOkButton("重设")
                .setMessage("首次登录是否需要重设密码?")
                .setCancelable(false)
                .setOnCancelButtonClickListener(new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        UserCentenerUtils.setLoginFaileNum(mActivity, 0);
                        MainActivity.startActionActivity(mActivity);
                        mActivity.finish();
                        return false;
                    }
                })
                .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        ChangePasswordActivity.startActionActivity(mActivity, "1");
                        return false;
                    }
                }).show();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back on this screen calls AppManager.AppExit and consumes the key, instead of the
        // default handling of the key.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            AppManager.getAppManager().AppExit(mActivity, true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void requestResultPermission(List<String> listGranted, List<String> listDenied, int requestCode) {
        // Nothing to report when every permission was granted; 30 matches the request made in
        // onViewCreated.
        if (listDenied.isEmpty()) {
            return;
        }
        if (requestCode == 30) {
            ToastUtil.showShort(this, R.string.permission_hint);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }
}
