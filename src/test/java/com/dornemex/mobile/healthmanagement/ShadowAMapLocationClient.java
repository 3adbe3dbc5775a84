/*
 * Stand-in for the positioning behind AMap's AMapLocationClient (the device's GPS and AMap's
 * location cloud), which the Robolectric host does not have: once started, the client reports the
 * device's last GPS fix, as Robolectric's LocationManager holds it, to its listener. Tests that
 * need a fix name it in their @Config.
 */
package com.dornemex.mobile.healthmanagement;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(AMapLocationClient.class)
public class ShadowAMapLocationClient {

    private AMapLocationListener listener;

    @Implementation
    protected void __constructor__(Context context) {
    }

    @Implementation
    protected void setLocationOption(AMapLocationClientOption option) {
    }

    @Implementation
    protected void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    @Implementation
    protected void startLocation() {
        LocationManager device = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location fix = device.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (fix != null && listener != null) {
            listener.onLocationChanged(new AMapLocation(fix));
        }
    }

    @Implementation
    protected void stopLocation() {
    }

    @Implementation
    protected void onDestroy() {
    }
}
