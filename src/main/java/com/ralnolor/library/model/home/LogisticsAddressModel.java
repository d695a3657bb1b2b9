/*
 * Read-only holder of a return address: the consignee, the mobile and the address, with getters
 * only.
 */
package com.ralnolor.library.model.home;

/**
 * A store return address.
 */
public class LogisticsAddressModel {
    private String consignee;
    private String mobile;
    private String address;

    public String getConsignee() {
        return consignee;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAddress() {
        return address;
    }
}
