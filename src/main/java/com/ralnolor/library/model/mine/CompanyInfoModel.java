/*
 * Holds a store's company profile as read-only strings: contact, legal-person and id-card fields,
 * customer service, address, company name, categoryRel, registerMoney, location fields and record
 * fields.
 */
package com.ralnolor.library.model.mine;

public class CompanyInfoModel {
    private String uuid;
    /**
     * storeUuid and uuid are separate fields, and each getter returns its value as stored.
     */
    private String storeUuid;
    private String contactMan;
    private String contactMobile;
    private String legalPerson;
    private String idCardNumber;
    /**
     * legalIdCard1 and legalIdCard2 are two independent strings with their own getters. Nothing
     * here ties them to idCardNumber.
     */
    private String legalIdCard1;
    private String legalIdCard2;
    private String customerService;
    private String addressName;
    private String companyName;
    private String categoryRel;
    /**
     * registerMoney is kept as text, so any numeric use needs parsing by the caller, which must
     * also handle null.
     */
    private String registerMoney;
    private String sortName;
    private String createOpeTime;
    private String opeTime;
    private String delFlag;
    private String sortType;
    private String version;
    /**
     * region, province and city are three independent strings, and the class does not check that
     * they agree.
     */
    private String region;
    private String province;
    private String city;
    public String getContactMobile() {
        return contactMobile;
    }

    public String getSortName() {
        return sortName;
    }

    public String getCreateOpeTime() {
        return createOpeTime;
    }

    public String getStoreUuid() {
        return storeUuid;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getContactMan() {
        return contactMan;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public String getUuid() {
        return uuid;
    }

    public String getVersion() {
        return version;
    }

    public String getCategoryRel() {
        return categoryRel;
    }

    public String getSortType() {
        return sortType;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public String getOpeTime() {
        return opeTime;
    }

    public String getAddressName() {
        return addressName;
    }

    public String getCustomerService() {
        return customerService;
    }

    public String getRegisterMoney() {
        return registerMoney;
    }

    public String getIdCardNumber() {
        return idCardNumber;
    }

    public String getLegalIdCard1() {
        return legalIdCard1;
    }
    public String getLegalIdCard2() {
        return legalIdCard2;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getRegion() {
        return region;
    }
}
