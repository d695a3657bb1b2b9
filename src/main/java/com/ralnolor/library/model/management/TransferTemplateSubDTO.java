/*
 * Holds one sub-record of a store template, reached through StoreTemplateModel.storeSubModel. It
 * lists first and additional units with their fees, plus a province, city and destination, all as
 * read-only text.
 */
package com.ralnolor.library.model.management;

/**
 * 模板子实体
 */
public class TransferTemplateSubDTO {
    private String addUnit;
    private String addUnitFee;
    private String city;
    private String destination;
    private String firstUnit;
    private String firstUnitFee;
    private String province;
    /**
     * tempUuid and uuid are separate fields; nothing here checks tempUuid against any template's
     * uuid.
     */
    private String tempUuid;
    private String uuid;

    public String getUuid() {
        return uuid;
    }

    public String getAddUnit() {
        return addUnit;
    }

    public String getAddUnitFee() {
        return addUnitFee;
    }

    public String getCity() {
        return city;
    }

    public String getDestination() {
        return destination;
    }

    public String getFirstUnit() {
        return firstUnit;
    }

    public String getFirstUnitFee() {
        return firstUnitFee;
    }

    public String getProvince() {
        return province;
    }

    public String getTempUuid() {
        return tempUuid;
    }
}
