/*
 * Base for screens. onCreate registers the activity with AppManager, sets the subclass layout,
 * binds views and only then calls onViewCreated, so subclasses see bound fields there. A
 * network-change receiver is attached only between onResume and onPause, and it shows a toast when
 * the network drops. A shared loading dialog can be shown and dismissed from any thread, and both
 * paths end on the UI thread. countDown starts one process-wide token timer that calls
 * API.refreshToken, stores the new tokens and reschedules itself.
 */
package com.alsalor.business.base;

import android.app.Dialog;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.alsalor.business.API;
import com.alsalor.business.R;
import com.alsalor.business.receiver.NetBroadcastReceiver;
import com.alsalor.business.utils.UserCentenerUtils;
import com.ralnolor.library.http.callback.MKListener;
import com.ralnolor.library.model.base.QWBaseObject;
import com.ralnolor.library.utils.AppManager;
import com.ralnolor.library.utils.ToastUtil;

import butterknife.ButterKnife;

public abstract class BaseActivity extends AppCompatActivity implements NetBroadcastReceiver.NetStatusMonitorListener {

    protected AppCompatActivity mActivity;

    private Dialog waitDialog;

    /**
     * Registered while the screen is shown: apps on API 24+ get network changes only this way.
     */
    private final NetBroadcastReceiver netReceiver = new NetBroadcastReceiver();

    /**
     * The token timer outlives the screen that started it (login finishes right after).
     */
    private static Handler tokenHandler;
    private static Runnable tokenRefresh;

    protected abstract int getLayoutId();

    protected abstract void onViewCreated(Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        AppManager.getAppManager().addActivity(this);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        // The listener is set before onResume registers the receiver, so the first broadcast
        // already has a listener.
        netReceiver.setNetStatusMonitor(this);
        onViewCreated(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        registerReceiver(netReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    protected void onPause() {
        // The receiver is unregistered before super.onPause, so each onResume registration has a
        // matching removal.
        unregisterReceiver(netReceiver);
        super.onPause();
    }

    @Override
    public void onNetChange(boolean status) {
        if (!status) {
            ToastUtil.showShort(this, R.string.NetworkException_hint);
        }
    }

    @Override
    protected void onDestroy() {
        // The loading dialog is dismissed before the window goes away, so it isn't left attached
        // to a destroyed activity.
        dismissWaitDialog();
        // Only a real finish calls finishActivity. A destroy for recreation, where isFinishing is
        // false, skips it.
        if (isFinishing()) {
            AppManager.getAppManager().finishActivity(this);
        }
        super.onDestroy();
    }

    /**
     * May be called from any thread.
     */
    public void showWaitDialog() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The posted task may run after the screen has finished, and showing a dialog then
                // would fail, so it returns.
                if (isOver()) {
                    return;
                }
                // One dialog is created lazily and reused; the isShowing check keeps repeated
                // calls from showing it twice.
                if (waitDialog == null) {
                    waitDialog = new Dialog(mActivity, R.style.dialog_loaing);
                    waitDialog.setContentView(R.layout.loading);
                    waitDialog.setCanceledOnTouchOutside(false);
                }
                if (!waitDialog.isShowing()) {
                    waitDialog.show();
                }
            }
        });
    }

    /**
     * May be called from any thread, with or without a dialog showing.
     */
    public void dismissWaitDialog() {
        // Off the main thread the method reposts itself, so the dialog is only touched on the UI
        // thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissWaitDialog();
                }
            });
            return;
        }
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }

    public boolean isOver() {
        return isFinishing() || isDestroyed();
    }

    /**
     * 令牌到期前刷新令牌；刷新成功后按新的有效期重新计时
     */
    protected void countDown(long millis) {
        // The application context is passed so the pending refresh holds no reference to this
        // activity.
        startTokenTimer(getApplicationContext(), millis);
    }

    private static void startTokenTimer(final Context context, final long millis) {
        if (tokenHandler == null) {
            tokenHandler = new Handler(Looper.getMainLooper());
        }
        // At most one refresh is pending: any earlier one is removed before the new one is posted.
        if (tokenRefresh != null) {
            tokenHandler.removeCallbacks(tokenRefresh);
        }
        tokenRefresh = new Runnable() {
            @Override
            public void run() {
                API.refreshToken(UserCentenerUtils.getRefreshToken(context), new MKListener() {
                    @Override
                    public void onSuccess(QWBaseObject obj) {
                        UserCentenerUtils.setSuperToken(context, obj.getAccess_token());
                        UserCentenerUtils.setRefreshToken(context, obj.getRefresh_token());
                        // expires_in is in seconds, so 7200 becomes 7,200,000 ms; the 1000L keeps
                        // the product in long arithmetic.
                        startTokenTimer(context, obj.getExpires_in() * 1000L);
                    }

                    @Override
                    public void onFail(QWBaseObject obj) {
                        // A failed refresh tries again after the same delay as the last attempt,
                        // still using the stored refresh token.
                        startTokenTimer(context, millis);
                    }

                    @Override
                    public void onError() {
                        startTokenTimer(context, millis);
                    }
                });
            }
        };
        tokenHandler.postDelayed(tokenRefresh, millis);
    }
}
