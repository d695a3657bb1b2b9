package com.ralnolor.library.model.mine;

/**
 * An invoice type or invoice content line; checked comes from the server and is toggled on screen.
 */
public class InvoiceModel {
    private String typeName;
    private String typeCode;
    private boolean checked;
    private String content;
    private String uuid;

    public String getTypeName() {
        return typeName;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getContent() {
        return content;
    }

    public String getUuid() {
        return uuid;
    }
}
