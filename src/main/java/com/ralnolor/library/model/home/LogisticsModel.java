package com.ralnolor.library.model.home;

/**
 * One step of an after-sale log; the evidence fields are full image URLs.
 */
public class LogisticsModel {
    private String dealTime;
    private String descriptions;
    private String evidence1;
    private String evidence2;
    private String evidence3;

    public String getDealTime() {
        return dealTime;
    }

    public String getDescriptions() {
        return descriptions;
    }

    public String getEvidence1() {
        return evidence1;
    }

    public String getEvidence2() {
        return evidence2;
    }

    public String getEvidence3() {
        return evidence3;
    }
}
