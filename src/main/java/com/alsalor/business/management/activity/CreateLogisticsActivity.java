/*
 * Screen for creating or editing a store logistics fee template, opened through
 * startActionActivity with an optional existing StoreTemplateModel and a template type. When a
 * model is passed, the form is prefilled and saving updates that template by its uuid; otherwise
 * saving adds a new one. Two toggle buttons act as a mutually exclusive choice between a
 * per-amount rule (price and fee fields, charge type 4) and a fixed-fee rule (charge type 5). The
 * title bar's right button validates the form, picks the charge type, calls the API and closes the
 * screen on success.
 */
package com.alsalor.business.management.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alsalor.business.API;
import com.alsalor.business.R;
import com.alsalor.business.base.BaseActivity;
import com.alsalor.business.config.CommonCallback;
import com.alsalor.business.interfaces.OnNoDoubleClickListener;
import com.alsalor.business.utils.ObjectUtils;
import com.alsalor.business.utils.UserCentenerUtils;
import com.ralnolor.library.model.home.DoLoginModel;
import com.ralnolor.library.model.management.StoreTemplateModel;
import com.ralnolor.library.uikit.TitleBar;
import com.ralnolor.library.utils.RuleUtils;
import com.ralnolor.library.utils.ToastUtil;

public class CreateLogisticsActivity extends BaseActivity {

    @BindView(R.id.account_titleBar)
    TitleBar titleBar;
    @BindView(R.id.templateNameEt)
    EditText templateNameEt;
    @BindView(R.id.freeMinAmountTb)
    ToggleButton freeMinAmountTb;
    @BindView(R.id.priceEt)
    EditText priceEt;
    @BindView(R.id.affixEt)
    EditText affixEt;
    @BindView(R.id.fixedAffixTb)
    ToggleButton fixedAffixTb;
    @BindView(R.id.fixedAffixEt)
    EditText fixedAffixEt;
    /**
     * Template being edited; null or empty means the screen creates a new template.
     */
    private StoreTemplateModel model;
    /**
     * Set on each save attempt to "4" or "5" from whichever toggle is checked, and read only by
     * the API call that follows.
     */
    private String chargeType;

    /**
     * The template travels under the extra key "bankCardInfoModel", which onViewCreated reads
     * back, so both sides must keep the same key. The template type is passed through unchanged to
     * either API call.
     */
    public static void startActionActivity(Context context, StoreTemplateModel storeTemplateModel, String templateType) {
        Intent intent = new Intent(context, CreateLogisticsActivity.class);
        intent.putExtra("bankCardInfoModel", storeTemplateModel);
        intent.putExtra("templateType", templateType);
        context.startActivity(intent);
    }

    private String templateType;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_create_logistics;
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        // Binding must come first; every view field used below is null until it runs.
        ButterKnife.bind(this);

        model = (StoreTemplateModel) getIntent().getSerializableExtra("bankCardInfoModel");
        templateType = getIntent().getStringExtra("templateType");
        // Each of the three amount fields gets a watcher that runs RuleUtils.decimal on the
        // editable text after every change.
        priceEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                RuleUtils.decimal(s);
            }
        });

        affixEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                RuleUtils.decimal(s);
            }
        });

        fixedAffixEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                RuleUtils.decimal(s);
            }
        });
        // Prefilling happens before the checked-change listeners are attached further down, so
        // checking a toggle here does not yet uncheck the other. The setText calls below already
        // pass through the watchers added above.
        if (ObjectUtils.isNotEmpty(model)) {
            titleBar.setTitle("编辑");
            templateNameEt.setText(model.getTemplateName());
            priceEt.setText(model.getLogisCoaddPricempany());
            affixEt.setText(model.getFreeMinAmount());
            fixedAffixEt.setText(model.getDefautAffix());
            // A fixed fee above zero selects the fixed rule: for example "5" turns on the fixed
            // toggle, while "0" or an empty value turns on the per-amount toggle. A stored value
            // that is not a number makes parseFloat throw NumberFormatException.
            if (!TextUtils.isEmpty(model.getDefautAffix()) && Float.parseFloat(model.getDefautAffix()) > 0) {
                fixedAffixTb.setChecked(true);
            } else {
                freeMinAmountTb.setChecked(true);
            }
        } else {
            titleBar.setTitle("保存");
        }


        priceEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                RuleUtils.decimal(s);
            }
        });

        affixEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                RuleUtils.decimal(s);
            }
        });

        fixedAffixEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                RuleUtils.decimal(s);
            }
        });
        // OnNoDoubleClickListener guards the save button against repeated taps. The checks run in
        // order, and the first one that fails shows a toast and stops the save.
        titleBar.getDefaultRight().setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (TextUtils.isEmpty(templateNameEt.getText().toString().trim())) {
                    ToastUtil.showShort(mActivity, "模板名称不能为空");
                    return;
                }

                // Amount and fee are required only under the per-amount rule; the fixed fee is
                // required only under the fixed rule.
                if (freeMinAmountTb.isChecked() && TextUtils.isEmpty(priceEt.getText().toString().trim())) {
                    ToastUtil.showShort(mActivity, "金额不能为空");
                    return;
                }

                if (freeMinAmountTb.isChecked() && TextUtils.isEmpty(affixEt.getText().toString().trim())) {
                    ToastUtil.showShort(mActivity, "运费不能为空");
                    return;
                }

                if (fixedAffixTb.isChecked() && TextUtils.isEmpty(fixedAffixEt.getText().toString().trim())) {
                    ToastUtil.showShort(mActivity, "固定运费不能为空");
                    return;
                }

                // The per-amount toggle is tested first; if neither toggle is checked, no request
                // is sent.
                if (freeMinAmountTb.isChecked()) {
                    chargeType = "4";
                } else if (fixedAffixTb.isChecked()) {
                    chargeType = "5";
                } else {
                    ToastUtil.showShort(mActivity, "请选择计费规则类型");
                    return;
                }
                showWaitDialog();

                // Under the per-amount rule the fixed-fee field is emptied, so an empty string is
                // sent for it instead of any value typed earlier.
                if (!fixedAffixTb.isChecked()) {
                    fixedAffixEt.setText("");
                }

                // Editing passes the existing uuid and creating omits it; otherwise both calls
                // send the same trimmed form values in the same order.
                if (ObjectUtils.isNotEmpty(model)) {
                    API.updateO2OTemplate(model.getUuid(),
                            UserCentenerUtils.getStoreUuid(mActivity),
                            templateType,
                            priceEt.getText().toString().trim(),//每满金额
                            affixEt.getText().toString().trim(),//运费
                            fixedAffixEt.getText().toString().trim(),//固定运费
                            templateNameEt.getText().toString().trim(),
                            chargeType,//计费规则 4 满金额，5 固定运费
                            new CommonCallback<DoLoginModel>() {
                                // The wait dialog shown before the request is dismissed in both
                                // callbacks. Success shows the server message and closes the
                                // screen; failure keeps the form open and shows the message
                                // followed by the code.
                                @Override
                                public void onSuccess(DoLoginModel model) {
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
                } else {
                    API.addO2OTemplate(
                            UserCentenerUtils.getStoreUuid(mActivity),
                            templateType,
                            priceEt.getText().toString().trim(),//每满金额
                            affixEt.getText().toString().trim(),//运费
                            fixedAffixEt.getText().toString().trim(),//固定运费
                            templateNameEt.getText().toString().trim(),
                            chargeType,//计费规则 4 满金额，5 固定运费
                            new CommonCallback<DoLoginModel>() {
                                @Override
                                public void onSuccess(DoLoginModel model) {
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
            }
        });
        // These two listeners keep at most one toggle on: checking one unchecks the other. The
        // resulting false callback on the other toggle does nothing, so they never loop. Both
        // toggles can still be off at the same time.
        freeMinAmountTb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    fixedAffixTb.setChecked(false);
                }
            }
        });

        fixedAffixTb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    freeMinAmountTb.setChecked(false);
                }
            }
        });
    }

}
