/*
 * Turns connectivity broadcasts into a yes/no network flag from NetworkUtils.getNetStatus and
 * passes it to the one listener set on the receiver; nothing is sent while no listener is set.
 */
package com.alsalor.business.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.ralnolor.library.utils.NetworkUtils;

public class NetBroadcastReceiver extends BroadcastReceiver {
    /**
     * Single slot: each setNetStatusMonitor call replaces the previous listener, and passing null
     * silences the receiver.
     */
    private NetStatusMonitorListener netStatusMonitor;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
            boolean netStatus = NetworkUtils.getNetStatus(context);
            // Every change reaches the listener: the sticky one that comes on registering too.
            if (netStatusMonitor != null) {
                netStatusMonitor.onNetChange(netStatus);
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
