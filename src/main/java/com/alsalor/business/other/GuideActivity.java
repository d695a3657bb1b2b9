/*
 * Shows four swipeable full-screen guide images, with a non-cancelable privacy dialog on top at
 * start: accepting keeps the guide, declining exits the app. The activity registers itself as the
 * guide view's CallBack. When the last page is reached, it records the guide as seen, finishes,
 * and opens the main or login screen depending on login state. Back key-down events are not passed
 * to the superclass.
 */
package com.alsalor.business.other;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.click.guide.guide_lib.GuideCustomViews;
import com.click.guide.guide_lib.interfaces.CallBack;
import com.kongzue.dialog.v3.CustomDialog;
import com.alsalor.business.MainActivity;
import com.alsalor.business.R;
import com.alsalor.business.interfaces.OnNoDoubleClickListener;
import com.alsalor.business.login.LoginActivity;
import com.alsalor.business.utils.UserCentenerUtils;
import com.ralnolor.library.utils.AppManager;
import com.ralnolor.library.utils.AppUtils;
import com.socks.library.KLog;

public class GuideActivity extends AppCompatActivity implements CallBack {

    //需要显示的本地资源图片
    private final int[] mPageImages = {
            R.mipmap.guide_1, R.mipmap.guide_2, R.mipmap.guide_3
            , R.mipmap.guide_4};
    //设置本地指示点图标
    private final int[] mGuidePoint = {R.color.transparent, R.color.transparent};
    /**
     * Assigned in onCreate after setContentView; it is null before then.
     */
    GuideCustomViews guideCustomView;

    public static void startActionActivity(Context context) {
        context.startActivity(new Intent(context, GuideActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.setFullNoTitleScreen(this);
        ButterKnife.bind(this);
        setContentView(R.layout.activity_guide);
        guideCustomView = (GuideCustomViews) findViewById(R.id.guide_CustomView);
        // Passing this registers the activity as the CallBack, so the guide view calls
        // callSlidingPosition and callSlidingLast below.
        guideCustomView.setData(mPageImages, mGuidePoint, this);
        // The dialog opens right away over the first guide page, every time this activity is
        // created.
        showDialog();
    }

    private void showDialog() {
        // Because of setCancelable(false) at the end, the three click handlers bound here are the
        // shown ways to close the dialog.
        CustomDialog.build(this, R.layout.dialog_presentation, new CustomDialog.OnBindView() {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                ImageView closeIv = v.findViewById(R.id.itemPreCloseIv);
                TextView contentTv = v.findViewById(R.id.itemPreTv);
                TextView yesTv = v.findViewById(R.id.itemPreYesTv);
                TextView noTv = v.findViewById(R.id.itemPreNoTv);
                String content = "我们非常重视您的隐私保护和个人信息保护。在您使用悦安居商家端APP前，请务必认真阅读并了解《商户入驻隐私政策》全部条款，您同意并接受全部协议和政策后方可使用我们提供的服务。";
                // The span set below uses SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted exactly at
                // offset 45 or 55 does not become part of the clickable range.
                SpannableString spannableString = new SpannableString(content);
                // The span must cover exactly the policy title inside content. Offsets 45 to 55 (with the brackets)
                // are char indexes, so editing any text before or inside the title means
                // recounting them.
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // Opens the policy page bundled in the app's assets in WebViewActivity,
                        // passing an empty string as the second argument.
                        WebViewActivity.startActionActivity(GuideActivity.this, "file:////android_asset/ruzhuxieyi.html", "");
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // super applies the default link color and an underline to ds, so the two
                        // calls after it must come later to replace them with a fixed blue and no
                        // underline.
                        super.updateDrawState(ds);
                        ds.setColor(Color.rgb(37, 148, 232));
                        ds.setUnderlineText(false);
                    }
                }, 45, 55, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                //响应点击事件的话必须设置以下代码
                contentTv.setMovementMethod(LinkMovementMethod.getInstance());
                //去除点击事件后的高亮
                contentTv.setHighlightColor(Color.TRANSPARENT);
                contentTv.setText(spannableString);
                yesTv.setOnClickListener(new OnNoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        // Accepting only closes the dialog, leaving the user on the guide pages.
                        dialog.doDismiss();
                    }
                });
                noTv.setOnClickListener(new OnNoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        // Declining closes the dialog and then calls AppExit, so the app cannot be
                        // used without accepting.
                        dialog.doDismiss();
                        AppManager.getAppManager().AppExit(GuideActivity.this, false);
                    }
                });
                closeIv.setOnClickListener(new OnNoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        // The close icon behaves exactly like the decline button.
                        dialog.doDismiss();
                        AppManager.getAppManager().AppExit(GuideActivity.this, false);
                    }
                });
            }
        }).setCancelable(false).show();
    }

    /**
     * 滑动位置回调
     *
     * @param position 当前页面下标  从0开始
     */
    @Override
    public void callSlidingPosition(int position) {
        // Only logs the page index; page swipes change no state here.
        KLog.e("callSlidingPosition", "滑动位置 callSlidingPosition " + position);
    }

    /**
     * 滑动到最后一张图后，记录已看过引导并跳转
     */
    @Override
    public void callSlidingLast() {
        KLog.e("callSlidingLast", "滑动到最后一个图callSlidingLast");
        // The flag is written before any navigation, so it is saved whichever screen opens next.
        UserCentenerUtils.setGuide(this, true);
        // finish only schedules teardown, so this is still a usable Context for the start call
        // that follows.
        finish();
        // A logged-in user goes to MainActivity; anyone else goes to LoginActivity.
        if (UserCentenerUtils.isLogin(this)) {
            MainActivity.startActionActivity(this);
        } else {
            LoginActivity.startActionActivity(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    //屏蔽返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For a back key-down event this returns false without calling super, so the superclass
        // never sees that press; every other key event is passed to super unchanged.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }



}
