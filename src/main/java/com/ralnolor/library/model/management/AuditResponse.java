/*
 * Overrides QWBaseResponse's getData to return the dataList array typed as AuditModel[], so
 * callers need no cast.
 */
package com.ralnolor.library.model.management;

import com.ralnolor.library.model.base.QWBaseResponse;

public class AuditResponse extends QWBaseResponse{

    private AuditModel[] dataList;

    @Override
    public AuditModel[] getData() {
        return dataList;
    }

}
