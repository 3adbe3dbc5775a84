/*
 * Holds the permission list for the settings screen as a bindable property. syncPermission refills
 * that list from PermissionModel's setting permissions in place and then fires the change
 * notification.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.permission.viewmodel;

import android.databinding.Bindable;

import com.dornemex.mobile.healthmanagement.base.mvvm.BaseMvvmActivity;
import com.dornemex.mobile.healthmanagement.base.mvvm.BaseMvvmViewModel;
import com.dornemex.mobile.healthmanagement.doctor.BR;
import com.dornemex.mobile.healthmanagement.doctor.business.permission.model.PermissionModel;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityPermissionSettingBinding;

import java.util.ArrayList;
import java.util.List;

public class PermissionSettingViewModel extends BaseMvvmViewModel<ActivityPermissionSettingBinding> {
    /**
     * Starts empty and non-null, which syncPermission relies on when it clears the list.
     */
    private List<PermissionModel> permissions = new ArrayList<>();

    public PermissionSettingViewModel(BaseMvvmActivity activity) {
        super(activity);
    }


    @Bindable
    public List<PermissionModel> getPermissions() {
        return permissions;
    }

    public void setPermissions(List<PermissionModel> permissions) {
        this.permissions = permissions;
        notifyPropertyChanged(BR.permissions);
    }

    public void syncPermission() {
        // Reuses the current list object, so the held list must be mutable. Passing the same
        // reference to setPermissions matters only for its notifyPropertyChanged, which makes
        // bound views refresh even though the reference did not change.
        permissions.clear();
        permissions.addAll(PermissionModel.getSettingPermissions());
        setPermissions(permissions);
    }
}
