/*
 * A general settings screen that shows the app's version code, runs a manual update check on tap,
 * and logs the user out after confirmation. Logout clears stored user data, posts OutLoginEvent on
 * the default EventBus and closes this screen.
 */
package com.alsalor.business.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alsalor.business.R;
import com.alsalor.business.base.BaseActivity;
import com.alsalor.business.interfaces.OnNoDoubleClickListener;
import com.alsalor.business.utils.UpdateVersion;
import com.alsalor.business.utils.UserCentenerUtils;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.ralnolor.library.model.event.OutLoginEvent;
import com.ralnolor.library.utils.AppUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 通用设置：当前版本与检查更新、退出登录
 */
public class CurrencySettingActivity extends BaseActivity {

    public static void startActionActivity(Context context) {
        context.startActivity(new Intent(context, CurrencySettingActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_currency_setting;
    }

    /**
     * The version row shows the numeric version code, not a version name, so a code of 12 is
     * displayed as "12".
     */
    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.currency_version_tv)).setText(String.valueOf(AppUtils.getVersionCode(mActivity)));
        findViewById(R.id.currency_version_ll).setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // type 1：手动检查，已是最新版本时提示
                new UpdateVersion(mActivity).update(1);
            }
        });
        findViewById(R.id.currency_logout_tv).setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Only the OK button gets a listener, so choosing cancel runs no logout step.
                MessageDialog.show(mActivity, "提示", "确定退出登录？", "确定", "取消")
                        .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                            @Override
                            public boolean onClick(BaseDialog baseDialog, View v) {
                                // User data is cleared before OutLoginEvent is posted, so any
                                // subscriber that handles the event finds it already gone.
                                UserCentenerUtils.clearUserAllData(mActivity);
                                // 首页收到后关闭并打开登录页
                                EventBus.getDefault().post(new OutLoginEvent());
                                // This screen finishes itself right after posting, whatever the
                                // subscribers do.
                                finish();
                                return false;
                            }
                        });
            }
        });
    }
}
