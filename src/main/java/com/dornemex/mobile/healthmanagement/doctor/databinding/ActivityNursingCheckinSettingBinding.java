/*
 * Binds a settings screen with one checkbox to a NursingCheckInSettingViewModel. The checkbox's
 * checked state follows the view model's open property, and clicks on it are forwarded to
 * changeSetting. The dirty bits are 0x1 (view model replaced or changed as a whole), 0x2 (field
 * 263) and 0x4 (full invalidation). They are set under the binding's lock and consumed by
 * executeBindings. The click listener is one callback object made in the constructor and attached
 * only on a full pass.
 */
package com.dornemex.mobile.healthmanagement.doctor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.viewmodel.NursingCheckInSettingViewModel;
import com.dornemex.mobile.healthmanagement.widget.toolbar.NavigationToolbar;

/**
 * Implementing the listener interface lets the callback object in mCallback24 call back into
 * _internalCallbackOnClick.
 */
public class ActivityNursingCheckinSettingBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    /** 绑定viewmodel **/
    @Nullable
    private NursingCheckInSettingViewModel mViewModel;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final CheckBox nursingCheckinSettingCbx;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    // 脏标志
    private long mDirtyFlags = -1L;
    @NonNull
    public final NavigationToolbar toolbar;
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the toolbar, in slot 2, is found by id; slots 0 and 1 carry bound expressions.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    
    public ActivityNursingCheckinSettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot: slot 0 holds the view model.
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nursingCheckinSettingCbx = (CheckBox) bindings[1];
        this.nursingCheckinSettingCbx.setTag(null);
        this.toolbar = (NavigationToolbar) bindings[2];
        setRootTag(root);
        // listeners
        mCallback24 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Comes after the callback is created, because the full pass it schedules attaches
        // mCallback24 to the checkbox.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 covers both the checked state (mask 0x7) and the listener attachment (mask
                // 0x4).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 446 is accepted; any other id returns false and is left to the caller.
        if (446 == variableId) {
            setViewModel((NursingCheckInSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    public void setViewModel(@Nullable NursingCheckInSettingViewModel viewModel) {
        // Re-registers slot 0, so field notifications come only from the new view model.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(446);
        super.requestRebind();
    }
    
    @Nullable
    public NursingCheckInSettingViewModel getViewModel() {
        return mViewModel;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((NursingCheckInSettingViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(NursingCheckInSettingViewModel viewModel, int fieldId) {
        // Field 263 maps to 0x2, which only mask 0x7 reads. Returning true asks the base class to
        // rebind, and false drops the notification.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 263) {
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
        boolean viewModelIsOpen = false;
        com.dornemex.mobile.healthmanagement.doctor.business.nursing.viewmodel.NursingCheckInSettingViewModel viewModel = mViewModel;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are swapped to zero under the lock, so later notifications form the next
            // pass.
            mDirtyFlags = 0;
        }
            
        // For example, a field 263 notification sets 0x2. Because 0x2 & 0x7 is nonzero, isOpen is
        // reread and the checkbox updated; because 0x2 & 0x4 is zero, the listener is not attached
        // again. With no view model, the box is set unchecked.
        if ((dirtyFlags & 0x7L) != 0) {
        
                if (viewModel != null) {
                    // read viewModel.open
                    viewModelIsOpen = viewModel.isOpen();
                }
        }
        // 视图赋值
        if ((dirtyFlags & 0x7L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.nursingCheckinSettingCbx, viewModelIsOpen);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full pass, since the listener object never changes.
            this.nursingCheckinSettingCbx.setOnClickListener(this.mCallback24);
        }
    }
    
    /**
     * sourceId is not consulted, and this binding makes a single callback with id 1. The view
     * model is read into a local once, so the null check and the call use the same object. A click
     * while no view model is set does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dornemex.mobile.healthmanagement.doctor.business.nursing.viewmodel.NursingCheckInSettingViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
    
    
        if (viewModelJavaLangObjectNull) {
            viewModel.changeSetting();
        }
    }
    @NonNull
    public static ActivityNursingCheckinSettingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // The shortcut factories use the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNursingCheckinSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_nursing_checkin_setting, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityNursingCheckinSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNursingCheckinSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityNursingCheckinSettingBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_nursing_checkin_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityNursingCheckinSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNursingCheckinSettingBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view whose tag is not this layout's root tag, before touching its children.
        if (!"layout/activity_nursing_checkin_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityNursingCheckinSettingBinding(bindingComponent, view);
    }
}
