/*
 * Carries a shop's service-charge summary: contract time, service start and end, the amounts
 * payable, actually paid and outstanding, and the service state. It is Serializable, holds only
 * Strings and has getters without setters, so any field not assigned reads as null.
 */
package com.ralnolor.library.model.mine;

import java.io.Serializable;

public class StoreServiceModel implements Serializable {

    private String contractTime;
    /**
     * Each amount and the state come in pairs, a raw value and a matching Str field. The class
     * does not derive one from the other, so each pair is only as consistent as whatever filled
     * it.
     */
    private String serviceActualMoney;
    private String serviceActualMoneyStr;
    private String serviceArrearsMoney;
    private String serviceArrearsMoneyStr;
    private String serviceEndTime;
    private String servicePayableMoney;
    private String servicePayableMoneyStr;
    private String serviceStartTime;
    private String serviceState;
    private String serviceStateStr;
    private String shopName;
    private String shopUuid;

    public String getContractTime() {
        return contractTime;
    }

    public String getServiceActualMoney() {
        return serviceActualMoney;
    }

    public String getServiceActualMoneyStr() {
        return serviceActualMoneyStr;
    }

    public String getServiceArrearsMoney() {
        return serviceArrearsMoney;
    }

    public String getServiceArrearsMoneyStr() {
        return serviceArrearsMoneyStr;
    }

    public String getServiceEndTime() {
        return serviceEndTime;
    }

    public String getServicePayableMoney() {
        return servicePayableMoney;
    }

    public String getServicePayableMoneyStr() {
        return servicePayableMoneyStr;
    }

    public String getServiceStartTime() {
        return serviceStartTime;
    }

    public String getServiceState() {
        return serviceState;
    }

    public String getServiceStateStr() {
        return serviceStateStr;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopUuid() {
        return shopUuid;
    }
}
