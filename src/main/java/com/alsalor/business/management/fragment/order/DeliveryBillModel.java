/*
 * Serializable holder for one delivery bill returned by the server. Every field is a String,
 * including money amounts, states and times, so any arithmetic or comparison needs parsing first.
 * There are no setters or constructors with arguments, so the fields stay null unless they are set
 * through reflection or Java deserialization. LogisCompanyActivity reads only getUuid, from the
 * bill returned when it creates a delivery bill.
 */
package com.alsalor.business.management.fragment.order;

import java.io.Serializable;

public class DeliveryBillModel implements Serializable {
    private String createOpeTime;
    private String createOper;
    private String delFlag;
    private String deliveryNo;
    private String deliveryState;
    private String deliveryType;
    /**
     * The money values are held as text; none of these fields is parsed anywhere in this class.
     */
    private String finalMoney;
    private String logisState;
    private String mobile;
    private String opeTime;
    private String oper;
    private String orderMainUuid;
    private String orderNo;
    private String receiveAddress;
    private String receiver;
    private String refoundMoney;
    private String shipType;
    private String shipTypeName;
    private String shouldMoney;
    private String storeUuid;
    /**
     * LogisCompanyActivity uses this value as the delivery order id when it saves logistics info.
     */
    private String uuid;

    public String getCreateOpeTime() {
        return createOpeTime;
    }

    public String getCreateOper() {
        return createOper;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public String getDeliveryNo() {
        return deliveryNo;
    }

    public String getDeliveryState() {
        return deliveryState;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public String getFinalMoney() {
        return finalMoney;
    }

    public String getLogisState() {
        return logisState;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOpeTime() {
        return opeTime;
    }

    public String getOper() {
        return oper;
    }

    public String getOrderMainUuid() {
        return orderMainUuid;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public String getReceiver() {
        return receiver;
    }

    public String getRefoundMoney() {
        return refoundMoney;
    }

    public String getShipType() {
        return shipType;
    }

    public String getShipTypeName() {
        return shipTypeName;
    }

    public String getShouldMoney() {
        return shouldMoney;
    }

    public String getStoreUuid() {
        return storeUuid;
    }

    public String getUuid() {
        return uuid;
    }
}
