/*
 * Opens whatever a finished DownloadManager download produced. On each completion broadcast it
 * asks the download service for the file's MIME type and content Uri, then hands that Uri to the
 * system through an ACTION_VIEW intent. Other actions, and completions for which no Uri comes
 * back, are ignored.
 */
package com.alsalor.business.receiver;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.socks.library.KLog;

import java.io.File;

public class DownloadReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }

        if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {
            // -1 is the fallback when the extra is absent; a null Uri below then ends the
            // handling.
            long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            //可以获取文件相关信息
            DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            String mimeString = downloadManager.getMimeTypeForDownloadedFile(downloadId);//获取文件类型
            if (TextUtils.isEmpty(mimeString)) {
                // A wildcard type still lets the system offer any app able to view the Uri.
                mimeString = "*/*";
            }
            Uri uri = downloadManager.getUriForDownloadedFile(downloadId);//获取下载文件的Uri

            if (uri != null) {
                File file = new File(uri.getPath());
                KLog.e("文件Uri=" + uri.getPath() + "\n文件名称=" + file.getName());

                //调用系统的打开方式
                Intent installIntent = new Intent(Intent.ACTION_VIEW);
                installIntent.setDataAndType(uri, mimeString);
                installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                installIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                // A receiver's Context is not an Activity, so starting one from here needs a new
                // task; the grant flags pass Uri access to the chosen app.
                installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(installIntent);
            }
        }
    }
}
