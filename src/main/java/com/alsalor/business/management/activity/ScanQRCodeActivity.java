/*
 * Reads a QR code from a camera photo. On first creation it starts the system image capture.
 * onActivityResult then loads the returned picture and decodes it with ZXing. The text goes back
 * through setResult before the activity finishes. A recreated activity with saved state does not
 * open a second capture.
 */
package com.alsalor.business.management.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alsalor.business.R;
import com.alsalor.business.base.BaseActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.ralnolor.library.uikit.TitleBar;

import java.io.InputStream;

/**
 * 扫一扫：用相机拍下二维码，识别出文字后以 resultCode 100、extra "result" 返回（识别不出时 result 为空）。
 * 取消拍照则不带结果关闭。
 */
public class ScanQRCodeActivity extends BaseActivity {
    /**
     * Request code that onActivityResult uses to pick out the capture result.
     */
    private static final int REQUEST_CAMERA = 1001;

    @BindView(R.id.scan_titlebar)
    TitleBar titleBar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan_qrcode;
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        titleBar.setTitle("扫一扫");
        titleBar.setOnLeftClickListener(this::finish);
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAMERA) return;
        // Cancelled or empty captures finish without calling setResult, so the caller receives the
        // default RESULT_CANCELED.
        if (resultCode != RESULT_OK || data == null) {
            finish();
            return;
        }
        Bitmap bitmap = null;
        // A content URI is read as a stream. Without one, the thumbnail Bitmap that
        // ACTION_IMAGE_CAPTURE places under the "data" extra is used.
        Uri uri = data.getData();
        if (uri != null) {
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                // Any open or decode failure is swallowed and leaves bitmap null, which later
                // becomes an empty result.
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception ignored) {
            }
        } else if (data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
            bitmap = (Bitmap) data.getExtras().get("data");
        }
        // Code 100 is returned even when nothing was decoded, so the caller must treat an empty
        // "result" as a failed scan.
        setResult(100, new Intent().putExtra("result", bitmap == null ? "" : decode(bitmap)));
        finish();
    }

    /**
     * Copies every ARGB pixel into one int array (640x480 gives 307200 entries). These become
     * luminance values, HybridBinarizer turns them into black and white, and MultiFormatReader
     * then tries the formats it supports.
     */
    private String decode(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        try {
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(width, height, pixels)))).getText();
        } catch (NotFoundException e) {
            // An image with no readable code gives the same empty string as a missing bitmap.
            return "";
        }
    }
}
