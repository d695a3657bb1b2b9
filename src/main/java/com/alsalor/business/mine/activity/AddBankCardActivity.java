/*
 * Binds a bank card. The user enters holder, ID card, card number, phone, SMS code and branch, and
 * picks a bank from a list fetched from the server. Tapping the code button sends an SMS code to
 * the typed phone and starts a 60-second countdown that locks the button. Tapping the bank row
 * loads the bank list into two parallel lists and opens a picker whose choice sets bankNo. Saving
 * checks the fields, requires a picked bankNo, posts everything, and closes the screen on success.
 */
package com.alsalor.business.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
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
import com.ralnolor.library.model.mine.BankMagResponse;
import com.ralnolor.library.utils.SoftInputUtils;
import com.ralnolor.library.utils.StringUtils;
import com.ralnolor.library.utils.ToastUtil;

import java.util.ArrayList;

public class AddBankCardActivity extends BaseActivity {

    @BindView(R.id.bankNameTv)
    TextView bankNameTv;
    @BindView(R.id.addBank_name_Et)
    EditText addBankNameEt;
    @BindView(R.id.addBank_idCard_Et)
    EditText addBankIdCardEt;
    @BindView(R.id.addBank_number_Et)
    EditText addBankNumberEt;
    @BindView(R.id.addBank_mobile_Et)
    EditText addBankMobileEt;
    @BindView(R.id.addBank_code_Et)
    EditText addBankCodeEt;
    @BindView(R.id.addBank_getCode_Tv)
    TextView addBankGetCodeTv;
    @BindView(R.id.addBank_save_Tv)
    TextView addBankSaveTv;
    @BindView(R.id.openBankNameEt)
    EditText openBankNameEt;

    /**
     * Built anew by showSelect each time the bank list loads.
     */
    private SinglePicker<String> picker;//单项选择

    /**
     * Set to the trimmed phone text only after a code has been sent successfully.
     */
    private String mobile = "";//手机号码
    /**
     * Countdown for the resend button; null until the first code is sent, and cancelled in
     * onDestroy.
     */
    private TimeCount time;
    /**
     * Stays empty until a bank is picked; bandBankCard refuses to submit while it is empty.
     */
    private String bankNo = "";         //银行卡类型（编号）
    /**
     * bankNames and bankNos are filled together in the same order, so picker index i in bankNames
     * maps to bankNos.get(i).
     */
    private ArrayList<String> bankNames = new ArrayList<>();
    private ArrayList<String> bankNos = new ArrayList<>();

    /***
     * 启动该页面*/
    public static void startActionActivity(@androidx.annotation.NonNull Context context) {
        context.startActivity(new Intent(context, AddBankCardActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_bank;
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        // Fills the @BindView fields and wires the click handler; it must run before any of those
        // fields is used.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so onTick and onFinish no longer update the button once the screen
        // is being destroyed.
        if (time != null) {
            time.cancel();
        }
        super.onDestroy();
    }

    /**
     * One handler serves the code button, the bank row and the save button, dispatched on view id.
     */
    @OnClick({R.id.addBank_getCode_Tv, R.id.bankNameLl, R.id.addBank_save_Tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.addBank_getCode_Tv://获取验证码
                showWaitDialog();
                // The code is requested for the trimmed phone text. On success a 60 s countdown
                // with 1 s ticks starts, and the button label counts down from about 59.
                API.bandBankSendCode(addBankMobileEt.getText().toString().trim(), new CommonCallback<BankMagResponse>() {
                    @Override
                    public void onSuccess(BankMagResponse model) {
                        dismissWaitDialog();
                        mobile = addBankMobileEt.getText().toString().trim();
                        time = new TimeCount(60000, 1000);
                        time.start();
                    }
                    @Override
                    public void onFailure(String code, String message) {
                        dismissWaitDialog();
                        // The server message is shown with the error code appended, e.g. message
                        // "fail" and code "500" give "fail500".
                        ToastUtil.showShort(mActivity,message+code);
                    }
                });
                break;
            case R.id.bankNameLl:
                // Hides the keyboard before the wait dialog and picker appear.
                SoftInputUtils.hideSoftKeyboard(this);
                showWaitDialog();
                API.getBankType(new CommonCallback<BankMagResponse>() {
                    @Override
                    public void onSuccess(BankMagResponse model) {
                        dismissWaitDialog();
                        // If the response holds no banks, no picker opens and the earlier lists
                        // and selection stay as they were.
                        if (ObjectUtils.isNotEmpty(model.getBankList())) {
                            // Both lists are cleared together so their indexes stay aligned with
                            // the new response.
                            bankNames.clear();
                            bankNos.clear();
                            for (int i = 0; i < model.getBankList().length; i++) {
                                bankNames.add(model.getBankList()[i].getBankName());
                                bankNos.add(model.getBankList()[i].getBankNo());
                            }
                            showSelect(bankNames);
                        }
                    }
                    @Override
                    public void onFailure(String code, String message) {
                        dismissWaitDialog();
                        ToastUtil.showShort(mActivity, message+code);
                    }
                });
                break;
            case R.id.addBank_save_Tv:
                // Checks run in this order and stop at the first empty field: holder name, card
                // number, code, branch. ID card and phone are not checked here.
                if (StringUtils.isEmpty(addBankNameEt.getText().toString().trim())) {
                    ToastUtil.showShort(AddBankCardActivity.this, "请输入持卡人/收款单位");
                    return;
                }
                if (StringUtils.isEmpty(addBankNumberEt.getText().toString().trim())) {
                    ToastUtil.showShort(AddBankCardActivity.this, "请输入银行卡号");
                    return;
                }

                if (StringUtils.isEmpty(addBankCodeEt.getText().toString().trim())) {
                    ToastUtil.showShort(AddBankCardActivity.this, "请输入验证码");
                    return;
                }
                if (StringUtils.isEmpty(openBankNameEt.getText().toString().trim())) {
                    ToastUtil.showShort(AddBankCardActivity.this, "请输入开户支行");
                    return;
                }
                // The request itself is built in bandBankCard from the current field values.
                getBankTypeByCardNo(addBankNumberEt.getText().toString().trim());
                break;
        }
    }
    /**
     * An inner class, so it can reach addBankGetCodeTv directly.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            //参数millisInFuture表示总的倒计时时间，
            //而countDownInterval表示时间间隔(参数表示每隔countDownInterval毫秒会回调一次onTick()方法)。
            super(millisInFuture, countDownInterval);
        }
        @Override
        public void onFinish() {//计时完毕时触发
            // Restores the label and makes the button clickable again once the 60 s have run out.
            if (ObjectUtils.isNotEmpty(addBankGetCodeTv)) {
                addBankGetCodeTv.setText("获取验证码");
                addBankGetCodeTv.setClickable(true);
            }

        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            if (ObjectUtils.isNotEmpty(addBankGetCodeTv)) {
                // millisUntilFinished / 1000 truncates, so 59,800 ms shows "59 秒后可重发". The button
                // is kept unclickable on every tick.
                addBankGetCodeTv.setClickable(false);
                addBankGetCodeTv.setText(millisUntilFinished / 1000 + " 秒后可重发");
            }

        }
    }

    /***
     * 单项列表显示*/
    private void showSelect(ArrayList<String> list) {
        // Each load makes a fresh picker over the newly filled bankNames.
        picker = new SinglePicker<>(this, list);
        picker.setCanLoop(false);//不可循环
        picker.setLineVisible(true);
        picker.setTitleText("选择银行");
        picker.setTextSize(18);
        // Opens with the second entry, index 1, highlighted.
        picker.setSelectedIndex(1);
        picker.setWheelModeEnable(true);
        picker.setLabel("");
        picker.setWeightEnable(true);
        picker.setWeightWidth(1);
        picker.setSelectedTextColor(0xFF279BAA);//选中文字颜色
        picker.setUnSelectedTextColor(0xFF999999);//未选中文字颜色
        picker.setOnItemPickListener(new OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {

                // index is the position in bankNames, so it selects the matching code from
                // bankNos. The text set here is also what bandBankCard sends as the bank name.
                bankNameTv.setText(item);
                bankNo = bankNos.get(index);
            }
        });
        picker.show();
    }

    private void getBankTypeByCardNo(String cardNo) {
        bandBankCard();
    }

    /***
     * 绑定银行卡
     * */
    private void bandBankCard() {
        // A typed card number alone is not enough; a bank must first have been picked from the
        // list.
        if (StringUtils.isEmpty(bankNo)) {
            ToastUtil.showShort(mActivity, "未知的银行卡类型");
            dismissWaitDialog();
            return;
        }
        showWaitDialog();
        // Disabled while the request runs so Save cannot submit twice. It is re-enabled only on
        // failure, because success closes the screen.
        addBankSaveTv.setEnabled(false);
        // Arguments in order: holder, ID card, card number, phone, code, bank code, bank name
        // taken from bankNameTv, branch.
        API.bandBankCard(addBankNameEt.getText().toString().trim(),
                addBankIdCardEt.getText().toString().trim(),
                addBankNumberEt.getText().toString().trim(),
                addBankMobileEt.getText().toString().trim(),
                addBankCodeEt.getText().toString().trim(),
                bankNo,
                bankNameTv.getText().toString().trim(),
                openBankNameEt.getText().toString().trim(), new CommonCallback<BankMagResponse>() {
            @Override
            public void onSuccess(BankMagResponse model) {
                // Shows the server's message, then finishes the activity.
                ToastUtil.showShort(mActivity, model.getMessage());
                dismissWaitDialog();
                finish();
            }

            @Override
            public void onFailure(String code, String message) {
                dismissWaitDialog();
                addBankSaveTv.setEnabled(true);
                ToastUtil.showShort(mActivity, message+code);
            }
        });
    }
}
