// Stand-in for AMap services RegeocodeAddress (not served by the registry).
package com.amap.api.services.geocoder;

/**
 * Holds only four parts, fixed at construction; AMap's class has setters and more parts, such as
 * district and township.
 */
public class RegeocodeAddress {
    private final String formatAddress, province, city, adCode;

    RegeocodeAddress(String formatAddress, String province, String city, String adCode) {
        this.formatAddress = formatAddress;
        this.province = province;
        this.city = city;
        this.adCode = adCode;
    }

    public String getFormatAddress() {
        return formatAddress;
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
