/*
 * Adds markers to an AMap map and ties each marker to a data item, so that a tap can be routed
 * back to that item. initMarker adds one marker and returns it paired with its data; the caller
 * keeps these pairs in the list that its MarkerListenerData returns. initMarkerListener installs a
 * single map-wide click listener, which looks the tapped marker up in that list and reports the
 * item and its index.
 */
package com.alsalor.business.utils;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.List;

/**
 * 地图点位：添加 Marker 并把点击分发给对应的数据
 */
public class MapMarkerUtils {

    public static class MarkerAndData<T> {
        private Marker marker;
        private T data;

        public MarkerAndData(Marker marker, T data) {
            this.marker = marker;
            this.data = data;
        }

        public Marker getMarker() {
            return marker;
        }

        public T getData() {
            return data;
        }
    }

    public static abstract class MarkerListenerData<T> {
        public abstract List<MarkerAndData<T>> getMarkerList();

        public abstract void onClickMarkerListener(Marker marker, T itemData, int position);
    }

    public static <T> void initMarkerListener(AMap aMap, final MarkerListenerData<T> listenerData) {
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                List<MarkerAndData<T>> list = listenerData.getMarkerList();
                // The list is fetched again on every click, so markers added later are found. A
                // null list or no match returns false, which leaves the tap to the map's default
                // handling.
                for (int i = 0; list != null && i < list.size(); i++) {
                    if (marker.equals(list.get(i).getMarker())) {
                        listenerData.onClickMarkerListener(marker, list.get(i).getData(), i);
                        return true;
                    }
                }
                return false;
            }
        });
    }

    public static <T> MarkerAndData<T> initMarker(AMap aMap, LatLng latLng, String title, String snippet, int iconRes, T data) {
        MarkerOptions options = new MarkerOptions()
                .position(latLng)
                .title(title)
                .snippet(snippet)
                .icon(BitmapDescriptorFactory.fromResource(iconRes));
        return new MarkerAndData<>(aMap.addMarker(options), data);
    }
}
