/*
 * Holds the delivery address attached to an order, with links to the customer's stored address and
 * to the main order. Region data appears in two parallel sets, province, city, region and street
 * beside provinceName, cityName, regionName and streetName, and nothing here derives one set from
 * the other. Every field has only a getter, and each returns the stored value, null included.
 */
package com.ralnolor.library.model.home;

/**
 * 顾客收货地址实体类
 */

public class OrderMainAddressModel  {
    private String postCode;  //邮政编码
    private String tel;  //收件固定电话
    private String mobile;  //收件手机
    /**
     * receiver and name are separate recipient fields; getReceiver and getName each return only
     * their own value.
     */
    private String receiver;  //收件人
    private String addressState;  //地址状态
    private String alias;  //地址别名
    private String cityName;  //城市名称
    private String provinceName;  //省份名称
    private String regionName;  //区名称
    private String streetName;  //街道名称
    private String uuid;
    private String customerAddressUuid;  //顾客收货地址表
    private String orderMainUuid;  //主订单
    private String province; // 所属省份
    private String city; // 所属市
    private String region; // 所属区
    private String street; // 所属街道
    private String address; // 收货详细地址
    private String name; // 收货人
    /**
     * The change fields keep count and money as text, so a caller must parse changeCount and
     * changeMoney before comparing or adding them.
     */
    private String changeRemark; // 收货地址变更说明
    private String changeMoney; // 运费变更费用
    private String changeCount; // 收货地址变更次数


    public String getAddress() {
        return address;
    }

    public String getAddressState() {
        return addressState;
    }

    public String getAlias() {
        return alias;
    }

    public String getChangeCount() {
        return changeCount;
    }

    public String getChangeMoney() {
        return changeMoney;
    }

    public String getChangeRemark() {
        return changeRemark;
    }

    public String getCity() {
        return city;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCustomerAddressUuid() {
        return customerAddressUuid;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getOrderMainUuid() {
        return orderMainUuid;
    }

    public String getPostCode() {
        return postCode;
    }

    public String getProvince() {
        return province;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getReceiver() {
        return receiver;
    }

    public String getRegion() {
        return region;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getStreet() {
        return street;
    }

    public String getStreetName() {
        return streetName;
    }

    public String getTel() {
        return tel;
    }

    public String getUuid() {
        return uuid;
    }
}
