package com.alsalor.business.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.ralnolor.library.utils.NetworkUtils;

public class NetBroadcastReceiver extends BroadcastReceiver {
    private boolean flag = true;
    private NetStatusMonitorListener netStatusMonitor;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
            boolean netStatus = NetworkUtils.getNetStatus(context);
            // Only every other broadcast reaches the listener. A delivered one clears flag, and
            // the next one only sets it again. With no listener, flag stays true.
            if (netStatusMonitor != null && flag) {
                flag = false;
                netStatusMonitor.onNetChange(netStatus);
            } else {
                flag = true;
            }
        }
    }

    public void setNetStatusMonitor(NetStatusMonitorListener monitor) {
        netStatusMonitor = monitor;
    }

    public interface NetStatusMonitorListener {
        void onNetChange(boolean status);
    }
}
