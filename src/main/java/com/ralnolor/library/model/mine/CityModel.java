/*
 * Describes one city with its name, ids, province and area codes and record fields. It also
 * carries a check flag, which is the only field with a setter.
 */
package com.ralnolor.library.model.mine;

public class CityModel {

    private String cityName;
    private String uuid;
    private String provinceCode;
    private String areaCode;
    /**
     * regionList is typed as a single String, not an array.
     */
    private String regionList;
    private String sortName;
    private String sortType;
    private String createOper;
    private String createOpeTime;
    private String oper;
    private String opeTime;
    private String operationNumber;
    private String version;
    /**
     * delFlag is an int in this model, so an unset value reads as 0 rather than null.
     */
    private int delFlag;
    private String provinceName;

    public String getAreaCode() {
        return areaCode;
    }

    /**
     * The check flag starts false on a new instance and can be read with isCheck and changed with
     * setCheck.
     */
    private boolean check;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCreateOpeTime() {
        return createOpeTime;
    }

    public String getCreateOper() {
        return createOper;
    }

    public int getDelFlag() {
        return delFlag;
    }

    public String getOpeTime() {
        return opeTime;
    }

    public String getOper() {
        return oper;
    }

    public String getOperationNumber() {
        return operationNumber;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getRegionList() {
        return regionList;
    }

    public String getSortName() {
        return sortName;
    }

    public String getSortType() {
        return sortType;
    }

    public String getUuid() {
        return uuid;
    }

    public String getVersion() {
        return version;
    }
}
