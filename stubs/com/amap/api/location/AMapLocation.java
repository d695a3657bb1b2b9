// Stand-in for AMap location AMapLocation (not served by the registry): a device fix or the reason there is none.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    private final int errorCode;
    private final String errorInfo;
    private final String address;

    AMapLocation(Location fix, int errorCode, String errorInfo, String address) {
        super(fix);
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
        this.address = address;
    }

    /** 0 when this holds a fix; 12 without location permission; 13 when no provider has a fix. */
    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getAddress() {
        return address;
    }
}
