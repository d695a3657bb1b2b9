/*
 * Keeps one product, described by the class comment as an SPU, as String properties with a
 * selection flag. Every String field has a getter and none has a setter, so code using this class
 * can only read those values. The only state it can change is the isSelect flag, through
 * setSelect. Fields that look structured, such as jsonModels, productSku or productStocks, are
 * single Strings that callers must parse themselves.
 */
package com.ralnolor.library.model.management;

import java.io.Serializable;

/**
 * SPU
 */
public class ProductModel implements Serializable {
    /**
     * The class declares no serialVersionUID, so the runtime derives one from the class shape. Any
     * field or member change breaks reading instances serialized earlier.
     */
    private String address;
    private String adviceNote;
    /**
     * adviceNote and advoiceNote are two separate fields with separate getters; reading one never
     * returns the other's value.
     */
    private String advoiceNote;//广告语
    private String auditState;
    private String auditStateStr;
    private String canDistribute;
    private String categoryName;
    private String categoryUuid;
    private String commissionType;
    private String couponTypeUuid;
    private String description;
    private String isVipProduct;
    private String jsonModels;
    private String productColorImages;
    private String productDescription;
    private String productExtends;
    private String productImage;
    /**
     * productMain is a String here, whereas RecommendModel.productMain is a ProductMainModel, so
     * the two cannot be swapped without parsing or conversion.
     */
    private String productMain;
    private String productMultiImage;//产品图片地址
    private String mainImageUrl;
    /**
     * price, productPrice and salePrice are three independent text fields. None is computed from
     * another, so callers must pick the one they need.
     */
    private String price;
    private String productName;
    private String productNo;
    private String productPrice;
    private String productScore;
    private String productSku;
    private String productSkuAttrValue;
    private String productStocks;
    private String productTransfer;
    private String productType;
    /**
     * productUuid and uuid are distinct fields with their own getters, and this class does not tie
     * them together.
     */
    private String productUuid;
    private String saleCount;
    private String salePrice;
    private String sku;
    private String skuNo;
    /**
     * Exactly three spec slots, numbered 0 to 2; a product with a fourth spec has no field for it
     * here.
     */
    private String specUuid0;
    private String specUuid1;
    private String specUuid2;
    private String state;
    private String stateStr;
    private String stock;
    private String stockWarning;
    private String uuid;
    private String validEndTime;
    private String validStartTime;

    /**
     * Starts false, and the explicit initializer only matches the default for a boolean field.
     */
    private boolean isSelect = false;

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * Together with isSelect() this forms the bean property select, even though the field itself
     * is named isSelect.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }


    public String getProductUuid() {
        return productUuid;
    }

    public String getMainImageUrl() {
        return mainImageUrl;
    }

    public String getProductName() {
        return productName;
    }

    public String getAdvoiceNote() {
        return advoiceNote;
    }

    public String getPrice() {
        return price;
    }

    public String getStock() {
        return stock;
    }

    public String getSaleCount() {
        return saleCount;
    }

    public String getAuditState() {
        return auditState;
    }

    public String getState() {
        return state;
    }

    public String getIsVipProduct() {
        return isVipProduct;
    }

    public String getJsonModels() {
        return jsonModels;
    }

    public String getProductColorImages() {
        return productColorImages;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public String getProductExtends() {
        return productExtends;
    }

    public String getProductImage() {
        return productImage;
    }

    public String getProductMain() {
        return productMain;
    }

    public String getProductMultiImage() {
        return productMultiImage;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public String getProductScore() {
        return productScore;
    }

    public String getProductSku() {
        return productSku;
    }

    public String getProductSkuAttrValue() {
        return productSkuAttrValue;
    }

    public String getProductStocks() {
        return productStocks;
    }

    public String getProductTransfer() {
        return productTransfer;
    }

    public String getSku() {
        return sku;
    }

    public String getSkuNo() {
        return skuNo;
    }

    public String getSpecUuid0() {
        return specUuid0;
    }

    public String getSpecUuid1() {
        return specUuid1;
    }

    public String getSpecUuid2() {
        return specUuid2;
    }

    public String getStockWarning() {
        return stockWarning;
    }

    public String getValidStartTime() {
        return validStartTime;
    }

    public String getValidEndTime() {
        return validEndTime;
    }

    public String getUuid() {
        return uuid;
    }

    public String getCouponTypeUuid() {
        return couponTypeUuid;
    }

    public String getProductType() {
        return productType;
    }

    public String getProductNo() {
        return productNo;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public String getAddress() {
        return address;
    }

    public String getAdviceNote() {
        return adviceNote;
    }

    public String getAuditStateStr() {
        return auditStateStr;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCanDistribute() {
        return canDistribute;
    }

    public String getCategoryUuid() {
        return categoryUuid;
    }

    public String getCommissionType() {
        return commissionType;
    }

    public String getDescription() {
        return description;
    }

    public String getStateStr() {
        return stateStr;
    }
}
