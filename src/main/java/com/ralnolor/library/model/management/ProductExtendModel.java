/*
 * Mutable, Serializable record of one extended product attribute: eight String fields, each with a
 * getter and setter that store and return the value unchanged.
 */
package com.ralnolor.library.model.management;

import java.io.Serializable;

public class ProductExtendModel implements Serializable {
    /**
     * attrCustomizeValue and attrValue are independent fields; nothing here chooses between them
     * or keeps them in step, so callers decide which to read.
     */
    private String attrCustomizeValue;
    private String attrValue;
    /**
     * attributeUuid, productUuid and uuid are separate identifiers with no checks on format or
     * presence.
     */
    private String attributeUuid;
    private String engParamName;
    private String originalName;
    /**
     * position is a String, so sorting by it compares text unless the caller parses it; as text,
     * "10" sorts before "9".
     */
    private String position;
    private String productUuid;
    private String uuid;

    public String getAttrCustomizeValue() {
        return attrCustomizeValue;
    }

    public void setAttrCustomizeValue(String attrCustomizeValue) {
        this.attrCustomizeValue = attrCustomizeValue;
    }

    public String getAttrValue() {
        return attrValue;
    }

    public void setAttrValue(String attrValue) {
        this.attrValue = attrValue;
    }

    public String getAttributeUuid() {
        return attributeUuid;
    }

    public void setAttributeUuid(String attributeUuid) {
        this.attributeUuid = attributeUuid;
    }

    public String getEngParamName() {
        return engParamName;
    }

    public void setEngParamName(String engParamName) {
        this.engParamName = engParamName;
    }

    public String getOriginalName() {
        return originalName;
    }

    public void setOriginalName(String originalName) {
        this.originalName = originalName;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getProductUuid() {
        return productUuid;
    }

    public void setProductUuid(String productUuid) {
        this.productUuid = productUuid;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
