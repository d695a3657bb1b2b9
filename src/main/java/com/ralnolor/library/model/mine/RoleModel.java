/*
 * Holds one role as Serializable, read-only strings: uuid, roleName, shopUuid, createOper, oper
 * and their times, checked and sortName.
 */
package com.ralnolor.library.model.mine;

import java.io.Serializable;

public class RoleModel implements Serializable  {
    private String uuid;
    private String roleName;
    private String shopUuid;
    private String createOper;
    private String createOpeTime;
    private String oper;
    private String opeTime;
    /**
     * checked is a String rather than a boolean, unlike the check flags on CityModel and
     * ProvinceModel. It has no setter, so it keeps the value it was filled with.
     */
    private String checked;
    private String sortName;

    public String getChecked() {
        return checked;
    }

    public String getCreateOpeTime() {
        return createOpeTime;
    }

    public String getCreateOper() {
        return createOper;
    }

    public String getOpeTime() {
        return opeTime;
    }

    public String getOper() {
        return oper;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getShopUuid() {
        return shopUuid;
    }

    public String getSortName() {
        return sortName;
    }

    public String getUuid() {
        return uuid;
    }
}
