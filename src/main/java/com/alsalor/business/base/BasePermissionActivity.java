/*
 * Checks a set of runtime permissions, asks the system for them when any is missing, and reports
 * the outcome through requestResultPermission. The outcome arrives as granted and denied lists
 * with the request code, whether or not the system dialog was shown.
 */
package com.alsalor.business.base;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ralnolor.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class BasePermissionActivity extends BaseActivity {

    /**
     * 请求运行时权限；已全部允许时直接回调结果
     *
     * @param requestCode : 请求码
     * @param rationale   : 曾被拒绝的权限再次请求前的说明
     * @param permissions : 权限
     */
    protected void startRequestPermission(int requestCode, String rationale, String[] permissions) {
        List<String> denied = new ArrayList<>();
        boolean showRationale = false;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
                // The rationale toast is shown if at least one missing permission was refused
                // before.
                showRationale |= ActivityCompat.shouldShowRequestPermissionRationale(this, permission);
            }
        }
        // When all are already granted, every permission is reported as granted with an empty
        // denied list, and no system dialog appears.
        if (denied.isEmpty()) {
            requestResultPermission(new ArrayList<>(Arrays.asList(permissions)), denied, requestCode);
            return;
        }
        if (showRationale) {
            ToastUtil.showShort(this, rationale);
        }
        // The full array is requested, not only the missing ones; permissions already held come
        // back granted.
        ActivityCompat.requestPermissions(this, permissions, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        // grantResults is read at the same index as permissions. An empty result, as after an
        // interrupted request, reports two empty lists.
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
            }
        }
        requestResultPermission(granted, denied, requestCode);
    }

    /**
     * 请求运行时权限结果集合
     */
    public abstract void requestResultPermission(List<String> granted, List<String> denied, int requestCode);
}
