/*
 * Sends the app's API calls to the local server from AppTest and checks how CommonCallback turns
 * the replies into results. The body class comes from the callback's generic argument, a refusal
 * reaches onFailure, code 51 ends the session with a toast and a fresh LoginActivity, and a
 * stopped server yields the network-error toast. Each test fires a request and then lets waitFor
 * pump the main looper until the callback has run or a toast has appeared.
 */
package com.alsalor.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.EditText;

import com.alsalor.business.config.CommonCallback;
import com.alsalor.business.login.LoginActivity;
import com.alsalor.business.utils.UserCentenerUtils;
import com.ralnolor.library.model.base.QWBaseResponse;
import com.ralnolor.library.model.version.UpdateVersionModel;
import com.ralnolor.library.utils.QWStorage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/** The rules every request rests on: the body type taken from the callback, return codes, an unreachable server. */
public class CallbackRulesTest extends AppTest {

    /** Records what a CommonCallback was handed: the parsed body, or "failure:code:message". */
    private static class Got<T> extends CommonCallback<T> {
        /**
         * Stays null until a callback runs, which is what waitFor polls for; a failure is stored
         * as a string so one field covers both outcomes.
         */
        Object result;

        @Override
        public void onSuccess(T t) {
            result = t;
        }

        @Override
        public void onFailure(String errorCode, String errorMessage) {
            result = "failure:" + errorCode + ":" + errorMessage;
        }
    }

    @Test
    @SuppressWarnings("rawtypes")
    public void bodyTypeComesFromTheCallbackClass() {
        // The trailing {} makes an anonymous subclass, so UpdateVersionModel stays in the class's
        // generic superclass, where it can be read at runtime.
        Got<UpdateVersionModel> typed = new Got<UpdateVersionModel>() {};
        Object[] raw = new Object[1];
        // A raw callback carries no type argument, so its body is expected back as the plain
        // QWBaseResponse envelope.
        CommonCallback plain = new CommonCallback() {
            @Override
            public void onSuccess(Object o) {
                raw[0] = o;
            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {
            }
        };
        API.updateVersion(typed);
        API.updateVersion(plain);
        // Both requests are in flight at once; the wait ends only after each of them has answered.
        waitFor(() -> typed.result != null && raw[0] != null);
        assertEquals("1.0.0", ((UpdateVersionModel) typed.result).getCurrentVersion());
        assertEquals(QWBaseResponse.class, raw[0].getClass());
        assertEquals("0", ((QWBaseResponse) raw[0]).getReturn_code());
    }

    @Test
    public void returnCodeOtherFailsAnd51EndsTheSession() {
        Got<QWBaseResponse> wrong = new Got<QWBaseResponse>() {};
        API.doStoreLogin("runshop", "wrong", wrong);
        waitFor(() -> wrong.result != null);
        // Example: nothing stands between the two colons, so the server's refusal arrives with an
        // empty errorCode and only its message.
        assertEquals("failure::账号或密码错误", wrong.result);

        login("runshop");
        // Overwriting the stored session id after a real login makes the next request get the
        // expired-session reply.
        QWStorage.setStringValue(app, "sessionId", "expired");
        Got<QWBaseResponse> expired = new Got<QWBaseResponse>() {};
        API.storeCurrentStatus(expired);
        // The expiry shows through the toast ending in 51, not through the callback, which is
        // checked next to have stayed null.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().endsWith("51"));
        assertEquals(null, expired.result);
        assertEquals("登录已失效，请重新登录51", ShadowToast.getTextOfLatestToast());
        Intent intent;
        // Other activities may have been started from the application earlier, so intents are
        // drained until the LoginActivity one appears.
        do intent = shadowOf(app).getNextStartedActivity(); while (!LoginActivity.class.getName().equals(intent.getComponent().getClassName()));
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.getFlags());
        assertFalse(UserCentenerUtils.isLogin(app));
    }

    @Test
    public void unreachableServerShowsNetworkHint() {
        // Stopping the server before the screen is built makes the login request fail at the
        // connection.
        server.stop();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_username_et)).setText("runshop");
        ((EditText) login.findViewById(R.id.login_pwd_et)).setText("Shop123456");
        click(login, R.id.login_tv);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(login.getString(R.string.NetworkException_hint), ShadowToast.getTextOfLatestToast());
    }
}
