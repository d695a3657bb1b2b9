/*
 * Pairs a reason's uuid with its name. Both are read-only strings that are null until filled.
 */
package com.ralnolor.library.model.mine;

public class ReasonsModel {

    private String uuid;
    private String name;

    public String getName() {
        return name;
    }

    public String getUuid() {
        return uuid;
    }
}
