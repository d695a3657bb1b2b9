/*
 * Extends the base response with one service-charge summary, which is returned as-is and is null
 * if never assigned.
 */
package com.ralnolor.library.model.mine;

import com.ralnolor.library.model.base.QWBaseResponse;

public class StoreServiceResponse extends QWBaseResponse {
    private StoreServiceModel storeServiceCharge;

    public StoreServiceModel getStoreServiceCharge() {
        return storeServiceCharge;
    }
}
