package com.ralnolor.library.model.home;

import com.ralnolor.library.model.base.QWBaseResponse;

/**
 * Answer of the image upload: one entry in pics per uploaded file, in upload order.
 */
public class UploadImageResponse extends QWBaseResponse {
    private PicModel[] pics;

    public PicModel[] getPics() {
        return pics;
    }

    public static class PicModel {
        /** Relative key, stored by the server and later appended to the image host. */
        private String imgName;
        /** Full URL of the stored image. */
        private String imgPath;

        public String getImgName() {
            return imgName;
        }

        public String getImgPath() {
            return imgPath;
        }
    }
}
