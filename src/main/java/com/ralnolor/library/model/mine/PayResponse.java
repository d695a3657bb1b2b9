/*
 * Adds a single signInfo string to what QWBaseResponse holds. The string can be read with
 * getSignInfo and replaced with setSignInfo.
 */
package com.ralnolor.library.model.mine;

import com.ralnolor.library.model.base.QWBaseResponse;

public class PayResponse extends QWBaseResponse {
    /**
     * 订单加密信息
     */
    private String signInfo;

    public String getSignInfo() {
        return signInfo;
    }

    public void setSignInfo(String signInfo) {
        this.signInfo = signInfo;
    }
}
