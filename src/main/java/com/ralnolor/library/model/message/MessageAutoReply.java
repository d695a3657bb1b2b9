/*
 * An auto-reply entry with its text, its isDefault flag and the owning storeUuid. isDefault is
 * kept as a string, so whatever value the server uses passes through unchanged.
 */
package com.ralnolor.library.model.message;

/**
 * An automatic reply text, sent to the server as "messageAutoReply".
 */
public class MessageAutoReply {
    private String content;
    private String isDefault;
    private String storeUuid;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public String getStoreUuid() {
        return storeUuid;
    }

    public void setStoreUuid(String storeUuid) {
        this.storeUuid = storeUuid;
    }
}
