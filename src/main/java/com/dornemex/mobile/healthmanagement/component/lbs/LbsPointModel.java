package com.dornemex.mobile.healthmanagement.component.lbs;

import android.location.Location;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;

import java.io.Serializable;

/**
 * 定位点: 经纬度、地址与定位时间; 只有地址没有经纬度时为 addressOnly
 */
public class LbsPointModel implements Serializable {
    private double latitude;
    private double longitude;
    private String address;
    private String province;
    private String city;
    private String district;
    private long locationTime;
    private boolean addressOnly;

    public LbsPointModel(double latitude, double longitude, String address) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
        this.locationTime = System.currentTimeMillis();
    }

    public LbsPointModel(String latitude, String longitude, String address) {
        this(0, 0, address);
        addressOnly = TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude);
        if (!addressOnly) {
            this.latitude = Double.parseDouble(latitude);
            this.longitude = Double.parseDouble(longitude);
        }
    }

    public LbsPointModel(Location location) {
        this(location.getLatitude(), location.getLongitude(), "");
        this.locationTime = location.getTime();
    }

    public LbsPointModel(AMapLocation location) {
        this(location.getLatitude(), location.getLongitude(), location.getAddress());
        this.province = location.getProvince();
        this.city = location.getCity();
        this.district = location.getDistrict();
        this.locationTime = location.getTime();
    }

    public LatLng getOriginPoint() {
        return new LatLng(latitude, longitude);
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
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

    public String getDistrict() {
        return district;
    }

    public long getLocationTime() {
        return locationTime;
    }

    public boolean isAddressOnly() {
        return addressOnly;
    }
}
