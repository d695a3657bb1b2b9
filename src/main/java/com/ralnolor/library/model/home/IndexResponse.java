/*
 * Wraps home screen data in two separate IndexModel fields, retData and indexModel, each read
 * through its own getter, plus an array of AdverModel entries.
 */
package com.ralnolor.library.model.home;

import com.ralnolor.library.model.base.QWBaseResponse;

public class IndexResponse extends QWBaseResponse {
    private IndexModel retData;
    private IndexModel indexModel;
    private AdverModel[] adver;

    public IndexModel getIndexModel() {
        return indexModel;
    }

    public AdverModel[] getAdver() {
        return adver;
    }

    public IndexModel getRetData() {
        return retData;
    }
}
