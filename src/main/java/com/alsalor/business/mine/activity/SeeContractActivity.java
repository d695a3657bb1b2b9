/*
 * Downloads a PDF from the url extra on a plain background thread and shows it in the PDFView. The
 * whole file is read into memory and then handed back to the UI thread. There the wait dialog is
 * closed, and the bytes are either loaded or replaced by a failure toast.
 */
package com.alsalor.business.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alsalor.business.R;
import com.alsalor.business.base.BaseActivity;
import com.github.barteksc.pdfviewer.PDFView;
import com.ralnolor.library.uikit.TitleBar;
import com.ralnolor.library.utils.ToastUtil;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import butterknife.BindView;

/**
 * 查看合同：下载合同 PDF（地址中带令牌与会话）并显示
 */
public class SeeContractActivity extends BaseActivity {

    @BindView(R.id.pdfView)
    PDFView pdfView;
    @BindView(R.id.account_titleBar)
    TitleBar accountTitleBar;

    public static void startActionActivity(Context context, String url) {
        Intent intent = new Intent(context, SeeContractActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_see_contract;
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        final String url = getIntent().getStringExtra("url");
        showWaitDialog();
        new Thread() {
            @Override
            public void run() {
                // Stays null on any non-200 status or any exception, such as a malformed url or a
                // dropped connection, and a null result is what triggers the failure toast.
                byte[] pdf = null;
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                    try {
                        if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                            InputStream is = conn.getInputStream();
                            ByteArrayOutputStream out = new ByteArrayOutputStream();
                            try {
                                // Copies the body in 8192-byte chunks until read returns -1; the
                                // input stream is closed even if a read throws.
                                byte[] buf = new byte[8192];
                                int len;
                                while ((len = is.read(buf)) != -1) {
                                    out.write(buf, 0, len);
                                }
                            } finally {
                                is.close();
                            }
                            pdf = out.toByteArray();
                        }
                    } finally {
                        // Disconnects whether or not the body was read, including on non-200
                        // responses.
                        conn.disconnect();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Copied into a final local so the anonymous Runnable can capture it.
                final byte[] result = pdf;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The dialog is dismissed before the isOver check so that it closes on
                        // every path; the views are touched only when the activity is not over.
                        dismissWaitDialog();
                        if (isOver()) {
                            return;
                        }
                        if (result == null) {
                            ToastUtil.showShort(mActivity, "合同加载失败");
                        } else {
                            pdfView.fromBytes(result).load();
                        }
                    }
                });
            }
        }.start();
    }
}
