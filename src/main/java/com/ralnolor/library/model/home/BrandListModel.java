/*
 * Serializable brand record with brandName and brandEnName, two image URLs, two image keys, a
 * parentUuid, its own uuid and a note. It has no setters, so the fields stay null unless filled by
 * reflection or deserialization.
 */
package com.ralnolor.library.model.home;

import java.io.Serializable;

public class BrandListModel implements Serializable{
    private String brandName;
    private String brandEnName;
    private String imgUrl1;
    private String imgUrl2;
    private String imageKey1;
    private String imageKey2;
    private String parentUuid;
    private String uuid;
    private String note;

    public String getBrandEnName() {
        return brandEnName;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getImageKey1() {
        return imageKey1;
    }

    public String getImageKey2() {
        return imageKey2;
    }

    public String getImgUrl1() {
        return imgUrl1;
    }

    public String getImgUrl2() {
        return imgUrl2;
    }

    public String getNote() {
        return note;
    }

    public String getParentUuid() {
        return parentUuid;
    }

    public String getUuid() {
        return uuid;
    }
}
