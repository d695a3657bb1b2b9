/*
 * Response holding an array of OrderModel page items; the getter returns the stored array itself,
 * not a copy.
 */
package com.ralnolor.library.model.home;

import com.ralnolor.library.model.base.QWBaseResponse;

/**
 * 活动订单
 */
public class ActivityOrderResponse extends QWBaseResponse{
    /** 分页列表数据 */
    private OrderModel[] dataList;

    public OrderModel[] getDataList() {
        return dataList;
    }
}
