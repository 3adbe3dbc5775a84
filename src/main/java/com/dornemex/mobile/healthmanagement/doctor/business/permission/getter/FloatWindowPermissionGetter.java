package com.dornemex.mobile.healthmanagement.doctor.business.permission.getter;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

public class FloatWindowPermissionGetter extends DangerousPermissionGetter {
    public FloatWindowPermissionGetter() {
        super(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
    }
    /**
     * Below API 23 (M) this counts as granted. Settings.canDrawOverlays exists only from M.
     */
    @Override
    public boolean check(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || Settings.canDrawOverlays(context);
    }

}
