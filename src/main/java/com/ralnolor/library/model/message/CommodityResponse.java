/*
 * Response type whose getData narrows the base result to the dataList array, which is null when
 * nothing filled it.
 */
package com.ralnolor.library.model.message;

import com.ralnolor.library.model.base.QWBaseResponse;

public class CommodityResponse extends QWBaseResponse {
    private CommodityModel[] dataList;

    @Override
    public CommodityModel[] getData() {
        return dataList;
    }
}
