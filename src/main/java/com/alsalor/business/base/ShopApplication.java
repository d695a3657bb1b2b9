/*
 * Process entry point. It keeps a static reference to itself, turns on KLog only in debuggable
 * builds, restores the chosen server address and passes it to HttpManager. It also registers for
 * push messages and tracks the foreground activity through lifecycle callbacks. HttpManager setup
 * runs here before any screen exists, so requests made from activities find the context and base
 * address already set.
 */
package com.alsalor.business.base;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;

import com.alsalor.business.config.HttpManager;
import com.alsalor.business.config.UrlConfig;
import com.alsalor.business.service.MyPushIntentService;
import com.ralnolor.library.utils.QWStorage;
import com.socks.library.KLog;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;

public class ShopApplication extends Application {

    private static ShopApplication application;

    /**
     * The activity last created or resumed; cleared when that activity is destroyed.
     */
    private Activity currentActivity;

    public static ShopApplication getApplication() {
        return application;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        KLog.init((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);

        // 恢复选择的服务地址 (SelectNetworkActivity 保存)
        int produce = QWStorage.getIntValue(this, "selectNetwork", UrlConfig.isProduce());
        // Only produce value 3 loads a stored address, and that address must be set before
        // setProduce and getBaseUrl run.
        if (produce == 3) {
            UrlConfig.setUrl(QWStorage.getStringValue(this, "selectUrl", ""));
        }
        UrlConfig.setProduce(produce);
        // post and postFile read the common params through this context.
        HttpManager.mContext = this;
        HttpManager.setBaseUrl(UrlConfig.getBaseUrl());

        // Push messages are routed to MyPushIntentService; registration results are only logged.
        PushAgent pushAgent = PushAgent.getInstance(this);
        pushAgent.setPushIntentServiceClass(MyPushIntentService.class);
        pushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                KLog.d("PushAgent", "deviceToken=" + deviceToken);
            }

            @Override
            public void onFailure(String s, String s1) {
                KLog.e("PushAgent", s + " " + s1);
            }
        });

        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // The field is set on create as well as on resume, so it points at a new screen
                // even before that screen is resumed.
                currentActivity = activity;
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                currentActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // A new screen is usually resumed before the previous one is destroyed, so only
                // the activity still recorded is cleared.
                if (currentActivity == activity) {
                    currentActivity = null;
                }
            }
        });
    }
}
