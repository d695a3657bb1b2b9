/*
 * Immutable event carrying a selected uuid and an optional isTime string, which stays null when
 * the one-argument constructor is used.
 */
package com.ralnolor.library.model.event;

public class ProductSelectUuidEvent {
    private String selectUuid;
    private String isTime;

    public ProductSelectUuidEvent(String selectUuid) {
        this.selectUuid = selectUuid;
    }

    public ProductSelectUuidEvent(String selectUuid,String isTime){
        this.selectUuid = selectUuid;
        this.isTime=isTime;
    }
    public String getSelectUuid() {
        return selectUuid;
    }

    public String getIsTime() {
        return isTime;
    }
}
