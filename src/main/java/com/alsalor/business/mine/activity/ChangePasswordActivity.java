/*
 * Lets the user change the login password. The save button reads the three fields and checks them
 * in order, and only then calls API.updatePassword behind a wait dialog. The callback closes the
 * dialog on either outcome. On success, the type extra passed to startActionActivity decides
 * whether the screen simply closes or also resets the failed-login count and restarts the app at
 * MainActivity.
 */
package com.alsalor.business.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.alsalor.business.API;
import com.alsalor.business.MainActivity;
import com.alsalor.business.R;
import com.alsalor.business.base.BaseActivity;
import com.alsalor.business.config.CommonCallbackNew;
import com.alsalor.business.interfaces.OnNoDoubleClickListener;
import com.alsalor.business.utils.UserCentenerUtils;
import com.ralnolor.library.model.base.QWBaseResponse;
import com.ralnolor.library.utils.StringUtils;
import com.ralnolor.library.utils.ToastUtil;

/**
 * 修改登录密码。type "0"：安全中心进入，成功后关闭；type "1"：首次登录重设，成功后进入首页
 */
public class ChangePasswordActivity extends BaseActivity {

    private EditText oldPwdEt, newPwdEt, confirmPwdEt;
    private String type;

    public static void startActionActivity(Context context, String type) {
        Intent intent = new Intent(context, ChangePasswordActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_password;
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        // This is null when the activity starts without the extra; the "1".equals(type) test below
        // then just falls through to finish().
        type = getIntent().getStringExtra("type");
        oldPwdEt = findViewById(R.id.change_pwd_old_et);
        newPwdEt = findViewById(R.id.change_pwd_new_et);
        confirmPwdEt = findViewById(R.id.change_pwd_confirm_et);
        findViewById(R.id.change_pwd_save_tv).setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                save();
            }
        });
    }

    /**
     * The checks stop at the first failure with a toast: an empty old password, a new password
     * rated "低" by StringUtils.checkPassword, or a new password that differs from the
     * confirmation. All three inputs are trimmed first, so "abc123 " and "abc123" count as equal.
     */
    private void save() {
        String oldPwd = oldPwdEt.getText().toString().trim();
        String newPwd = newPwdEt.getText().toString().trim();
        if (TextUtils.isEmpty(oldPwd)) {
            ToastUtil.showShort(mActivity, "请输入原密码");
            return;
        }
        if (StringUtils.checkPassword(newPwd).equals("低")) {
            ToastUtil.showShort(mActivity, "请输入密码长度在6-18位之间,只能包含字母,数字或下划线。");
            return;
        }
        if (!newPwd.equals(confirmPwdEt.getText().toString().trim())) {
            ToastUtil.showShort(mActivity, "两次输入的密码不一致");
            return;
        }
        showWaitDialog();
        API.updatePassword(oldPwd, newPwd, new CommonCallbackNew<QWBaseResponse>() {
            @Override
            public boolean isContextOver() {
                // Hands the activity's isOver() state to the callback.
                return isOver();
            }

            @Override
            public void onSuccess(QWBaseResponse response) {
                dismissWaitDialog();
                ToastUtil.showShort(mActivity, "密码修改成功");
                if ("1".equals(type)) {
                    // Clears the failed-login counter kept by UserCentenerUtils before leaving for
                    // the home page.
                    UserCentenerUtils.setLoginFaileNum(mActivity, 0);
                    // 清空任务栈（含登录页）后进入首页
                    Intent intent = new Intent(mActivity, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
                finish();
            }

            @Override
            public void onFailure(String code, String message) {
                dismissWaitDialog();
                // Message and code are joined with no separator, so message "wrong password" with
                // code "1002" shows "wrong password1002".
                ToastUtil.showShort(mActivity, message + code);
            }
        });
    }
}
