/*
 * Describes one withdrawal record: the receiving bank account and holder, the store, the amount,
 * the withdrawal type and state, reference numbers and the time. Its fields are Strings exposed
 * only through getters, so unassigned ones read as null, and the class is not Serializable.
 */
package com.ralnolor.library.model.mine;

public class WithdrawModel {


    private String bankName;
    private String bankAccountName;
    private String mobile;
    private String bankNo;
    private String storeName;
    /**
     * The amount, the state and the withdrawal type each appear twice, as a raw value and as a Str
     * field, and nothing in the class keeps each pair in step.
     */
    private String opeAmountStr;
    private String opeAmount;
    private String uuid;
    /**
     * The getter keeps this field's lower-case v as getStorevirtualMoney, so callers must match
     * that spelling.
     */
    private String storevirtualMoney;
    private String state;
    private String withdrawNo;
    private String storeUuid;
    private String stateStr;
    private String storeNo;
    private String waterNo;
    private String withdrawType;
    private String withdrawTypeStr;
    private String withdrawAccount;
    private String opeTime;
    private String idCardNo;

    public String getBankAccountName() {
        return bankAccountName;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankNo() {
        return bankNo;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOpeAmount() {
        return opeAmount;
    }

    public String getOpeAmountStr() {
        return opeAmountStr;
    }

    public String getState() {
        return state;
    }

    public String getStateStr() {
        return stateStr;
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

    public String getStorevirtualMoney() {
        return storevirtualMoney;
    }

    public String getUuid() {
        return uuid;
    }

    public String getWaterNo() {
        return waterNo;
    }

    public String getWithdrawAccount() {
        return withdrawAccount;
    }

    public String getWithdrawNo() {
        return withdrawNo;
    }

    public String getWithdrawType() {
        return withdrawType;
    }

    public String getWithdrawTypeStr() {
        return withdrawTypeStr;
    }

    public String getOpeTime() {
        return opeTime;
    }
}
