/*
 * Exposes an InvoiceModel[] named dataList, the same shape as InvoiceContentResponse, kept as a
 * separate type.
 */
package com.ralnolor.library.model.mine;

import com.ralnolor.library.model.base.QWBaseResponse;

public class InvoiceResponse extends QWBaseResponse {
    private InvoiceModel[] dataList;

    public InvoiceModel[] getDataList() {
        return dataList;
    }
}
