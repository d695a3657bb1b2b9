/*
 * Holds one attribute definition together with its selectable values, and can go through Java
 * serialization along with its ValuesModel array.
 */
package com.ralnolor.library.model.home;

import java.io.Serializable;

public class SpecListModel implements Serializable {
    private String attributeEnName;
    private String attributeName;
    private String attributeType;
    private String attributeUuid;
    /**
     * Each ValuesModel element is serialized with it, but its checkBox field is transient and
     * comes back null after deserialization.
     */
    private ValuesModel[] values;
    /**
     * name and value have getters but no setters, so nothing in this class writes them; they stay
     * null unless filled from outside the class.
     */
    private String name;
    private String value;

    public String getAttributeEnName() {
        return attributeEnName;
    }

    public void setAttributeEnName(String attributeEnName) {
        this.attributeEnName = attributeEnName;
    }

    public String getAttributeName() {
        return attributeName;
    }

    public void setAttributeName(String attributeName) {
        this.attributeName = attributeName;
    }

    public String getAttributeType() {
        return attributeType;
    }

    public void setAttributeType(String attributeType) {
        this.attributeType = attributeType;
    }

    public String getAttributeUuid() {
        return attributeUuid;
    }

    public void setAttributeUuid(String attributeUuid) {
        this.attributeUuid = attributeUuid;
    }

    public ValuesModel[] getValues() {
        return values;
    }

    public void setValues(ValuesModel[] values) {
        this.values = values;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
