/*
 * Shows one message's title, time and content, taken from the Intent extras written by
 * startActionActivity. It then reports the message as read through API.updateMessage, using its
 * uuid and the current store's uuid. On success it posts a RefreshListEvent so the message list
 * reloads and shows the new read state. On failure it shows a short toast made of the message
 * followed directly by the code.
 */
package com.alsalor.business.message.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.alsalor.business.API;
import com.alsalor.business.R;
import com.alsalor.business.base.BaseActivity;
import com.alsalor.business.config.CommonCallback;
import com.alsalor.business.utils.UserCentenerUtils;
import com.ralnolor.library.model.event.RefreshListEvent;
import com.ralnolor.library.model.message.MessageResponse;
import com.ralnolor.library.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class MessageDeatilsActivity extends BaseActivity {

    @BindView(R.id.msg_detail_title_tv)
    TextView msgDetailTitleTv;
    @BindView(R.id.msg_detail_time_tv)
    TextView msgDetailTimeTv;
    @BindView(R.id.msg_detail_content_tv)
    TextView msgDetailContentTv;

    private String uuid;

    /**
     * The extra keys written here must match the ones read in onViewCreated, or the screen shows
     * blank fields and sends a null uuid.
     */
    public static void startActionActivity(Context context, String uuid, String title, String content, String time){
        Intent intent = new Intent(context, MessageDeatilsActivity.class);
        intent.putExtra("uuid",uuid);
        intent.putExtra("title",title);
        intent.putExtra("content",content);
        intent.putExtra("time",time);
        context.startActivity(intent);
    }


    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        uuid = getIntent().getStringExtra("uuid");
        msgDetailTitleTv.setText(getIntent().getStringExtra("title"));
        msgDetailContentTv.setText(getIntent().getStringExtra("content"));
        msgDetailTimeTv.setText(getIntent().getStringExtra("time"));
        // The update call is made every time the view is created, not only the first time a
        // message is opened.
        API.updateMessage(uuid, UserCentenerUtils.getStoreUuid(mActivity), new CommonCallback<MessageResponse>() {

            @Override
            public void onSuccess(MessageResponse data) {
                // Delivered to the list fragment's onEventMessage, which resets to page one and
                // reloads.
                EventBus.getDefault().post(new RefreshListEvent());
            }

            @Override
            public void onFailure(String code, String message) {
                ToastUtil.showShort(mActivity, message+code);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_msg_detail;
    }

}
