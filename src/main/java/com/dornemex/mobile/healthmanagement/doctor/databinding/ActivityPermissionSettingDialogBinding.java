/*
 * Connects the permission dialog layout to a PermissionSettingDialogViewModel and keeps the
 * dialog's list view filled with the view model's permissions. setViewModel and observed property
 * changes only record bits in mDirtyFlags and request a rebind. executeBindings then copies and
 * clears the bits and, if any is set, refreshes the list. The list view is held privately, so only
 * this binding updates it. The title and accept text views are exposed for callers to use
 * directly.
 */
package com.dornemex.mobile.healthmanagement.doctor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.permission.viewmodel.PermissionSettingDialogViewModel;

public class ActivityPermissionSettingDialogBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title and accept views are found by id in slots 2 and 3. The root and the list view
        // are found by binding tag in slots 0 and 1.
        sViewsWithIds.put(R.id.permission_dialog_title, 2);
        sViewsWithIds.put(R.id.permission_dialog_accept, 3);
    }
    @NonNull
    private final com.dornemex.mobile.healthmanagement.doctor.business.permission.view.PermissionSettingDialogListView mboundView1;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView permissionDialogAccept;
    @NonNull
    public final android.widget.TextView permissionDialogTitle;
    @Nullable
    private com.dornemex.mobile.healthmanagement.doctor.business.permission.viewmodel.PermissionSettingDialogViewModel mViewModel;

    public ActivityPermissionSettingDialogBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Fills four slots. The list view in slot 1 has no public field and is reachable only
        // through executeBindings.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dornemex.mobile.healthmanagement.doctor.business.permission.view.PermissionSettingDialogListView) bindings[1];
        this.mboundView1.setTag(null);
        this.permissionDialogAccept = (android.widget.TextView) bindings[3];
        this.permissionDialogTitle = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Must run after the view fields are set. It swaps the all-ones initial flag value for
        // 0x4, so the first pass reads everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Because 0x4 is inside the 0x7 mask, a full invalidation always refreshes the
                // list.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is waiting for executeBindings, including the all-ones
            // value set at construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 446: viewModel
        if (446 == variableId) {
            setViewModel((com.dornemex.mobile.healthmanagement.doctor.business.permission.viewmodel.PermissionSettingDialogViewModel) variable);
        }
        else {
            // Ids other than 446 are not variables of this layout, so they are rejected without
            // any change.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dornemex.mobile.healthmanagement.doctor.business.permission.viewmodel.PermissionSettingDialogViewModel ViewModel) {
        // Sends the new model's property changes to onFieldChange under slot 0 before storing it.
        // After that, a permissions change on the model marks this binding dirty.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 stands for the view model itself, so replacing the model, or clearing it to
            // null, forces the list to be read again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(446);
        super.requestRebind();
    }
    @Nullable
    public PermissionSettingDialogViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so every other slot falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((PermissionSettingDialogViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Id 0 is a change to the whole object and id 303 is mapped to the permissions bit 0x2. Both
     * return true so the caller schedules a rebind. Any other id returns false.
     */
    private boolean onChangeViewModel(PermissionSettingDialogViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 303) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them in one locked step lets bits set during the update
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.dornemex.mobile.healthmanagement.doctor.business.permission.model.PermissionModel> viewModelPermissions = null;
        com.dornemex.mobile.healthmanagement.doctor.business.permission.viewmodel.PermissionSettingDialogViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
            // A null view model leaves the list null, and that null is still passed to
            // refreshList.
            if (viewModel != null) {
                // read viewModel.permissions
            viewModelPermissions = viewModel.getPermissions();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs whenever any of the three bits was set, so the list is refreshed on a model
            // swap, a permissions change or a full invalidation alike.
            this.mboundView1.refreshList(viewModelPermissions);
        }
    }

    @NonNull
    public static ActivityPermissionSettingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPermissionSettingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the dialog layout and returns the binding created for it.
        return (ActivityPermissionSettingDialogBinding) DataBindingUtil.inflate(inflater, R.layout.activity_permission_setting_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPermissionSettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPermissionSettingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The root is inflated detached, with no parent, and then checked by bind.
        return bind(inflater.inflate(R.layout.activity_permission_setting_dialog, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPermissionSettingDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPermissionSettingDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this dialog layout is accepted. Any other tag, including none,
        // throws a RuntimeException that shows the tag.
        if (!"layout/activity_permission_setting_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPermissionSettingDialogBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel
        0x2L: viewModel.permissions
        0x4L: invalidate all
    flag mapping end*/
}
