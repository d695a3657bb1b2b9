/*
 * Serializable, read-only record of one template with 23 String fields and a getter for each; no
 * setter or constructor assigns them, so their values come only from outside the class.
 */
package com.ralnolor.library.model.home;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the serialized version id is computed from the class shape;
 * adding or removing a field changes it, and copies serialized earlier then fail to load.
 */
public class TemplateListModel implements Serializable {

    /**
     * platCategoryUuid, categoryUuid, parentUuid and storeUuid are separate reference fields; the
     * class does not check that any is present or that they agree.
     */
    private String platCategoryUuid;
    private String categoryName;
    private String oper;
    private String templateBelong;
    private String createOpeTime;
    /**
     * isRel, inUse, isHaveAttr, canUse and delFlag are flags stored as Strings, so checks on them
     * compare text and must allow for null.
     */
    private String isRel;
    private String name;
    private String sortType;
    private String parentUuid;
    private String inUse;
    private String sortName;
    /**
     * version, createTime, opeTime, createOpeTime and operationNumber are likewise text; nothing
     * here parses them into numbers or times.
     */
    private String version;
    private String createTime;
    private String uuid;
    private String isHaveAttr;
    private String categoryUuid;
    private String note;
    private String opeTime;
    private String storeUuid;
    private String canUse;
    private String createOper;
    private String operationNumber;
    private String delFlag;

    public String getCanUse() {
        return canUse;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategoryUuid() {
        return categoryUuid;
    }

    public String getCreateOpeTime() {
        return createOpeTime;
    }

    public String getCreateOper() {
        return createOper;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public String getInUse() {
        return inUse;
    }

    public String getIsHaveAttr() {
        return isHaveAttr;
    }

    public String getIsRel() {
        return isRel;
    }

    public String getName() {
        return name;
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

    public String getOperationNumber() {
        return operationNumber;
    }

    public String getParentUuid() {
        return parentUuid;
    }

    public String getPlatCategoryUuid() {
        return platCategoryUuid;
    }

    public String getSortName() {
        return sortName;
    }

    public String getSortType() {
        return sortType;
    }

    public String getStoreUuid() {
        return storeUuid;
    }

    public String getTemplateBelong() {
        return templateBelong;
    }

    public String getUuid() {
        return uuid;
    }

    public String getVersion() {
        return version;
    }
}
