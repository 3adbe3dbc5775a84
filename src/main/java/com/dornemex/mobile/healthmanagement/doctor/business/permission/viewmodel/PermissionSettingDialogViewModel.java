/*
 * Holds the permission list for the dialog screen as a bindable property. init loads the necessary
 * permissions from PermissionModel using the binding, and setPermissions swaps in a new list and
 * tells data binding to re-read it.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.permission.viewmodel;

import android.databinding.Bindable;

import com.dornemex.mobile.healthmanagement.base.mvvm.BaseMvvmActivity;
import com.dornemex.mobile.healthmanagement.base.mvvm.BaseMvvmViewModel;
import com.dornemex.mobile.healthmanagement.doctor.BR;
import com.dornemex.mobile.healthmanagement.doctor.business.permission.model.PermissionModel;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityPermissionSettingDialogBinding;

import java.util.ArrayList;
import java.util.List;

public class PermissionSettingDialogViewModel extends BaseMvvmViewModel<ActivityPermissionSettingDialogBinding> {
    /**
     * Starts as an empty list, so bound views see a non-null value before init runs.
     */
    private List<PermissionModel> permissions = new ArrayList<>();

    public PermissionSettingDialogViewModel(BaseMvvmActivity activity) {
        super(activity);
    }

    public void init() {
        // Goes through setPermissions rather than assigning the field, so observers are notified
        // of the loaded list.
        setPermissions(PermissionModel.getNecessaryPermission(bindingView));
    }

    @Bindable
    public List<PermissionModel> getPermissions() {
        return permissions;
    }

    public void setPermissions(List<PermissionModel> permissions) {
        this.permissions = permissions;
        // Notifies observers of the permissions property, so views bound to getPermissions re-read
        // it.
        notifyPropertyChanged(BR.permissions);
    }
}
