/*
 * Creates a staff account for the current store. On start it fetches the store's roles and keeps
 * two parallel copies: models holds the role objects and dataList holds their names in the same
 * order, so a picker index maps straight to models[index]. Picking a role stores its uuid.
 * Submitting checks the form fields in a fixed order and stops at the first problem with a toast;
 * only when all checks pass does it send the account to API.addStoreAccount, closing the screen on
 * success.
 */
package com.alsalor.business.management.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.addapp.pickers.listeners.OnItemPickListener;
import cn.addapp.pickers.picker.SinglePicker;

import com.alsalor.business.API;
import com.alsalor.business.R;
import com.alsalor.business.base.BaseActivity;
import com.alsalor.business.config.CommonCallback;
import com.alsalor.business.utils.ObjectUtils;
import com.alsalor.business.utils.UserCentenerUtils;
import com.ralnolor.library.model.home.DoLoginModel;
import com.ralnolor.library.model.mine.AccountResponse;
import com.ralnolor.library.model.mine.RoleModel;
import com.ralnolor.library.uikit.TitleBar;
import com.ralnolor.library.utils.ToastUtil;

import java.util.ArrayList;

/**
 * 描述：新建员工账号
 */
public class CreateAccountActivity extends BaseActivity {

    @BindView(R.id.create_titleBar)
    TitleBar createTitleBar;
    @BindView(R.id.createNameEt)
    EditText createNameEt;
    @BindView(R.id.createUserNameEt)
    EditText createUserNameEt;
    @BindView(R.id.createMobileEt)
    EditText createMobileEt;
    @BindView(R.id.createPwdEt)
    EditText createPwdEt;
    @BindView(R.id.createRepwdEt)
    EditText createRepwdEt;
    @BindView(R.id.createRoleTv)
    TextView createRoleTv;
    @BindView(R.id.createSubmitTv)
    TextView createSubmitTv;
    private SinglePicker<String> picker;
    /**
     * Role names shown in the picker; they are filled from the role list and indexed the same way
     * as models.
     */
    private ArrayList<String> dataList = new ArrayList<>();
    /**
     * Uuid of the picked role; while it is empty or null, submission is blocked.
     */
    private String roleUuid;
    private RoleModel[] models;

    public static void startActionActivity(Context context) {
        Intent intent = new Intent(context, CreateAccountActivity.class);
        context.startActivity(intent);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.create_account;
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        // If this request fails, dataList stays empty, so tapping the role field later shows a
        // toast instead of the picker.
        API.getStoreAccountRoleList(UserCentenerUtils.getStoreUuid(mActivity), new CommonCallback<AccountResponse>() {
            @Override
            public void onSuccess(AccountResponse response) {
                if (ObjectUtils.isNotEmpty(response.getListRole())) {
                    models = response.getListRole();
                    // Names are appended in array order, so roles [A, B] give dataList [A, B], and
                    // index i stays aligned with models[i].
                    for (int i = 0; i < response.getListRole().length; i++) {
                        dataList.add(response.getListRole()[i].getRoleName());
                    }
                } else {
                    ToastUtil.showShort(mActivity, "角色列表获取为空,请到PC端进行配置");
                }
            }

            @Override
            public void onFailure(String code, String message) {
                ToastUtil.showShort(mActivity, message + code);
            }
        });
    }

    @OnClick({R.id.createRoleTv, R.id.createSubmitTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.createRoleTv:
                // Opening the picker clears the earlier choice. If no item is picked, submit
                // reports that no role is selected, even though the old name is still shown.
                roleUuid = "";
                if (ObjectUtils.isEmpty(dataList)) {
                    ToastUtil.showShort(mActivity, "角色列表获取为空,请联系管理员");
                    return;
                }
                showSelect(dataList);
                break;
            case R.id.createSubmitTv:
                // The checks run from top to bottom, and the first one that fails shows its toast
                // and returns: name, username, mobile, password, confirmation, matching passwords,
                // then role. Each text is trimmed first, so spaces alone count as empty and " abc"
                // matches "abc".
                if (TextUtils.isEmpty(createNameEt.getText().toString().trim())) {
                    ToastUtil.showShort(mActivity, "请输入员工姓名");
                    return;
                } else if (TextUtils.isEmpty(createUserNameEt.getText().toString().trim())) {
                    ToastUtil.showShort(mActivity, "请输入用户名或手机号");
                    return;
                } else if (TextUtils.isEmpty(createMobileEt.getText().toString().trim())) {
                    ToastUtil.showShort(mActivity, "请输入手机号");
                    return;
                } else if (TextUtils.isEmpty(createPwdEt.getText().toString().trim())) {
                    ToastUtil.showShort(mActivity, "请输入密码");
                    return;
                } else if (TextUtils.isEmpty(createRepwdEt.getText().toString().trim())) {
                    ToastUtil.showShort(mActivity, "请确认密码");
                    return;
                } else if (!(createPwdEt.getText().toString().trim().equals(createRepwdEt.getText().toString().trim()))) {
                    ToastUtil.showShort(mActivity, "请确保两次密码一致");
                    return;
                } else if (TextUtils.isEmpty(roleUuid)) {
                    ToastUtil.showShort(mActivity, "请确认选择角色");
                    return;
                } else {
                    showWaitDialog();
                    // The trimmed values are sent in this order: store uuid, name, username,
                    // mobile, password, role uuid.
                    API.addStoreAccount(UserCentenerUtils.getStoreUuid(mActivity),
                            createNameEt.getText().toString().trim(),
                            createUserNameEt.getText().toString().trim(),
                            createMobileEt.getText().toString().trim(), createPwdEt.getText().toString().trim()
                            , roleUuid,
                            new CommonCallback<DoLoginModel>() {
                                @Override
                                public void onSuccess(DoLoginModel model) {
                                    dismissWaitDialog();
                                    // On success the screen closes; on failure it stays open with
                                    // the form intact and shows the message followed by the code.
                                    finish();
                                }

                                @Override
                                public void onFailure(String code, String message) {
                                    dismissWaitDialog();
                                    ToastUtil.showShort(mActivity, message + code);
                                }
                            });

                }

                break;
        }

    }

    /**
     * 显示角色选择器
     */
    private void showSelect(ArrayList<String> dataList) {
        picker = new SinglePicker<>(this, dataList);
        picker.setCanLoop(false);//禁用循环
        picker.setLineVisible(true);//显示上下两条横线
        picker.setTextSize(18);
        // Starts on the second role when there is more than one, and on the first otherwise: 3
        // roles give min(1, 2) = 1, and one role gives min(1, 0) = 0.
        picker.setSelectedIndex(Math.min(1, dataList.size() - 1));
        picker.setWheelModeEnable(true);
        picker.setLabel("");
        picker.setWeightEnable(true);
        picker.setWeightWidth(1);
        picker.setSelectedTextColor(0xFF279BAA);
        picker.setUnSelectedTextColor(0xFF999999);
        picker.setOnItemPickListener(new OnItemPickListener<String>() {

            @Override
            public void onItemPicked(int index, String item) {
                createRoleTv.setText(item);
                // The index is used directly on models, which relies on dataList and models having
                // the same order and length.
                roleUuid = models[index].getUuid();
            }
        });
        picker.show();
    }
}
