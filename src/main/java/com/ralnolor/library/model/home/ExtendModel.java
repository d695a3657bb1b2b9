/*
 * A filled-in extended attribute: its identifiers (attributeUuid, enName, zhName, attributeType),
 * the value sent to the server in attributeValue, and the text shown for it in paramshowName.
 * Plain setters fill single values. setTicked builds both value strings from the checkboxes of a
 * multiple-choice attribute.
 */
package com.ralnolor.library.model.home;

/**
 * One filled-in extended attribute, sent to the server as part of "extendAttr".
 */
public class ExtendModel {
    private String enName;
    private String attributeUuid;
    private String attributeType;
    private String zhName;
    private String attributeValue;
    private String paramshowName;

    public String getEnName() {
        return enName;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    public String getAttributeUuid() {
        return attributeUuid;
    }

    public void setAttributeUuid(String attributeUuid) {
        this.attributeUuid = attributeUuid;
    }

    public String getAttributeType() {
        return attributeType;
    }

    public void setAttributeType(String attributeType) {
        this.attributeType = attributeType;
    }

    public String getZhName() {
        return zhName;
    }

    public void setZhName(String zhName) {
        this.zhName = zhName;
    }

    public String getAttributeValue() {
        return attributeValue;
    }

    public void setAttributeValue(String attributeValue) {
        this.attributeValue = attributeValue;
    }

    public String getParamshowName() {
        return paramshowName;
    }

    public void setParamshowName(String paramshowName) {
        this.paramshowName = paramshowName;
    }

    /** Takes the ticked values of a multiple-choice field, comma-separated in the order they are listed. */
    public void setTicked(ValuesModel[] values) {
        // Each checked entry appends its uuid to attributeValue and its name to paramshowName,
        // with a comma only between entries. For example, ticking the first and third of three
        // values gives "u1,u3" and "n1,n3". With nothing ticked, both fields become empty strings
        // rather than null.
        String uuids = "", names = "";
        for (ValuesModel value : values) {
            if (value.getCheckBox().isChecked()) {
                uuids += (uuids.isEmpty() ? "" : ",") + value.getValueUuid();
                names += (names.isEmpty() ? "" : ",") + value.getValueName();
            }
        }
        attributeValue = uuids;
        paramshowName = names;
    }
}
