/*
 * Helpers for AMap location and route values: start() launches AMapService and stores the listener
 * it reports to, two methods convert between the maps LatLng and the search LatLonPoint, and two
 * format seconds and meters as short Chinese labels.
 */
package com.alsalor.business.utils;

import android.content.Context;
import android.content.Intent;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

import java.text.DecimalFormat;

public class AMapLocationUtils {

    /**
     * One static listener shared by every caller; each start() replaces the previous one, and
     * AMapService reads it on each location callback.
     */
    private static onLocationListener onLocationListener;

    /**
     * 获取地理位置
     */

    public static void start(Context context, onLocationListener listener) {
        Intent intent = new Intent(context, AMapService.class);
        context.startService(intent);
        // The listener is stored right after the start request; fixes arrive later through the
        // client's asynchronous callback.
        setOnLocationListener(listener);
    }
    public interface onLocationListener {
        void getData(AMapLocation aMapLocation);

        void error(int errorCode, String errorInfo);
    }

    public static AMapLocationUtils.onLocationListener getOnLocationListener() {
        return onLocationListener;
    }

    public static void setOnLocationListener(AMapLocationUtils.onLocationListener onLocationListener) {
        AMapLocationUtils.onLocationListener = onLocationListener;
    }

    public static LatLonPoint convertToLatLonPoint(LatLng latlon) {
        return new LatLonPoint(latlon.latitude, latlon.longitude);
    }

    public static LatLng convertToLatLng(LatLonPoint latlon) {
        return new LatLng(latlon.getLatitude(), latlon.getLongitude());
    }

    /**
     * Above one hour shows hours plus leftover minutes, e.g. 3725 gives 1小时2分钟; exactly 3600 falls
     * to the minute branch as 60分钟; leftover seconds are dropped, e.g. 90 gives 1分钟.
     */
    public static String getFriendlyTime(int second) {
        if (second > 3600) {
            int hour = second / 3600;
            int miniate = (second % 3600) / 60;
            return hour + "小时" + miniate + "分钟";
        }
        if (second >= 60) {
            int miniate = second / 60;
            return miniate + "分钟";
        }
        return second + "秒";
    }

    /**
     * Over 10 km whole kilometres are truncated, e.g. 12345 gives 12公里; from 1001 to 10000 one
     * decimal is kept, e.g. 1500 gives 1.5公里 and 10000 gives 10.0公里.
     */
    public static String getFriendlyLength(int lenMeter) {
        if (lenMeter > 10000) {
            int dis = lenMeter / 1000;
            return dis + "公里";
        }

        if (lenMeter > 1000) {
            float dis = (float) lenMeter / 1000;
            DecimalFormat fnum = new DecimalFormat("##0.0");
            String dstr = fnum.format(dis);
            return dstr + "公里";
        }

        if (lenMeter > 100) {
            // From 101 to 1000 meters rounds down to a multiple of 50, e.g. 237 gives 200米 and
            // 1000 stays 1000米.
            int dis = lenMeter / 50 * 50;
            return dis + "米";
        }
        // Up to 100 meters rounds down to tens, e.g. 57 gives 50米; a value that rounds to 0, such
        // as 5, is shown as 10米.
        int dis = lenMeter / 10 * 10;
        if (dis == 0) {
            dis = 10;
        }

        return dis + "米";
    }
}
