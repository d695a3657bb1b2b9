/*
 * Pairs a value's name and uuid with a CompoundButton reference that callers attach through
 * setCheckBox.
 */
package com.ralnolor.library.model.home;

import android.widget.CompoundButton;

import java.io.Serializable;

public class ValuesModel implements Serializable {
    private String valueName;
    private String valueUuid;
    /**
     * transient keeps the widget out of Java serialization, so a copy that was serialized and read
     * back has checkBox null until it is set again.
     */
    private transient CompoundButton checkBox;

    public CompoundButton getCheckBox() {
        return checkBox;
    }

    public void setCheckBox(CompoundButton checkBox) {
        this.checkBox = checkBox;
    }

    public void setValueName(String valueName) {
        this.valueName = valueName;
    }

    public String getValueName() {
        return valueName;
    }

    public void setValueUuid(String valueUuid) {
        this.valueUuid = valueUuid;
    }

    public String getValueUuid() {
        return valueUuid;
    }
}
