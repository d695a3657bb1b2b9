/*
 * Holds one specification entry: identifiers, a list of SpecChildModel items in specJson, and
 * price, stock and state values, all kept as String. The first ten fields have setters, while
 * attrName, attrGroupValue, stockUuid, salePrice and stataStr can only be read here.
 */
package com.ralnolor.library.model.home;

import java.io.Serializable;
import java.util.ArrayList;

public class SpecsModel implements Serializable{

    private String specUuid;
    /**
     * getSpecJson returns this same ArrayList reference, so adding or removing items through it
     * changes the model directly; it is null if never set.
     */
    private ArrayList<SpecChildModel> specJson;
    private String skuNo;
    /**
     * price, marketPrice, stock, stockWarning and salePrice are Strings that nothing here parses,
     * so callers converting them to numbers must handle null, empty or non-numeric text
     * themselves.
     */
    private String price;
    private String marketPrice;
    private String stock;
    private String stockWarning;
    /**
     * isSpecDefault is a String flag, not a boolean, so any test on it compares text.
     */
    private String isSpecDefault;
    private String state;
    private String uuid;
    private String attrName;
    private String attrGroupValue;
    private String stockUuid;
    private String salePrice;
    private String stataStr;

    public String getSpecUuid() {
        return specUuid;
    }

    public void setSpecUuid(String specUuid) {
        this.specUuid = specUuid;
    }

    public ArrayList<SpecChildModel> getSpecJson() {
        return specJson;
    }

    public void setSpecJson(ArrayList<SpecChildModel> specJson) {
        this.specJson = specJson;
    }

    public String getSkuNo() {
        return skuNo;
    }

    public void setSkuNo(String skuNo) {
        this.skuNo = skuNo;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public String getStockWarning() {
        return stockWarning;
    }

    public void setStockWarning(String stockWarning) {
        this.stockWarning = stockWarning;
    }

    public String getIsSpecDefault() {
        return isSpecDefault;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setIsSpecDefault(String isSpecDefault) {
        this.isSpecDefault = isSpecDefault;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getAttrGroupValue() {
        return attrGroupValue;
    }

    public String getAttrName() {
        return attrName;
    }


    public String getStockUuid() {
        return stockUuid;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public String getStataStr() {
        return stataStr;
    }
}
