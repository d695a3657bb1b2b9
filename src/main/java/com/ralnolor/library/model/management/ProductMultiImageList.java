/*
 * Holds one image record linked to a product through productUuid, with four image keys of
 * different sizes, a position and bookkeeping fields, all as text.
 */
package com.ralnolor.library.model.management;

import java.io.Serializable;

/**
 * Serializable, like the ProductDetailModel that holds it. All fields are getter-only.
 */
public class ProductMultiImageList implements Serializable {
    /**
     * The basic, big, center and small keys are independent; nothing here derives one from another
     * or builds an address from a key.
     */
    private String basicImageKey;
    private String bigImageKey;
    private String centerImageKey;
    private String createOpeTime;
    private String createOper;
    private String delFlag;
    private String opeTime;
    private String oper;
    private String operationNumber;
    /**
     * position is text, so sorting images by it needs parsing; as strings, 10 would sort before 2.
     */
    private String position;
    private String productUuid;
    private String smallImageKey;
    /**
     * sortName and sortType are stored text only; no ordering is applied here.
     */
    private String sortName;
    private String sortType;
    private String uuid;
    private String version;

    public String getBasicImageKey() {
        return basicImageKey;
    }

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

    public String getOpeTime() {
        return opeTime;
    }

    public String getOper() {
        return oper;
    }

    public String getOperationNumber() {
        return operationNumber;
    }

    public String getPosition() {
        return position;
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
}
