/*
 * Serializable category record: productType, categoryName and categoryUuid, plus arrays of brands,
 * extended fields, specs and templates. There are no setters, and the getters return the stored
 * arrays themselves, so changing an element through a returned array changes this model. Java
 * serialization also needs each element type to be serializable, as BrandListModel is.
 */
package com.ralnolor.library.model.home;

import java.io.Serializable;

public class BandsModel implements Serializable{
    private String productType;
    private String categoryName;
    private String categoryUuid;
    /** 品牌列表 */
    private BrandListModel[] brandList;
    /** 属性列表 */
    private ExtendFiledListModel[] extendFiledList;
    /** sku列表 */
    private SpecListModel[] specList;
    /** 模板列表 */
    private TemplateListModel[] templateList;

    public String getCategoryUuid() {
        return categoryUuid;
    }

    public TemplateListModel[] getTemplateList() {
        return templateList;
    }

    public BrandListModel[] getBrandList() {
        return brandList;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getProductType() {
        return productType;
    }

    public ExtendFiledListModel[] getExtendFiledList() {
        return extendFiledList;
    }

    public SpecListModel[] getSpecList() {
        return specList;
    }
}
