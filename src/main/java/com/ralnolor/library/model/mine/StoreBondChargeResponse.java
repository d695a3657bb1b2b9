/*
 * Pairs a StoreBondChargeModel with a VoucherModel in one reply. Both have a getter and a setter,
 * and either may be null.
 */
package com.ralnolor.library.model.mine;

import com.ralnolor.library.model.base.QWBaseResponse;

public class StoreBondChargeResponse extends QWBaseResponse {
    private StoreBondChargeModel storeBondCharge;
    private VoucherModel voucher;

    public VoucherModel getVoucher() {
        return voucher;
    }

    public void setVoucher(VoucherModel voucher) {
        this.voucher = voucher;
    }

    public StoreBondChargeModel getStoreBondCharge() {
        return storeBondCharge;
    }

    public void setStoreBondCharge(StoreBondChargeModel storeBondCharge) {
        this.storeBondCharge = storeBondCharge;
    }
}
