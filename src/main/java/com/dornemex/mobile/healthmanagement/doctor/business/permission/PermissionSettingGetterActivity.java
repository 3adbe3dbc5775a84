/*
 * Opens the system settings screen for one permission and, when it closes, reports the
 * permission's current state to the getter's grant callback. The permission name comes from an
 * intent extra. PermissionModel.match resolves that name, and the first entry in the model's
 * permission list becomes the settings intent action. Launching falls back in three steps: the
 * action with this app's package URI, then the bare action, then the general settings screen. If
 * all of them fail, or nothing matches, the activity finishes at once.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.permission;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;

import com.dornemex.mobile.healthmanagement.doctor.business.permission.getter.DangerousPermissionGetter;
import com.dornemex.mobile.healthmanagement.doctor.business.permission.model.PermissionModel;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;

public class PermissionSettingGetterActivity extends Activity {

    /**
     * Intent extra key under which callers put the permission name.
     */
    public static final String BUNDLE_KEY_PERMISSION = "bundle_key_permission";
    /**
     * Creation time, used to ignore results that arrive too soon after launch.
     */
    private long createTime;
    private String permission;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createTime = System.currentTimeMillis();
        permission = getIntent().getStringExtra(BUNDLE_KEY_PERMISSION);
        PermissionModel permissionModel = PermissionModel.match(permission);
        String action;
        // With no match or an empty permission list there is nothing to open, so the activity ends
        // here; onDestroy still runs but finds no model.
        if (permissionModel != null && ListUtils.isNotEmpty(permissionModel.getPermissions())) {
            action = permissionModel.getPermissions().get(0);
        } else {
            finish();
            return;
        }
        // Aims at this app's own page in settings, with data of the form package: followed by this
        // app's package name.
        Intent data = new Intent(action, Uri.parse("package:" + getPackageName()));
        try {
            startActivityForResult(data, 0x101);
        } catch (ActivityNotFoundException e) {
            // Some screens do not accept a package URI, so the same action is retried without
            // data.
            data = new Intent();
            data.setAction(action);
            try {
                startActivityForResult(data, 0x101);
            } catch (ActivityNotFoundException e1) {
                data = new Intent();
                // Last resort: the top-level settings screen.
                data.setAction(Settings.ACTION_SETTINGS);
                try {
                    startActivityForResult(data, 0x101);
                } catch (Exception e2) {
                    // Catches any exception, not only ActivityNotFoundException, and closes the
                    // page.
                    finish();
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result within 150 ms of onCreate is ignored and the page stays open; a settings screen
        // that returns after 80 ms leaves it waiting.
        if (System.currentTimeMillis() - createTime > 150) finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches again from the saved name, because no model is kept in a field.
        PermissionModel permissionModel = PermissionModel.match(permission);
        if (permissionModel != null) {
            // The state is read after the user has left settings, so it reflects any change made
            // there.
            boolean newGrant = permissionModel.checkPermission(this);
            // Only getters of this type carry a grant callback; for any other getter the result is
            // dropped.
            if (permissionModel.getPermissionGetter() instanceof DangerousPermissionGetter) {
                DangerousPermissionGetter dangerousPermissionGetter = (DangerousPermissionGetter) permissionModel.getPermissionGetter();
                // The callback gets the current state, true or false, whether or not it changed.
                if (dangerousPermissionGetter.getOnGrantCallback() != null)
                    dangerousPermissionGetter.getOnGrantCallback().onGrant(newGrant);
            }
        }
    }
}
