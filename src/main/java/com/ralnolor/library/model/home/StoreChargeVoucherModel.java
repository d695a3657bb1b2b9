/*
 * Read-only record of one deposit charge voucher: shouldPay, voucherTypeStr, vourcheTime and
 * voucherNo, all kept as strings and exposed by getters only.
 */
package com.ralnolor.library.model.home;

/**
 * One deposit charge voucher.
 */
public class StoreChargeVoucherModel {
    private String shouldPay;
    private String voucherTypeStr;
    private String vourcheTime;
    private String voucherNo;

    public String getShouldPay() {
        return shouldPay;
    }

    public String getVoucherTypeStr() {
        return voucherTypeStr;
    }

    public String getVourcheTime() {
        return vourcheTime;
    }

    public String getVoucherNo() {
        return voucherNo;
    }
}
