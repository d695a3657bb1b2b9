/*
 * Returns invoice content entries as an InvoiceModel[] from dataList. InvoiceResponse carries the
 * same element type under the same field name.
 */
package com.ralnolor.library.model.mine;

import com.ralnolor.library.model.base.QWBaseResponse;

public class InvoiceContentResponse extends QWBaseResponse{
    private InvoiceModel[] dataList;

    public InvoiceModel[] getDataList() {
        return dataList;
    }
}
