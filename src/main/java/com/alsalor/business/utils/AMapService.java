/*
 * Service that obtains a location fix through the AMap client. onCreate builds the client and
 * attaches mLocationListener. Each start command applies high-accuracy options with address lookup
 * and a one-second interval and starts locating. Results go to the static listener held in
 * AMapLocationUtils.
 */
package com.alsalor.business.utils;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

public class AMapService extends Service {

    /**
     * Created in onCreate before any start command runs, and released in onDestroy.
     */
    public AMapLocationClient mLocationClient = null;

    @Override
    public void onCreate() {
        super.onCreate();
        mLocationClient = new AMapLocationClient(getApplicationContext());
        mLocationClient.setLocationListener(mLocationListener);

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The option is rebuilt on every start request, so a repeated start() restarts locating
        // with the same settings.
        AMapLocationClientOption locationOption = new AMapLocationClientOption();
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        locationOption.setNeedAddress(true);//是否需要地址
        locationOption.setInterval(1000);//设置定位间隔
        locationOption.setKillProcess(true);
        mLocationClient.setLocationOption(locationOption);
        mLocationClient.startLocation();
        // If the process is killed the system does not recreate the service, so no fix arrives
        // until start() is called again.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        mLocationClient.onDestroy();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            if (location != null) {
                // Locating and the service stop after the first successful fix (error code 0).
                // Failures keep polling and report every error until the screen stops the service.
                if (location.getErrorCode() == 0) {
                    AMapLocationUtils.getOnLocationListener().getData(location);
                    mLocationClient.stopLocation();
                    stopSelf();
                } else {
                    AMapLocationUtils.getOnLocationListener().error(location.getErrorCode(), location.getErrorInfo());
                }
            }
        }
    };
}
