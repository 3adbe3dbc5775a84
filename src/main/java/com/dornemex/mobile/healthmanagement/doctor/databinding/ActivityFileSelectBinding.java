/*
 * Binds the file-select screen layout to a FileSelectViewModel and routes list item clicks and the
 * toolbar's right-click back into that view model. mDirtyFlags records which view-model properties
 * changed. setViewModel and onChangeViewModel set those bits, and executeBindings takes a snapshot
 * of them, clears them, reads only the affected properties and pushes them into the views. Bit
 * 0x10 is set by invalidateAll and appears in every test mask, so a full invalidation refreshes
 * every property and also attaches the two click adapters.
 */
package com.dornemex.mobile.healthmanagement.doctor.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dornemex.mobile.healthmanagement.doctor.R;

/**
 * Implements both callback Listener interfaces so that the adapters built in the constructor, with
 * this as listener and source ids 2 and 1, can forward into _internalCallbackOnItemClick1 and
 * _internalCallbackOnClick.
 */
public class ActivityFileSelectBinding extends ViewDataBinding implements android.databinding.generated.callback.OnItemClickListener1.Listener, android.databinding.generated.callback.OnClickListener.Listener  {

    /**
     * Null because the layout has no included layouts; it is passed straight to mapBindings.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view here is located by id alone, so every bound view is found through its
     * binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final com.dornemex.mobile.healthmanagement.doctor.business.file.view.FileSelectListView fileSelectList;
    @NonNull
    public final com.dornemex.mobile.healthmanagement.widget.toolbar.NavigationToolbar toolbar;
    @NonNull
    public final android.support.constraint.ConstraintLayout fileSelectDelete;
    // variables
    @Nullable
    private com.dornemex.mobile.healthmanagement.doctor.business.file.viewmodel.FileSelectViewModel mViewModel;
    // listeners
    @Nullable
    private final com.dornemex.mobile.healthmanagement.doctor.business.file.view.FileSelectListView.OnItemClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityFileSelectBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed objects; slot 0 is the view model, which
        // updateRegistration and onFieldChange use.
        super(bindingComponent, root, 1);
        // The 4 is the number of bound view slots, indexes 0 to 3, which are cast below.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.fileSelectDelete = (android.support.constraint.ConstraintLayout) bindings[3];
        // Each view's binding tag is cleared once the view has been located.
        this.fileSelectDelete.setTag(null);
        this.fileSelectList = (com.dornemex.mobile.healthmanagement.doctor.business.file.view.FileSelectListView) bindings[2];
        this.fileSelectList.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar = (com.dornemex.mobile.healthmanagement.widget.toolbar.NavigationToolbar) bindings[1];
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new android.databinding.generated.callback.OnItemClickListener1(this, 2);
        mCallback26 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone already matches every mask in
                // executeBindings.
                mDirtyFlags = 0x10L;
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
        // Returns false for any id other than the view model so the caller can tell that the
        // variable was not accepted.
        boolean variableSet = true;
        // 446: viewModel variable id
        if (446 == variableId) {
            setViewModel((com.dornemex.mobile.healthmanagement.doctor.business.file.viewmodel.FileSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dornemex.mobile.healthmanagement.doctor.business.file.viewmodel.FileSelectViewModel ViewModel) {
        // Moves property-change observation to the new view model in slot 0 (or drops it for
        // null), so its later notifications arrive in onFieldChange case 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding itself that its viewModel variable changed.
        notifyPropertyChanged(446);
        super.requestRebind();
    }
    @Nullable
    public com.dornemex.mobile.healthmanagement.doctor.business.file.viewmodel.FileSelectViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dornemex.mobile.healthmanagement.doctor.business.file.viewmodel.FileSelectViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dornemex.mobile.healthmanagement.doctor.business.file.viewmodel.FileSelectViewModel ViewModel, int fieldId) {
        // 0: all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 173) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 247) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 170) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Unrecognised property ids set no bit and return false, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock, so a change made during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelMultiSelectModeViewVISIBLEViewGONE = 0;
        com.dornemex.mobile.healthmanagement.doctor.business.file.viewmodel.FileSelectViewModel viewModel = mViewModel;
        java.lang.String selectFolderName = null;
        boolean viewModelMultiSelectMode = false;
        java.util.List<java.io.File> viewModelFileList = null;

        // 0x1f is the union of all five bits.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x15 is viewModel, multiSelectMode and invalidation. For example, a folderName-only
            // change gives 0x2 & 0x15 = 0, so the mode is not re-read.
            if ((dirtyFlags & 0x15L) != 0) {
                    // read viewModel.multiSelectMode
                    viewModelMultiSelectMode = false;
                // With no view model the mode stays false, which hides the delete bar and turns
                // multi-select off.
                if (viewModel != null) {
                    // read viewModel.multiSelectMode
                    viewModelMultiSelectMode = viewModel.isMultiSelectMode();
                }
                if((dirtyFlags & 0x15L) != 0) {
                    if(viewModelMultiSelectMode) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read viewModel.multiSelectMode ? View.VISIBLE : View.GONE
                    viewModelMultiSelectModeViewVISIBLEViewGONE = ((viewModelMultiSelectMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0x13 covers viewModel, folderName and invalidation; with no view model the title is
            // set to null.
            if ((dirtyFlags & 0x13L) != 0) {

                if (viewModel != null) {
                    // read viewModel.folderName
                    selectFolderName = viewModel.getFolderName();
                }
            }
            // 0x19 covers viewModel, fileList and invalidation.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.fileList
                    viewModelFileList = viewModel.getFileList();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x15L) != 0) {

            // The delete bar is shown only while multi-select mode is on.
            this.fileSelectDelete.setVisibility(viewModelMultiSelectModeViewVISIBLEViewGONE);
            this.fileSelectList.setMultiSelect(viewModelMultiSelectMode);
        }
        // True only after invalidateAll, so listeners are attached on the first pass and on any
        // full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            this.fileSelectList.setOnItemClickListener(mCallback27);
            this.toolbar.setOnRightClick(mCallback26);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Passes null when there is no view model.
            this.fileSelectList.refreshList(viewModelFileList);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.toolbar.setToolbarTitle(selectFolderName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnItemClick1(int sourceId , java.io.File callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dornemex.mobile.healthmanagement.doctor.business.file.viewmodel.FileSelectViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Reads mViewModel once into a local, so a concurrent setViewModel cannot null it between
        // the check and the call. Clicks that arrive while there is no view model are dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onItemClick(callbackArg_0);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dornemex.mobile.healthmanagement.doctor.business.file.viewmodel.FileSelectViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.isMultiSelectMode()
        boolean viewModelIsMultiSelectMode = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // The toolbar's right-click flips the mode. The views change only when the view model
            // reports multiSelectMode (bit 0x4) or all properties as changed.
            viewModelIsMultiSelectMode = viewModel.isMultiSelectMode();


            viewModel.setMultiSelectMode(!viewModelIsMultiSelectMode);
        }
    }
    @NonNull
    public static ActivityFileSelectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFileSelectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which returns the binding for this layout.
        return (ActivityFileSelectBinding)android.databinding.DataBindingUtil.<ActivityFileSelectBinding>inflate(inflater, R.layout.activity_file_select, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFileSelectBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFileSelectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, which validates the root tag.
        return bind(inflater.inflate(R.layout.activity_file_select, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityFileSelectBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFileSelectBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException unless the view is the root of this layout, identified by its
        // tag.
        if (!"layout/activity_file_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFileSelectBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.folderName
        flag 2 (0x4L): viewModel.multiSelectMode
        flag 3 (0x8L): viewModel.fileList
        flag 4 (0x10L): null
    flag mapping end*/
}
