/*
 * Describes one shop. It covers the name and images, contact, location by province, city, region,
 * address and coordinates, business hours, audit and service settings, the owning store and its
 * product list. Unlike the contract and service models, it does not implement Serializable. Every
 * field has only a getter, so values not written from outside stay null.
 */
package com.ralnolor.library.model.mine;

import com.ralnolor.library.model.management.ProductModel;

public class StoreShopModel {
    private String delFlag;
    private String version;
    private String tel;
    private String shopName;
    private String shopImage;
    private String shopSign;
    private String sortType;
    private String sortName;
    private String opeTime;
    private String region;
    private String businessEndTime;
    private String city;
    private String auditStatus;
    private String serviceScope;
    private String shopDomain;
    private String storeType;
    private String oper;
    private String businessCircle;
    private String shopLogo;
    private String uuid;
    private String detailAddress;
    private String perCapita;
    /**
     * lat and lng are kept as text, so any numeric use means the caller parses them and handles
     * null or malformed values.
     */
    private String lat;
    private String createOpeTime;
    private String province;
    private String createOper;
    private String ownerName;
    private String storeUuid;
    private String autoReceipt;
    private String businessStartTime;
    private String lng;
    private String serviceType;
    private String synopsis;
    private String businessCircleUuid;
    /**
     * The products are held as a plain array. The getter returns the same array reference, so a
     * caller's changes to its elements show through this model. It can be null rather than empty
     * when never assigned.
     */
    private ProductModel[] listProduct;
    private String storeService;
    private String deliveryTime;

    public String getAutoReceipt() {
        return autoReceipt;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getSortName() {
        return sortName;
    }

    public String getCity() {
        return city;
    }

    public String getShopName() {
        return shopName;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public String getUuid() {
        return uuid;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getProvince() {
        return province;
    }

    public ProductModel[] getListProduct() {
        return listProduct;
    }

    public String getServiceScope() {
        return serviceScope;
    }

    public String getShopDomain() {
        return shopDomain;
    }

    public String getTel() {
        return tel;
    }

    public String getLat() {
        return lat;
    }

    public String getStoreType() {
        return storeType;
    }

    public String getLng() {
        return lng;
    }

    public String getCreateOpeTime() {
        return createOpeTime;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public String getStoreUuid() {
        return storeUuid;
    }

    public String getBusinessCircle() {
        return businessCircle;
    }

    public String getVersion() {
        return version;
    }

    public String getBusinessCircleUuid() {
        return businessCircleUuid;
    }

    public String getCreateOper() {
        return createOper;
    }

    public String getSortType() {
        return sortType;
    }

    public String getOpeTime() {
        return opeTime;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public String getShopSign() {
        return shopSign;
    }

    public String getOper() {
        return oper;
    }

    public String getRegion() {
        return region;
    }

    /**
     * Business start and end are separate strings, and nothing here checks their order or format.
     */
    public String getBusinessStartTime() {
        return businessStartTime;
    }

    public String getBusinessEndTime() {
        return businessEndTime;
    }

    public String getShopImage() {
        return shopImage;
    }

    public String getSynopsis() {
        return synopsis;
    }

    /**
     * Only this getter turns null into an empty string, so the store service text can be used
     * directly, while every other field still needs a null check.
     */
    public String getStoreService() {
        return storeService == null ? "" : storeService;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public String getPerCapita() {
        return perCapita;
    }
}
