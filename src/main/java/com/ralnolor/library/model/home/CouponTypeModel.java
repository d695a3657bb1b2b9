/*
 * Serializable coupon-type record in which every value, counts, amounts and times included, is
 * kept as a String, so callers must parse numbers and times themselves and handle null. Apart from
 * the no-argument constructor there are only getters, so the fields are filled by reflection or
 * deserialization. getCouponState is the one getter with logic: it returns "0" in place of null.
 */
package com.ralnolor.library.model.home;

import java.io.Serializable;

/**
 * <p>优惠卷model</p>
 */
public class CouponTypeModel implements Serializable{

    /** <p>优惠券Uuid</p> */
    private String uuid;
    /** <p>优惠券名称</p> */
    private String couponTypeName;
    /** <p>优惠券的门店uuid</p> */
    private String storeUuid;
    /** <p>面额</p> */
    private String denomination;
    /** <p>优惠券有效开始时间</p> */
    private String startTime;
    /** <p>优惠券有效结束时间</p> */
    private String endTime;
    /** <p>优惠券适用范围</p> */
    private String scope;
    /** <p>优惠券已发行数</p> */
    private String issuedNum;
    /** <p>优惠券可发行数</p> */
    private String canIssuedNum;
    /** <p>优惠券限量</p> */
    private String limitNum;
    /** <p>优惠券使用条件</p> */
    private String couCondition;
    /** <p>领取方式</p> */
    private String collectType;
    /** <p>是否可转赠</p> */
    private String cansend;
    /** <p>门店名称</p> */
    private String storeName;
    /**
     * Plain text with a getter and no field comment; nothing in this class reads it.
     */
    private String couponUrl;
    /** 优惠券类型 */
    private String couponType;
    /** 发行类型 */
    private String issueType;
    /** 优惠券领取状态 */
    private String couponState;
    /** 优惠券限量类型 */
    private String limitNumType;
    /** <p>创建时间</p> */
    private String createTime;

    /** 优惠券使用条件类型*/
    private String couConditionType ;
    /** 优惠券状态描述*/
    private String stateStr;
    /**
     * <p>状态</p>
     */
    private String state;

    /**
     * The explicit constructor sets nothing, so every field starts as null.
     */
    public CouponTypeModel() {
    }

    public String getUuid() {
        return uuid;
    }

    public String getCouponTypeName() {
        return couponTypeName;
    }

    public String getStoreUuid() {
        return storeUuid;
    }

    public String getDenomination() {
        return denomination;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getScope() {
        return scope;
    }

    public String getIssuedNum() {
        return issuedNum;
    }

    public String getCanIssuedNum() {
        return canIssuedNum;
    }

    public String getLimitNum() {
        return limitNum;
    }

    public String getCouCondition() {
        return couCondition;
    }

    public String getCollectType() {
        return collectType;
    }

    public String getCansend() {
        return cansend;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getCouponUrl() {
        return couponUrl;
    }

    public String getCouponType() {
        return couponType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getIssueType() {
        return issueType;
    }

    public String getCouponState() {
        // Only null is replaced: a missing state reads as "0", so callers comparing the result
        // need no null check, while an empty string is returned as is.
        if(couponState==null){
            return "0";//此为默认值 切勿修改
        }
        return couponState;
    }

    public String getLimitNumType() {
        return limitNumType;
    }

    public String getCouConditionType() {
        return couConditionType;
    }

    public String getStateStr() {
        return stateStr;
    }

    public String getState() {
        return state;
    }
}
