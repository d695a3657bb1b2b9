package com.ralnolor.library.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Bitmap loading, compression and saving.
 */
public class BitmapUtil {
    /** Longest side a picture read from a Uri is scaled down to, roughly. */
    private static final int MAX_SIDE = 1280;
    /** Target size of compressImage. */
    private static final int MAX_KB = 100;

    /**
     * Reads the picture behind uri, sampled down so its longer side is about MAX_SIDE, then
     * compressed with compressImage.
     */
    public static Bitmap getBitmapFormUri(Activity activity, Uri uri) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        InputStream input = activity.getContentResolver().openInputStream(uri);
        BitmapFactory.decodeStream(input, null, options);
        if (input != null) {
            input.close();
        }
        int sample = 1;
        int longer = Math.max(options.outWidth, options.outHeight);
        while (longer / sample > MAX_SIDE) {
            sample *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        input = activity.getContentResolver().openInputStream(uri);
        Bitmap bitmap = BitmapFactory.decodeStream(input, null, options);
        if (input != null) {
            input.close();
        }
        return bitmap == null ? null : compressImage(bitmap);
    }

    /**
     * Lowers the JPEG quality until the picture is at most MAX_KB, and returns it decoded again.
     */
    public static Bitmap compressImage(Bitmap image) {
        if (image == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        image.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() / 1024 > MAX_KB && quality > 10) {
            out.reset();
            quality -= 10;
            image.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        Bitmap bitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(out.toByteArray()));
        return bitmap == null ? image : bitmap;
    }

    /**
     * Saves the picture to the device gallery and tells the user the result.
     */
    public static boolean saveBitmap2file(Bitmap bitmap, Context context) {
        String uri = null;
        if (bitmap != null) {
            try {
                uri = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap,
                        "IMG_" + System.currentTimeMillis(), null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        ToastUtil.showShort(context, uri != null ? "图片已保存到相册" : "图片保存失败");
        return uri != null;
    }
}
