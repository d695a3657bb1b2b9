/*
 * Exercises the Mine tab's screens: profile and avatar, help page, general settings, bank cards,
 * the virtual account, withdrawal, and the security centre's mobile, login-password and
 * withdrawal-password changes. Each test drives activities through Robolectric and checks the test
 * server's store, bankCards, accounts and withdrawals rows. The helpers stack up: `openAccount`
 * waits for the balance, `openWithdraw` builds on it, and `withdraw` types an amount and then
 * enters the password. It uses `keypad` and `press` on the PasswordKeypad dialog fragment and
 * reads the outcome with `shows`. Some screens ignore a second tap within 1.5 s, so repeated
 * attempts use a fresh screen or a different row.
 */
package com.alsalor.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alsalor.business.login.LoginActivity;
import com.alsalor.business.mine.activity.AddBankCardActivity;
import com.alsalor.business.mine.activity.BankManageActivity;
import com.alsalor.business.mine.activity.ChangeMobileActivity;
import com.alsalor.business.mine.activity.ChangeMobileNewActivity;
import com.alsalor.business.mine.activity.ChangePasswordActivity;
import com.alsalor.business.mine.activity.ChangePaymentPwdActivity;
import com.alsalor.business.mine.activity.CurrencySettingActivity;
import com.alsalor.business.mine.activity.FindPwdActivity;
import com.alsalor.business.mine.activity.SecurityCenterActivity;
import com.alsalor.business.mine.activity.VerifyPwdActivity;
import com.alsalor.business.mine.activity.VirtualAccountActivity;
import com.alsalor.business.mine.activity.WithdrawActivity;
import com.alsalor.business.other.WebViewActivity;
import com.alsalor.business.utils.UserCentenerUtils;
import com.google.gson.JsonObject;
import com.ralnolor.library.utils.HexUtil;
import com.ralnolor.library.utils.QWStorage;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.util.List;
import java.util.stream.Collectors;

public class MineJobsTest extends AppTest {

    /** Whether some view under root shows exactly this text. */
    private static boolean shows(View root, String s) {
        // Searches depth first and returns at the first match. Buttons are TextViews, so their
        // labels count too; a leaf that is neither a TextView nor a group yields false.
        if (root instanceof TextView && s.equals(((TextView) root).getText().toString())) return true;
        if (root instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) if (shows(((ViewGroup) root).getChildAt(i), s)) return true;
        return false;
    }

    /**
     * Read again on every call, so deletions and additions on the server show up in the count.
     */
    private List<JsonObject> cards() {
        return server.rows("bankCards").stream().filter(r -> "store-1".equals(r.get("storeUuid").getAsString())).collect(Collectors.toList());
    }

    @Test
    public void profileShowsStoreAndAvatarChanges() throws Exception {
        MainActivity main = login("b2cshop");
        click(main, R.id.navigation_mine);
        assertEquals("一号商城", text(main, R.id.mine_shopname_tv));
        click(main, R.id.mine_head_cv);
        // Tapping the avatar starts a picker for a result with request code 812 and
        // ACTION_GET_CONTENT; the test captures that intent to answer it.
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(812, pick.requestCode);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        Uri picked = Uri.parse("content://com.android.providers.media.documents/document/image%3A42");  // what Android's own picker returns
        // A short byte stream is registered for the URI so the app can open and upload it.
        shadowOf(app.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3}));
        // Robolectric does not return results on its own, so the picked URI is delivered back to
        // the main activity here.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        JsonObject store = server.store("b2cshop");
        // The upload is done when the server's headUrl has the "up/" prefix and the app has stored
        // the same value locally.
        waitFor(() -> store.get("headUrl").getAsString().startsWith("up/") && store.get("headUrl").getAsString().equals(UserCentenerUtils.getHeadUrl(app)));
    }

    @Test
    public void helpCentreOpensTheWebPage() {
        MainActivity main = login("b2cshop");
        WebViewActivity web = openFromMine(main, R.id.mine_help_ll, WebViewActivity.class);
        assertTrue(shows(web.findViewById(R.id.web_titleBar), "帮助中心"));
        String url = shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl();
        // Only the prefix is checked, because the URL ends with a timestamp that changes per run.
        assertTrue(url, url.startsWith(server.address() + "/storeh5/#/helpCenter?&type=1&timestamp="));
    }

    @Test
    public void currencySettingChecksVersionAndLogsOut() {
        MainActivity main = login("b2cshop");
        CurrencySettingActivity set = openFromMine(main, R.id.mine_currency_setting_ll, CurrencySettingActivity.class);
        // The version label shows "100".
        assertEquals("100", text(set, R.id.currency_version_tv));
        click(set, R.id.currency_version_ll);
        waitFor(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        click(set, R.id.currency_logout_tv);
        // Logout asks first; the positive button confirms.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work posted by the confirm, after which both screens are
        // finishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing() && set.isFinishing());
        // The stored store uuid is cleared to an empty string.
        assertEquals("", UserCentenerUtils.getStoreUuid(app));
        next(main, LoginActivity.class);
    }

    @Test
    public void bankCardsDefaultUnbindAndAdd() {
        MainActivity main = login("b2cshop");
        BankManageActivity bank = openFromMine(main, R.id.mine_card_maintenance_ll, BankManageActivity.class);
        RecyclerView rv = bank.findViewById(R.id.bank_rv);
        // Three adapter items means two cards plus one extra row; the loop below confirms that,
        // since n cards give n + 1 items.
        waitFor(() -> rv.getAdapter().getItemCount() == 3);
        List<JsonObject> cards = cards();
        assertEquals("工商银行", ((TextView) row(rv, 0, R.id.item_bankTv)).getText().toString());
        // The number is masked except for the card's lastBankNo.
        assertEquals("****    ****    ****    " + cards.get(0).get("lastBankNo").getAsString(), ((TextView) row(rv, 0, R.id.item_bankIdTv)).getText().toString());
        assertTrue(((CheckBox) row(rv, 0, R.id.set_defalutCb)).isChecked());

        row(rv, 1, R.id.set_defalutCb).performClick();
        // Making the second card default must flip defult on both server rows and store its uuid
        // locally under "bankUuid".
        waitFor(() -> "true".equals(cards.get(1).get("defult").getAsString()) && "false".equals(cards.get(0).get("defult").getAsString()));
        assertEquals(cards.get(1).get("uuid").getAsString(), QWStorage.getStringValue(app, "bankUuid", ""));
        waitFor(() -> !((CheckBox) row(rv, 0, R.id.set_defalutCb)).isChecked());

        for (int left = 1; left >= 0; left--) { // the last row first: a row drops a second tap within 1.5 s
            int n = left;
            row(rv, n, R.id.tv_delete).performClick();
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // With n = 1 one card plus the extra row remain (two items); with n = 0 only the extra
            // row is left.
            waitFor(() -> cards().size() == n && rv.getAdapter().getItemCount() == n + 1);
        }

        // With no cards left, row 0 is the add-card entry.
        row(rv, 0, R.id.item_addBankCard_ll).performClick();
        AddBankCardActivity add = next(bank, AddBankCardActivity.class);
        click(add, R.id.addBank_save_Tv);
        // An empty form is refused at its first field, the holder name.
        assertEquals("请输入持卡人/收款单位", ShadowToast.getTextOfLatestToast());
        type(add, R.id.addBank_name_Et, "王店长");
        type(add, R.id.addBank_idCard_Et, "110101199001010011");
        type(add, R.id.addBank_number_Et, "6217000012345678");
        type(add, R.id.openBankNameEt, "朝阳支行");
        type(add, R.id.addBank_mobile_Et, "13800000001");
        click(add, R.id.addBank_getCode_Tv);
        // The code goes to the typed mobile, and the button turns into a countdown and stops
        // taking taps.
        waitFor(() -> server.lastCode("13800000001") != null && text(add, R.id.addBank_getCode_Tv).endsWith("秒后可重发"));
        assertFalse(add.findViewById(R.id.addBank_getCode_Tv).isClickable());
        click(add, R.id.bankNameLl);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // Item 1 of the bank chooser gives 建设银行, which is saved as bankCode "04".
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("建设银行", text(add, R.id.bankNameTv));
        click(add, R.id.addBank_save_Tv);
        // With every field but the code filled, the code is what the screen asks for.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        type(add, R.id.addBank_code_Et, server.lastCode("13800000001"));
        click(add, R.id.addBank_save_Tv);
        waitFor(add::isFinishing);
        assertEquals("04", cards().get(0).get("bankCode").getAsString());
        // Resuming reloads the list: one card plus the add row, masked to the last four of the
        // typed number.
        resume(bank);
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals("****    ****    ****    5678", ((TextView) row(rv, 0, R.id.item_bankIdTv)).getText().toString());
    }

    private VirtualAccountActivity openAccount(MainActivity main) {
        VirtualAccountActivity acc = openFromMine(main, R.id.mine_invented_account_ll, VirtualAccountActivity.class);
        // The shown balance equals the server's virtualMoney only once the account has loaded, so
        // callers can read the other totals right away.
        waitFor(() -> text(acc, R.id.virtualMoneyTv).equals(server.store("b2cshop").get("virtualMoney").getAsString()));
        return acc;
    }

    @Test
    public void virtualAccountShowsTotalsAndPagedRecords() {
        VirtualAccountActivity acc = openAccount(login("b2cshop"));
        assertEquals("300.00", text(acc, R.id.waitdrawalMoneyTv));
        assertEquals("1200.00", text(acc, R.id.withdrawalMoneyTv));
        RecyclerView rv = acc.findViewById(R.id.virtual_rv);
        // Records come ten to a page and there are twelve, so one load-more adds two.
        waitFor(() -> rv.getAdapter().getItemCount() == 10);
        loadMore(rv);
        waitFor(() -> rv.getAdapter().getItemCount() == 12);
        // Resuming reloads from the first page, back to ten rows.
        resume(acc);
        waitFor(() -> rv.getAdapter().getItemCount() == 10);
    }

    /** Types digits on the withdrawal keypad. */
    private static void keypad(WithdrawActivity w, String digits) {
        // The keypad is the view of the DialogFragment tagged "PasswordKeypad"; each digit is
        // pressed by finding the button whose label is that digit.
        View root = ((DialogFragment) w.getSupportFragmentManager().findFragmentByTag("PasswordKeypad")).getView();
        for (char c : digits.toCharArray()) press(root, "" + c);
    }

    private static void press(View v, String label) {
        // The search goes on after a match, so every button under v with that label is clicked.
        if (v instanceof Button && label.equals(((Button) v).getText().toString())) v.performClick();
        else if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) press(((ViewGroup) v).getChildAt(i), label);
    }

    private WithdrawActivity openWithdraw(MainActivity main) {
        VirtualAccountActivity acc = openAccount(main);
        click(acc, R.id.balance_cash_tv);
        WithdrawActivity w = next(acc, WithdrawActivity.class);
        // The bank id text is empty until the default card has loaded.
        waitFor(() -> !text(w, R.id.withdraw_bankIdTv).isEmpty());
        return w;
    }

    /** Asks for a withdrawal of the amount and pays with the password; true when the screen closed. */
    private static boolean withdraw(WithdrawActivity w, String amount, String pwd) {
        type(w, R.id.withdraw_amountEv, amount);
        click(w, R.id.withdraw_tv);
        keypad(w, pwd);
        // Either outcome ends the wait: the screen finishing on success, or the keypad showing the
        // wrong-password message.
        waitFor(() -> w.isFinishing() || shows(((DialogFragment) w.getSupportFragmentManager().findFragmentByTag("PasswordKeypad")).getView(), "提现密码错误"));
        return w.isFinishing();
    }

    @Test
    public void withdrawalChecksAmountAndPassword() {
        WithdrawActivity w = openWithdraw(login("b2cshop"));
        JsonObject card = cards().get(0);
        assertEquals(View.VISIBLE, w.findViewById(R.id.withdraw_bankManager).getVisibility());
        assertEquals(card.get("lastBankNo").getAsString(), text(w, R.id.withdraw_bankIdTv));
        // Available amount is 5000.00, the bound for the checks below.
        assertEquals("5000.00", text(w, R.id.withdraw_explainTv));
        click(w, R.id.withdraw_tv);
        assertEquals("请填写提现金额", ShadowToast.getTextOfLatestToast());
        type(w, R.id.withdraw_amountEv, "0");
        click(w, R.id.withdraw_tv);
        assertEquals("请填写正确的可提现金额", ShadowToast.getTextOfLatestToast());
        // One cent over 5000.00 is refused; the all button then fills exactly the available
        // amount.
        type(w, R.id.withdraw_amountEv, "5000.01");
        click(w, R.id.withdraw_tv);
        assertEquals("请确保提现的金额不能超过可提现金额", ShadowToast.getTextOfLatestToast());
        click(w, R.id.withdraw_allTv);
        assertEquals("5000.00", text(w, R.id.withdraw_amountEv));

        assertFalse(withdraw(w, "100", "111111"));
        // A wrong password moves no money.
        assertEquals("5000.00", server.store("b2cshop").get("virtualMoney").getAsString());
        // The keypad stays open after the wrong attempt, so the right digits go straight into it
        // without re-entering the amount.
        keypad(w, "123456");
        waitFor(w::isFinishing);
        assertEquals("提现成功", ShadowToast.getTextOfLatestToast());
        // 5000.00 minus 100 leaves 4900.00, and the record stores the card's full bankNo and the
        // amount with two decimals.
        assertEquals("4900.00", server.store("b2cshop").get("virtualMoney").getAsString());
        JsonObject rec = server.rows("withdrawals").get(server.rows("withdrawals").size() - 1);
        assertEquals(card.get("bankNo").getAsString(), rec.get("withdrawAccount").getAsString());
        assertEquals("100.00", rec.get("opeAmount").getAsString());
    }

    @Test
    public void securityChangesMobileAndLoginPassword() {
        MainActivity main = login("b2cshop");
        SecurityCenterActivity sec = openFromMine(main, R.id.mine_safety_center_ll, SecurityCenterActivity.class);
        // The mobile shows masked as 138****0001 once the centre has loaded.
        waitFor(() -> text(sec, R.id.security_change_mobile_tv).equals("138****0001"));
        assertEquals("修改手机号码", text(sec, R.id.security_change_mobile_hint_tv));
        click(sec, R.id.security_change_mobile_ll);
        ChangeMobileActivity old = next(sec, ChangeMobileActivity.class);
        assertEquals("138****0001", text(old, R.id.change_mobile_tv));
        click(old, R.id.change_getCode_tv);
        waitFor(() -> server.lastCode("13800000001") != null);
        // Picks a code that surely differs from the real one: 111111 if the real code is 000000,
        // else 000000.
        type(old, R.id.change_code_et, "000000".equals(server.lastCode("13800000001")) ? "111111" : "000000");
        click(old, R.id.change_next_bt);
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(old, R.id.change_code_et, server.lastCode("13800000001"));
        click(old, R.id.change_next_bt);
        // A correct code opens the new-mobile screen and finishes the verifying one.
        ChangeMobileNewActivity fresh = next(old, ChangeMobileNewActivity.class);
        assertTrue(old.isFinishing());
        type(fresh, R.id.new_mobile_et, "13900000009");
        click(fresh, R.id.change_getCode_tv);
        waitFor(() -> server.lastCode("13900000009") != null);
        type(fresh, R.id.change_code_et, server.lastCode("13900000009"));
        click(fresh, R.id.change_next_bt);
        waitFor(fresh::isFinishing);
        assertEquals("13900000009", server.store("b2cshop").get("mobile").getAsString());
        resume(sec);
        waitFor(() -> text(sec, R.id.security_change_mobile_tv).equals("139****0009"));

        // Clearing the server's mobile makes the centre offer binding instead of changing, and the
        // bind screen shows the new-number input at once.
        server.store("b2cshop").addProperty("mobile", "");
        resume(sec);
        waitFor(() -> text(sec, R.id.security_change_mobile_hint_tv).equals("绑定手机号码"));
        click(sec, R.id.security_change_mobile_ll);
        ChangeMobileActivity bind = next(sec, ChangeMobileActivity.class);
        assertEquals(View.VISIBLE, bind.findViewById(R.id.new_mobile_ll).getVisibility());
        type(bind, R.id.new_mobile_et, "13700000007");
        click(bind, R.id.change_getCode_tv);
        waitFor(() -> server.lastCode("13700000007") != null);
        type(bind, R.id.change_code_et, server.lastCode("13700000007"));
        click(bind, R.id.change_next_bt);
        waitFor(bind::isFinishing);
        assertEquals("13700000007", server.store("b2cshop").get("mobile").getAsString());

        JsonObject acct = server.rows("accounts").stream().filter(a -> "b2cshop".equals(a.get("loginName").getAsString())).findFirst().get();
        for (String oldPwd : new String[]{"Wrong123", "Shop123456"}) { // a fresh screen for each try: its save drops a second tap within 1.5 s
            click(sec, R.id.security_change_pwd_ll);
            ChangePasswordActivity pwd = next(sec, ChangePasswordActivity.class);
            type(pwd, R.id.change_pwd_old_et, oldPwd);
            type(pwd, R.id.change_pwd_new_et, "Newpass123");
            type(pwd, R.id.change_pwd_confirm_et, "Newpass123");
            click(pwd, R.id.change_pwd_save_tv);
            // The wrong attempt leaves the stored hash equal to that of Shop123456; only the
            // second try replaces it.
            if (oldPwd.startsWith("W")) {
                waitFor(() -> ShadowToast.getTextOfLatestToast().startsWith("原密码错误"));
                assertEquals(HexUtil.getEncryptedPwd("Shop123456"), acct.get("password").getAsString());
            } else waitFor(pwd::isFinishing);
        }
        // Passwords are compared as HexUtil.getEncryptedPwd output, which is the form the accounts
        // row holds.
        assertEquals(HexUtil.getEncryptedPwd("Newpass123"), acct.get("password").getAsString());
    }

    /** Enters six digits on a VerifyPwdActivity and taps its button. */
    private static void verify(VerifyPwdActivity v, String pwd) {
        type(v, R.id.mPswEditText, pwd);
        click(v, R.id.next_bt);
    }

    @Test
    public void withdrawalPasswordChangesByOldOneAndBySms() {
        MainActivity main = login("b2cshop");
        JsonObject store = server.store("b2cshop");
        SecurityCenterActivity sec = openFromMine(main, R.id.mine_safety_center_ll, SecurityCenterActivity.class);
        waitFor(() -> sec.findViewById(R.id.security_setpwd_ll).getVisibility() == View.VISIBLE);
        click(sec, R.id.security_setpwd_ll);
        ChangePaymentPwdActivity hub = next(sec, ChangePaymentPwdActivity.class);
        click(hub, R.id.payment_pwd_change_ll);
        VerifyPwdActivity old = next(hub, VerifyPwdActivity.class);
        // The first VerifyPwd screen checks the old password; 000000 is refused, while 123456
        // opens a second VerifyPwd screen that sets the new one.
        verify(old, "000000");
        waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        verify(old, "123456");
        VerifyPwdActivity set = next(old, VerifyPwdActivity.class);
        verify(set, "654321");
        waitFor(set::isFinishing);
        assertEquals(HexUtil.getEncryptedPwd("654321"), store.get("virtualPwd").getAsString());

        // The hub stays open under the finished screens, so its find row can be tapped next.
        click(hub, R.id.payment_pwd_find_ll);
        FindPwdActivity find = next(hub, FindPwdActivity.class);
        waitFor(() -> text(find, R.id.find_mobile_tv).equals("138****0001"));
        click(find, R.id.find_getCode_tv);
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // Going on without a code is refused; the code the server sent to the store's mobile then
        // opens a VerifyPwd screen for the reset.
        click(find, R.id.find_next_tv);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        type(find, R.id.find_code_et, server.lastCode("13800000001"));
        click(find, R.id.find_next_tv);
        VerifyPwdActivity reset = next(find, VerifyPwdActivity.class);
        verify(reset, "111222");
        waitFor(reset::isFinishing);
        assertEquals(HexUtil.getEncryptedPwd("111222"), store.get("virtualPwd").getAsString());

        WithdrawActivity w = openWithdraw(main);
        // The password replaced by the reset no longer works; the reset one does, and 5000.00
        // minus 10 leaves 4990.00.
        assertFalse(withdraw(w, "10", "654321"));
        keypad(w, "111222");
        waitFor(w::isFinishing);
        assertEquals("4990.00", store.get("virtualMoney").getAsString());
    }
}
