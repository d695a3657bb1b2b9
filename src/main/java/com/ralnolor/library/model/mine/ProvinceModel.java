/*
 * Describes a province with its name, ids, area code and record fields, its CityModel array and a
 * settable check flag.
 */
package com.ralnolor.library.model.mine;

public class ProvinceModel {

    private String provinceName;
    private String uuid;
    private String areaCode;
    private String sortName;
    private String sortType;
    private String createOper;
    private String createOpeTime;
    private String oper;
    private String opeTime;
    private String operationNumber;
    /**
     * version and delFlag are ints here, so unset values read as 0. CityModel, by contrast, keeps
     * version as a String.
     */
    private int version;
    private boolean check;
    private int delFlag;

    /**
     * This flag's getter is named getCheck, while CityModel uses isCheck, so code that reads both
     * flags must call different method names.
     */
    public boolean getCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public CityModel[] getCityList() {
        return cityList;
    }

    /**
     * cityList has no setter and its getter returns the array itself. Changes a caller makes to
     * the elements, such as setCheck on a city, therefore show through this province.
     */
    private CityModel[] cityList;

    public String getAreaCode() {
        return areaCode;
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

    public String getProvinceName() {
        return provinceName;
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

    public int getVersion() {
        return version;
    }
}
