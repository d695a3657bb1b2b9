/*
 * Extends QWBaseResponse with a list of StoreChargeVoucherModel entries; getList returns the
 * stored reference, which is null unless setList has been called.
 */
package com.ralnolor.library.model.home;

import com.ralnolor.library.model.base.QWBaseResponse;

import java.util.List;

public class StoreChargeVoucherRespone extends QWBaseResponse {

    private List<StoreChargeVoucherModel> list;

    public List<StoreChargeVoucherModel> getList() {
        return list;
    }

    public void setList(List<StoreChargeVoucherModel> list) {
        this.list = list;
    }

}
