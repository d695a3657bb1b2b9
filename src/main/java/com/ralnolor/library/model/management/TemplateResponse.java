/*
 * Adds an array of StoreTemplateModel to the base response. Both accessors hand over the array
 * reference itself, so callers share it.
 */
package com.ralnolor.library.model.management;

import com.ralnolor.library.model.base.QWBaseResponse;

public class TemplateResponse extends QWBaseResponse {
    private StoreTemplateModel[] listTemplate;

    public StoreTemplateModel[] getStoreTemplateList() {
        return listTemplate;
    }

    public void setStoreTemplateList(StoreTemplateModel[] listTemplate) {
        this.listTemplate = listTemplate;
    }
}
