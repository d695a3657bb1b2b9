/*
 * Describes one SKU row of a product, covering its attributes, prices, stock and warning level,
 * dimensions, states and store, all as text. Raw prices sit beside preformatted copies, and state
 * codes beside display texts. No code in the class keeps those pairs consistent, so each side must
 * be written separately.
 */
package com.ralnolor.library.model.management;

import java.io.Serializable;

/**
 * Every field has a getter and no setter, so values come in only through field
 * access, and the field names act as the incoming keys.
 */
public class ProductSkuListModel implements Serializable {
    /**
     * attrGroupValue and attrName are single Strings, and any grouping inside them is left for the
     * caller to parse.
     */
    private String attrGroupValue;
    private String attrName;
    private String auditStateStr;
    private String categoryUuid;
    private String createOpeTime;
    private String createOper;
    private String delFlag;
    /**
     * giftCount is text like the stock figures, so it needs parsing before any arithmetic.
     */
    private String giftCount;
    private String height;
    private String imgKey;//上传的图片路径不是全路径，请注意保存更新的时候，要把路径全部去掉。
    /**
     * integral is the name of both the field and its getter, getIntegral. Any field-name
     * mapping looks for exactly this key.
     */
    private String integral;
    private String length;
    private String marketPrice;//后台转换发出的是元保留整数
    private String opeTime;
    private String oper;
    private String operationNumber;
    private String productName;
    private String productNo;
    private String productUuid;
    /**
     * salePrice is the raw value, while salePriceStr near the end is a separate formatted copy;
     * updating one does not touch the other.
     */
    private String salePrice;
    /**
     * skuNo, skuUuid and uuid are three separate identifiers with their own getters, and nothing
     * here links them.
     */
    private String skuNo;
    private String skuUuid;
    private String sortName;
    private String sortType;
    /**
     * specDefault and specDefaultStr are stored side by side; the second is a separate text field,
     * not something derived from the first.
     */
    private String specDefault;
    private String specDefaultStr;
    /**
     * Its getter is getStataStr, matching this field name exactly, so the property is stataStr,
     * not stateStr.
     */
    private String stataStr;
    private String state;
    /**
     * stock and warningNum are text, so comparing them needs numeric parsing. As strings, 9 sorts
     * after 10, and a low-stock check would give the wrong answer.
     */
    private String stock;
    private String storeUuid;
    private String uuid;
    private String version;
    private String warningNum;
    private String weight;
    private String width;
    private String marketPriceStr;//此金额为格式化好的，限店铺端使用
    private String salePriceStr;//此金额为格式化好的，限店铺端使用

    public String getAttrGroupValue() {
        return attrGroupValue;
    }

    public String getAttrName() {
        return attrName;
    }

    public String getAuditStateStr() {
        return auditStateStr;
    }

    public String getCategoryUuid() {
        return categoryUuid;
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

    public String getGiftCount() {
        return giftCount;
    }

    public String getHeight() {
        return height;
    }

    public String getImgKey() {
        return imgKey;
    }

    public String getIntegral() {
        return integral;
    }

    public String getLength() {
        return length;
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

    public String getProductName() {
        return productName;
    }

    public String getProductNo() {
        return productNo;
    }

    public String getProductUuid() {
        return productUuid;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public String getSkuNo() {
        return skuNo;
    }

    public String getSkuUuid() {
        return skuUuid;
    }

    public String getSortName() {
        return sortName;
    }

    public String getSortType() {
        return sortType;
    }

    public String getSpecDefault() {
        return specDefault;
    }

    public String getSpecDefaultStr() {
        return specDefaultStr;
    }

    public String getStataStr() {
        return stataStr;
    }

    public String getState() {
        return state;
    }

    public String getStock() {
        return stock;
    }

    public String getStoreUuid() {
        return storeUuid;
    }

    public String getUuid() {
        return uuid;
    }

    public String getVersion() {
        return version;
    }

    public String getWarningNum() {
        return warningNum;
    }

    public String getWeight() {
        return weight;
    }

    public String getWidth() {
        return width;
    }

    /**
     * Returns the stored text unchanged; no formatting is done in this class.
     */
    public String getMarketPriceStr() {
        return marketPriceStr;
    }

    public String getSalePriceStr() {
        return salePriceStr;
    }
}
