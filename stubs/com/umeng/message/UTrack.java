// Stand-in for Umeng push UTrack (the served SDK can't run here: see PushAgent): there is no push service to report to.
package com.umeng.message;

import android.content.Context;
import android.util.Log;

import com.umeng.message.entity.UMessage;

public class UTrack {
    public interface ICallBack {
        void onMessage(boolean isSuccess, String message);
    }

    private static final UTrack INSTANCE = new UTrack();

    public static UTrack getInstance(Context context) {
        return INSTANCE;
    }

    /** Logs the click that the push service would have been told of. */
    public void trackMsgClick(UMessage msg) {
        Log.d("UTrack", "message clicked: " + msg.title);
    }
}
