/*
 * Read-only record for one order line, held in two lists of AfterSaleDetailsResponse: product
 * identity, quantities, prices and amounts, states, time ranges, stock and further text fields.
 * Every field is a String and there are only getters, so values arrive through reflection or
 * deserialization. Any number or time must be parsed by the caller, and each value may be null.
 * Unlike BandsModel and BrandListModel it does not implement Serializable, so Java serialization
 * of an object that holds it fails with NotSerializableException.
 */
package com.ralnolor.library.model.home;

public class DetailListModel{
    /** 主键Uuid */
    private String uuid;
    /** 主订单ID */
    private String orderMainUuid;
    /** 产品ID */
    private String productUuid;
    /** 产品名称 */
    private String productName;
    /**
     * specValue and spec are separate fields read through separate getters; neither is derived
     * from the other.
     */
    private String specValue;
    /** 购买数量 */
    private String buyNum;
    /** 购买金额 */
    private String totalPrice;
    /** 购买积分 */
    private String integral;
    private String tempPrice;
    /** 优惠金额 */
    private String totalFreePrice;
    /**是否评价*/
    private String appraiseState;
    /**订单总额*/
    private String totalMoney;
    /**支付总额*/
    private String payMoney;
    /**已退款金额*/
    private String refundMoney;
    /**订单状态(详细)*/
    private String detailState;

    /**
     * productMainImageKey and productMainImageUrl are stored independently, so a line may carry
     * either, both or neither.
     */
    private String productMainImageKey;

    /**产品售后状态*/
    private String sunState;
    /**实际开始时间*/
    private String payStartTime;
    /**实际结束时间*/
    private String payEndTime;
    /**有效开始时间*/
    private String validStartTime;
    /**有效结束时间*/
    private String validEndTime;

    private String productMainImageUrl;
    /**优惠模式*/
    private String discountModel;
    /**库存 */
    private String stock;
    /** 商品规格 */
    private String spec;
    /**
     * Like the documented amounts above, these price, count and time fields are plain text;
     * convert them and check them for null before any arithmetic or comparison.
     */
    private String basePrice;
    private String marketPrice;
    private String promotionPrice;
    private String returnNum;
    private String payPrice;
    private String freeMoney;
    private String skuNo;
    private String afterServiceName;
    private String afterServiceUuid;
    private String createOpeTime;
    private String createOper;
    private String delFlag;
    private String opeTime;
    private String oper;
    private String note;

    public String getTotalMoney() {
        return totalMoney;
    }

    public String getAfterServiceName() {
        return afterServiceName;
    }

    public String getAfterServiceUuid() {
        return afterServiceUuid;
    }

    public String getAppraiseState() {
        return appraiseState;
    }

    public String getBasePrice() {
        return basePrice;
    }

    public String getBuyNum() {
        return buyNum;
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

    public String getDetailState() {
        return detailState;
    }

    public String getDiscountModel() {
        return discountModel;
    }

    public String getFreeMoney() {
        return freeMoney;
    }

    public String getIntegral() {
        return integral;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public String getNote() {
        return note;
    }

    public String getOpeTime() {
        return opeTime;
    }

    public String getOper() {
        return oper;
    }

    public String getOrderMainUuid() {
        return orderMainUuid;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public String getPayPrice() {
        return payPrice;
    }

    public String getProductMainImageKey() {
        return productMainImageKey;
    }

    public String getProductMainImageUrl() {
        return productMainImageUrl;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductUuid() {
        return productUuid;
    }

    public String getPromotionPrice() {
        return promotionPrice;
    }

    public String getRefundMoney() {
        return refundMoney;
    }

    public String getReturnNum() {
        return returnNum;
    }

    public String getSkuNo() {
        return skuNo;
    }

    public String getSpec() {
        return spec;
    }

    public String getSpecValue() {
        return specValue;
    }

    public String getSunState() {
        return sunState;
    }

    public String getTempPrice() {
        return tempPrice;
    }

    public String getTotalFreePrice() {
        return totalFreePrice;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getUuid() {
        return uuid;
    }

    public String getPayStartTime() {
        return payStartTime;
    }

    public String getPayEndTime() {
        return payEndTime;
    }

    public String getValidStartTime() {
        return validStartTime;
    }

    public String getValidEndTime() {
        return validEndTime;
    }

    public String getStock() {
        return stock;
    }

}
