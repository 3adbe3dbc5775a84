/*
 * Holds a list of permission strings and forwards checks and requests for the whole list to
 * PermissionComponent; subclasses override check and the request methods to use other mechanisms.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.permission.getter;

import android.content.Context;

import com.dornemex.mobile.healthmanagement.component.PermissionComponent;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class PermissionGetter{
    private List<String> permissions;
    /**
     * The given list is stored without copying.
     */
    public PermissionGetter(List<String> permissions) {
        this.permissions = permissions;
    }

    public PermissionGetter(String action) {
        permissions = new ArrayList<>();
        permissions.add(action);
    }
    /**
     * Returns the first entry. The single-string constructor always supplies one, but an empty
     * list passed to the other constructor makes this throw IndexOutOfBoundsException.
     */
    protected String getPermission(){
        return permissions.get(0);
    }
    public boolean check(Context context){
        return PermissionComponent.checkPermission(context, permissions);
    }
    public Observable<Boolean> requestPermission(Context context){
        return PermissionComponent.requestPermission(context, permissions);
    }
    public void requestPermission(Context context, PermissionComponent.OnGrantCallback callback){
        PermissionComponent.requestPermission(context, permissions, callback);
    }
}
