/*
 * Holds one order line: product identity, quantities, prices, states, a spec array and time
 * stamps. Every field is read through a plain getter and none is written here, so an unfilled
 * field reads as null, or as false for showAfterButton. Amounts and counts such as buyNum,
 * payPrice and returnNum are strings, so callers must parse them before any arithmetic.
 */
package com.ralnolor.library.model.message;

import com.ralnolor.library.model.home.SpecListModel;

public class OrderDetailModel {
    private String note;
    private String marketPrice;
    /**
     * buyNum is text; Integer.parseInt throws NumberFormatException when it is null or not
     * numeric, so callers should guard that step.
     */
    private String buyNum;
    private String sortName;
    /**
     * Several price fields sit side by side here (market, promotion, total, temp, pay, base); the
     * class does not relate them, so any total a caller needs has to be computed outside.
     */
    private String promotionPrice;
    private String totalPrice;
    private String specValue;
    private String delFlag;
    private String orderMainUuid;
    private String uuid;
    private String productName;
    private String spec;
    private String tempPrice;
    private String appraiseState;
    /**
     * A primitive boolean, so an absent value reads false and cannot be told apart from an
     * explicit false.
     */
    private boolean showAfterButton;
    private String productUuid;
    /**
     * Nothing here assigns the private fields, so their names are all a reflective filler can
     * match on; renaming integral or appointmentDate alone can leave them null.
     */
    private String integral;
    private String payPrice;
    private String returnMoney;
    private String startTime;
    private String freeMoney;
    private String productType;
    private String basePrice;
    private String serviceFee;
    private String totalFreePrice;
    private String createOpeTime;
    private String detailState;
    private String productMainImageKey;
    /**
     * Array of spec entries; it may be null rather than empty, so loops over it need a null check
     * first.
     */
    private SpecListModel[] specList;
    private String refundMoney;
    private String version;
    private String createOper;
    private String returnNum;
    private String sortType;
    private String productMainImageUrl;
    private String opeTime;
    private String skuNo;// sku编码
    private String sunState;
    /**
     * Ratio kept as a string; for example "0.5" must go through Double.parseDouble before it can
     * scale an amount.
     */
    private String skuSplitRatio;// Sku拆分比例
    private String oper;//最后操作者
    private String endTime;//终止时间

    private String appointmentDate;

    public String getNote() {
        return note;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public String getBuyNum() {
        return buyNum;
    }

    public String getSortName() {
        return sortName;
    }

    public String getPromotionPrice() {
        return promotionPrice;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getSpecValue() {
        return specValue;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public String getOrderMainUuid() {
        return orderMainUuid;
    }

    public String getUuid() {
        return uuid;
    }

    public String getProductName() {
        return productName;
    }

    public String getSpec() {
        return spec;
    }

    public String getTempPrice() {
        return tempPrice;
    }

    public String getAppraiseState() {
        return appraiseState;
    }

    public String getProductUuid() {
        return productUuid;
    }

    public String getIntegral() {
        return integral;
    }

    public String getPayPrice() {
        return payPrice;
    }

    public String getReturnMoney() {
        return returnMoney;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getFreeMoney() {
        return freeMoney;
    }

    public String getProductType() {
        return productType;
    }

    public String getBasePrice() {
        return basePrice;
    }

    public String getServiceFee() {
        return serviceFee;
    }

    public String getTotalFreePrice() {
        return totalFreePrice;
    }

    public String getCreateOpeTime() {
        return createOpeTime;
    }

    public String getDetailState() {
        return detailState;
    }

    public String getProductMainImageKey() {
        return productMainImageKey;
    }

    public SpecListModel[] getSpecList() {
        return specList;
    }

    public String getRefundMoney() {
        return refundMoney;
    }

    public String getVersion() {
        return version;
    }

    public String getCreateOper() {
        return createOper;
    }

    public String getReturnNum() {
        return returnNum;
    }

    public String getSortType() {
        return sortType;
    }

    public String getProductMainImageUrl() {
        return productMainImageUrl;
    }

    public String getOpeTime() {
        return opeTime;
    }

    /**
     * The is-prefix follows the bean convention for booleans, so bean-style readers map this
     * getter to the property showAfterButton.
     */
    public boolean isShowAfterButton() {
        return showAfterButton;
    }

    public String getSkuNo() {
        return skuNo;
    }

    public String getSunState() {
        return sunState;
    }

    public String getOper() {
        return oper;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getSkuSplitRatio() {
        return skuSplitRatio;
    }

    /**
     * Returns the raw date string unparsed; any date arithmetic needs the caller to parse it with
     * a known format.
     */
    public String getAppointmentDate() {
        return appointmentDate;
    }
}
