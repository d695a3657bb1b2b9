// Stand-in for Umeng push UmengMessageService (the served SDK can't run here: see PushAgent): as the SDK's, an IntentService that hands each intent to onMessage.
package com.umeng.message;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

/** The push service starts the subclass with the intent a push carries (its "body" extra); onMessage runs on the service's worker thread. */
public abstract class UmengMessageService extends IntentService {
    public UmengMessageService() {
        super("UmengMessageService");
    }

    public abstract void onMessage(Context context, Intent intent);

    @Override
    protected void onHandleIntent(Intent intent) {
        onMessage(this, intent);
    }
}
