/*
 * Holds a business district id and name plus a nested array, and is Serializable like the other
 * models here.
 */
package com.ralnolor.library.model.mine;

import java.io.Serializable;

public class BusinessDistrictDTOModel implements Serializable {

    private String businessDistrictId;
    private String businessDistrictName;

    public String getBusinessDistrictId() {
        return businessDistrictId;
    }

    public String getBusinessDistrictName() {
        // Turns a missing name into an empty string: null yields "", and any other value comes
        // back unchanged, so callers can display it without a null check.
        return businessDistrictName==null?"":businessDistrictName;
    }

    public BusinessDistrictList[] getBusinessDistrictList() {
        return businessDistrictList;
    }

    private BusinessDistrictList[] businessDistrictList;

    private class BusinessDistrictList{}
}
