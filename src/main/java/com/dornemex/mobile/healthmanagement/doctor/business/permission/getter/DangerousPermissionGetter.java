/*
 * Requests a permission through PermissionSettingGetterActivity instead of a direct runtime
 * request. Each request stores a callback in a shared field, then starts that activity with the
 * first permission string under the extra "bundle_key_permission". getOnGrantCallback hands out
 * the stored callback so the outcome can be reported. A newer request replaces any pending
 * callback.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.permission.getter;

import android.content.Context;
import android.content.Intent;

import com.dornemex.mobile.healthmanagement.component.PermissionComponent;
import com.dornemex.mobile.healthmanagement.doctor.business.permission.PermissionSettingGetterActivity;

import io.reactivex.Observable;

public abstract class DangerousPermissionGetter extends PermissionGetter{
    private PermissionComponent.OnGrantCallback onGrantCallback;
    public DangerousPermissionGetter(String permission) {
        super(permission);
    }
    @Override
    public Observable<Boolean> requestPermission(Context context){
        // Nothing runs until subscription. Each subscriber stores the callback again and
        // relaunches the activity, and the stream emits one result and then completes.
        return Observable.create(e->{
            onGrantCallback = isGrant -> {
                e.onNext(isGrant);
                e.onComplete();
            };
            Intent intent = new Intent(context, PermissionSettingGetterActivity.class);
            intent.putExtra("bundle_key_permission", getPermission());
            context.startActivity(intent);
        });
    }
    @Override
    public void requestPermission(Context context, PermissionComponent.OnGrantCallback callback){
        onGrantCallback = isGrant -> callback.onGrant(isGrant);
        Intent intent = new Intent(context, PermissionSettingGetterActivity.class);
        intent.putExtra("bundle_key_permission", getPermission());
        context.startActivity(intent);
    }
    public PermissionComponent.OnGrantCallback getOnGrantCallback(){
        return onGrantCallback;
    }
}
