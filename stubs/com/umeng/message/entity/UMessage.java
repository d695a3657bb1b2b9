// Stand-in for Umeng push UMessage (the served SDK can't run here: see PushAgent): the fields of a push's "body" object.
package com.umeng.message.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class UMessage {
    public String custom;
    public String title;
    public String text;

    public UMessage(JSONObject json) throws JSONException {
        JSONObject body = json.getJSONObject("body");
        custom = body.optString("custom");
        title = body.optString("title");
        text = body.optString("text");
    }
}
