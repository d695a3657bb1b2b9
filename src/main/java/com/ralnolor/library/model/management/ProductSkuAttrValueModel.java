/*
 * Holds one attribute-combination record for a product in a store, carrying a market price with
 * the raw choice data and bookkeeping fields, all as text.
 */
package com.ralnolor.library.model.management;

import java.io.Serializable;

/**
 * 用来保存对应组合的机构价格
 */
public class ProductSkuAttrValueModel implements Serializable {
    /**
     * chooseJson and choosedAttr are raw Strings, and any structure in them must be parsed by the
     * caller. Every field is getter-only, so instances are filled only through field access.
     */
    private String chooseJson;
    private String choosedAttr;
    /**
     * The bookkeeping fields createOpeTime, createOper, delFlag, opeTime, oper, operationNumber,
     * sortName, sortType and version repeat those in ProductMultiImageList and ProductSkuListModel
     * as separate copies. There is no shared base class, so a change to one set does not reach the
     * others.
     */
    private String createOpeTime;
    private String createOper;
    private String delFlag;
    /**
     * marketPrice is the only price here and stays text until a caller parses it.
     */
    private String marketPrice;
    private String opeTime;
    private String oper;
    private String operationNumber;
    private String productUuid;
    private String sortName;
    private String sortType;
    private String storeUuid;
    private String uuid;
    private String version;

    public String getChooseJson() {
        return chooseJson;
    }

    public String getChoosedAttr() {
        return choosedAttr;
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

    public String getProductUuid() {
        return productUuid;
    }

    public String getSortName() {
        return sortName;
    }

    public String getSortType() {
        return sortType;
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
}
