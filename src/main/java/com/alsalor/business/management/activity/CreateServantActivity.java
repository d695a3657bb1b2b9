/*
 * Form for creating a service account, or for viewing and resubmitting an existing one, opened
 * with an optional StoreAccountModel under the "model" extra. An existing model prefills the
 * account, name and mobile fields but leaves both password fields empty. Tapping the submit layout
 * validates every field, checks that the two passwords match and that the password does not begin
 * with a digit. It then calls addOrUpdateStoreAccount with the model's uuid when editing, or a
 * null uuid when creating.
 */
package com.alsalor.business.management.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alsalor.business.API;
import com.alsalor.business.R;
import com.alsalor.business.base.BaseActivity;
import com.alsalor.business.config.CommonCallback;
import com.alsalor.business.utils.ObjectUtils;
import com.ralnolor.library.model.home.DoLoginModel;
import com.ralnolor.library.model.mine.StoreAccountModel;
import com.ralnolor.library.uikit.TitleBar;
import com.ralnolor.library.utils.ToastUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CreateServantActivity extends BaseActivity {

    @BindView(R.id.createServantTitle)
    TitleBar createServantTitle;
    @BindView(R.id.createServantIdEt)
    EditText createServantIdEt;
    @BindView(R.id.createServantNameEt)
    EditText createServantNameEt;
    @BindView(R.id.createServantMobileEt)
    EditText createServantMobileEt;
    @BindView(R.id.createServantPwdEt)
    EditText createServantPwdEt;
    @BindView(R.id.createServantRepwdEt)
    EditText createServantRepwdEt;
    @BindView(R.id.createServantSubmitTv)
    TextView createServantSubmitTv;
    @BindView(R.id.createServantSubmitLl)
    RelativeLayout createServantSubmitLl;

    /**
     * Account being shown; null or empty means create mode.
     */
    private StoreAccountModel model;
    private Pattern pattern;
    private Matcher matcher;
    /**
     * Stays null unless a model was passed, and is copied from the model on each submit rather
     * than at load time.
     */
    String uuid;

    @Override
    protected int getLayoutId() {
        return R.layout.create_servant;
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        model = (StoreAccountModel) getIntent().getSerializableExtra("model");
        if (ObjectUtils.isNotEmpty(model)) {
            createServantTitle.setTitle("详情");
            createServantIdEt.setText(model.getLoginName());
            createServantNameEt.setText(model.getName());
            createServantMobileEt.setText(model.getMobile());
            // Passwords are not prefilled, so the checks below force the user to type them again
            // on every submit, edits included.
            createServantPwdEt.setText("");
            createServantRepwdEt.setText("");
        } else {
            createServantTitle.setTitle("创建服务者");
        }
    }

    public static void startActionActivity(Context context, StoreAccountModel model) {
        Intent intent = new Intent(context, CreateServantActivity.class);
        intent.putExtra("model", model);
        context.startActivity(intent);
    }

    @OnClick(R.id.createServantSubmitLl)
    public void onViewClicked() {
        if (ObjectUtils.isNotEmpty(model)) {
            uuid = model.getUuid();
        }
        // Checks run in this order and stop at the first empty field, each with its own toast.
        if (TextUtils.isEmpty(createServantIdEt.getText().toString().trim())) {
            ToastUtil.showShort(mActivity, "请输入服务者账号");
            return;
        }
        if (TextUtils.isEmpty(createServantNameEt.getText().toString().trim())) {
            ToastUtil.showShort(mActivity, "请输入服务者姓名");
            return;
        }
        if (TextUtils.isEmpty(createServantMobileEt.getText().toString().trim())) {
            ToastUtil.showShort(mActivity, "请输入手机号码");
            return;
        }
        if (TextUtils.isEmpty(createServantPwdEt.getText().toString().trim())) {
            ToastUtil.showShort(mActivity, "请输入密码");
            return;
        }
        if (TextUtils.isEmpty(createServantRepwdEt.getText().toString().trim())) {
            ToastUtil.showShort(mActivity, "请确认密码");
            return;
        }
        if (!createServantPwdEt.getText().toString().trim().equals(createServantRepwdEt.getText().toString().trim())) {
            ToastUtil.showShort(mActivity, "请确保两次密码一致");
            return;
        }
        // The trimmed non-empty check above guarantees at least one character, so substring(0, 1)
        // cannot throw. The pattern [0-9]* matches a single digit, so for example "1abc" is
        // rejected and "a123" passes.
        matcher = Pattern.compile("[0-9]*").matcher(createServantPwdEt.getText().toString().substring(0, 1));
        if (matcher.matches()) {
            ToastUtil.showShort(mActivity, "密码不能以数字开头");
            return;
        }

        // The trimmed password is sent. On success the screen closes; on failure only the server
        // message is shown and the form stays open.
        showWaitDialog();
        API.addOrUpdateStoreAccount(uuid, createServantIdEt.getText().toString().trim(),
                createServantNameEt.getText().toString().trim(),
                createServantMobileEt.getText().toString().trim(),
                createServantPwdEt.getText().toString().trim(),
                new CommonCallback<DoLoginModel>() {
                    @Override
                    public void onSuccess(DoLoginModel model) {
                        dismissWaitDialog();
                        finish();
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        dismissWaitDialog();
                        ToastUtil.showShort(mActivity, message);
                    }
                });
    }
}
