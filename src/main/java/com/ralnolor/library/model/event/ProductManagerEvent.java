/*
 * Event with a final int code and a final boolean message, plus an isChange flag. The flag is
 * false unless the three-argument constructor sets it, and because it is public, callers can also
 * assign it directly.
 */
package com.ralnolor.library.model.event;

public class ProductManagerEvent {
    public final int code;
    public final boolean message;
    public boolean isChange=false;
    public ProductManagerEvent(int code, boolean message) {
        this.code = code;
        this.message = message;
    }

    public ProductManagerEvent(int code, boolean message,boolean isChange) {
        this.code = code;
        this.message = message;
        this.isChange=isChange;
    }
    public boolean isChange(){
        return isChange;
    }
    public int getCode() {
        return code;
    }

    public boolean getMessage() {
        return message;
    }
}
