/*
 * Read-only, Serializable record holding keys for big, center, main and small images, seven
 * numbered pop image keys, a video key, a temporary path and bookkeeping fields such as operator,
 * times, version and delete flag. All 24 fields are Strings exposed only by getters.
 */
package com.ralnolor.library.model.management;

import java.io.Serializable;

/**
 * 商品图片
 */

public class ProductImageModel implements Serializable{

    /**
     * The stored values are keys and a path, not image data; nothing here builds a URL or loads
     * anything from them.
     */
    private String bigImageKey;
    private String centerImageKey;
    private String createOpeTime;
    private String createOper;
    /**
     * delFlag, version and operationNumber are Strings, so tests on them compare text and must
     * allow for null.
     */
    private String delFlag;
    private String imageTempPath;
    private String mainImageKey;
    private String opeTime;
    private String oper;
    private String operationNumber;
    /**
     * The pop image keys are seven fixed fields, not a list, so a caller collecting them must read
     * each getter in turn and skip nulls; an eighth slot would need a new field and getter.
     */
    private String popImage1Key;
    private String popImage2Key;
    private String popImage3Key;
    private String popImage4Key;
    private String popImage5Key;
    private String popImage6Key;
    private String popImage7Key;
    private String productUuid;
    private String smallImageKey;
    private String sortName;
    private String sortType;
    private String uuid;
    private String version;
    private String videoKey;

    public String getBigImageKey() {
        return bigImageKey;
    }

    public String getCenterImageKey() {
        return centerImageKey;
    }

    public String getCreateOpeTime() {
        return createOpeTime;
    }

    public String getCreateOper() {
        return createOper;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public String getImageTempPath() {
        return imageTempPath;
    }

    public String getMainImageKey() {
        return mainImageKey;
    }

    public String getOpeTime() {
        return opeTime;
    }

    public String getOper() {
        return oper;
    }

    public String getOperationNumber() {
        return operationNumber;
    }

    public String getPopImage1Key() {
        return popImage1Key;
    }

    public String getPopImage2Key() {
        return popImage2Key;
    }

    public String getPopImage3Key() {
        return popImage3Key;
    }

    public String getPopImage4Key() {
        return popImage4Key;
    }

    public String getPopImage5Key() {
        return popImage5Key;
    }

    public String getPopImage6Key() {
        return popImage6Key;
    }

    public String getPopImage7Key() {
        return popImage7Key;
    }

    public String getProductUuid() {
        return productUuid;
    }

    public String getSmallImageKey() {
        return smallImageKey;
    }

    public String getSortName() {
        return sortName;
    }

    public String getSortType() {
        return sortType;
    }

    public String getUuid() {
        return uuid;
    }

    public String getVersion() {
        return version;
    }

    public String getVideoKey() {
        return videoKey;
    }
}
