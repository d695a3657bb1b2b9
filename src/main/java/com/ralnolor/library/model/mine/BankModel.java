/*
 * Describes one bank card as strings: ids, bank name and code, two image links, card type with its
 * text form, lastBankNo and the defult marker.
 */
package com.ralnolor.library.model.mine;

public class BankModel {
    private String accountUuid;
    private String bandUuid;
    private String bankCode;
    private String bankImageUrl;
    private String bankName;
    private String bankNo;
    private String bgImageUrl;
    private String cardType;
    private String cardTypeStr;
    private String lastBankNo;
    private String defult;

    public String getAccountUuid() {
        return accountUuid;
    }

    public String getBandUuid() {
        return bandUuid;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getBankImageUrl() {
        return bankImageUrl;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBgImageUrl() {
        return bgImageUrl;
    }

    public String getCardType() {
        return cardType;
    }

    public String getCardTypeStr() {
        return cardTypeStr;
    }

    public String getLastBankNo() {
        return lastBankNo;
    }

    /**
     * Despite the is-prefix, this returns the String stored in defult rather than a boolean.
     * setDefult is the only setter in the class, so this is the one field callers can change after
     * filling.
     */
    public String isDefult() {
        return defult;
    }

    public void setDefult(String defult) {
        this.defult = defult;
    }

    public String getBankNo() {
        return bankNo;
    }
}
