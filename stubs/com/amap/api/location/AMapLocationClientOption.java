// Stand-in for AMap location AMapLocationClientOption (not served by the registry).
package com.amap.api.location;

public class AMapLocationClientOption {
    public enum AMapLocationMode { Battery_Saving, Device_Sensors, Hight_Accuracy }

    AMapLocationMode mode = AMapLocationMode.Hight_Accuracy;
    boolean needAddress = true;
    long interval = 2000;

    /** Battery_Saving reads the network provider only, Device_Sensors GPS only, Hight_Accuracy both. */
    public void setLocationMode(AMapLocationMode mode) {
        this.mode = mode;
    }

    public void setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    /** The SDK's own service process; this stand-in runs in the app's process, so there is none to end. */
    public void setKillProcess(boolean kill) {
    }
}
