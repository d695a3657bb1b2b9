// Stand-in for AMap location AMapLocationClient (not served by the registry): reads Android's LocationManager.
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.List;

/**
 * While started, every interval it takes the newest last-known fix of the providers the mode allows
 * and hands it to the listener on the main thread, with the address Android's Geocoder gives when
 * one is wanted.
 */
public class AMapLocationClient {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable poll = this::poll;
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        handler.removeCallbacks(poll);
        handler.post(poll);
    }

    public void stopLocation() {
        handler.removeCallbacks(poll);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void poll() {
        handler.postDelayed(poll, option.interval);
        AMapLocation location;
        try {
            Location fix = newestFix();
            location = fix == null ? new AMapLocation(new Location(""), 13, "no provider has a fix", "")
                    : new AMapLocation(fix, 0, "success", option.needAddress ? address(fix) : "");
        } catch (SecurityException e) {
            location = new AMapLocation(new Location(""), 12, "no location permission", "");
        }
        if (listener != null) listener.onLocationChanged(location);
    }

    private Location newestFix() {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            boolean allowed = provider.equals(LocationManager.GPS_PROVIDER)
                    ? option.mode != AMapLocationClientOption.AMapLocationMode.Battery_Saving
                    : option.mode != AMapLocationClientOption.AMapLocationMode.Device_Sensors;
            Location l = allowed ? lm.getLastKnownLocation(provider) : null;
            if (l != null && (best == null || l.getTime() > best.getTime())) best = l;
        }
        return best;
    }

    private String address(Location fix) {
        try {
            List<Address> found = new Geocoder(context).getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
            return found == null || found.isEmpty() ? "" : found.get(0).getAddressLine(0);
        } catch (IOException e) {
            return "";
        }
    }
}
