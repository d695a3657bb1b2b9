/*
 * Collects a six-digit withdrawal password and, depending on the type extra, either checks the old
 * one or sets a new one. Type 0 checks the entered password with the server; on success it reopens
 * this same screen with type 2 and that password as oldPwd, then finishes. Type 2 sends the old
 * and new passwords together, and any other type sets the new password through
 * changeVirtualPwdByCode. The next button acts only once the password field reports itself
 * complete, which is tracked in flag.
 */
package com.alsalor.business.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alsalor.business.API;
import com.alsalor.business.R;
import com.alsalor.business.base.BaseActivity;
import com.alsalor.business.config.CommonCallback;
import com.ralnolor.library.model.base.QWBaseResponse;
import com.ralnolor.library.uikit.TitleBar;
import com.ralnolor.library.utils.StringUtils;
import com.ralnolor.library.utils.ToastUtil;
import com.maning.pswedittextlibrary.MNPasswordEditText;

/**
 * 验证原提现密码或设定新提现密码
 */
public class VerifyPwdActivity extends BaseActivity {

    @BindView(R.id.verify_titileBar)
    TitleBar verifyTitileBar;
    @BindView(R.id.verify_tv)
    TextView verifyTv;
    @BindView(R.id.next_bt)
    Button nextBt;
    /**
     * Looked up by hand in onViewCreated rather than bound, so it can be used only after that
     * call.
     */
    MNPasswordEditText mPswEditText;
    /**
     * True only while the password field is complete; the same change also switches the button's
     * background.
     */
    private boolean flag = false;
    private int type; //0是验证原提现密码，2是用原密码设定新密码，其他是用验证码设定新密码
    /**
     * Read from the intent in onViewCreated; only the type 2 branch uses it.
     */
    private String oldPwd; //原密码


    /**
     * Both extras are always put; onViewCreated treats a missing type as 0.
     */
    public static void startActionActivity(Context context, int type, String oldPwd) {
        Intent intent = new Intent(context, VerifyPwdActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("oldPwd", oldPwd);
        context.startActivity(intent);
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        type = getIntent().getIntExtra("type", 0);
        oldPwd = getIntent().getStringExtra("oldPwd");
        mPswEditText = (MNPasswordEditText) findViewById(R.id.mPswEditText);
        mPswEditText.setOnTextChangeListener(new MNPasswordEditText.OnTextChangeListener() {
            @Override
            public void onTextChange(String text, boolean isComplete) {
                // isComplete switches the button between its two backgrounds and arms or disarms
                // onViewClicked.
                if (isComplete) {
                    nextBt.setBackground(getResources().getDrawable(R.drawable.shape_circle_bg_2594e8_26));
                    flag = true;
                } else {
                    nextBt.setBackground(getResources().getDrawable(R.drawable.shape_circle_bg_92c9f3_26));
                    flag = false;
                }
            }
        });

        // Type 0 gets the verify wording and 下一步; every other type, including 2, gets the
        // set-new-password wording and 完成.
        if (type == 0) {
            verifyTitileBar.setTitle("验证原提现密码");
            verifyTv.setText("验证原六位数字提现密码");
            nextBt.setText("下一步");

        } else {
            verifyTitileBar.setTitle("设定提现密码");
            verifyTv.setText("设定新六位数字提现密码");
            nextBt.setText("完成");
        }


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verify_pwd;
    }


    @OnClick(R.id.next_bt)
    public void onViewClicked() {
        // Taps made before the field is complete are ignored without any message.
        if (flag) {
            // Checks for an empty value after trimming; with flag already set, this toast only
            // catches what completion did not.
            if (StringUtils.isEmpty(mPswEditText.getText().toString().trim())) {
                ToastUtil.showShort(mActivity, "请输入密码");
                return;
            }

            if (type == 0) {
                checkOldVirtualPwd(mPswEditText.getText().toString().trim());
            } else if (type == 2) {
                changeVirtualPwdByOldPwd(oldPwd, mPswEditText.getText().toString().trim());
            } else {
                changeVirtualPwdByCode(mPswEditText.getText().toString().trim());
            }
        }
    }

    /**
     * 输入旧密码，设置新密码
     * changeVirtualPwdByOldPwd
     */
    private void changeVirtualPwdByOldPwd(String oldPwd, String newPwd) {
        showWaitDialog();
        API.changeVirtualPwdByOldPwd(oldPwd, newPwd, new CommonCallback<QWBaseResponse>() {
            @Override
            public void onSuccess(QWBaseResponse response) {
                dismissWaitDialog();
                ToastUtil.showShort(mActivity, response.getMessage());
                // On success the server's message is shown and the screen closes; on failure it
                // stays open so the user can try again.
                VerifyPwdActivity.this.finish();

            }

            @Override
            public void onFailure(String errCode, String errMsg) {
                dismissWaitDialog();
                ToastUtil.showShort(mActivity, errMsg + errCode);

            }

        });
    }

    /**
     * 校验原虚拟币密码
     * checkOldVirtualPwd
     */
    private void checkOldVirtualPwd(String oldPwd) {
        showWaitDialog();
        API.checkOldVirtualPwd(oldPwd, new CommonCallback<QWBaseResponse>() {
            @Override
            public void onSuccess(QWBaseResponse response) {
                dismissWaitDialog();
                ToastUtil.showShort(mActivity, response.getMessage());
                // The field's current text, which was just verified, becomes oldPwd for the type 2
                // screen. The user then enters the new password, and both go to
                // changeVirtualPwdByOldPwd.
                VerifyPwdActivity.startActionActivity(mActivity, 2, mPswEditText.getText().toString().trim());
                VerifyPwdActivity.this.finish();
            }

            @Override
            public void onFailure(String errCode, String errMsg) {
                dismissWaitDialog();
                ToastUtil.showShort(mActivity, errMsg + errCode);
            }

        });
    }


    /**
     * 设置虚拟币密码
     * changeVirtualPwdByCode
     */
    private void changeVirtualPwdByCode(String virtualPwd) {
        showWaitDialog();
        API.changeVirtualPwdByCode(virtualPwd, new CommonCallback<QWBaseResponse>() {
            @Override
            public void onSuccess(QWBaseResponse response) {
                dismissWaitDialog();
                ToastUtil.showShort(mActivity, response.getMessage());
                VerifyPwdActivity.this.finish();
            }

            @Override
            public void onFailure(String errCode, String errMsg) {
                dismissWaitDialog();
                ToastUtil.showShort(mActivity, errMsg + errCode);

            }

        });
    }
}
