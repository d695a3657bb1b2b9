/*
 * Read-only view of one category entry, with its name, number, image URL, parent and store
 * references and position, all as Strings exposed by getters.
 */
package com.ralnolor.library.model.home;

public class SubCategoryListModel {

    private String categoryName;
    private String categoryNo;
    private String firstImageUrl;
    private String parentUuid;
    private String position;
    private String storeUuid;
    /**
     * Despite its name, subCategoryList holds a single String rather than a collection.
     */
    private String subCategoryList;
    private String uuid;

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategoryNo() {
        return categoryNo;
    }

    public String getFirstImageUrl() {
        return firstImageUrl;
    }

    public String getParentUuid() {
        return parentUuid;
    }

    public String getPosition() {
        return position;
    }

    public String getStoreUuid() {
        return storeUuid;
    }

    public String getSubCategoryList() {
        return subCategoryList;
    }

    public String getUuid() {
        return uuid;
    }
}
