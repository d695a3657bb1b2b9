/*
 * Records the areas and cities that a product covers, keyed by productUuid, with a getter and
 * setter for every field so callers can build or edit it.
 */
package com.ralnolor.library.model.management;

import java.io.Serializable;

public class ProductRegionModel implements Serializable {
    /**
     * areaNames and cityUuids each hold many entries in one String. Any splitting is up to the
     * caller, and nothing keeps the two in step.
     */
    private String areaNames;
    private String cityUuids;
    private String createOpeTime;
    private String productUuid;
    private String uuid;

    public String getAreaNames() {
        return areaNames;
    }

    public void setAreaNames(String areaNames) {
        this.areaNames = areaNames;
    }

    public String getCityUuids() {
        return cityUuids;
    }

    public void setCityUuids(String cityUuids) {
        this.cityUuids = cityUuids;
    }

    public String getCreateOpeTime() {
        return createOpeTime;
    }

    public void setCreateOpeTime(String createOpeTime) {
        this.createOpeTime = createOpeTime;
    }

    public String getProductUuid() {
        return productUuid;
    }

    public void setProductUuid(String productUuid) {
        this. productUuid = productUuid;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
