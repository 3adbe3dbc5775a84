/*
 * Binds a TextPreviewViewModel to a scrolling preview screen: its title goes to the toolbar and
 * its textValue to the TextView in slot 2. setViewModel registers the view model in observable
 * slot 0, and property changes set bits in mDirtyFlags. executeBindings reads and writes only what
 * those bits cover. The static inflate and bind methods create an instance for the
 * activity_text_preview layout after checking the root's tag.
 */
package com.dornemex.mobile.healthmanagement.doctor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dornemex.mobile.healthmanagement.doctor.business.common.viewmodel.TextPreviewViewModel;

public class ActivityTextPreviewBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; all three views come from binding tags, and the constructor
        // clears each of those tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.v4.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    public final com.dornemex.mobile.healthmanagement.widget.toolbar.NavigationToolbar toolbar;

    // variables
    @Nullable
    private com.dornemex.mobile.healthmanagement.doctor.business.common.viewmodel.TextPreviewViewModel mViewModel;

    // Dirty Flag
    private long mDirtyFlags = 0xffff_ffff_ffff_ffffL;

    /**
     * The 3 sizes the bindings array for the root, the toolbar and the text view; the 1 reserves
     * the observable slot for the view model.
     */
    public ActivityTextPreviewBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.toolbar = (com.dornemex.mobile.healthmanagement.widget.toolbar.NavigationToolbar) bindings[1];
        this.toolbar.setTag(null);
        setRootTag(root);
        // invalidateAll swaps the all-ones starting flags for 0x8 so the first pass sets both
        // title and text.
        invalidateAll();
    }

    /**
     * 0x8 lies in both masks 0xb and 0xd, so a full refresh rewrites the title and the text.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
     * Only id 446 maps to setViewModel; other ids return false. A value of the wrong class for 446
     * throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (446 == variableId) {
            setViewModel((com.dornemex.mobile.healthmanagement.doctor.business.common.viewmodel.TextPreviewViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Moves the slot 0 listener to the new view model, sets bit 0x1 (in both masks) and schedules
     * a rebind that re-reads title and text.
     */
    public void setViewModel(@Nullable com.dornemex.mobile.healthmanagement.doctor.business.common.viewmodel.TextPreviewViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(446);
        super.requestRebind();
    }
    @Nullable
    public com.dornemex.mobile.healthmanagement.doctor.business.common.viewmodel.TextPreviewViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dornemex.mobile.healthmanagement.doctor.business.common.viewmodel.TextPreviewViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Property id 0 sets 0x1 and refreshes both views; 427 sets 0x2 and 426 sets 0x4, and each of
     * those refreshes only one view.
     */
    private boolean onChangeViewModel(com.dornemex.mobile.healthmanagement.doctor.business.common.viewmodel.TextPreviewViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 427) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 426) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are snapshot and cleared under the lock, and each getter is called only when its own
     * mask matches.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextValue = null;
        java.lang.String viewModelTitle = null;

        TextPreviewViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {

                        // 0xb is 0x1, 0x2 and 0x8: a new view model, field 427 or a full refresh.
                        // For example, with only 0x4 set this block is skipped and only textValue
                        // is read below.
                        if ((dirtyFlags & 0xbL) != 0) {
                            if (viewModel != null) {
                                // read viewModel.title
                                viewModelTitle = viewModel.getTitle();
                            }
                        }
                        if ((dirtyFlags & 0xdL) != 0) {
                            if (viewModel != null) {
                                // read viewModel.textValue
                                viewModelTextValue = viewModel.getTextValue();
                            }
                        }
        }
            // The writes mirror the reads; a null view model leaves both locals null, so null goes
            // to both views.
            if((dirtyFlags & 0xdL) != 0) {
                TextViewBindingAdapter.setText(this.mboundView2, viewModelTextValue);
            }
            if((dirtyFlags & 0xbL) != 0) {
                this.toolbar.setToolbarTitle(viewModelTitle);
            }
    }
    @NonNull
    public static ActivityTextPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout and attaches it to root only when attachToRoot is true.
     */
    @NonNull
    public static ActivityTextPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityTextPreviewBinding)DataBindingUtil.<ActivityTextPreviewBinding>inflate(inflater, com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_text_preview, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTextPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, then goes through bind so the root tag is checked.
     */
    @NonNull
    public static ActivityTextPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_text_preview, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityTextPreviewBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Any view without this layout's root binding tag is rejected with a RuntimeException showing
     * the tag found.
     */
    @NonNull
    public static ActivityTextPreviewBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_text_preview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTextPreviewBinding(bindingComponent, view);
    }
}
