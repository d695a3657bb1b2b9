/*
 * Holds one account's money, bank-card, store and record-keeping values, all as strings that are
 * read through getters only. Because every field is a String, no amount is parsed or checked here,
 * and each getter returns null when its field was never filled. The class has no setters and no
 * constructor arguments, so code outside it can fill the fields only by reflection. It implements
 * Serializable, so an instance can be passed whole through Java serialization.
 */
package com.ralnolor.library.model.mine;

import java.io.Serializable;

/**
 * 账户管理
 */
public class AccountModel implements Serializable {

    private String uuid;
    /**
     * Raw frozen amount. freezeMoneyStr holds a separate text form, and nothing in this class
     * keeps the two in step.
     */
    private String freezeMoney;
    private String withdrawalMoney;
    /**
     * Same raw and text pairing as freezeMoney: virtualMoney and virtualMoneyStr are filled and
     * returned independently.
     */
    private String virtualMoney;
    private String virtualPasswd;
    private String createOper;
    private String createOpeTime;
    private String oper;
    private String opeTime;
    /**
     * delFlag is a String here, so an unset value reads as null. CityModel and ProvinceModel
     * declare it as an int instead.
     */
    private String delFlag;
    /**
     * version is text in this model, while ProvinceModel stores it as an int.
     */
    private String version;
    private String sortName;
    private String sortType;
    private String operationNumber;
    private String attctchStoreUuid;
    private String openAccountName;
    private String bankCardNo;
    private String bankArea;
    private String mobile;
    private String bankName;
    private String bankNo;
    private String type;
    /**
     * virtualState is the raw state. virtualStateStr is a separate text form with no mapping
     * between the two in this class.
     */
    private String virtualState;
    private String waitdrawalMoney;
    private String storeUuid;
    private String storeNo;
    private String storeName;
    /**
     * totalMoneyStr has no raw counterpart field in this class, so there is no numeric total to
     * read here.
     */
    private String totalMoneyStr;
    private String freezeMoneyStr;
    private String virtualMoneyStr;
    private String virtualStateStr;

    public String getAttctchStoreUuid() {
        return attctchStoreUuid;
    }

    public String getBankArea() {
        return bankArea;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankNo() {
        return bankNo;
    }

    public String getCreateOpeTime() {
        return createOpeTime;
    }

    public String getCreateOper() {
        return createOper;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public String getFreezeMoney() {
        return freezeMoney;
    }

    public String getFreezeMoneyStr() {
        return freezeMoneyStr;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOpeTime() {
        return opeTime;
    }

    public String getOpenAccountName() {
        return openAccountName;
    }

    public String getOper() {
        return oper;
    }

    public String getOperationNumber() {
        return operationNumber;
    }

    public String getSortName() {
        return sortName;
    }

    public String getSortType() {
        return sortType;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStoreNo() {
        return storeNo;
    }

    public String getStoreUuid() {
        return storeUuid;
    }

    public String getTotalMoneyStr() {
        return totalMoneyStr;
    }

    public String getType() {
        return type;
    }

    public String getUuid() {
        return uuid;

    }


    public String getVersion() {
        return version;
    }


    public String getVirtualMoney() {
        return virtualMoney;
    }

    public String getVirtualMoneyStr() {
        return virtualMoneyStr;
    }

    public String getVirtualPasswd() {
        return virtualPasswd;
    }

    public String getVirtualState() {
        return virtualState;
    }

    public String getVirtualStateStr() {
        return virtualStateStr;
    }

    public String getWaitdrawalMoney() {
        return waitdrawalMoney;
    }

    public String getWithdrawalMoney() {
        return withdrawalMoney;
    }
}
