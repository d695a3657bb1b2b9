/*
 * Bundles a company reply for a store, with every field read-only. It holds the company info and
 * qualification models, the StoreShopModel, business districts, supportRefund, category names and
 * business times.
 */
package com.ralnolor.library.model.mine;

import com.ralnolor.library.model.base.QWBaseResponse;

import java.util.ArrayList;

public class CompanyRespone extends QWBaseResponse {
    private CompanyQualificationModel companyQualificationModel;
    private CompanyInfoModel companyInfoModel;
    private StoreShopModel storeShop;
    /**
     * Districts arrive as an array, while categorylist and businessTime are ArrayLists, so callers
     * iterate them differently. Any of these getters can return null.
     */
    private BusinessDistrictDTOModel[] businessDistrictDTOList;
    /**
     * supportRefund is a String rather than a boolean, so callers compare its text themselves.
     */
    private String supportRefund;
    private ArrayList<CategoryNameModel> categorylist;
    private ArrayList<BusinessTimeModel> businessTime;

    public CompanyInfoModel getCompanyInfoModel() {
        return companyInfoModel;
    }

    public StoreShopModel getStoreShop() {
        return storeShop;
    }

    public CompanyQualificationModel getCompanyQualificationModel() {
        return companyQualificationModel;
    }

    public ArrayList<BusinessTimeModel> getBusinessTime() {
        return businessTime;
    }

    public BusinessDistrictDTOModel[] getBusinessDistrictDTOList() {
        return businessDistrictDTOList;
    }

    public ArrayList<CategoryNameModel> getCategorylist() {
        return categorylist;
    }

    public String getSupportRefund() {
        return supportRefund;
    }
}
