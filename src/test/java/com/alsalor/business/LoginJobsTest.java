/*
 * Walks the login flows through real screens against the seeded local server: password login and
 * its failure counter, the picture code after repeated failures, the first-login password change,
 * SMS login, the forgotten-password reset, the register page, choosing a server address, and an
 * expired session. Checks read both what the app stored through UserCentenerUtils and QWStorage
 * and what the server holds through server.rows and server.store. Clicks that end in a toast go
 * through the local tap, which waits for a new toast instead of a fixed delay.
 */
package com.alsalor.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.alsalor.business.base.ShopApplication;
import com.alsalor.business.config.UrlConfig;
import com.alsalor.business.login.ForgetPasswordActivity;
import com.alsalor.business.login.LoginActivity;
import com.alsalor.business.login.VerificationMobileActivity;
import com.alsalor.business.mine.activity.ChangePasswordActivity;
import com.alsalor.business.other.SelectNetworkActivity;
import com.alsalor.business.other.WebViewActivity;
import com.alsalor.business.utils.UserCentenerUtils;
import com.google.gson.JsonObject;
import com.ralnolor.library.utils.HexUtil;
import com.ralnolor.library.utils.LoginCodeUtils;
import com.ralnolor.library.utils.QWStorage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Password and SMS login, first login, forgotten password, register, server address, session expiry. */
public class LoginJobsTest extends AppTest {
    private static final String MOBILE = "13800000002"; // runshop's mobile in seed.json

    /** Clicks and waits for the toast it shows (a refusal, or the server's answer); returns that toast. */
    private static String tap(Activity a, int id) {
        // The count taken before the click is the baseline, so a toast repeating the previous text
        // still counts as new.
        int shown = ShadowToast.shownToastCount();
        click(a, id);
        waitFor(() -> ShadowToast.shownToastCount() > shown);
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Both fields are filled after setup; an empty string is passed where a test needs a blank
     * field.
     */
    private static LoginActivity loginScreen(String name, String pwd) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.login_username_et, name);
        type(login, R.id.login_pwd_et, pwd);
        return login;
    }

    private JsonObject account(String loginName) {
        // Reads the account row straight from the server's data by login name; get() throws when
        // no row matches, so a misspelled name fails the test at once.
        return server.rows("accounts").stream().filter(a -> loginName.equals(a.get("loginName").getAsString())).findFirst().get();
    }

    @Test
    public void logsInWithPasswordAndStoresTheSession() throws Exception {
        MainActivity main = login("runshop");
        screen(main, "login-main");
        // The name and store come from the login reply, and a successful login leaves the failure
        // counter at 0.
        assertEquals("runshop", UserCentenerUtils.getLoginName(app));
        assertEquals("store-2", UserCentenerUtils.getStoreUuid(app));
        assertFalse(UserCentenerUtils.getSessionId(app).isEmpty());
        assertEquals(0, UserCentenerUtils.getLoginFaileNum(app));
    }

    @Test
    public void refusesEmptyFieldsAndCountsWrongPasswords() {
        // Refusals come in screen order: empty name first, then a password of one space, which is
        // treated as empty, then a wrong password that the server rejects.
        LoginActivity login = loginScreen("", "x");
        assertEquals("请输入用户名或手机号", tap(login, R.id.login_tv));
        type(login, R.id.login_username_et, "runshop");
        type(login, R.id.login_pwd_et, " ");
        assertEquals("请输入密码", tap(login, R.id.login_tv));
        type(login, R.id.login_pwd_et, "Wrong123");
        assertEquals("账号或密码错误", tap(login, R.id.login_tv));
        // The count is 1 after three taps, so the two refusals made on the screen did not add to
        // it.
        assertEquals(1, UserCentenerUtils.getLoginFaileNum(app));
        assertEquals(View.GONE, login.findViewById(R.id.ll_login_ver).getVisibility());
        // A brand-new screen raises the count to 2, so it is kept in storage, not in the activity.
        tap(loginScreen("runshop", "Wrong123"), R.id.login_tv);
        assertEquals(2, UserCentenerUtils.getLoginFaileNum(app));
    }

    @Test
    public void asksForThePictureCodeFromTheSixthFailure() {
        LoginActivity login = loginScreen("runshop", "Wrong123");
        // Example: before each of taps 1 to 5 the code row is still hidden; the sixth failure
        // brings the count to 6 and the row shows.
        for (int i = 1; i <= 6; i++) {
            assertEquals(View.GONE, login.findViewById(R.id.ll_login_ver).getVisibility());
            tap(login, R.id.login_tv);
            assertEquals(i, UserCentenerUtils.getLoginFaileNum(app));
        }
        assertEquals(View.VISIBLE, login.findViewById(R.id.ll_login_ver).getVisibility());
        // Switching to SMS login and back must leave the code row visible while the count is still
        // 6.
        click(login, R.id.tv_login_type);
        click(login, R.id.tv_login_type);
        assertEquals(View.VISIBLE, login.findViewById(R.id.ll_login_ver).getVisibility());
        type(login, R.id.login_pwd_et, "Shop123456");
        // With the right password but no code, the login is refused.
        assertEquals("请输入验证码", tap(login, R.id.login_tv));
        type(login, R.id.et_login_ver, "0000");
        // "0000" is rejected as a wrong code; the accepted one is read from LoginCodeUtils, the
        // same source the screen checks against.
        assertEquals("请输入正确的验证码", tap(login, R.id.login_tv));
        type(login, R.id.et_login_ver, LoginCodeUtils.getInstance().getCode());
        click(login, R.id.login_tv);
        next(login, MainActivity.class);
        // A successful login brings the counter back to 0.
        assertEquals(0, UserCentenerUtils.getLoginFaileNum(app));
    }

    @Test
    public void firstLoginChangesThePassword() {
        // Setting the store's version to "0" on the server makes this login count as a first one,
        // which brings up the reset dialog.
        server.store("runshop").addProperty("version", "0");
        LoginActivity login = loginScreen("runshop", "Shop123456");
        click(login, R.id.login_tv);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("首次登录是否需要重设密码?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ChangePasswordActivity change = next(login, ChangePasswordActivity.class);
        // Type "1" marks the change screen as opened from first login; saving there leads on to
        // MainActivity.
        assertEquals("1", change.getIntent().getStringExtra("type"));
        type(change, R.id.change_pwd_old_et, "Shop123456");
        type(change, R.id.change_pwd_new_et, "New_pass99");
        type(change, R.id.change_pwd_confirm_et, "New_pass99");
        click(change, R.id.change_pwd_save_tv);
        next(change, MainActivity.class);
        // The server keeps the password in the form HexUtil.getEncryptedPwd produces, and the
        // store version becomes "1" after the change.
        assertEquals(HexUtil.getEncryptedPwd("New_pass99"), account("runshop").get("password").getAsString());
        assertEquals("1", server.store("runshop").get("version").getAsString());
    }

    @Test
    public void logsInWithAnSmsCode() {
        // The ten-digit number is one digit short of a mobile number, so the format check refuses
        // it.
        LoginActivity login = loginScreen("1380000000", "");
        click(login, R.id.tv_login_type);
        assertEquals(View.GONE, login.findViewById(R.id.ll_login_pwd).getVisibility());
        // The picture code is filled in so that the phone format is the only thing left to refuse.
        type(login, R.id.et_login_ver, LoginCodeUtils.getInstance().getCode());
        assertEquals("请输入正确格式的手机号码", tap(login, R.id.login_tv));
        type(login, R.id.login_username_et, MOBILE);
        click(login, R.id.login_tv);
        VerificationMobileActivity verify = next(login, VerificationMobileActivity.class);
        assertEquals(MOBILE, text(verify, R.id.verifica_mobileTv));
        click(verify, R.id.verifica_getCodeTv);
        // The server records each code it sends; once it is there, the request has gone through
        // and the countdown has begun.
        waitFor(() -> server.lastCode(MOBILE) != null);
        assertTrue(text(verify, R.id.verifica_getCodeTv).endsWith("秒后可重发"));
        assertFalse(verify.findViewById(R.id.verifica_getCodeTv).isClickable());
        // Advancing the looper 61 seconds runs the countdown out and restores the button text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("获取验证码", text(verify, R.id.verifica_getCodeTv));
        // Picks a code certain to differ from the one sent, whichever of the two the server
        // happened to issue.
        type(verify, R.id.verifica_codeEt, "000000".equals(server.lastCode(MOBILE)) ? "111111" : "000000");
        assertEquals("验证码错误", tap(verify, R.id.verifica_saveTv));
        type(verify, R.id.verifica_codeEt, server.lastCode(MOBILE));
        click(verify, R.id.verifica_saveTv);
        next(verify, MainActivity.class);
        assertEquals("runshop", UserCentenerUtils.getLoginName(app));
        assertNull(server.lastCode(MOBILE)); // a code logs in once
    }

    @Test
    public void resetsAForgottenPassword() {
        LoginActivity login = loginScreen("", "");
        click(login, R.id.login_find_tv);
        ForgetPasswordActivity forget = next(login, ForgetPasswordActivity.class);
        type(forget, R.id.forget_phone_et, MOBILE);
        click(forget, R.id.login_getCode_tv);
        waitFor(() -> !forget.findViewById(R.id.login_getCode_tv).isClickable()); // the countdown starts on the server's answer
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(forget); // pausing stops the countdown
        // Two seconds later the text is already back at its start, so the pause reset the button
        // instead of leaving it counting down.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("获取验证码", text(forget, R.id.login_getCode_tv));
        type(forget, R.id.forget_pwd_et, "123");
        // Example: "123" has three characters, below the 6 to 18 range, so the length rule refuses
        // it.
        assertEquals("请输入密码长度在6-18位之间,只能包含字母,数字或下划线。", tap(forget, R.id.find_save_tv));
        type(forget, R.id.forget_pwd_et, "Reset_77x");
        // The two entries differ only in the last character, which is enough for the match check
        // to refuse them.
        type(forget, R.id.forget_confirm_et, "Reset_77y");
        assertEquals("请确保两次密码一致", tap(forget, R.id.find_save_tv));
        type(forget, R.id.forget_confirm_et, "Reset_77x");
        // Checks run in the order password, confirmation, then code, so the code is filled in
        // last.
        assertEquals("请输入验证码", tap(forget, R.id.find_save_tv));
        type(forget, R.id.forget_code_et, server.lastCode(MOBILE));
        assertEquals("密码重置成功", tap(forget, R.id.find_save_tv));
        assertTrue(forget.isFinishing());
        // The old password now fails, so the change reached the server and not just the screen.
        assertEquals("账号或密码错误", tap(loginScreen("runshop", "Shop123456"), R.id.login_tv));
        LoginActivity again = loginScreen("runshop", "Reset_77x");
        click(again, R.id.login_tv);
        next(again, MainActivity.class);
    }

    @Test
    public void opensTheRegisterPage() {
        LoginActivity login = loginScreen("", "");
        click(login, R.id.login_register_tv);
        WebViewActivity web = next(login, WebViewActivity.class);
        // The register URL is the chosen server address plus a path and a timestamp query, so only
        // its prefix is fixed.
        assertTrue(web.getIntent().getStringExtra("url").startsWith(server.address() + "/storeh5/#/register?&timestamp="));
    }

    @Test
    public void choosesTheServerAddressAndKeepsItForTheNextStart() {
        MainActivity main = login("runshop");
        click(main, R.id.floatingActionButton);
        SelectNetworkActivity preset = next(main, SelectNetworkActivity.class);
        ((CheckBox) preset.findViewById(R.id.uat)).performClick(); // a preset; nothing is sent to it
        // Choosing a preset sets the produce mode to 1 and saves it under selectNetwork straight
        // away.
        assertEquals(1, UrlConfig.isProduce());
        assertEquals(1, QWStorage.getIntValue(app, "selectNetwork", -1));
        assertTrue(preset.isFinishing());

        LoginActivity login = loginScreen("runshop", "Shop123456");
        click(login, R.id.selectCiv);
        SelectNetworkActivity custom = next(login, SelectNetworkActivity.class);
        String address = server.address().replace("127.0.0.1", "localhost");
        type(custom, R.id.selectUrlEt, address);
        click(custom, R.id.selectNetSaveTv);
        assertTrue(custom.isFinishing());
        assertEquals(address, QWStorage.getStringValue(app, "selectUrl", ""));

        UrlConfig.setProduce(0); // the next start: the application restores the stored choice
        UrlConfig.setUrl(null);
        ((ShopApplication) app).onCreate();
        assertEquals(address + "/api/store/app/appCall/", UrlConfig.getBaseUrl());
        // Logging in through the restored address shows the stored choice is used for real
        // requests.
        click(login, R.id.login_tv);
        next(login, MainActivity.class);
    }

    @Test
    public void anExpiredSessionReturnsToLogin() {
        login("runshop");
        UserCentenerUtils.setSessionId(app, "expired");
        Robolectric.buildActivity(MainActivity.class).setup(); // back to the app: its requests now answer "51"
        // Intents are polled from the application, and any started before the LoginActivity one
        // are skipped over.
        Intent[] started = new Intent[1];
        waitFor(() -> {
            started[0] = shadowOf(app).getNextStartedActivity();
            return started[0] != null && started[0].getComponent() != null && LoginActivity.class.getName().equals(started[0].getComponent().getClassName());
        });
        // NEW_TASK with CLEAR_TASK clears the existing task, so the old screens are gone when
        // login opens.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, started[0].getFlags());
        assertEquals("登录已失效，请重新登录51", ShadowToast.getTextOfLatestToast());
        // Expiry empties the session id and token and removes the stored doLoginModel.
        assertEquals("", UserCentenerUtils.getSessionId(app));
        assertEquals("", UserCentenerUtils.getToken(app));
        assertNull(QWStorage.getObjectValue(app, "doLoginModel"));
    }
}
