/*
 * Response holding an array of OrderAfterSaleModel list items; getDataList returns the stored
 * array, which stays null if never filled.
 */
package com.ralnolor.library.model.home;

import com.ralnolor.library.model.base.QWBaseResponse;

/**
 * 售后管理model（列表）
 */
public class AfterSaleResponse extends QWBaseResponse{
    /** 分页列表数据 */
    private OrderAfterSaleModel[] dataList;

    public OrderAfterSaleModel[] getDataList() {
        return dataList;
    }
}
