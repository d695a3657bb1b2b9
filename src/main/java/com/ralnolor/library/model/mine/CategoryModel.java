/*
 * Read-only store category: a name and its uuid, with getters only.
 */
package com.ralnolor.library.model.mine;

/**
 * A store category.
 */
public class CategoryModel {
    private String categoryName;
    private String uuid;

    public String getCategoryName() {
        return categoryName;
    }

    public String getUuid() {
        return uuid;
    }
}
