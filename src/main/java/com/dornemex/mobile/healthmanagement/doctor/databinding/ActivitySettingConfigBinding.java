/*
 * Binds a ConfigSettingViewModel to the configuration settings screen by copying its
 * environmentName into the configSettingEnvironment item. setViewModel registers the view model in
 * observable slot 0, and its change callbacks set bits in mDirtyFlags. executeBindings takes and
 * clears those bits, reads the name once and sets the item's text. The static inflate and bind
 * methods create an instance for the activity_setting_config layout after checking the root's tag.
 */
package com.dornemex.mobile.healthmanagement.doctor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dornemex.mobile.healthmanagement.doctor.business.account.setting.viewmodel.ConfigSettingViewModel;

public class ActivitySettingConfigBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // toolbar and configSettingLog are found by id into slots 2 and 3, so the constructor
        // leaves their tags alone and this class binds no value to them.
        sViewsWithIds.put(com.dornemex.mobile.healthmanagement.doctor.R.id.toolbar, 2);
        sViewsWithIds.put(com.dornemex.mobile.healthmanagement.doctor.R.id.config_setting_log, 3);
    }
    // views
    @NonNull
    public final com.dornemex.mobile.healthmanagement.doctor.business.main.view.SettingItemView configSettingEnvironment;
    @NonNull
    public final com.dornemex.mobile.healthmanagement.doctor.business.main.view.SettingItemView configSettingLog;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.dornemex.mobile.healthmanagement.widget.toolbar.NavigationToolbar toolbar;

    // variables
    @Nullable
    private com.dornemex.mobile.healthmanagement.doctor.business.account.setting.viewmodel.ConfigSettingViewModel mViewModel;

    // Dirty Flag
    private long mDirtyFlags = 0xffff_ffff_ffff_ffffL;

    /**
     * Fills a four-slot array from root; slots 0 and 1 come from binding tags, which are then
     * cleared. The 1 passed to super is the single observable slot used for the view model.
     */
    public ActivitySettingConfigBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds);
        this.configSettingEnvironment = (com.dornemex.mobile.healthmanagement.doctor.business.main.view.SettingItemView) bindings[1];
        this.configSettingEnvironment.setTag(null);
        this.configSettingLog = (com.dornemex.mobile.healthmanagement.doctor.business.main.view.SettingItemView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar = (com.dornemex.mobile.healthmanagement.widget.toolbar.NavigationToolbar) bindings[2];
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x4 so the first pass sets the environment
        // text.
        invalidateAll();
    }

    /**
     * 0x4 is the full-refresh bit; it lies inside 0x7, the only mask executeBindings tests.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only id 446 is accepted and passed to setViewModel; any other id returns false. A value of
     * another class fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (446 == variableId) {
            setViewModel((com.dornemex.mobile.healthmanagement.doctor.business.account.setting.viewmodel.ConfigSettingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Moves the slot 0 listener to the new view model, marks bit 0x1 and schedules a rebind, which
     * re-reads environmentName.
     */
    public void setViewModel(@Nullable com.dornemex.mobile.healthmanagement.doctor.business.account.setting.viewmodel.ConfigSettingViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(446);
        super.requestRebind();
    }
    @Nullable
    public com.dornemex.mobile.healthmanagement.doctor.business.account.setting.viewmodel.ConfigSettingViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dornemex.mobile.healthmanagement.doctor.business.account.setting.viewmodel.ConfigSettingViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Property id 0 (all properties) sets 0x1 and id 155 sets 0x2; any other id returns false and
     * causes no rebind.
     */
    private boolean onChangeViewModel(com.dornemex.mobile.healthmanagement.doctor.business.account.setting.viewmodel.ConfigSettingViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 155) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are snapshot and cleared under the lock. Every bit this class uses lies inside 0x7, so
     * any change or invalidation reads environmentName again and sets it; with a null view model
     * the item receives null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEnvironmentName = null;

        ConfigSettingViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.environmentName
                            viewModelEnvironmentName = viewModel.getEnvironmentName();
                        }
        }
            if((dirtyFlags & 0x7L) != 0) {
                this.configSettingEnvironment.setText(viewModelEnvironmentName);
            }
    }
    @NonNull
    public static ActivitySettingConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySettingConfigBinding)DataBindingUtil.<ActivitySettingConfigBinding>inflate(inflater, com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_setting_config, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySettingConfigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment, then runs bind so the root tag is checked.
     */
    @NonNull
    public static ActivitySettingConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_setting_config, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySettingConfigBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingConfigBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_setting_config_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySettingConfigBinding(bindingComponent, view);
    }
}
