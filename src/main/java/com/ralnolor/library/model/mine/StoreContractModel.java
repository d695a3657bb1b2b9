/*
 * Holds a store's contract record as read-only strings: contract identity and type, fees and
 * whether they are paid, validity and signing dates, signing state, and contact and company
 * details. Every field is a String with a getter and no setter, so nothing in the class assigns a
 * value, and any field not written from outside stays null. The class is Serializable and holds
 * only Strings, so Java serialization can write an instance and read it back whole.
 */
package com.ralnolor.library.model.mine;

import java.io.Serializable;

public class StoreContractModel implements Serializable {
    //合同类型
    private String contractType;
    //合同状态
    private String state;
    //合同编号
    private String contractNo;
    //商家
    private String storeNo;
    //服务费
    private String serviceCharge;
    //保证金
    private String bondCharge;
    // 是否支付保证金
    private String isBondPay;
    //开始时间
    private String startTime;
    //结束时间
    private String endTime;
    //签订时间
    private String signTime;
    //父合同编号
    private String parentContractNo;
    // 是否支付服务费
    private String isPay;
    //是否签订
    private String signState;
    //合同模板
    private String contractTemplate;
    //联系人地址
    private String contactAddress;
    //联系人手机号
    private String contactMobile;
    //联系人名字
    private String contactMan;
    //地址名字
    private String addressName;
    //公司名称
    private String companyName;
    /**
     * The fields from here down carry no descriptions, and their getters return them unchanged,
     * null included.
     */
    private String legalPerson;
    private String bussinessLicense;

    private String uuid;
    private String storeUuid;
    private String contractTemplateName;
    private String eAccountStatus;
    private String esignatureStatus;
    private String annex;
    private String idCardNumber;

    private String agree;

    /**
     * Charges, times and flags come back as raw text with no parsing or defaulting, so callers
     * must handle null and convert formats themselves.
     */
    public String getContractTemplate() {
        return contractTemplate;
    }

    public String getAddressName() {
        return addressName;
    }

    public String getAnnex() {
        return annex;
    }

    public String getBondCharge() {
        return bondCharge;
    }

    public String getContactAddress() {
        return contactAddress;
    }

    public String getContactMan() {
        return contactMan;
    }

    public String getContactMobile() {
        return contactMobile;
    }

    public String getContractType() {
        return contractType;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getIsPay() {
        return isPay;
    }

    public String getParentContractNo() {
        return parentContractNo;
    }

    public String getServiceCharge() {
        return serviceCharge;
    }

    public String getSignTime() {
        return signTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getState() {
        return state;
    }

    /**
     * Unlike the other getters, this one turns null into an empty string, so callers can compare
     * or display the signing state without a null check. A missing value and an empty one then
     * read the same.
     */
    public String getSignState() {
        return signState == null ? "" : signState;
    }

    public String getStoreNo() {
        return storeNo;
    }

    public String getIsBondPay() {
        return isBondPay;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public String getBussinessLicense() {
        return bussinessLicense;
    }

    public String getUuid() {
        return uuid;
    }

    public String getStoreUuid() {
        return storeUuid;
    }

    /**
     * The lower-case e after get follows the field name eAccountStatus, so callers, and any tool
     * that maps getters to property names, must use this exact spelling.
     */
    public String geteAccountStatus() {
        return eAccountStatus;
    }

    public String getEsignatureStatus() {
        return esignatureStatus;
    }

    public String getContractTemplateName() {
        return contractTemplateName;
    }

    public String getContractNo() {
        return contractNo;
    }

    public String getIdCardNumber() {
        return idCardNumber;
    }

    public String getAgree() {
        return agree;
    }
}
