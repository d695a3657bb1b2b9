/*
 * Carries store contract replies as a list, a single contract and a StoreContentModel, exposed
 * both as public fields and through getters.
 */
package com.ralnolor.library.model.mine;

import com.ralnolor.library.model.base.QWBaseResponse;

/**
 * 店铺签约
 */
public class ShopContractResponse extends QWBaseResponse{

    public StoreContractModel[] dataList;
    public StoreContractModel data;
    public StoreContentModel content;

    public StoreContractModel[] getDataList() {
        return dataList;
    }

    /**
     * Narrows the inherited getData to StoreContractModel and returns the same object as the
     * public data field. The inherited getData must therefore declare a return type that both this
     * and BankMagResponse's BankModel[] fit.
     */
    @Override
    public StoreContractModel getData() {
        return data;
    }

    public StoreContentModel getContent() {
        return content;
    }
}
