/*
 * Holds one store template's settings as text together with one nested TransferTemplateSubDTO.
 * Only two things can be written through this class: isDefault via setDefault, and the nested
 * object via setStoreSubModel. Every other field is read-only.
 */
package com.ralnolor.library.model.management;

import java.io.Serializable;

/**
 * 模板实体
 */
public class StoreTemplateModel implements Serializable {
    private String templateType;
    private String defautAffix;
    private String sortName;
    private String createOpeTime;
    private String logisCoaddPricempany;
    private String storeUuid;
    private String chargeType;
    private String delFlag;
    private String uuid;
    private String version;
    /**
     * isContainFee and isDefault are Strings, not booleans, so callers must compare their text and
     * handle null.
     */
    private String isContainFee;
    /**
     * Units and freeMinAmount are text, so any fee or threshold calculation has to parse them
     * first.
     */
    private String addUnit;
    private String createOper;
    private String defaultUnit;
    private String isDefault;
    private String sortType;
    private String templateName;
    private String opeTime;
    private String oper;
    private String freeMinAmount;
    /**
     * A single nested object, not a list, so the template carries at most one sub-record here.
     */
    private TransferTemplateSubDTO storeSubModel;

    public String getTemplateType() {
        return templateType;
    }

    public String getDefautAffix() {
        return defautAffix;
    }

    public String getSortName() {
        return sortName;
    }

    public String getCreateOpeTime() {
        return createOpeTime;
    }

    public String getLogisCoaddPricempany() {
        return logisCoaddPricempany;
    }

    public String getStoreUuid() {
        return storeUuid;
    }

    public String getChargeType() {
        return chargeType;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public String getUuid() {
        return uuid;
    }

    public String getVersion() {
        return version;
    }

    public String getIsContainFee() {
        return isContainFee;
    }

    public String getAddUnit() {
        return addUnit;
    }

    public String getCreateOper() {
        return createOper;
    }

    public String getDefaultUnit() {
        return defaultUnit;
    }

    public String getIsDefault() {
        return isDefault;
    }

    /**
     * Writes isDefault, the field read back by getIsDefault, despite the different method name.
     */
    public void setDefault(String aDefault) {
        isDefault = aDefault;
    }

    public String getSortType() {
        return sortType;
    }

    public String getTemplateName() {
        return templateName;
    }

    public String getOpeTime() {
        return opeTime;
    }

    public String getOper() {
        return oper;
    }

    public String getFreeMinAmount() {
        return freeMinAmount;
    }

    public TransferTemplateSubDTO getStoreSubModel() {
        return storeSubModel;
    }

    /**
     * Replaces the nested object with the given reference, null included; the previous one is
     * dropped, not merged.
     */
    public void setStoreSubModel(TransferTemplateSubDTO storeSubModel) {
        this.storeSubModel = storeSubModel;
    }
}
