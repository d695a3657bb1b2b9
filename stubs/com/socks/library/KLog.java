// Stand-in for KLog (not served by the registry): writes to android.util.Log.
package com.socks.library;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class KLog {
    private static final String TAG = "KLog";
    private static boolean show = true;

    public static void init(boolean isShowLog) {
        show = isShowLog;
    }

    public static void e(Object msg) {
        if (show) Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, Object... msgs) {
        if (show) Log.e(tag, join(msgs));
    }

    public static void d(String tag, Object... msgs) {
        if (show) Log.d(tag, join(msgs));
    }

    /** The JSON indented by four, or as given when it is not JSON. */
    public static void json(String tag, String json) {
        if (!show) return;
        String text = json;
        try {
            String t = json == null ? "" : json.trim();
            if (t.startsWith("{")) text = new JSONObject(t).toString(4);
            else if (t.startsWith("[")) text = new JSONArray(t).toString(4);
        } catch (JSONException e) {
            // Not JSON after all: printed as given.
        }
        Log.d(tag, String.valueOf(text));
    }

    private static String join(Object... msgs) {
        if (msgs == null) return "null";
        StringBuilder sb = new StringBuilder();
        for (Object m : msgs) sb.append(sb.length() > 0 ? " " : "").append(m);
        return sb.toString();
    }
}
