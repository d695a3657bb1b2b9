/*
 * Returns provinces as a ProvinceModel[]. Each province holds its own CityModel array, so cities
 * are reached through their province.
 */
package com.ralnolor.library.model.mine;

import com.ralnolor.library.model.base.QWBaseResponse;

public class CityResponse extends QWBaseResponse {
    private ProvinceModel[] dataList;

    public ProvinceModel[] getDataList() {
        return dataList;
    }
}
