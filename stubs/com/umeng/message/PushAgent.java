// Stand-in for Umeng push PushAgent: registering does nothing; there is no push service. The served
// com.umeng.sdk:push:4.2.0 (with common 1.5.3 and utdid 1.1.5.3) was tried under Robolectric and failed: its Java 7
// classes lack stack map frames, so the JVM refuses them (VerifyError in PushAgent.getMessageAppkey); with verification
// off, register() throws a NullPointerException (no UMENG_APPKEY meta-data), and the SDK sends through Alibaba HttpDns
// (a jar in the AAR) to that library's fixed server address 203.107.1.97, which no run here may call.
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
