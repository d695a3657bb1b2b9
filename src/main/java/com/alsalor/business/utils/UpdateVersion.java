/*
 * Checks the server for a newer app version, asks the user with a dialog, then downloads, verifies
 * and installs the APK. Either update overload calls API.updateVersion and compares the server's
 * version string with the installed version code, and it sets the static target path NEW_APK_FILE
 * before any dialog can start a download. A confirm tap calls download, which runs downloadAPK on
 * an AsyncTask. downloadAPK streams the file to disk and reports progress to both a ProgressDialog
 * and a custom notification, posting dialog work to the UI thread. The shared fields length,
 * notification and NEW_APK_FILE must be set in that order before the progress and notify helpers
 * run.
 */
package com.alsalor.business.utils;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.alsalor.business.API;
import com.alsalor.business.MainActivity;
import com.alsalor.business.R;
import com.alsalor.business.config.CommonCallback;
import com.ralnolor.library.model.version.UpdateVersionModel;
import com.ralnolor.library.model.version.Version;
import com.ralnolor.library.utils.AppManager;
import com.ralnolor.library.utils.AppUtils;
import com.ralnolor.library.utils.QWStorage;
import com.ralnolor.library.utils.ToastUtil;
import com.socks.library.KLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.HashSet;

/**
 * One instance is bound to one Activity, and each of its dialogs is built on first use and then
 * reused.
 */
public class UpdateVersion {

    private Activity activity;
    /**
     * Shared by updateDialog(model) and the callback variant of update; whichever builds it first
     * fixes its text, buttons and cancel behaviour.
     */
    private Dialog updateDialog;
    private Dialog forceUpdateDialog;
    private Dialog newestDialog;

    /**
     * Created lazily by showProgressDialog; its message is set only on that first creation.
     */
    private ProgressDialog progDialog;
    /**
     * The loading overlay and the content FrameLayout it is attached to; both are cached after the
     * first showLoading.
     */
    protected View loadingView;
    protected FrameLayout root;
    /**
     * Built by showNotify at the start of each download; updateNotify, finishNotify and the
     * failure branches all require it to be non-null.
     */
    private Notification notification;
    /**
     * Holds the most recent download task; each call to download replaces it.
     */
    private DownloadAPK taskApk;

    /**
     * A single ID is used throughout, so every notify call replaces the same notification.
     */
    private static final int NOTIFY_UPGRADE_ID = 1234;

    /**
     * Content length from the HTTP response, shared by the download loop, updateProgress and
     * updateNotify as the divisor for percentages.
     */
    private long length;

    /**
     * Static target path set by either update overload once a newer version is found; downloadAPK
     * reads it, so a download depends on an earlier update call.
     */
    private static String NEW_APK_FILE;

    private NotificationManager notificationMgr;

    /**
     * The NotificationManager is fetched once here and reused by every notify call.
     */
    public UpdateVersion(Activity activity) {
        this.activity = activity;
        notificationMgr = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Non-cancelable prompt where only the method_three button is shown, so the user can only
     * start the download. Because the dialog is cached, the text and URL of the first model passed
     * stay in place on later calls.
     */
    protected void forceUpdateDialog(final UpdateVersionModel model) {
        if (forceUpdateDialog == null) {
            forceUpdateDialog = new Dialog(activity, R.style.dialog_loaing);
            View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_update, null);
            forceUpdateDialog.setContentView(contentView);
            forceUpdateDialog.setCancelable(false);
            forceUpdateDialog.setCanceledOnTouchOutside(false);
            TextView updateTitle = (TextView) contentView.findViewById(R.id.update_title);
            TextView updateDetail = (TextView) contentView.findViewById(R.id.update_details);
            // The server text carries literal backslash-n sequences, and these are turned into
            // real line breaks here.
            updateDetail.setText(model.getUpdateDesc().replace("\\n", "\n"));
            // Multi-line descriptions are left-aligned; single-line text keeps the layout's own
            // gravity.
            if (model.getUpdateDesc().contains("\\n")) {
                updateDetail.setGravity(Gravity.LEFT);
            }
            ((Button) contentView.findViewById(R.id.method_three)).setText("确认");
            contentView.findViewById(R.id.method_three).setVisibility(View.VISIBLE);
            contentView.findViewById(R.id.method_three).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Starts the background download; dismissing right after does not stop the
                    // AsyncTask.
                    download(model.getDownloadUrl());
                    forceUpdateDialog.dismiss();
                }
            });

            contentView.findViewById(R.id.method_one).setVisibility(View.GONE);
            contentView.findViewById(R.id.method_two).setVisibility(View.GONE);
        }
        forceUpdateDialog.show();
    }

    /**
     * Cancelable prompt with two buttons: method_one stores false under isUpdate via QWStorage and
     * closes, and method_two starts the download. As with the forced dialog, the first model
     * passed fixes the content.
     */
    protected void updateDialog(final UpdateVersionModel model) {
        if (updateDialog == null) {
            updateDialog = new Dialog(activity, R.style.dialog_loaing);
            View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_update, null);
            updateDialog.setContentView(contentView);
            updateDialog.setCancelable(true);
            updateDialog.setCanceledOnTouchOutside(true);
            TextView updateTitle = (TextView) contentView.findViewById(R.id.update_title);
            TextView updateDetail = (TextView) contentView.findViewById(R.id.update_details);
            updateDetail.setText(model.getUpdateDesc().replace("\\n", "\n"));
            if (model.getUpdateDesc().contains("\\n")) {
                updateDetail.setGravity(Gravity.LEFT);
            }
            contentView.findViewById(R.id.method_one).setVisibility(View.VISIBLE);
            contentView.findViewById(R.id.method_two).setVisibility(View.VISIBLE);
            contentView.findViewById(R.id.method_one).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    QWStorage.setBooleanValue(activity, "isUpdate", false);
                    updateDialog.dismiss();
                }
            });

            contentView.findViewById(R.id.method_two).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    download(model.getDownloadUrl());
                    updateDialog.dismiss();
                }
            });
            contentView.findViewById(R.id.method_three).setVisibility(View.GONE);
        }
        updateDialog.show();
    }

    /**
     * Informational dialog built from a Version model, with a fixed title and a single button that
     * only dismisses it. The content view is attached after its children are configured.
     */
    public void newestDialog(Version model) {
        if (newestDialog == null) {
            newestDialog = new Dialog(activity, R.style.dialog_loaing);
            View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_update, null);
            TextView updateTitle = (TextView) contentView.findViewById(R.id.update_title);
            TextView updateDetail = (TextView) contentView.findViewById(R.id.update_details);
            updateTitle.setText("提示");
            updateDetail.setText(model.getDesc().replace("\\n", "\n"));
            if (model.getDesc().contains("\\n")) {
                updateDetail.setGravity(Gravity.LEFT);
            }
            ((Button) contentView.findViewById(R.id.method_three)).setText("确定");
            contentView.findViewById(R.id.method_three).setVisibility(View.VISIBLE);
            contentView.findViewById(R.id.method_three).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    newestDialog.dismiss();
                }
            });

            contentView.findViewById(R.id.method_one).setVisibility(View.GONE);
            contentView.findViewById(R.id.method_two).setVisibility(View.GONE);

            newestDialog.setContentView(contentView);
            newestDialog.setCancelable(true);
            newestDialog.setCanceledOnTouchOutside(true);
        }
        newestDialog.show();
    }

    /**
     * Lets the caller learn the outcome of update(type, callback): isShow fires only when the
     * optional dialog is newly shown. onCancel fires when permissions are missing, the flag is
     * "0", no newer version exists, the request fails, an exception is thrown, or the user
     * declines.
     */
    public interface Callback {
        void onCancel();

        void isShow();
    }

    /**
     * Callback variant of the version check. Unlike update(type), flag "0" here only calls
     * onCancel, and any other flag besides "2" builds a non-cancelable optional dialog whose
     * decline button also calls onCancel.
     */
    public void update(int type, final Callback callback) {
        try {
            // The overlay is shown without its cover view; every exit path of the callback and the
            // catch block calls hideLoading.
            showLoading(false);
            KLog.e("版本号version", AppUtils.getVersionCode(activity) + "");
            API.updateVersion(new CommonCallback<UpdateVersionModel>() {
                @Override
                public void onSuccess(UpdateVersionModel model) {

                    // From Android M onward, storage permissions are checked at run time. If
                    // either is missing, both are requested with code 101 and the check stops
                    // before any version comparison, so the user must call update again after
                    // granting.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        String[] mPermissionList = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                        for (String str : mPermissionList) {
                            if (activity.checkSelfPermission(str) != PackageManager.PERMISSION_GRANTED) {
                                activity.requestPermissions(mPermissionList, 101);
                                callback.onCancel();
                                hideLoading();
                                return;
                            }
                        }
                    }
                    // Dots are stripped and the remainder is parsed as a number: "1.2.3" becomes
                    // "123" and then 123.0. An update is offered only when that value exceeds the
                    // installed version code, e.g. code 122 against "1.2.3".
                    String newVersion;
                    if (model.getCurrentVersion().contains(".")) {
                        newVersion = model.getCurrentVersion().replace(".", "");
                    } else {
                        newVersion = model.getCurrentVersion();
                    }
                    if (!TextUtils.isEmpty(newVersion) && AppUtils.getVersionCode(activity) < Double.parseDouble(newVersion)) {
                        // For version "1.2.3" this yields the external storage directory plus
                        // "/business/1.2.3.apk".
                        NEW_APK_FILE = Environment.getExternalStorageDirectory()
                                + "/business/" + model.getCurrentVersion() + ".apk";
                        // Flag "2" forces the update. In this variant no callback method is called
                        // on that path.
                        if (model.getUpdateFlag().equals("2"))
                            forceUpdateDialog(model);
                        else if (model.getUpdateFlag().equals("0")) {
                            callback.onCancel();
                        } else {
                            // Builds the shared updateDialog only if neither update path has built
                            // it yet; an earlier updateDialog(model) call would leave its
                            // cancelable version in place.
                            if (updateDialog == null) {
                                updateDialog = new Dialog(activity, R.style.dialog_loaing);
                                View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_update, null);
                                updateDialog.setContentView(contentView);
                                updateDialog.setCancelable(false);
                                updateDialog.setCanceledOnTouchOutside(false);
                                TextView updateDetail = (TextView) contentView.findViewById(R.id.update_details);
                                updateDetail.setText(model.getUpdateDesc().replace("\\n", "\n"));
                                if (model.getUpdateDesc().contains("\\n")) {
                                    updateDetail.setGravity(Gravity.LEFT);
                                }
                                contentView.findViewById(R.id.method_one).setVisibility(View.VISIBLE);
                                contentView.findViewById(R.id.method_two).setVisibility(View.VISIBLE);
                                contentView.findViewById(R.id.method_one).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        QWStorage.setBooleanValue(activity, "isUpdate", false);
                                        callback.onCancel();
                                        updateDialog.dismiss();
                                    }
                                });

                                contentView.findViewById(R.id.method_two).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        download(model.getDownloadUrl());
                                        updateDialog.dismiss();
                                    }
                                });
                                contentView.findViewById(R.id.method_three).setVisibility(View.GONE);
                            }

                            // The isShowing check keeps a repeated check from showing the dialog
                            // twice or firing isShow twice.
                            if (!updateDialog.isShowing()) {
                                updateDialog.show();
                                callback.isShow();
                            }
                        }

                    } else {
                        callback.onCancel();
                        // Type 1 marks a check the user asked for, and only then does the
                        // already-latest toast appear.
                        if (type == 1) {
                            ToastUtil.showShort(activity, "已是最新版本");
                        }
                    }
                    hideLoading();
                }

                // On a failed request the caller gets onCancel and the overlay is removed; no
                // dialog is shown.
                @Override
                public void onFailure(String code, String message) {
                    callback.onCancel();
                    hideLoading();
                }
            });

        } catch (
                Exception e) {
            // Exceptions thrown while starting the request end up here; exceptions thrown later
            // inside onSuccess are not caught by this block.
            callback.onCancel();
            hideLoading();
            e.printStackTrace();
        }


    }

    /**
     * 检查是否有新版本
     */
    public void update(final int type) {
        // Simpler version check with no caller callback. Any flag other than "2" shows the
        // cancelable updateDialog, and a missing permission only requests it and removes the
        // overlay.
        try {

            showLoading(false);
            Log.e("版本号version", AppUtils.getVersionCode(activity) + "");
            API.updateVersion(new CommonCallback<UpdateVersionModel>() {
                @Override
                public void onSuccess(UpdateVersionModel model) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        String[] mPermissionList = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                        for (String str : mPermissionList) {
                            if (activity.checkSelfPermission(str) != PackageManager.PERMISSION_GRANTED) {
                                activity.requestPermissions(mPermissionList, 101);
                                hideLoading();
                                return;
                            }
                        }
                    }
                    String newVersion;
                    if (model.getCurrentVersion().contains(".")) {
                        newVersion = model.getCurrentVersion().replace(".", "");
                    } else {
                        newVersion = model.getCurrentVersion();
                    }

                    if (!TextUtils.isEmpty(newVersion) && AppUtils.getVersionCode(activity) < Double.parseDouble(newVersion)) {
                        NEW_APK_FILE = Environment.getExternalStorageDirectory()
                                + "/business/" + model.getCurrentVersion() + ".apk";

                        // Unlike the callback variant, flag "0" is not special here and still
                        // shows the optional dialog.
                        if (model.getUpdateFlag().equals("2"))
                            forceUpdateDialog(model);
                        else
                            updateDialog(model);
                    } else {
                        if (type == 1) {
                            ToastUtil.showShort(activity, "已是最新版本");
                        }
                    }
                    hideLoading();
                }

                @Override
                public void onFailure(String code, String message) {
                    hideLoading();
                }
            });
        } catch (
                Exception e) {
            hideLoading();
            e.printStackTrace();
        }
    }

    /**
     * 下载更新
     */
    protected void download(String url) {
        // AsyncTask runs doInBackground off the UI thread, which is why downloadAPK posts its
        // dialog work through runOnUiThread.
        taskApk = new DownloadAPK();
        taskApk.execute(new String[]{url});
    }

    protected class DownloadAPK extends AsyncTask<String, Void, Void> {

        @Override
        protected Void doInBackground(String... params) {
            // Only the first URL is used, and only when ObjectUtils.isNotEmpty accepts it;
            // otherwise the task ends without touching the UI.
            if (ObjectUtils.isNotEmpty(params[0])) {
                downloadAPK(params[0]);
            }
            return null;
        }
    }

    /**
     * Horizontal determinate dialog that the user cannot dismiss, so only dismissProgressDialog
     * closes it.
     */
    public void showProgressDialog(String msg) {
        if (progDialog == null) {
            progDialog = new ProgressDialog(activity);
            progDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progDialog.setIndeterminate(false);//正常状态
            progDialog.setCancelable(false);
            progDialog.setCanceledOnTouchOutside(false);
            progDialog.setMessage(msg);
        }
        progDialog.show();
    }

    public void updateProgress(long total) {
        // Percentage is derived from the shared length: 512,000 of 1,024,000 bytes gives 50. The
        // value is computed on the calling thread and only the setProgress call is posted.
        final int progress = (int) ((total * 100L) / length);
        // Posted after showProgressDialog, so the dialog exists by the time this runs.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progDialog.setProgress(progress);
            }
        });
    }

    /**
     * Null check covers a failure reported before the posted showProgressDialog has run.
     */
    public void dismissProgressDialog() {
        if (progDialog != null) {
            progDialog.dismiss();
        }
    }

    /**
     * 下载文件
     */
    protected void downloadAPK(String url) {
        // The notification is built first so that the later updateNotify, finishNotify and
        // failure-label calls have an object to modify.
        showNotify();

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showProgressDialog("正在下载中");
            }
        });
        InputStream is = null;
        FileOutputStream out = null;
        int percent = 0;
        int downLoadPercent = 0;
        try {
            File f = new File(NEW_APK_FILE);
            // Parent folders are created only when the file is absent; FileOutputStream without
            // append truncates any existing file with the same version name.
            if (!f.exists()) {
                f.getParentFile().mkdirs();
            }
            out = new FileOutputStream(f);
            URL myURL = new URL(url);
            HttpURLConnection conn = (HttpURLConnection) myURL.openConnection();// 强转型

            // 设置HTTP参数
            conn.setDoOutput(false);
            conn.setDoInput(true);
            conn.setUseCaches(false);
            conn.setRequestProperty("User-Agent", "Mozilla/4.0 (compatible; MSIE 5.0; Windows NT; DigExt)");
            conn.setRequestProperty("Accept-Language", "zh-cn");
            conn.setRequestMethod("GET");
            // Connect and read timeouts of 10 seconds each; a timeout surfaces as an IOException
            // and takes the failure path below.
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);

            // Any status other than 200 sets the failure label on the notification and closes the
            // dialog without reading the body.
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                length = conn.getContentLength();// 获取内容长度
                is = conn.getInputStream();

                long total = 0;// 总长度
                int len = 0;
                byte[] temp = new byte[1024];
                // Reads 1 KB chunks. percent only rises by one per chunk, so at most one UI update
                // happens per chunk, and a jump of several points is caught up over the following
                // chunks. Example with length 204,800: after 2,048 bytes the value is 1, which is
                // at least percent 1, so an update is sent and percent becomes 2.
                while ((len = is.read(temp)) != -1) {
                    out.write(temp, 0, len);
                    total += len;
                    downLoadPercent = (int) (total * 100 / length);
                    if (downLoadPercent >= (percent)) {
                        percent = percent + 1;
                        updateNotify(total);
                        updateProgress(total);
                    }
                }
                out.flush();

                // Dialog dismissal is posted because this code runs on the AsyncTask's background
                // thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgressDialog();
                    }
                });

                finishNotify();
                // The installer is launched only if the archive's package name and signer set
                // match the running app; otherwise the file is deleted and the notification shows
                // a verification-failure label.
                if (isSignedLikeInstalledApp(f)) {
                    openFile(f);
                } else {
                    f.delete();
                    notification.contentView.setTextViewText(R.id.update_logo_label, "安装包校验失败");
                    notificationMgr.notify(NOTIFY_UPGRADE_ID, notification);
                }
            } else {
                notification.contentView.setTextViewText(R.id.update_logo_label, "连接服务器失败");
                notificationMgr.notify(NOTIFY_UPGRADE_ID, notification);
                dismissProgressDialog();
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
            // On I/O failure the dialog is closed, the notification shows the failure label, and
            // the partial file is deleted so a later attempt starts clean.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgressDialog();
                }
            });
            notification.contentView.setTextViewText(R.id.update_logo_label, "连接服务器失败");
            notificationMgr.notify(NOTIFY_UPGRADE_ID, notification);
            new File(NEW_APK_FILE).delete();
        } finally {
            // Each stream is closed in its own try so that a failure closing one still lets the
            // other close.
            try {
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    protected void showNotify() {
        // Notification 构造时配置
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android O a notification must carry a channel, so a low-importance channel is
            // created, registered, and referenced by ID in the builder.
            NotificationChannel notificationChannel = new NotificationChannel("channel_001", "acme", NotificationManager.IMPORTANCE_LOW);
            notificationMgr.createNotificationChannel(notificationChannel);
            notification = new Notification.Builder(activity).setChannelId("channel_001").setContentTitle("升级").setSmallIcon(R.mipmap.ic_launcher).build();

            // The builder's layout is replaced by the custom_update RemoteViews, which holds the
            // progress bar and label the later notify helpers update by view ID.
            notification.contentView = new RemoteViews(activity.getPackageName(), R.layout.custom_update);

            // Tapping the notification brings MainActivity forward with SINGLE_TOP rather than
            // stacking a new copy.
            Intent intent = new Intent(activity, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            notification.contentIntent = PendingIntent.getActivity(activity, 0, intent, 0);

            notificationMgr.notify(NOTIFY_UPGRADE_ID, notification);
        } else {
            // Before O the older Notification constructor is used, with the same custom layout and
            // an empty Intent as the tap action.
            notification = new Notification(R.mipmap.ic_launcher, "升级", System.currentTimeMillis());
            notification.contentView = new RemoteViews(activity.getPackageName(), R.layout.custom_update);
            notification.contentIntent = PendingIntent.getActivity(activity, 0, new Intent(), 0);
            notificationMgr.notify(NOTIFY_UPGRADE_ID, notification);
        }

    }

    protected void updateNotify(long total) {
        // Both values are divided by 10 after the int cast, so a 5,000,000-byte file gives a max
        // of 500,000, and 2,500,000 bytes received shows the bar at half.
        notification.contentView.setProgressBar(R.id.update_progressBar, (int) length / 10, (int) total / 10, false);
        // The label percentage uses the same formula as updateProgress, so notification and dialog
        // agree.
        notification.contentView.setTextViewText(R.id.update_logo_label, "正在下载中:" + ((total * 100) / length) + "%");
        notificationMgr.notify(NOTIFY_UPGRADE_ID, notification);
    }

    /**
     * Hides the progress bar and switches the label on the same notification ID once all bytes are
     * written.
     */
    protected void finishNotify() {
        notification.contentView.setViewVisibility(R.id.update_progressBar, View.INVISIBLE);
        notification.contentView.setTextViewText(R.id.update_logo_label, "下载完成");
        notificationMgr.notify(NOTIFY_UPGRADE_ID, notification);

    }

    /**
     * Compares the downloaded archive with the installed app. False is returned if the archive
     * cannot be parsed, has no signatures, or names another package. Otherwise both signature
     * arrays are turned into sets, so order and duplicates do not matter and the signer sets must
     * be equal.
     */
    private boolean isSignedLikeInstalledApp(File file) {
        PackageManager pm = activity.getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || archive.signatures.length == 0
                || !activity.getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            // Looks up the app's own installed package; NameNotFoundException is treated as a
            // mismatch.
            PackageInfo installed = pm.getPackageInfo(activity.getPackageName(), PackageManager.GET_SIGNATURES);
            if (installed.signatures == null || installed.signatures.length == 0) {
                return false;
            }
            return new HashSet<Signature>(Arrays.asList(installed.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(archive.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 安装下载后的apk文件
     */
    private void openFile(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri uri = FileProvider.getUriForFile(activity, "com.alsalor.business.fileprovider", file);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }

        activity.startActivity(intent);
        // After starting the installer, AppManager's AppExit is called with this activity and
        // false.
        AppManager.getAppManager().AppExit(activity, false);
    }

    /**
     * 显示加载View
     */
    public void showLoading(boolean isCover) {
        // Attaches the loading layout over the activity's content view. isCover toggles its cover
        // child.
        if (root == null) {
            root = (FrameLayout) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        }
        if (loadingView == null) {
            loadingView = LayoutInflater.from(activity).inflate(R.layout.loading, null);
        }
        loadingView.findViewById(R.id.cover).setVisibility(isCover ? View.VISIBLE : View.GONE);
        // Removing before adding keeps the overlay from being attached twice, since addView throws
        // if the view already has a parent.
        root.removeView(loadingView);
        root.addView(loadingView);
    }

    /**
     * 隐藏加载View
     */
    public void hideLoading() {
        // Root is null only if showLoading never ran, and in that case there is nothing to remove.
        if (root != null) {
            root.removeView(loadingView);
        }
    }

}
