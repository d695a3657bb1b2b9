/*
 * Gathers the parts of one product's detail: main data, images, region, SKU attribute values, SKU
 * list and extended attributes. Each part is held by reference and returned as is, so changes made
 * through a getter's result affect this model.
 */
package com.ralnolor.library.model.management;

import java.io.Serializable;

/**
 * Java serialization of this object succeeds only if every non-null nested object is Serializable;
 * ProductExtendModel and ProductImageModel are.
 */
public class ProductDetailModel implements Serializable{
    /**
     * Unlike the other six fields, productExtendList has a getter but no setter, so it can be read
     * here but only filled from outside these methods.
     */
    private ProductExtendModel[] productExtendList;
    private ProductImageModel productImage;
    private ProductMainModel productMain;
    private ProductMultiImageList[] productMultiImageList;
    private ProductRegionModel productRegion;
    private ProductSkuAttrValueModel productSkuAttrValue;
    private ProductSkuListModel[] productSkuList;

    public void setProductImage(ProductImageModel productImage) {
        this.productImage = productImage;
    }

    public void setProductMain(ProductMainModel productMain) {
        this.productMain = productMain;
    }

    public void setProductMultiImageList(ProductMultiImageList[] productMultiImageList) {
        this.productMultiImageList = productMultiImageList;
    }

    public ProductRegionModel getProductRegion() {
        return productRegion;
    }

    public void setProductRegion(ProductRegionModel productRegion) {
        this.productRegion = productRegion;
    }

    public void setProductSkuAttrValue(ProductSkuAttrValueModel productSkuAttrValue) {
        this.productSkuAttrValue = productSkuAttrValue;
    }

    public void setProductSkuList(ProductSkuListModel[] productSkuList) {
        this.productSkuList = productSkuList;
    }

    public ProductImageModel getProductImage() {
        return productImage;
    }

    public ProductMainModel getProductMain() {
        return productMain;
    }

    public ProductMultiImageList[] getProductMultiImageList() {
        return productMultiImageList;
    }

    public ProductSkuAttrValueModel getProductSkuAttrValue() {
        return productSkuAttrValue;
    }

    public ProductSkuListModel[] getProductSkuList() {
        return productSkuList;
    }

    public ProductExtendModel[] getProductExtendList() {
        return productExtendList;
    }
}
