/*
 * Stand-in for the positioning behind the "my location" layer of AMap's map (the device's GPS and
 * AMap's location cloud, which the Robolectric host does not have): once the layer is enabled,
 * the map reports the device's last GPS fix, as Robolectric's LocationManager holds it, to its
 * listener. The rest of the map is AMap's own. Tests that need it name it in their @Config.
 */
package com.dornemex.mobile.healthmanagement;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMap;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(AMap.class)
public class ShadowAMap {

    private AMap.OnMyLocationChangeListener listener;
    private Location myLocation;

    @Implementation
    protected void setOnMyLocationChangeListener(AMap.OnMyLocationChangeListener listener) {
        this.listener = listener;
        report();
    }

    @Implementation
    protected void setMyLocationEnabled(boolean enabled) {
        LocationManager device = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        myLocation = enabled ? device.getLastKnownLocation(LocationManager.GPS_PROVIDER) : null;
        report();
    }

    /**
     * As on a device, the fix arrives after the call that asked for it.
     */
    private void report() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (myLocation != null && listener != null) {
                listener.onMyLocationChange(myLocation);
            }
        });
    }

    @Implementation
    protected Location getMyLocation() {
        return myLocation;
    }
}
