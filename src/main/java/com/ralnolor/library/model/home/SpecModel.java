/*
 * Read-only carrier of one attribute and its chosen value, exposing ten String fields through
 * getters only; unlike its neighbouring models it is not Serializable.
 */
package com.ralnolor.library.model.home;

public class SpecModel{

    /**
     * No constructor or setter assigns any field, so a plain new SpecModel() returns null from
     * every getter until something outside the class fills it.
     */
    private String enName;
    private String name;
    private String value;
    private String valueUuid;
    private String attributeType;
    private String attributeUuid;
    private String attributeValue;
    private String paramshowName;
    private String aliasAttrName;
    private String aliasValue;

    public String getEnName() {
        return enName;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getValueUuid() {
        return valueUuid;
    }

    public String getAttributeType() {
        return attributeType;
    }

    public String getAttributeUuid() {
        return attributeUuid;
    }

    public String getAttributeValue() {
        return attributeValue;
    }

    public String getParamshowName() {
        return paramshowName;
    }

    public String getAliasAttrName() {
        return aliasAttrName;
    }

    public String getAliasValue() {
        return aliasValue;
    }
}
