/*
 * Each call starts a new thread and hands the outcome back through a Handler on the main looper.
 * onStart runs on the caller's thread. compress reads the bounds, picks a power-of-two sample so
 * the longer side fits, decodes, and writes a JPEG under cacheDir/luban. The list variant stops at
 * the first IOException and then reports only the error.
 */
package com.ralnolor.library.uikit.LuBanCompress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Compresses pictures before upload ("third gear": longer side at most 1280 pixels, JPEG quality
 * 60) into the cache folder, on a background thread. onStart runs at once; the result arrives on
 * the main thread. A file that cannot be decoded as a picture is passed on unchanged.
 */
public class LuBanUtils {
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 60;

    public interface CompressListener {
        void onStart();

        void onSuccess(String filePath);

        void onError(Throwable e);
    }

    public interface ListCompressListener {
        void onStart();

        void onListSuccess(List<File> fileList);

        void onError(Throwable e);
    }

    public static void ThirdGearCompressImage(final Context context, final String path, final CompressListener listener) {
        listener.onStart();
        new Thread(() -> {
            try {
                final File file = compress(context, new File(path));
                // The path is the compressed output, or the original path when the source could
                // not be decoded.
                post(() -> listener.onSuccess(file.getPath()));
            } catch (final IOException e) {
                post(() -> listener.onError(e));
            }
        }).start();
    }

    public static void ThirdGearCompressListImage(final Context context, final List<File> files, final ListCompressListener listener) {
        listener.onStart();
        new Thread(() -> {
            try {
                final List<File> result = new ArrayList<>();
                // Files are processed one by one in input order, so result positions match the
                // input.
                for (File file : files) {
                    result.add(compress(context, file));
                }
                post(() -> listener.onListSuccess(result));
            } catch (final IOException e) {
                post(() -> listener.onError(e));
            }
        }).start();
    }

    private static void post(Runnable runnable) {
        // Each post builds a Handler bound to the main looper, so callbacks run there whichever
        // worker thread calls.
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private static File compress(Context context, File source) throws IOException {
        // A missing file fails the call; a file that exists but is not a picture does not.
        if (!source.exists()) {
            throw new IOException("no such file: " + source);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getPath(), options);
        // A non-picture reports no size, so the source is returned unchanged instead of failing.
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return source;
        }
        int sample = 1;
        // Example: 4000x3000 gives 4000 at sample 1, 2000 at 2, and 1000 at 4, which is at most
        // 1280. So sample 4 decodes about 1000x750.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(source.getPath(), options);
        // A decode that fails after the bounds read also falls back to the source.
        if (bitmap == null) {
            return source;
        }
        File dir = new File(context.getCacheDir(), "luban");
        dir.mkdirs();
        File target = new File(dir, System.nanoTime() + ".jpg");
        // try-with-resources closes the stream even when writing throws; that IOException then
        // reaches onError.
        try (FileOutputStream out = new FileOutputStream(target)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
        }
        return target;
    }
}
