/*
 * Event carrying a selected name and an optional isTime string; the one-argument constructor
 * leaves isTime null. selectName can be replaced later through its setter, while isTime has none.
 */
package com.ralnolor.library.model.event;

public class ProductCheckUuidEvent {

    private String selectName;
    private String isTime;
    public ProductCheckUuidEvent(String selectName) {
        this.selectName = selectName;
    }

    public ProductCheckUuidEvent(String selectName,String isTime){
        this.selectName = selectName;
        this.isTime = isTime;
    }
    public String getSelectName() {
        return selectName;
    }

    public void setSelectName(String selectName) {
        this.selectName = selectName;
    }

    public String getIsTime() {
        return isTime;
    }
}
