// Stand-in for AMap maps Marker (not served by the registry): a point drawn on the map.
package com.amap.api.maps.model;

public class Marker {
    private final MarkerOptions options;

    /** Made by AMap.addMarker. */
    public Marker(MarkerOptions options) {
        this.options = options;
    }

    public LatLng getPosition() {
        return options.position;
    }

    public BitmapDescriptor getIcon() {
        return options.icon;
    }
}
