/*
 * Persists and reads the signed-in user's session, store profile and login state through
 * QWStorage, each value under a fixed string key. Getters fall back to an empty string, zero,
 * false or a blank DoLoginModel when nothing is stored. isLogin derives login state from the
 * session id alone, and clearUserAllData wipes the keys listed in KeyContants. getCommonParams
 * assembles the shared request parameters from the stored token, session id and store uuid.
 */
package com.alsalor.business.utils;

import android.content.Context;
import android.text.TextUtils;

import com.alsalor.business.config.KeyContants;
import com.ralnolor.library.model.home.DoLoginModel;
import com.ralnolor.library.utils.AppUtils;
import com.ralnolor.library.utils.QWStorage;
import com.ralnolor.library.utils.StringUtils;

import java.util.HashMap;

public class UserCentenerUtils {

    /**
     * Only the session id decides login state, so a stored token with an empty session id still
     * counts as logged out.
     */
    public static boolean isLogin(Context ctx) {
        String sessionId = getSessionId(ctx);
        if (TextUtils.isEmpty(sessionId)) {
            return false;
        } else {
            return true;
        }
    }

    public static void setToken(Context ctx, String value) {
        QWStorage.setStringValue(ctx, "token", value);
    }

    public static String getToken(Context ctx) {
        return QWStorage.getStringValue(ctx, "token", "");
    }

    public static void setAutarky(Context ctx, String value) {
        QWStorage.setStringValue(ctx, "autarky", value);
    }

    public static String getAutarky(Context ctx) {
        return QWStorage.getStringValue(ctx, "autarky", "");
    }

    public static void setSuperToken(Context ctx, String value) {
        QWStorage.setStringValue(ctx, "superToken", value);
    }

    public static String getSuperToken(Context ctx) {
        return QWStorage.getStringValue(ctx, "superToken", "");
    }

    public static void setRefreshToken(Context ctx, String value) {
        QWStorage.setStringValue(ctx, "refreshToken", value);
    }

    public static String getRefreshToken(Context ctx) {
        return QWStorage.getStringValue(ctx, "refreshToken", "");
    }

    public static void setSessionId(Context ctx, String value) {
        QWStorage.setStringValue(ctx, "sessionId", value);
    }

    public static String getSessionId(Context ctx) {
        return QWStorage.getStringValue(ctx, "sessionId", "");
    }

    /**
     * The failure counter is stored as an int and reads back as 0 until it is first set.
     */
    public static void setLoginFaileNum(Context ctx, int num) {
        QWStorage.setIntValue(ctx, "loginFaileNum", num);
    }

    public static int getLoginFaileNum(Context ctx) {
        return QWStorage.getIntValue(ctx, "loginFaileNum", 0);
    }

    public static void setStoreUuid(Context ctx, String value) {
        QWStorage.setStringValue(ctx, "storeUuid", value);
    }

    public static String getStoreUuid(Context ctx) {
        return QWStorage.getStringValue(ctx, "storeUuid", "");
    }

    public static void setStoreState(Context ctx, String value) {
        QWStorage.setStringValue(ctx, "storeState", value);
    }

    public static String getStoreState(Context ctx) {
        return QWStorage.getStringValue(ctx, "storeState", "");
    }

    public static void setStoreName(Context ctx, String value) {
        QWStorage.setStringValue(ctx, "storeName", value);
    }

    public static String getStoreName(Context ctx) {
        return QWStorage.getStringValue(ctx, "storeName", "");
    }

    public static void setShopName(Context ctx, String value) {
        QWStorage.setStringValue(ctx, "shopName", value);
    }

    public static String getShopName(Context ctx) {
        return QWStorage.getStringValue(ctx, "shopName", "");
    }

    public static void setHeadUrl(Context ctx, String value) {
        QWStorage.setStringValue(ctx, "headUrl", value);
    }

    public static String getHeadUrl(Context ctx) {

        return QWStorage.getStringValue(ctx, "headUrl", "");
    }

    /**
     * The user type is kept under the "storeType" key, which getUserType reads back.
     */
    public static void setUserType(Context ctx, String value) {
        QWStorage.setStringValue(ctx, "storeType", value);
    }

    public static String getUserType(Context ctx) {

        return QWStorage.getStringValue(ctx, "storeType", "");
    }

    public static void setDoLoginModel(Context ctx, DoLoginModel loginModel) {
        QWStorage.setObjectValue(ctx, "doLoginModel", loginModel);
    }

    /**
     * Never returns null: when nothing is stored, a new empty DoLoginModel is returned without
     * being saved, so changes to it are lost unless passed to setDoLoginModel. The cast assumes
     * that only DoLoginModel instances are written under "doLoginModel".
     */
    public static DoLoginModel getUserModel(Context ctx) {
        DoLoginModel model = (DoLoginModel) QWStorage.getObjectValue(ctx, "doLoginModel");
        if (model == null) {
            model = new DoLoginModel();
        }
        return model;
    }

    public static void setLoginName(Context ctx, String value) {
        QWStorage.setStringValue(ctx, "loginName", value);
    }

    public static String getLoginName(Context ctx) {
        return QWStorage.getStringValue(ctx, "loginName", "");
    }

    public static void setGuide(Context ctx, boolean value) {
        QWStorage.setBooleanValue(ctx, "guide", value);
    }

    public static boolean isGuide(Context ctx) {
        return QWStorage.getBooleanValue(ctx, "guide", false);
    }

    /**
     * String keys are blanked to "" rather than removed, which the getters' empty defaults treat
     * as unset. Model keys are set to null, so if "doLoginModel" is listed, getUserModel then
     * falls back to a fresh model.
     */
    public static void clearUserAllData(Context ctx) {
        for (String key : KeyContants.CLEAR_STRING_KEY) {
            QWStorage.setStringValue(ctx, key, "");
        }
        for (String key : KeyContants.CLEAR_MODEL_KEY) {
            QWStorage.setObjectValue(ctx, key, null);
        }
    }

    public static void setAuditFailReason(Context ctx, String auditFailReason) {
        QWStorage.setStringValue(ctx, "auditFailReason", auditFailReason);
    }


    public static String getAuditFailReason(Context ctx) {
        return QWStorage.getStringValue(ctx, "auditFailReason", "");
    }


    /**
     * Builds a new map on each call, adding token, sessionId and storeUuid only when they are
     * non-empty, while version and requestFrom are always present. For example, with token "t1"
     * and no session or store, the result holds token=t1, the app version code as a string, and
     * requestFrom=android.
     */
    public static HashMap<String, String> getCommonParams(Context context) {
        HashMap<String, String> params = new HashMap<>();
        String token = getToken(context);
        String sessionId = getSessionId(context);
        String storeUuid = getStoreUuid(context);
        if (!StringUtils.isEmpty(token)) {
            params.put("token", token);
        }
        if (!StringUtils.isEmpty(sessionId)) {
            params.put("sessionId", sessionId);
        }
        if (!StringUtils.isEmpty(storeUuid)) {
            params.put("storeUuid", storeUuid);
        }
        // Appending "" turns the version code into a string for the String-valued map.
        params.put("version", AppUtils.getVersionCode(context) + "");
        params.put("requestFrom", "android");
        return params;
    }
}
