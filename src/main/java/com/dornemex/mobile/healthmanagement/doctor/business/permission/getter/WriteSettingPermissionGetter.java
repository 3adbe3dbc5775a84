/*
 * Checks and requests the system write-settings grant; before Android 6.0 (API 23) it reports
 * granted, since that grant and Settings.System.canWrite only exist from that level.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.permission.getter;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

public class WriteSettingPermissionGetter extends DangerousPermissionGetter {
    public WriteSettingPermissionGetter() {
        super(Settings.ACTION_MANAGE_WRITE_SETTINGS);
    }
    @Override
    public boolean check(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || Settings.System.canWrite(context);
    }

}
