/*
 * Shows the launch screen. It asks for a set of runtime permissions and starts a version update
 * check at the same time. When the update check reports cancel, a background thread waits three
 * seconds. It then opens the guide, main or login screen based on stored user state and closes the
 * splash. A denied permission only shows a hint toast and does not stop navigation.
 */
package com.alsalor.business.other;

import android.Manifest;
import android.os.Bundle;

import com.alsalor.business.MainActivity;
import com.alsalor.business.R;
import com.alsalor.business.base.BasePermissionActivity;
import com.alsalor.business.login.LoginActivity;
import com.alsalor.business.utils.UpdateVersion;
import com.alsalor.business.utils.UserCentenerUtils;
import com.ralnolor.library.utils.AppUtils;
import com.ralnolor.library.utils.ToastUtil;

import java.util.List;

public class SplashActivity extends BasePermissionActivity {



    private String[] permission = new String[]{
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.SEND_SMS
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so the full-screen, no-title setting applies before the base
        // class sets up the window.
        AppUtils.setFullNoTitleScreen(this);

        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        // Request code 30 is the one requestResultPermission checks for. The update check starts
        // at once, without waiting for the permission answer.
        startRequestPermission(30, getString(R.string.permission), permission);

        updateVersion();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void updateVersion() {
        new UpdateVersion(mActivity).update(0, new UpdateVersion.Callback() {
            @Override
            public void isShow() {

            }

            @Override
            public void onCancel() {
                // Of the two callbacks, only cancel leads on, after a 3000 ms pause.
                jump(3000);
            }
        });
    }

    /**
     * 请求运行时权限结果集合
     *
     * @param permissionsIsGranted : 允许的权限集合
     * @param permissionsIsDenied  : 拒绝的权限集合
     * @param type                 : 请求码
     */
    @Override
    public void requestResultPermission(List<String> permissionsIsGranted, List<String> permissionsIsDenied, int type) {
        if (type == 30 && !permissionsIsDenied.isEmpty()) {
            ToastUtil.showShort(this, R.string.permission_hint);
        }
    }

    private void jump(final int time) {
        new Thread() {
            @Override
            public void run() {
                try {
                    // The sleep runs on its own thread so the UI is not blocked. If it is
                    // interrupted or any step throws, the exception is printed and neither
                    // navigation nor finish happens.
                    sleep(time);
                    // If the guide has not been seen, the user goes to GuideActivity whatever
                    // their login state; otherwise a logged-in user goes to MainActivity and
                    // anyone else to LoginActivity.
                    if (UserCentenerUtils.isGuide(SplashActivity.this)) {
                        if (UserCentenerUtils.isLogin(SplashActivity.this)) {
                            MainActivity.startActionActivity(SplashActivity.this);
                        } else {
                            LoginActivity.startActionActivity(SplashActivity.this);
                        }
                    } else {
                        GuideActivity.startActionActivity(SplashActivity.this);
                    }
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }.start();
    }

}
