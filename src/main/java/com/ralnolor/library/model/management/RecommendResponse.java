/*
 * Adds an array of RecommendModel entries, read through getDataList, to the shared base response.
 */
package com.ralnolor.library.model.management;

import com.ralnolor.library.model.base.QWBaseResponse;

public class RecommendResponse extends QWBaseResponse {
    private RecommendModel[] dataList;

    public RecommendModel[] getDataList() {
        return dataList;
    }
}
