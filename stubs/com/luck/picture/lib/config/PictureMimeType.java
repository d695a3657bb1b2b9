// Stand-in for PictureSelector 2.x PictureMimeType (not served by the registry).
package com.luck.picture.lib.config;

public final class PictureMimeType {
    public static int ofImage() {
        return 1;
    }

    public static int ofVideo() {
        return 2;
    }

    /** 1 for an image (also an unknown type), 2 for a video, 3 for audio, from a MIME type such as "video/mp4". */
    public static int pictureToVideo(String pictureType) {
        if (pictureType == null) return 1;
        if (pictureType.startsWith("video")) return 2;
        return pictureType.startsWith("audio") ? 3 : 1;
    }
}
