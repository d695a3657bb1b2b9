/*
 * Withdrawal screen: each time it resumes it fetches the user's bound bank cards, stores the
 * default card's id under the "bandUuid" key in QWStorage, and then fetches withdrawal info for
 * that id to fill in the bank logo, bank name, card number text and available balance. If no card
 * is marked default, or a request fails, the add-card panel replaces the card panel, and the
 * withdraw button later checks that visibility. A valid amount opens a six-character
 * PasswordKeypad, created once in onViewCreated. Finishing the password calls applyWithdraw with
 * the amount, the stored card id and the password. Coming back from BankManageActivity with result
 * 100 reloads the card list.
 */
package com.alsalor.business.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.alsalor.business.API;
import com.alsalor.business.AlipayPasswordInput.Callback;
import com.alsalor.business.AlipayPasswordInput.PasswordKeypad;
import com.alsalor.business.R;
import com.alsalor.business.base.BaseActivity;
import com.alsalor.business.config.CommonCallback;
import com.alsalor.business.config.CommonCallbackNew;
import com.alsalor.business.utils.ObjectUtils;
import com.alsalor.business.utils.QWImageLoader;
import com.ralnolor.library.model.base.QWBaseResponse;
import com.ralnolor.library.model.mine.BankMagResponse;
import com.ralnolor.library.model.mine.WithdrawResponse;
import com.ralnolor.library.uikit.TitleBar;
import com.ralnolor.library.utils.BigDecimalUtils;
import com.ralnolor.library.utils.QWStorage;
import com.ralnolor.library.utils.StringUtils;
import com.ralnolor.library.utils.ToastUtil;
import com.socks.library.KLog;

/**
 * @Describe 提现
 */

public class WithdrawActivity extends BaseActivity {

    @BindView(R.id.setting_titleBar)
    TitleBar settingTitleBar;
    @BindView(R.id.withdraw_bankLogoIv)
    ImageView withdrawBankLogoIv;
    @BindView(R.id.withdraw_bankTv)
    TextView withdrawBankTv;
    @BindView(R.id.withdraw_bankIdTv)
    TextView withdrawBankIdTv;
    @BindView(R.id.withdraw_availableTv)
    TextView withdrawAvailableTv;
    /**
     * The user's amount. The validation in onViewClicked and the request in applyWithdraw both
     * read it as trimmed text.
     */
    @BindView(R.id.withdraw_amountEv)
    EditText withdrawAmountEv;
    @BindView(R.id.withdraw_allTv)
    TextView withdrawAllTv;
    /**
     * Holds the available balance text from the withdraw-info response. The "all" button copies
     * it, and the withdraw check compares against it, so this view is the screen's only store of
     * the balance.
     */
    @BindView(R.id.withdraw_explainTv)
    TextView withdrawExplainTv;
    @BindView(R.id.withdraw_otherTv)
    TextView withdraw_otherTv;
    @BindView(R.id.withdraw_tv)
    TextView withdrawTv;
    /**
     * Exactly one of bankManager and addBankManager is visible at a time (see setLayoutState).
     * addBankManager being visible means no card is selected.
     */
    @BindView(R.id.withdraw_bankManager)
    LinearLayout bankManager;
    @BindView(R.id.withdraw_bankManager_add_linear)
    LinearLayout addBankManager;
    /**
     * Created in setPayPwdSetting from onViewCreated, so it exists before any withdraw click can
     * show it.
     */
    private PasswordKeypad mKeypad;
    /**
     * Counts cards not marked default in the latest card-list response. It is reset at the start
     * of every fetch.
     */
    private int nonDefaultCardCount;

    /**
     * Plain launcher with no extras: the screen loads everything it needs itself in onResume.
     */
    public static void startActionActivity(Context context) {

        Intent intent = new Intent(context, WithdrawActivity.class);

        context.startActivity(intent);

    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        // Binding here, before onResume, gives the view fields used by the network callbacks their
        // values.
        ButterKnife.bind(this);
        setPayPwdSetting();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the foreground, including after BankManageActivity, so a
        // changed default card is picked up.
        getBandBankCardList();
    }

    /**
     * 获取绑定的银行卡列表
     */
    private void getBandBankCardList() {
        // The callbacks below dismiss this dialog on both success and failure.
        showWaitDialog();
        // Without this reset, counts from an earlier load would add to this one and the
        // all-non-default check below would not match.
        nonDefaultCardCount = 0;
        API.getBandBankCardList(new CommonCallback<BankMagResponse>() {
            @Override
            public void onSuccess(BankMagResponse response) {
                dismissWaitDialog();
                // No cards at all: show the add-card panel and skip the loop.
                if (ObjectUtils.isEmpty(response.getData())){
                    setLayoutState(false);
                }else {
                    for (int i = 0; i < response.getData().length; i++){
                        // Only the exact string "true" counts as default. Each default card saves
                        // its id before calling getData, because getData reads "bandUuid" from
                        // storage when it is called.
                        if (response.getData()[i].isDefult().equals("true")){
                            QWStorage.setStringValue(mActivity,"bandUuid" , response.getData()[i].getBandUuid());
                            getData();
                        }else {
                            nonDefaultCardCount++;
                            KLog.e("数量===="+nonDefaultCardCount);
                        }
                    }
                    // Every card was counted as non-default, so none is selected. For example, 3
                    // cards with none default gives nonDefaultCardCount 3 == length 3.
                    if (nonDefaultCardCount == response.getData().length){
                        setLayoutState(false);
                    }
                }
            }
            @Override
            public void onFailure(String code, String message) {
                dismissWaitDialog();
                // Any failure leaves the screen in the no-card state and shows the server message.
                setLayoutState(false);
                ToastUtil.showShort(mActivity, message);
            }
        });
    }

    /**
     * 获取提现信息
     */
    private void getData() {
        // Uses the stored default card id, or "" if none has been stored yet.
        API.getWithdrawInfo(QWStorage.getStringValue(mActivity,"bandUuid",""),new CommonCallback<WithdrawResponse>() {
            @Override
            public void onSuccess(WithdrawResponse response) {
                dismissWaitDialog();
                // Switches to the card panel as soon as the info arrives, even when getData() is
                // null.
                setLayoutState(true);
                if (response.getData() != null) {
                // Glide loads the image asynchronously; when it arrives, it becomes the background
                // of the add-card panel.
                Glide.with(mActivity).load(response.getData().getBgImageUrl()).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        // View.setBackground exists only from API 16 (JELLY_BEAN), so older
                        // devices keep their current background.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            addBankManager.setBackground(resource);
                        }
                    }
                });
                // Maps the bank code string to a bundled logo, with otherbank as the second
                // argument in every case. For example, "04" shows bank_ccb, while a code not
                // listed, such as "99", falls to default and shows otherbank.
                switch (response.getData().getBankCode()) {
                    case "01"://工商银行
                        QWImageLoader.getInstance().displayPlaceBankImage(R.mipmap.bank_icbc, R.mipmap.otherbank, withdrawBankLogoIv);
                        break;
                    case "02":
                        //招商银行
                        QWImageLoader.getInstance().displayPlaceBankImage(R.mipmap.bank_cmb, R.mipmap.otherbank, withdrawBankLogoIv);
                        break;
                    case "04":
                        //中国建设银行
                        QWImageLoader.getInstance().displayPlaceBankImage(R.mipmap.bank_ccb, R.mipmap.otherbank, withdrawBankLogoIv);
                        break;

                    case "06":
                        //光大银行
                        QWImageLoader.getInstance().displayPlaceBankImage(R.mipmap.bank_ceb, R.mipmap.otherbank, withdrawBankLogoIv);
                        break;

                    case "07":
                        //农业银行
                        QWImageLoader.getInstance().displayPlaceBankImage(R.mipmap.bank_abc, R.mipmap.otherbank, withdrawBankLogoIv);
                        break;

                    case "08":
                        //中国银行
                        QWImageLoader.getInstance().displayPlaceBankImage(R.mipmap.bank_boc, R.mipmap.otherbank, withdrawBankLogoIv);
                        break;

                    case "09":
                        //浦发银行
                        QWImageLoader.getInstance().displayPlaceBankImage(R.mipmap.bank_spdb, R.mipmap.otherbank, withdrawBankLogoIv);
                        break;

                    case "10":
                        //交通银行
                        QWImageLoader.getInstance().displayPlaceBankImage(R.mipmap.bank_comm, R.mipmap.otherbank, withdrawBankLogoIv);
                        break;
                    case "11":
                        //民生银行
                        QWImageLoader.getInstance().displayPlaceBankImage(R.mipmap.bank_cmbc, R.mipmap.otherbank, withdrawBankLogoIv);
                        break;

                    case "12":
                        //华夏银行
                        QWImageLoader.getInstance().displayPlaceBankImage(R.mipmap.bank_hx, R.mipmap.otherbank, withdrawBankLogoIv);
                        break;

                    case "13":
                        //兴业银行
                        QWImageLoader.getInstance().displayPlaceBankImage(R.mipmap.bank_cib, R.mipmap.otherbank, withdrawBankLogoIv);
                        break;

                    case "16":
                        //北京银行
                        QWImageLoader.getInstance().displayPlaceBankImage(R.mipmap.bank_bj, R.mipmap.otherbank, withdrawBankLogoIv);
                        break;
                    case "20":
                        //恒丰银行
                        QWImageLoader.getInstance().displayPlaceBankImage(R.mipmap.bank_hf, R.mipmap.otherbank, withdrawBankLogoIv);
                        break;
                    case "23":
                        //花旗银行
                        QWImageLoader.getInstance().displayPlaceBankImage(R.mipmap.bank_citi, R.mipmap.otherbank, withdrawBankLogoIv);
                        break;
                    case "24":
                        //上海银行
                        QWImageLoader.getInstance().displayPlaceBankImage(R.mipmap.bank_sh, R.mipmap.otherbank, withdrawBankLogoIv);
                        break;
                    case "25":
                        //深圳发展银行
                        QWImageLoader.getInstance().displayPlaceBankImage(R.mipmap.bank_sz, R.mipmap.otherbank, withdrawBankLogoIv);
                        break;
                    case "26":
                        //邮政储蓄银行
                        QWImageLoader.getInstance().displayPlaceBankImage(R.mipmap.bank_psbc, R.mipmap.otherbank, withdrawBankLogoIv);
                        break;
                    default:
                        QWImageLoader.getInstance().displayPlaceBankImage(R.mipmap.otherbank, R.mipmap.otherbank, withdrawBankLogoIv);
                        break;
                }
                }
                // The balance comes from the top level of the response, not from getData(), so it
                // is set even when the card data is null.
                withdrawExplainTv.setText(response.getAccountBalance());
                setDefBankInfo(response);

            }

            @Override
            public void onFailure(String code, String message) {
                dismissWaitDialog();
                setLayoutState(false);
                ToastUtil.showShort(mActivity, message);
            }
        });
    }

    /**
     * true shows the card panel and hides the add-card panel, and false does the reverse. The
     * withdraw button treats a visible add-card panel as "no card selected".
     */
    private void setLayoutState(boolean state) {
        if (state) {
            addBankManager.setVisibility(View.GONE);
            bankManager.setVisibility(View.VISIBLE);
        } else {
            bankManager.setVisibility(View.GONE);
            addBankManager.setVisibility(View.VISIBLE);
        }
    }

    private void setDefBankInfo(WithdrawResponse response){
        // Without card data, the bank name and number views keep whatever they showed before.
        if (response.getData() == null){
            return;
        }
        withdrawBankTv.setText(response.getData().getBankName());
        withdrawBankIdTv.setText(response.getData().getLastBankNo());
    }

    /**
     * A single handler serves all four clickable views and branches on the view id.
     */
    @OnClick({R.id.withdraw_allTv, R.id.withdraw_tv, R.id.withdraw_bankManager, R.id.withdraw_bankManager_add_linear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.withdraw_allTv:
                // Fills the amount field with the balance text, formatted by getMoneyValue with 2
                // as its precision argument.
                withdrawAmountEv.setText(BigDecimalUtils.getMoneyValue(withdrawExplainTv.getText().toString().trim() , 2));
                break;
            case R.id.withdraw_tv:
                // Checks run in order: card chosen, amount not empty, amount above zero, amount
                // not above the balance. The first failing check shows its toast. A compareTo
                // result of 1 means the first value is larger. So "0" gives a result other than 1
                // and is rejected, "50" against a balance of "30" gives 1 and is rejected, and
                // "30" against "30" passes.
                if (addBankManager.getVisibility() == View.VISIBLE) {
                    ToastUtil.showShort(mActivity, "请选择银行卡");
                } else if (StringUtils.isEmpty(withdrawAmountEv.getText().toString().trim())) {
                    ToastUtil.showShort(mActivity, "请填写提现金额");
                } else if (
                        BigDecimalUtils.compareTo(withdrawAmountEv.getText().toString().trim() , "0") != 1) {
                    ToastUtil.showShort(mActivity, "请填写正确的可提现金额");
                } else if (BigDecimalUtils.compareTo
                        (withdrawAmountEv.getText().toString().trim(),withdrawExplainTv.getText().toString().trim()) == 1) {
                    ToastUtil.showShort(mActivity, "请确保提现的金额不能超过可提现金额");
                } else{
                    // The password keypad is reached only after every check has passed, and the
                    // request itself is sent from the keypad callback.
                    mKeypad.show(getSupportFragmentManager(), "PasswordKeypad");
                }
                break;

            case R.id.withdraw_bankManager:
            case R.id.withdraw_bankManager_add_linear:
                // Both the card panel and the add-card panel open card management with request
                // code 100, which onActivityResult checks for.
                startActivityForResult(new Intent(mActivity,BankManageActivity.class),100);

                break;
        }
    }

    /**
     * Sets up the payment-password keypad once. Its callback is the only path to applyWithdraw.
     */
    private void setPayPwdSetting() {
        // Create a new instance of PasswordKeypad
        mKeypad = new PasswordKeypad();

        // Max password length: 6
        mKeypad.setPasswordCount(6);

        mKeypad.setCallback(new Callback() {
            @Override
            public void onInputCompleted(CharSequence password) {
                // Fires when all six characters are entered, and submits the withdrawal with that
                // password.
                applyWithdraw(password.toString());
            }

            @Override
            public void onPasswordCorrectly() {
                // Closes the keypad once the password is accepted. The null check guards the field
                // before dismiss is called.
                if (ObjectUtils.isNotEmpty(mKeypad)){
                    mKeypad.dismiss();
                }
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onForgetPassword() {

            }
        });
    }

    /**
     * 申请提现
     */
    private void applyWithdraw(String s) {
        // Reads the amount from the field again at submission time and the card id from storage,
        // both with the same trimming and default as elsewhere.
        API.applyWithdraw(withdrawAmountEv.getText().toString().trim(), QWStorage.getStringValue(mActivity,"bandUuid",""),s, new CommonCallbackNew<QWBaseResponse>() {

            @Override
            public boolean isContextOver() {
                // Lets CommonCallbackNew ask whether this activity is over, using BaseActivity's
                // isOver.
                return isOver();
            }

            @Override
            public void onSuccess(QWBaseResponse response) {
                ToastUtil.showShort(mActivity, "提现成功");
                // Reports success to the keypad, then closes this screen after a success toast.
                mKeypad.setPasswordState(true);
                dismissWaitDialog();
                finish();
            }

            @Override
            public void onFailure(String code, String message) {
                // On failure the screen stays open, and the keypad is given the server message
                // with the error code appended directly after it.
                mKeypad.setPasswordState(false , message +code);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts only when both the request code and the result code are 100. It shows the card
        // panel at once, then reloads, and the reload can switch back to the add-card panel if no
        // default card is found.
        if (requestCode == 100 && resultCode == 100){
            setLayoutState(true);
            getBandBankCardList();
        }
    }

    @Override
    protected int getLayoutId() {
        // The layout resource that BaseActivity inflates for this screen.
        return R.layout.activity_withdraw;
    }


}
