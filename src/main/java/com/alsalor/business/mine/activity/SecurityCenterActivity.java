/*
 * Shows the security settings screen. On every resume it asks the server for the bound mobile
 * number, then shows it masked or shows a prompt to bind one, and records which case applies in
 * type. Taps on the three rows open the password, mobile and payment-password screens, and the
 * mobile screen receives type and the shown number. The payment-password row is shown after a
 * successful query and hidden after a failed one.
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
import com.ralnolor.library.model.base.QWBaseResponse;
import com.ralnolor.library.utils.StringUtils;
import com.ralnolor.library.utils.ToastUtil;

public class SecurityCenterActivity extends BaseActivity {

    @BindView(R.id.security_change_mobile_tv)
    TextView tvMobile;
    @BindView(R.id.security_change_mobile_hint_tv)
    TextView tvHintMobile;

    /**
     * Set on each successful query and passed to ChangeMobileActivity; it keeps its previous
     * value, "0" at first, when the query fails.
     */
    private String type ="0";//0:修改手机号  1:绑定手机号

    public static void startActionActivity(Context context) {
        Intent intent = new Intent(context, SecurityCenterActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        ButterKnife.bind(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        getBandMobile();
    }

    private void getBandMobile(){
        API.getBandMobile(new CommonCallback<QWBaseResponse>() {
            @Override
            public void onSuccess(QWBaseResponse respone) {
                findViewById(R.id.security_setpwd_ll).setVisibility(View.VISIBLE);
                // Either part being present counts as bound; for example, first "138" and last
                // "0000" show "138****0000".
                if (!StringUtils.isEmpty(respone.getFirstMobile()) || !StringUtils.isEmpty(respone.getLastMobile())){
                    String phoneStr = respone.getFirstMobile()+"****"+respone.getLastMobile();
                    type="0";
                    tvHintMobile.setText("修改手机号码");
                    tvMobile.setText(phoneStr);
                }else{
                    type="1";//绑定
                    tvHintMobile.setText("绑定手机号码");
                    tvMobile.setText("");
                }

            }

            @Override
            public void onFailure(String code, String message) {
                findViewById(R.id.security_setpwd_ll).setVisibility(View.GONE);
                ToastUtil.showShort(mActivity, message + code);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_security;
    }

    @OnClick({R.id.security_change_pwd_ll, R.id.security_change_mobile_ll,R.id.security_setpwd_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.security_change_pwd_ll:
                ChangePasswordActivity.startActionActivity(mActivity,"0");
                break;
            case R.id.security_change_mobile_ll:
                // In the bind case the text was set empty, so an empty number is passed.
                ChangeMobileActivity.startActionActivity(mActivity,type,tvMobile.getText().toString().trim());
                break;
            case R.id.security_setpwd_ll:
                ChangePaymentPwdActivity.startActionActivity(mActivity);
                break;
        }
    }
}
