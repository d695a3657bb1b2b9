/*
 * Brand response that holds both a BrandListModel page array and a single BandsModel data object.
 */
package com.ralnolor.library.model.home;

import com.ralnolor.library.model.base.QWBaseResponse;

/**
 * 品牌
 */
public class BandsResponse extends QWBaseResponse{
    /** 分页列表数据 */
    private BrandListModel[] dataList;

    private BandsModel data;

    /**
     * Narrows the inherited null-returning getData to BandsModel, so callers get the typed value
     * without a cast.
     */
    @Override
    public BandsModel getData() {
        return data;
    }

    public BrandListModel[] getDataList() {
        return dataList;
    }
}
