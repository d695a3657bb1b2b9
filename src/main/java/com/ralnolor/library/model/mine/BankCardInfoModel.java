/*
 * Holds the bank area, card number, bank name and bank number. The class has setters only, so it
 * offers no way to read these fields back once they are filled.
 */
package com.ralnolor.library.model.mine;

/**
 * Bank card details entered for the virtual account.
 */
public class BankCardInfoModel {
    private String bankArea;
    private String bankCardNo;
    private String bankName;
    private String bankNo;

    public void setBankArea(String bankArea) {
        this.bankArea = bankArea;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }
}
