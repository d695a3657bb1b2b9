/*
 * Read-only view of an unpaid voucher: three text fields with getters and no setters or
 * constructor.
 */
package com.ralnolor.library.model.mine;

/**
 * The deposit voucher still to be paid.
 */
public class VoucherModel {
    private String unPaid;
    private String voucherNo;
    private String uuid;

    public String getUnPaid() {
        return unPaid;
    }

    public String getVoucherNo() {
        return voucherNo;
    }

    public String getUuid() {
        return uuid;
    }
}
