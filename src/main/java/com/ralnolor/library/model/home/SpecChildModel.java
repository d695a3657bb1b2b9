/*
 * A chosen specification value that records both sides of the pair: the attribute (attributeUuid,
 * enName, aliasAttrName, attributeType) and the value (value, valueUuid, aliasValue), plus name.
 * Every field has a plain getter and setter with no checks, so any of them stays null until it is
 * set. The class implements Serializable and all its fields are strings, so a whole selection
 * serializes as it is.
 */
package com.ralnolor.library.model.home;

import java.io.Serializable;

/**
 * One chosen value of a specification attribute.
 */
public class SpecChildModel implements Serializable {
    private String name;
    private String value;
    private String valueUuid;
    private String aliasValue;
    private String attributeUuid;
    private String aliasAttrName;
    private String enName;
    private String attributeType;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValueUuid() {
        return valueUuid;
    }

    public void setValueUuid(String valueUuid) {
        this.valueUuid = valueUuid;
    }

    public String getAliasValue() {
        return aliasValue;
    }

    public void setAliasValue(String aliasValue) {
        this.aliasValue = aliasValue;
    }

    public String getAttributeUuid() {
        return attributeUuid;
    }

    public void setAttributeUuid(String attributeUuid) {
        this.attributeUuid = attributeUuid;
    }

    public String getAliasAttrName() {
        return aliasAttrName;
    }

    public void setAliasAttrName(String aliasAttrName) {
        this.aliasAttrName = aliasAttrName;
    }

    public String getEnName() {
        return enName;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    public String getAttributeType() {
        return attributeType;
    }

    public void setAttributeType(String attributeType) {
        this.attributeType = attributeType;
    }
}
