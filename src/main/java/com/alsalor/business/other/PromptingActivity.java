/*
 * A blocking screen shown for the store state passed in the storeState extra. It picks a title by
 * state, shows the stored audit-fail reason when there is one, and offers only two ways out. The
 * button clears user data and restarts at LoginActivity in a fresh task, and back exits the app
 * through AppManager.
 */
package com.alsalor.business.other;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alsalor.business.R;
import com.alsalor.business.base.BaseActivity;
import com.alsalor.business.interfaces.OnNoDoubleClickListener;
import com.alsalor.business.login.LoginActivity;
import com.alsalor.business.utils.UserCentenerUtils;
import com.ralnolor.library.utils.AppManager;

/**
 * 店铺不可营业时的提示页（店铺状态 1、2、3、10），只能退出登录或退出应用
 */
public class PromptingActivity extends BaseActivity {

    public static void startActionActivity(Context context, int storeState) {
        Intent intent = new Intent(context, PromptingActivity.class);
        intent.putExtra("storeState", storeState);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_prompting;
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        TextView stateTv = findViewById(R.id.prompting_title_tv);
        TextView reasonTv = findViewById(R.id.prompting_content_tv);
        // A missing extra reads as 0. Only 1 and 2 have their own titles, so 0, 3, 10 or any other
        // value gets the generic text.
        switch (getIntent().getIntExtra("storeState", 0)) {
            case 1:
                stateTv.setText("店铺资料审核中，请耐心等待");
                break;
            case 2:
                stateTv.setText("店铺资料审核未通过");
                break;
            default:
                stateTv.setText("店铺暂不可营业，请联系平台");
                break;
        }
        String reason = UserCentenerUtils.getAuditFailReason(mActivity);
        // An empty or null reason hides the view instead of leaving a blank line.
        reasonTv.setVisibility(TextUtils.isEmpty(reason) ? View.GONE : View.VISIBLE);
        reasonTv.setText(reason);
        findViewById(R.id.prompting_btn_tv).setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                UserCentenerUtils.clearUserAllData(mActivity);
                // 清空任务栈后只留下登录页
                Intent intent = new Intent(mActivity, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });
    }

    /**
     * Back never returns to an earlier screen; it always exits the app.
     */
    @Override
    public void onBackPressed() {
        AppManager.getAppManager().AppExit(mActivity, true);
    }
}
