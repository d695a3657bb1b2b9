/*
 * A node in a category tree. It is Serializable, and its subCategoryList holds the same type, so
 * the levels can nest to any depth and a whole subtree serializes along with it.
 */
package com.ralnolor.library.model.home;

import java.io.Serializable;

/**
 * A product category; subCategoryList holds the next level down.
 */
public class ProductCategoryModel implements Serializable {
    private String uuid;
    private String categoryName;
    private ProductCategoryModel[] subCategoryList;

    public String getUuid() {
        return uuid;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public ProductCategoryModel[] getSubCategoryList() {
        return subCategoryList;
    }
}
