/*
 * Holds a single introduction string, read through getIntroduction and null when unset.
 * ShopContractResponse carries it as content.
 */
package com.ralnolor.library.model.mine;

public class StoreContentModel {
    private String introduction;

    public String getIntroduction() {
        return introduction;
    }
}
