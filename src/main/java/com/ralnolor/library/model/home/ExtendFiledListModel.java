package com.ralnolor.library.model.home;

import android.widget.EditText;

import java.io.Serializable;

/**
 * One extended product attribute of a brand. inputType "01" is free text, "02"/"03" a single
 * choice and "04" a multiple choice among values.
 */
public class ExtendFiledListModel implements Serializable {
    private String attributeUuid;
    private String attributeName;
    private String attributeEnName;
    private String attributeType;
    private String inputType;
    private ValuesModel[] values;
    /**
     * Transient: the input view the screen built for this attribute; not part of the JSON.
     */
    private transient EditText editText;

    public String getAttributeUuid() {
        return attributeUuid;
    }

    public String getAttributeName() {
        return attributeName;
    }

    public String getAttributeEnName() {
        return attributeEnName;
    }

    public String getAttributeType() {
        return attributeType;
    }

    public String getInputType() {
        return inputType;
    }

    public ValuesModel[] getValues() {
        return values;
    }

    public EditText getEditText() {
        return editText;
    }

    public void setEditText(EditText editText) {
        this.editText = editText;
    }
}
