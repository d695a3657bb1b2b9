// Stand-in for AMap maps UiSettings (not served by the registry).
package com.amap.api.maps;

public class UiSettings {
    /** The plain map draws no zoom buttons either way. */
    public void setZoomControlsEnabled(boolean enabled) {
    }
}
