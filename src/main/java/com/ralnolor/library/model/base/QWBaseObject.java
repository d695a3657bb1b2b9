package com.ralnolor.library.model.base;

import java.io.Serializable;

/**
 * Root of every response model. Holds the keys that sit at the top level of each answer:
 * return_code ("0" ok, "51" session expired), message, paging, the bound mobile halves and the
 * OAuth token keys. It declares no "data" field, so subclasses can declare their own.
 */
public class QWBaseObject extends JSONModel implements Serializable {
    private String return_code;
    private String message;
    private int totalPage;
    private String firstMobile;
    private String lastMobile;
    private String access_token;
    private String refresh_token;
    private long expires_in;

    public QWBaseObject() {
    }

    /**
     * The payload; subclasses that carry one override this.
     */
    public Object getData() {
        return null;
    }

    public String getReturn_code() {
        return return_code;
    }

    public String getMessage() {
        return message;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public String getFirstMobile() {
        return firstMobile;
    }

    public String getLastMobile() {
        return lastMobile;
    }

    public String getAccess_token() {
        return access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public long getExpires_in() {
        return expires_in;
    }
}
