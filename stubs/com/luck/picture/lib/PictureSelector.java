// Stand-in for PictureSelector 2.x (not served by the registry): system gallery, camera and viewer intents.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

public class PictureSelector {
    /** A result Intent may also carry the picked files' paths as a String list under this key. */
    public static final String EXTRA_PATHS = "com.luck.picture.lib.paths";
    /** The app that opened a picker: a picked content:// address is read through its ContentResolver. */
    private static Context app;
    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        app = activity.getApplicationContext();
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, mimeType, false);
    }

    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(activity, mimeType, true);
    }

    /** The system viewer keeps its own theme. */
    public PictureSelector themeStyle(int styleId) {
        return this;
    }

    public void openExternalPreview(int position, List<LocalMedia> medias) {
        externalPicturePreview(position, medias);
    }

    /** Opens the file at position in the system viewer. */
    public void externalPicturePreview(int position, List<LocalMedia> medias) {
        LocalMedia m = medias.get(position);
        String path = m.getPath();
        Uri uri = path.contains("://") ? Uri.parse(path) : Uri.fromFile(new File(path));
        String type = PictureMimeType.pictureToVideo(m.getPictureType()) == 2 ? "video/*" : "image/*";
        activity.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(uri, type));
    }

    /** The files a gallery or camera result carries: the EXTRA_PATHS list, its ClipData or data Uri, or a camera thumbnail. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> list = new ArrayList<>();
        if (data == null) return list;
        ArrayList<String> paths = data.getStringArrayListExtra(EXTRA_PATHS);
        if (paths != null) for (String p : paths) list.add(media(p, data));
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) list.add(media(path(clip.getItemAt(i).getUri()), data));
        } else if (data.getData() != null) {
            list.add(media(path(data.getData()), data));
        }
        Object thumb = data.getExtras() == null ? null : data.getExtras().get("data");
        if (list.isEmpty() && thumb instanceof Bitmap) list.add(media(save((Bitmap) thumb), data));
        return list;
    }

    /** A file: address's path; other content (a picker's content:// address) is copied into a cache file. */
    private static String path(Uri uri) {
        if ("file".equals(uri.getScheme())) return uri.getPath();
        ContentResolver resolver = app.getContentResolver();
        String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri));
        try (InputStream in = resolver.openInputStream(uri)) {
            File f = File.createTempFile("picked", ext != null ? "." + ext : null, app.getCacheDir());
            Files.copy(in, f.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return f.getPath();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read the picked file " + uri, e);
        }
    }

    private static LocalMedia media(String path, Intent data) {
        LocalMedia m = new LocalMedia();
        m.setPath(path);
        String type = URLConnection.guessContentTypeFromName(path);
        m.setPictureType(type != null ? type : data.getType());
        return m;
    }

    private static String save(Bitmap bitmap) {
        try {
            File f = File.createTempFile("camera", ".jpg");
            try (OutputStream out = new FileOutputStream(f)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            return f.getPath();
        } catch (IOException e) {
            throw new IllegalStateException("cannot keep the camera picture", e);
        }
    }
}
