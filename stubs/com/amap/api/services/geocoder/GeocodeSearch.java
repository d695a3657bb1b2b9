// Stand-in for AMap services GeocodeSearch (not served by the registry): reverse geocoding by Android's Geocoder.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.AreaCodes;

import java.io.IOException;
import java.util.List;

/**
 * Answers on the main thread with code 1000 and always an address: Android's Geocoder's first
 * answer for the point, or, when it has none, the coordinates as the address with empty parts. The area code is
 * that of the answer's district (else city, else province) in the app's assets/city.json.
 */
public class GeocodeSearch {
    public static final String AMAP = "autonavi";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private final Context context;
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
        this.context = context;
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        new Handler(Looper.getMainLooper()).post(() -> {
            double lat = query.point.getLatitude(), lng = query.point.getLongitude();
            RegeocodeAddress address = new RegeocodeAddress(lat + "," + lng, "", "", "");
            try {
                List<Address> found = new Geocoder(context).getFromLocation(lat, lng, 1);
                if (found != null && !found.isEmpty()) {
                    Address a = found.get(0);
                    address = new RegeocodeAddress(a.getAddressLine(0), a.getAdminArea(), a.getLocality(),
                            AreaCodes.of(context, a.getAdminArea(), a.getLocality(), a.getSubLocality()));
                }
            } catch (IOException e) {
                // No geocoder service: the coordinates stand as the address.
            }
            if (listener != null) listener.onRegeocodeSearched(new RegeocodeResult(address), AMapException.CODE_AMAP_SUCCESS);
        });
    }
}
