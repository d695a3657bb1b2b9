/*
 * One entry of an order's operation log, with time, operator, operation type and note as text;
 * OrderDetailResponse holds these both in its log list and in its orderLogList array. Each field
 * has a setter, so entries can also be built in code.
 */
package com.ralnolor.library.model.home;

import java.io.Serializable;

/**
 * 订单操作日志
 */
public class OrderMainLogModel implements Serializable{

    private  String orderOpeTime; //操作时间
    private  String  orderOperName;	//"操作人"
    private String opeTypeName; //操作类型
    private String  note	;//备注

    public String getOrderOpeTime() {
        return orderOpeTime;
    }

    public void setOrderOpeTime(String orderOpeTime) {
        this.orderOpeTime = orderOpeTime;
    }

    public String getOrderOperName() {
        return orderOperName;
    }

    public void setOrderOperName(String orderOperName) {
        this.orderOperName = orderOperName;
    }

    public String getOpeTypeName() {
        return opeTypeName;
    }

    public void setOpeTypeName(String opeTypeName) {
        this.opeTypeName = opeTypeName;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
