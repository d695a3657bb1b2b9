// Stand-in for AMap maps BitmapDescriptor (not served by the registry): a marker icon, as a drawable resource.
package com.amap.api.maps.model;

public class BitmapDescriptor {
    private final int resId;

    BitmapDescriptor(int resId) {
        this.resId = resId;
    }

    public int getResId() {
        return resId;
    }
}
