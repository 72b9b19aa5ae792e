// Stand-in for the AMap location SDK's com.amap.api.location.AMapLocation.
package com.amap.api.location;

import android.location.Location;

/**
 * A fix from AMapLocationClient: the position plus an error code (0 = valid), the location type
 * and the address parts; getExtras() holds the readable address under "desc".
 */
public class AMapLocation extends Location {

    public static final int LOCATION_SUCCESS = 0;
    public static final int ERROR_CODE_FAILURE_LOCATION = 13;
    public static final int ERROR_CODE_FAILURE_LOCATION_PERMISSION = 12;
    public static final int LOCATION_TYPE_GPS = 1;
    public static final int LOCATION_TYPE_WIFI = 5;

    int errorCode;
    String errorInfo = "success";
    int locationType;
    String address = "";
    String country = "";
    String province = "";
    String city = "";
    String district = "";
    String street = "";
    String streetNum = "";
    String cityCode = "";
    String adCode = "";

    public AMapLocation(Location location) {
        super(location);
    }

    AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public int getLocationType() {
        return locationType;
    }

    public String getAddress() {
        return address;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public String getStreetNum() {
        return streetNum;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getAdCode() {
        return adCode;
    }
}
