/*
 * Wraps bank-card replies in three shapes: the data and bankList arrays and a single bank. Each
 * can be set and read on its own.
 */
package com.ralnolor.library.model.mine;

import com.ralnolor.library.model.base.QWBaseResponse;

public class BankMagResponse extends QWBaseResponse {
    private BankModel[] data;
    private BankModel[] bankList;
    private BankModel bank;

    public void setData(BankModel[] data) {
        this.data = data;
    }

    public void setBankList(BankModel[] bankList) {
        this.bankList = bankList;
    }

    public BankModel getBank() {
        return bank;
    }

    public void setBank(BankModel bank) {
        this.bank = bank;
    }

    /**
     * Narrows the inherited getData to BankModel[], so callers get typed cards without casting.
     */
    @Override
    public BankModel[] getData() {
        return data;
    }

    public BankModel[] getBankList() {
        return bankList;
    }
}
