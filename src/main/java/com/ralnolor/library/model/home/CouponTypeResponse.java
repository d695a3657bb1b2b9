/*
 * Coupon-type list response; dataList holds CouponTypeModel items and stays null until filled,
 * since the constructor sets nothing.
 */
package com.ralnolor.library.model.home;

import com.ralnolor.library.model.base.QWBaseResponse;

/**
 * <p>优惠卷 response</p>
 */
public class CouponTypeResponse extends QWBaseResponse {

    /** 优惠券列表 */
    private CouponTypeModel[] dataList;

    public CouponTypeResponse() {
    }

    public CouponTypeModel[] getDataList() {
        return dataList;
    }
}
