/*
 * Lists the stored keys to remove as a group: plain string values in one array and saved model
 * objects in the other.
 */
package com.alsalor.business.config;

/**
 * 退出登录或会话失效时清除的存储键
 */
public class KeyContants {

    public static final String[] CLEAR_STRING_KEY = {
            "token", "sessionId", "storeUuid", "storeState", "superToken", "refreshToken", "autarky",
            "loginName", "storeName", "shopName", "headUrl", "storeType", "auditFailReason",
            "bankUuid", "bandUuid"
    };

    public static final String[] CLEAR_MODEL_KEY = {"doLoginModel"};
}
