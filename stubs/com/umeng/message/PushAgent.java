// Stand-in for Umeng push PushAgent (not served by the registry): registering does nothing; there is no push service.
package com.umeng.message;

import android.content.Context;

public class PushAgent {
    private static final PushAgent INSTANCE = new PushAgent();

    public static PushAgent getInstance(Context context) {
        return INSTANCE;
    }

    /** A message arrives by starting that service with the intent a push would carry; nothing to set up. */
    public void setPushIntentServiceClass(Class<? extends UmengMessageService> serviceClass) {
    }

    /** Answers at once that there is no device token. */
    public void register(IUmengRegisterCallback callback) {
        callback.onFailure("no push service", "");
    }

    /** Answers at once that the alias was not registered. */
    public void addAlias(String alias, String type, UTrack.ICallBack callBack) {
        callBack.onMessage(false, "no push service");
    }

    public void setAlias(String alias, String type, UTrack.ICallBack callBack) {
        callBack.onMessage(false, "no push service");
    }
}
