// Stand-in for AMap services PoiSearch (not served by the registry): place search by Android's Geocoder.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.AreaCodes;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Answers on the main thread with code 1000 and the places Android's Geocoder finds for the keyword (none without a geocoder). */
public class PoiSearch {
    public static class Query {
        final String keyword;
        int pageSize = 20, pageNum = 1;

        /** type and city only narrow the maker's server search. */
        public Query(String keyword, String type, String city) {
            this.keyword = keyword;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    private final Context context;
    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.context = context;
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        // Unlike the AMap SDK, which searches AMap's servers off the main thread, this stub runs
        // the Android Geocoder lookup on the main thread and blocks it until the lookup returns.
        new Handler(Looper.getMainLooper()).post(() -> {
            ArrayList<PoiItem> pois = new ArrayList<>();
            try {
                List<Address> found = new Geocoder(context).getFromLocationName(query.keyword, query.pageSize * query.pageNum);
                for (int i = (query.pageNum - 1) * query.pageSize; found != null && i < found.size(); i++) {
                    Address a = found.get(i);
                    pois.add(new PoiItem(new LatLonPoint(a.getLatitude(), a.getLongitude()), a.getFeatureName(),
                            a.getAddressLine(0), a.getAdminArea(), a.getLocality(), a.getSubLocality(),
                            AreaCodes.of(context, a.getAdminArea(), a.getLocality(), a.getSubLocality())));
                }
            } catch (IOException e) {
                // No geocoder service: nothing found.
            }
            if (listener != null) listener.onPoiSearched(new PoiResult(pois), AMapException.CODE_AMAP_SUCCESS);
        });
    }
}
