/*
 * Records where an order came from, linked to its main order by orderMainUuid and holding a source
 * type and its name; it has only getters and is not Serializable.
 */
package com.ralnolor.library.model.home;

/**
 * 订单来源
 */
public class OrderFromModel {
    private String uuid;  //订单来源uuid
    private String orderMainUuid; // 订单主表uuid
    private String fromType; //来源类型
    private String fromTypeName; //来源类型名称

    public String getFromType() {
        return fromType;
    }

    public String getFromTypeName() {
        return fromTypeName;
    }

    public String getOrderMainUuid() {
        return orderMainUuid;
    }

    public String getUuid() {
        return uuid;
    }
}
