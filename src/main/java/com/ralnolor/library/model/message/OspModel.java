/*
 * Holds one picture record: description, storage key, cover marker, sort data and operator stamps,
 * all read through getters only. Unfilled strings stay null, and delFlag, an int, stays 0.
 */
package com.ralnolor.library.model.message;

/**
 * 描述: 商品图
 */

public class OspModel {


    private String picDesc;
    private String picKey;
    private String sortName;
    private String createOpeTime;
    /**
     * Unlike delFlag in the order models, which is a string, this one is an int, so the same flag
     * needs a different comparison in each place.
     */
    private int delFlag;
    private String frontCover;
    private String uuid;
    private String createOper;
    private String sortType;
    private String opeTime;
    private String oper;
    private String orderShowUuid;

    public String getPicDesc() {
        return picDesc;
    }

    public String getPicKey() {
        return picKey;
    }

    public String getSortName() {
        return sortName;
    }

    public String getCreateOpeTime() {
        return createOpeTime;
    }

    public int getDelFlag() {
        return delFlag;
    }

    public String getFrontCover() {
        return frontCover;
    }

    public String getUuid() {
        return uuid;
    }

    public String getCreateOper() {
        return createOper;
    }

    public String getSortType() {
        return sortType;
    }

    public String getOpeTime() {
        return opeTime;
    }

    public String getOper() {
        return oper;
    }

    public String getOrderShowUuid() {
        return orderShowUuid;
    }
}
