/*
 * Static helpers that each stand alone: grab a frame from a video URL, read the screen height,
 * make an activity full screen without a title, and read the app's version code. Failures in
 * reading the video or the package info are printed and turned into null or 0 instead of being
 * thrown.
 */
package com.ralnolor.library.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.view.Window;
import android.view.WindowManager;

import java.util.HashMap;

/**
 * App, screen and media helpers.
 */
public class AppUtils {

    /**
     * The first frame of a video on the net; null when it cannot be read.
     */
    public static Bitmap getNetVideoBitmap(String videoUrl) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // Passes an empty header map, so the URL form of setDataSource is used.
            retriever.setDataSource(videoUrl, new HashMap<String, String>());
            return retriever.getFrameAtTime();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                // Runs on success and failure alike, so the retriever's native resources are freed
                // either way. Its own exceptions are swallowed so they do not replace the returned
                // bitmap.
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Full screen without a title; call before the content view is set.
     */
    public static void setFullNoTitleScreen(Activity activity) {
        // Android accepts window features only before the content is added; called later, this
        // throws.
        activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public static int getVersionCode(Context context) {
        try {
            // Flag 0 asks for the basic package info, which is enough for the version code.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // 0 stands for an app whose own package cannot be found.
            return 0;
        }
    }
}
