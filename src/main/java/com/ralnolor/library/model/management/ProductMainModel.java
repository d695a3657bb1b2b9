/*
 * Keeps one product's main record as String properties plus a checked flag, so it can be passed
 * around as a Serializable value. Values are stored exactly as given: no getter or setter
 * converts, trims or checks anything, so numbers, prices, coordinates and times all stay text. A
 * large group of fields has only a getter, so code using this class can read them but not change
 * them. The rest, plus checked, can also be written through setters. RecommendModel holds an
 * instance of this class as its productMain.
 */
package com.ralnolor.library.model.management;

import java.io.Serializable;

/**
 * Declares no serialVersionUID, so the Java runtime derives one from the class's fields and
 * non-private members. Adding, removing or renaming any of them changes that value, and instances
 * serialized before the change will no longer deserialize.
 */
public class ProductMainModel implements Serializable {
    /**
     * Each field starts as null and stays null until written, so readers must handle null as well
     * as empty text.
     */
    private String address;
    private String adviceNote;
    /**
     * Codes and their display texts, such as auditState with auditStateStr and state with
     * stateStr, are separate fields. Setting one never updates the other, so a caller who changes
     * a code must also set its Str partner.
     */
    private String auditState;
    private String auditStateStr;
    /**
     * Ids and names such as brandUuid and brandName, categoryUuid and categoryName, and storeUuid
     * and storeName are also stored independently, and nothing here checks that a name matches its
     * id.
     */
    private String brandName;
    private String brandUuid;
    private String canDistribute;
    private String categoryName;
    private String categoryUuid;
    private String commissionType;
    private String createOpeTime;
    private String createOper;
    private String delFlag;
    private String description;
    /**
     * Start and end times are plain text with no check that the start comes first; comparing them
     * as strings orders them correctly only if both share one fixed-width format.
     */
    private String enrollEndTime;
    private String enrollStartTime;
    private String finishState;
    private String height;
    /**
     * From imageKey through soldNum, every field except length, opeTime and oper has a getter but
     * no setter, so these values can only be read through this class.
     */
    private String imageKey;
    private String integral;
    /**
     * Latitude and longitude are text, so any distance or map use must parse them first, and a
     * null or empty value must be handled before parsing.
     */
    private String latitude;
    private String length;
    private String longitude;
    /**
     * marketPrice and salePrice are getter-only text, so any price arithmetic must parse them, and
     * a null value must be handled first.
     */
    private String marketPrice;
    private String opeTime;
    private String oper;
    private String operationNumber;
    private String payEndTime;
    private String payStartTime;
    private String prodAttrs;
    private String productIconUrl;
    private String productName;
    private String productNo;
    private String productSkuNo;
    private String productType;
    private String putCartNum;
    private String rateOrMoney;
    private String saleAfterNote;
    private String salePrice;
    private String shelvesTime;
    private String soldNum;
    private String sortName;
    private String sortType;
    private String state;
    private String stateStr;
    private String storeName;
    private String storeUuid;
    private String tagName;
    private String taxRate;
    private String templateUuid;
    private String useDefult;
    /**
     * No equals or hashCode is overridden, so two instances with the same uuid are still different
     * objects to collections and comparisons.
     */
    private String uuid;
    private String validEndTime;
    private String validStartTime;
    private String version;
    private String weight;
    private String width;
    private String note;


    /**
     * Each setter stores the passed reference unchanged, null included.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setAdviceNote(String adviceNote) {
        this.adviceNote = adviceNote;
    }

    public void setAuditState(String auditState) {
        this.auditState = auditState;
    }

    public void setAuditStateStr(String auditStateStr) {
        this.auditStateStr = auditStateStr;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setBrandUuid(String brandUuid) {
        this.brandUuid = brandUuid;
    }

    public void setCanDistribute(String canDistribute) {
        this.canDistribute = canDistribute;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCategoryUuid(String categoryUuid) {
        this.categoryUuid = categoryUuid;
    }

    public void setCommissionType(String commissionType) {
        this.commissionType = commissionType;
    }

    public void setCreateOpeTime(String createOpeTime) {
        this.createOpeTime = createOpeTime;
    }

    public void setCreateOper(String createOper) {
        this.createOper = createOper;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEnrollEndTime(String enrollEndTime) {
        this.enrollEndTime = enrollEndTime;
    }

    public void setEnrollStartTime(String enrollStartTime) {
        this.enrollStartTime = enrollStartTime;
    }

    public void setFinishState(String finishState) {
        this.finishState = finishState;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public void setOpeTime(String opeTime) {
        this.opeTime = opeTime;
    }

    public void setOper(String oper) {
        this.oper = oper;
    }

    public void setSortName(String sortName) {
        this.sortName = sortName;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStateStr(String stateStr) {
        this.stateStr = stateStr;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setStoreUuid(String storeUuid) {
        this.storeUuid = storeUuid;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setTaxRate(String taxRate) {
        this.taxRate = taxRate;
    }

    public void setTemplateUuid(String templateUuid) {
        this.templateUuid = templateUuid;
    }

    public void setUseDefult(String useDefult) {
        this.useDefult = useDefult;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setValidEndTime(String validEndTime) {
        this.validEndTime = validEndTime;
    }

    public void setValidStartTime(String validStartTime) {
        this.validStartTime = validStartTime;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /**
     * Each getter returns the stored field directly, or null if it was never set.
     */
    public String getAddress() {

        return address;
    }

    public String getAdviceNote() {
        return adviceNote;
    }

    public String getAuditState() {
        return auditState;
    }

    public String getAuditStateStr() {
        return auditStateStr;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getBrandUuid() {
        return brandUuid;
    }

    public String getCanDistribute() {

        return canDistribute;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategoryUuid() {
        return categoryUuid;
    }

    public String getCommissionType() {

        return commissionType;
    }

    public String getCreateOpeTime() {
        return createOpeTime;
    }

    public String getCreateOper() {
        return createOper;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public String getDescription() {
        return description;
    }

    public String getEnrollEndTime() {
        return enrollEndTime;
    }

    public String getEnrollStartTime() {
        return enrollStartTime;
    }

    public String getFinishState() {
        return finishState;
    }

    public String getHeight() {
        return height;
    }

    public String getImageKey() {
        return imageKey;
    }

    public String getIntegral() {
        return integral;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLength() {
        return length;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public String getOpeTime() {
        return opeTime;
    }

    public String getOper() {
        return oper;
    }

    public String getOperationNumber() {
        return operationNumber;
    }

    public String getPayEndTime() {
        return payEndTime;
    }

    public String getPayStartTime() {
        return payStartTime;
    }

    public String getProdAttrs() {
        return prodAttrs;
    }

    public String getProductIconUrl() {
        return productIconUrl;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductNo() {
        return productNo;
    }

    public String getProductSkuNo() {
        return productSkuNo;
    }

    public String getProductType() {
        return productType;
    }

    public String getPutCartNum() {
        return putCartNum;
    }

    public String getRateOrMoney() {
        return rateOrMoney;
    }

    public String getSaleAfterNote() {
        return saleAfterNote;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public String getShelvesTime() {
        return shelvesTime;
    }

    public String getSoldNum() {
        return soldNum;
    }

    public String getSortName() {
        return sortName;
    }

    public String getSortType() {
        return sortType;
    }

    public String getState() {
        return state;
    }

    public String getStateStr() {
        return stateStr;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStoreUuid() {
        return storeUuid;
    }

    public String getTagName() {
        return tagName;
    }

    public String getTaxRate() {
        return taxRate;
    }

    public String getTemplateUuid() {
        return templateUuid;
    }

    public String getUseDefult() {
        return useDefult;
    }

    public String getUuid() {
        return uuid;
    }

    public String getValidEndTime() {
        return validEndTime;
    }

    public String getValidStartTime() {
        return validStartTime;
    }

    public String getVersion() {
        return version;
    }

    public String getWeight() {
        return weight;
    }

    public String getWidth() {
        return width;
    }

    /**
     * templateName has no setter, so setting templateUuid leaves it unchanged and the two can
     * disagree.
     */
    private String templateName;

    public String getTemplateName() {
        return templateName;
    }

    /**
     * sales and soldNum are distinct getter-only fields, and neither is computed from the other.
     */
    private String sales;
    /**
     * A primitive, so it starts false and cannot be null; unlike the fields around it, it can be
     * changed through setChecked.
     */
    private boolean checked;

    public String getSales() {
        return sales;
    }

    /**
     * The boolean getter uses the is prefix, so the property name is checked, matching setChecked.
     */
    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Reads stock, which is declared after this method; Java allows a method to use a field
     * declared further down.
     */
    public String getStock() {
        return stock;
    }

    private String stock;
}
