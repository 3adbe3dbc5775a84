/*
 * Connects the permission-setting screen layout to a PermissionSettingViewModel and passes the
 * view model's permission list to the PermissionSettingListView. Callers get an instance from
 * inflate or bind, then call setViewModel, which registers a listener on the view model, sets a
 * bit in mDirtyFlags and requests a rebind. Property changes from the view model arrive through
 * onFieldChange and onChangeViewModel, and these only set bits. executeBindings later takes and
 * clears the bits under the object lock. If any of the three mapped bits was set, it reads
 * getPermissions and gives the list to refreshList.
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
import com.dornemex.mobile.healthmanagement.doctor.business.permission.viewmodel.PermissionSettingViewModel;

public class ActivityPermissionSettingBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the two views that carry no binding tag to slots 2 and 3 of the array that
        // mapBindings fills. Slots 0 and 1 are located through their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.permission_text_notice, 3);
    }
    @NonNull
    public final com.dornemex.mobile.healthmanagement.doctor.business.permission.view.PermissionSettingListView permissionTextList;
    @NonNull
    public final android.widget.TextView permissionTextNotice;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final com.dornemex.mobile.healthmanagement.widget.toolbar.NavigationToolbar toolbar;
    @Nullable
    private PermissionSettingViewModel mViewModel;

    public ActivityPermissionSettingBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Uses four slots: the root at 0, the list view at 1, and the two id-mapped views at 2 and
        // 3. Only the tagged views at 0 and 1 have their tags cleared below.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.permissionTextList = (com.dornemex.mobile.healthmanagement.doctor.business.permission.view.PermissionSettingListView) bindings[1];
        this.permissionTextList.setTag(null);
        this.permissionTextNotice = (android.widget.TextView) bindings[3];
        this.toolbar = (com.dornemex.mobile.healthmanagement.widget.toolbar.NavigationToolbar) bindings[2];
        setRootTag(root);
        // Called last, after every view field is assigned, so the first executeBindings finds
        // non-null views. It also replaces the all-ones starting value of mDirtyFlags with the
        // invalidate-all bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask tested in executeBindings, so a full invalidation
                // always reads the permissions again.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the all-ones initial value.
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
            setViewModel((com.dornemex.mobile.healthmanagement.doctor.business.permission.viewmodel.PermissionSettingViewModel) variable);
        }
        else {
            // Any id other than 446 does not belong to this layout, so false tells the caller the
            // variable was not applied.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dornemex.mobile.healthmanagement.doctor.business.permission.viewmodel.PermissionSettingViewModel ViewModel) {
        // Slot 0 is the only observed slot, matching the count of 1 passed to the super
        // constructor. Registering here sends the view model's property notifications to
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the whole view model as changed, so the next pass reads from it again even
            // when the new value is null.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(446);
        super.requestRebind();
    }
    @Nullable
    public PermissionSettingViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only listener slot 0 exists, so any other slot id is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((PermissionSettingViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole object changed and sets 0x1. Id 303 sets the bit that the flag
     * mapping labels viewModel.permissions. Any other id sets nothing and returns false.
     */
    private boolean onChangeViewModel(PermissionSettingViewModel ViewModel, int fieldId) {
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
            // Copying and clearing under the lock means a change that arrives while views are
            // being updated sets fresh bits and is handled in a later pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.dornemex.mobile.healthmanagement.doctor.business.permission.model.PermissionModel> viewModelPermissions = null;
        com.dornemex.mobile.healthmanagement.doctor.business.permission.viewmodel.PermissionSettingViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
            // With a null view model the list stays null, and refreshList is still called, with
            // null.
            if (viewModel != null) {
                // read viewModel.permissions
            viewModelPermissions = viewModel.getPermissions();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.permissionTextList.refreshList(viewModelPermissions);
        }
    }

    @NonNull
    public static ActivityPermissionSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPermissionSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the binding, and attaches it to root
        // only when attachToRoot is true.
        return (ActivityPermissionSettingBinding) DataBindingUtil.inflate(inflater, R.layout.activity_permission_setting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPermissionSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPermissionSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then passes the root through bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.activity_permission_setting, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPermissionSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPermissionSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag of this exact layout. A view from any other layout fails
        // here with a RuntimeException that names the tag it found.
        if (!"layout/activity_permission_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPermissionSettingBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel
        0x2L: viewModel.permissions
        0x4L: invalidate all
    flag mapping end*/
}
