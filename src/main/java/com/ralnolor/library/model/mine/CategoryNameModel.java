package com.ralnolor.library.model.mine;

/**
 * Name of one business category of the company.
 */
public class CategoryNameModel {
    private String categoryName;

    public String getCategoryName() {
        return categoryName;
    }
}
