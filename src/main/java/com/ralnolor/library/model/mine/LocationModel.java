/*
 * Immutable holder of one picked map location: the six text values are set once by the constructor
 * and only read back through getters, since the class has no setters.
 */
package com.ralnolor.library.model.mine;

/**
 * A place picked on the map, posted on EventBus; all values are text, adCode is the district code.
 */
public class LocationModel {
    private String latitude;
    private String longitude;
    private String address;
    private String province;
    private String city;
    private String adCode;

    /**
     * Argument order is latitude, longitude, address, province, city, adCode. Coordinates arrive
     * as strings, so any caller needing numbers has to parse them itself.
     */
    public LocationModel(String latitude, String longitude, String address, String province, String city, String adCode) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
        this.province = province;
        this.city = city;
        this.adCode = adCode;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getAddress() {
        return address;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getAdCode() {
        return adCode;
    }
}
