/*
 * Carries one record's data: four float scores, several text fields, one order object and an array
 * of show records. No method here writes a field, so any value not filled from outside stays null,
 * or 0.0 for the scores.
 */
package com.ralnolor.library.model.message;

import java.io.Serializable;

public class CommodityModel implements Serializable {

    private float descScore;
    private String appraiseTime;
    private String storeReply;
    private String customerName;
    private String content;
    private OrderMainModel order;
    private float speedScore;
    private String uuid;
    private float serviceScore;
    private float storeScore;
    private OrderShowModel[] osm;

    public String getUuid() {
        return uuid;
    }

    public String getAppraiseTime() {
        return appraiseTime;
    }

    public String getContent() {
        return content;
    }

    public String getCustomerName() {

        // A missing name comes back as an empty string, so callers can show or join it without a
        // null check.
        return customerName == null ? "" :customerName;
    }

    public float getDescScore() {
        return descScore;
    }

    public float getServiceScore() {
        return serviceScore;
    }

    public float getSpeedScore() {
        return speedScore;
    }

    public String getStoreReply() {
        // Same empty-string fallback; the other getters return null for an unset field.
        return storeReply == null ? "" :storeReply;
    }

    public float getStoreScore() {
        return storeScore;
    }

    public OrderShowModel[] getOsm() {
        return osm;
    }

    public OrderMainModel getOrder() {
        return order;
    }
}
