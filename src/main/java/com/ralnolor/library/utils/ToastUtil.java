/*
 * Every public method passes to show. show drops a null context or an empty message and switches
 * to the application context. It then shows the toast at once when already on the main thread, or
 * posts it to the main looper from any other thread.
 */
package com.ralnolor.library.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Toasts that may be asked for from any thread; they are always shown on the main thread. Empty
 * messages are not shown.
 */
public class ToastUtil {
    public static void showShort(Context context, String message) {
        show(context, message, Toast.LENGTH_SHORT);
    }

    public static void showShort(Context context, int resId) {
        // getString throws Resources.NotFoundException for an unknown id, before show can check
        // anything.
        show(context, context.getString(resId), Toast.LENGTH_SHORT);
    }

    public static void showLong(Context context, String message) {
        show(context, message, Toast.LENGTH_LONG);
    }

    public static void show(final Context context, final String message, final int duration) {
        if (context == null || TextUtils.isEmpty(message)) {
            return;
        }
        // The application context lives longer than an Activity, so a toast posted for later does
        // not keep a finished Activity in memory.
        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(appContext, message, duration).show();
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(appContext, message, duration).show();
                }
            });
        }
    }
}
