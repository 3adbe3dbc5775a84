/*
 * Treats location as available only when the GPS provider is enabled, and requests it by opening
 * the system location source settings screen through the inherited activity flow.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.permission.getter;

import android.content.Context;
import android.location.LocationManager;
import android.provider.Settings;

public class LocationSettingGetter extends DangerousPermissionGetter {

    public LocationSettingGetter() {
        super(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
    }

    @Override
    public boolean check(Context context) {
        LocationManager locationManager = (LocationManager)context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
}
