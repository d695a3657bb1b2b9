/*
 * Holds one store's bond charge: the start, end and bondTime times, the payable, arrears and
 * actual amounts, the state, and the store's uuid, number and name. Each amount and the state come
 * as a raw field plus a Str field. Every field has a plain getter and setter, so any code holding
 * the object can change it. It implements Serializable, so it can travel whole through Java
 * serialization.
 */
package com.ralnolor.library.model.mine;

import java.io.Serializable;

public class StoreBondChargeModel implements Serializable {
    private String bondEndTime;
    private String uuid;
    /**
     * bondPayableMoney and bondPayableMoneyStr are set separately, and setting one leaves the
     * other untouched. For example, after setBondPayableMoney with a new value,
     * getBondPayableMoneyStr still returns the old text, so a caller that changes an amount must
     * update both to keep them matching.
     */
    private String bondPayableMoney;
    private String bondPayableMoneyStr;
    private String storeUuid;
    /**
     * No arithmetic links the three amounts. This class does not compute arrears from the payable
     * and actual values; it only stores what it is given.
     */
    private String bondArrearsMoney;
    private String bondArrearsMoneyStr;
    private String bondStartTime;
    /**
     * bondState and bondStateStr follow the same raw and text pairing, with no mapping between
     * them here.
     */
    private String bondState;
    private String bondStateStr;
    /**
     * bondTime is separate from bondStartTime and bondEndTime. All three are plain strings, so no
     * ordering between them is checked.
     */
    private String bondTime;
    private String createOpeTime;
    private String bondActualMoney;
    private String bondActualMoneyStr;
    private String storeName;
    private String storeNo;

    public String getBondActualMoney() {
        return bondActualMoney;
    }

    /**
     * The setters do no validation: null, empty or non-numeric text is stored exactly as given.
     */
    public void setBondActualMoney(String bondActualMoney) {
        this.bondActualMoney = bondActualMoney;
    }

    public String getBondActualMoneyStr() {
        return bondActualMoneyStr;
    }

    public void setBondActualMoneyStr(String bondActualMoneyStr) {
        this.bondActualMoneyStr = bondActualMoneyStr;
    }

    public String getBondArrearsMoney() {
        return bondArrearsMoney;
    }

    public void setBondArrearsMoney(String bondArrearsMoney) {
        this.bondArrearsMoney = bondArrearsMoney;
    }

    public String getBondArrearsMoneyStr() {
        return bondArrearsMoneyStr;
    }

    public void setBondArrearsMoneyStr(String bondArrearsMoneyStr) {
        this.bondArrearsMoneyStr = bondArrearsMoneyStr;
    }

    public String getBondEndTime() {
        return bondEndTime;
    }

    public void setBondEndTime(String bondEndTime) {
        this.bondEndTime = bondEndTime;
    }

    public String getBondPayableMoney() {
        return bondPayableMoney;
    }

    public void setBondPayableMoney(String bondPayableMoney) {
        this.bondPayableMoney = bondPayableMoney;
    }

    public String getBondPayableMoneyStr() {
        return bondPayableMoneyStr;
    }

    public void setBondPayableMoneyStr(String bondPayableMoneyStr) {
        this.bondPayableMoneyStr = bondPayableMoneyStr;
    }

    public String getBondStartTime() {
        return bondStartTime;
    }

    public void setBondStartTime(String bondStartTime) {
        this.bondStartTime = bondStartTime;
    }

    public String getBondState() {
        return bondState;
    }

    public void setBondState(String bondState) {
        this.bondState = bondState;
    }

    public String getBondStateStr() {
        return bondStateStr;
    }

    public void setBondStateStr(String bondStateStr) {
        this.bondStateStr = bondStateStr;
    }

    public String getBondTime() {
        return bondTime;
    }

    public void setBondTime(String bondTime) {
        this.bondTime = bondTime;
    }

    public String getCreateOpeTime() {
        return createOpeTime;
    }

    public void setCreateOpeTime(String createOpeTime) {
        this.createOpeTime = createOpeTime;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreNo() {
        return storeNo;
    }

    public void setStoreNo(String storeNo) {
        this.storeNo = storeNo;
    }

    public String getStoreUuid() {
        return storeUuid;
    }

    public void setStoreUuid(String storeUuid) {
        this.storeUuid = storeUuid;
    }

    public String getUuid() {
        return uuid;
    }

    /**
     * setUuid can replace the id too, so the object's identity can change after it is filled.
     */
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
