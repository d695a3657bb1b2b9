/*
 * Response carrying two separate arrays: ProductCategoryModel items in dataList and CategoryModel
 * items from the mine package in listCategory. Both are read-only and stay null until filled.
 */
package com.ralnolor.library.model.home;

import com.ralnolor.library.model.base.QWBaseResponse;
import com.ralnolor.library.model.mine.CategoryModel;

public class CategoryResponse extends QWBaseResponse{
    /** 分页列表数据 */
    private ProductCategoryModel[] dataList;

    private CategoryModel[] listCategory;

    public CategoryModel[] getListCategory() {
        return listCategory;
    }

    public ProductCategoryModel[] getDataList() {
        return dataList;
    }
}
