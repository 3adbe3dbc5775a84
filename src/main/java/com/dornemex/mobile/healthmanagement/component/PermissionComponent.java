package com.dornemex.mobile.healthmanagement.component;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * Static helpers for runtime permissions: checkPermission reads the current grant state, and
 * requestPermission asks through RxPermissions. One requestPermission form returns the Observable;
 * the other subscribes itself and reports to an OnGrantCallback. Single-permission overloads wrap
 * the name in a one-element list and delegate to the list versions. Requests need a live Activity.
 */
public class PermissionComponent {

    /**
     * True only when every permission is granted, and an empty list gives true. Once one
     * permission is denied, the short-circuit skips checking the rest.
     */
    public static boolean checkPermission(Context context, List<String> permissionList) {
        boolean result = true;
        for (String permission : permissionList) {
            if (!result || ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                result = false;
            }
        }
        return result;
    }

    public static boolean checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static Observable<Boolean> requestPermission(Context context, String permission) {
        List<String> list = new ArrayList<>();
        list.add(permission);
        return requestPermission(context, list);
    }

    /**
     * RxPermissions emits one Boolean, which is true only if all requested permissions are
     * granted. An empty list returns an Observable that completes without emitting. A context that
     * is not an Activity, or an already destroyed Activity, yields an error.
     */
    public static Observable<Boolean> requestPermission(Context context, List<String> permissionList) {

        if (ListUtils.isNotEmpty(permissionList)) {
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                if (!activity.isDestroyed()) {
                    RxPermissions permissions = new RxPermissions(activity);
                    return permissions.request(permissionList.toArray(new String[permissionList.size()]));
                }
            }
            return Observable.error(new Exception("Activity 已被销毁"));
        } else {
            return Observable.empty();
        }
    }

    public static void requestPermission(Context context, String permission, OnGrantCallback callback) {
        List<String> list = new ArrayList<>();
        list.add(permission);
        requestPermission(context, list, callback);
    }

    /**
     * A null list, a non-Activity context or a destroyed Activity makes this return silently, and
     * the callback is never called. A request error is reported as onGrant(false), so callers see
     * it as a denial.
     */
    public static void requestPermission(Context context, List<String> permissionList, OnGrantCallback callback) {
        if (permissionList != null && (context instanceof Activity)) {
            Activity activity = (Activity) context;
            if (!activity.isDestroyed()) {
                RxPermissions permissions = new RxPermissions(activity);
                permissions.request(permissionList.toArray(new String[permissionList.size()]))
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean grant) throws Exception {
                                if(callback != null) callback.onGrant(grant);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if(callback != null) callback.onGrant(false);
                            }
                        });
            }
        }
    }

    public interface OnGrantCallback {
        void onGrant(boolean grant);
    }

}
