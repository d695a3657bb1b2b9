/*
 * Returns its SpecsModel array through an override of the base response's getData, which narrows
 * the return type.
 */
package com.ralnolor.library.model.management;

import com.ralnolor.library.model.base.QWBaseResponse;
import com.ralnolor.library.model.home.SpecsModel;

public class SpecsResponse extends QWBaseResponse {
    private SpecsModel[] dataList;

    @Override
    public SpecsModel[] getData() {
        return dataList;
    }
}
