/*
 * Handles Umeng push messages. The JSON "body" extra becomes a UMessage whose fields are logged, a
 * click is reported to UTrack, and the custom payload goes to ActionClickUtil to open a screen.
 * Any exception is caught and logged, so a bad message is dropped without crashing.
 */
package com.alsalor.business.service;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alsalor.business.utils.ActionClickUtil;
import com.socks.library.KLog;
import com.umeng.message.UTrack;
import com.umeng.message.UmengMessageService;
import com.umeng.message.entity.UMessage;

import org.json.JSONObject;

public class MyPushIntentService extends UmengMessageService {
    private static final String TAG = MyPushIntentService.class.getName();

    @Override
    public void onMessage(Context context, Intent intent) {
        KLog.d("onMessage", "++++++++++++++++");
        try {
            String message = intent.getStringExtra("body");
            if (message == null || TextUtils.isEmpty(message)) {
                return;
            }
            JSONObject jsonObject = new JSONObject(message);
            final UMessage msg = new UMessage(jsonObject);
            KLog.d(TAG, "message=" + message);      //消息体
            KLog.d(TAG, "custom=" + msg.custom);    //自定义消息的内容
            KLog.d(TAG, "title=" + msg.title);      //通知标题
            KLog.d(TAG, "text=" + msg.text);        //通知内容

            UTrack.getInstance(getApplicationContext()).trackMsgClick(msg);
            ActionClickUtil.onClickActionTyleComp(getApplicationContext(), msg.custom);

            // The topic is read only after navigation has started, so a payload without a "topic"
            // key still opens its screen; getString then throws into the catch.
            JSONObject test = new JSONObject(msg.custom);
            String topic = test.getString("topic");
            KLog.d(TAG, "topic=" + topic);
        } catch (Exception e) {
            KLog.e(TAG, e.getMessage());
        }
    }
}
