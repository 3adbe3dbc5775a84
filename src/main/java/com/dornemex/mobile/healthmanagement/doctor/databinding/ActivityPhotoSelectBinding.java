/*
 * Connects the photo-selection screen layout to a PhotoSelectViewModel. It drives the toolbar
 * title and its triangle state, the grid's max count and image list, the complete button's label
 * and whether the bottom bar is visible. setViewModel registers a listener and sets a dirty bit,
 * and onChangeViewModel turns each observed property change into its own bit in mDirtyFlags.
 * executeBindings copies and clears those bits, calls only the getters whose masks match, derives
 * the label and the visibility, then updates only the views whose inputs changed. invalidateAll
 * sets a bit that lies inside every mask, which forces a full refresh.
 */
package com.dornemex.mobile.healthmanagement.doctor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.photo.viewmodel.PhotoSelectViewModel;

public class ActivityPhotoSelectBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the preview text view is found by id, in slot 5. The other five views are found
        // through binding tags and have their tags cleared in the constructor.
        sViewsWithIds.put(R.id.photo_select_preview, 5);
    }
    @NonNull
    public final com.dornemex.mobile.healthmanagement.widget.EnableButton photoSelectComplete;
    @NonNull
    public final com.dornemex.mobile.healthmanagement.doctor.business.photo.widget.PhotoSelectGridView photoSelectGridview;
    @NonNull
    public final android.support.constraint.ConstraintLayout photoSelectLayoutBottom;
    @NonNull
    public final android.support.constraint.ConstraintLayout photoSelectLayoutRoot;
    @NonNull
    public final android.widget.TextView photoSelectPreview;
    @NonNull
    public final com.dornemex.mobile.healthmanagement.widget.toolbar.NavigationToolbar toolbar;
    @Nullable
    private PhotoSelectViewModel mViewModel;

    public ActivityPhotoSelectBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Uses six slots: root 0, toolbar 1, bottom bar 2, complete button 3, grid 4 and preview
        // 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.photoSelectComplete = (com.dornemex.mobile.healthmanagement.widget.EnableButton) bindings[3];
        this.photoSelectComplete.setTag(null);
        this.photoSelectGridview = (com.dornemex.mobile.healthmanagement.doctor.business.photo.widget.PhotoSelectGridView) bindings[4];
        this.photoSelectGridview.setTag(null);
        this.photoSelectLayoutBottom = (android.support.constraint.ConstraintLayout) bindings[2];
        this.photoSelectLayoutBottom.setTag(null);
        this.photoSelectLayoutRoot = (android.support.constraint.ConstraintLayout) bindings[0];
        this.photoSelectLayoutRoot.setTag(null);
        this.photoSelectPreview = (android.widget.TextView) bindings[5];
        this.toolbar = (com.dornemex.mobile.healthmanagement.widget.toolbar.NavigationToolbar) bindings[1];
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask in executeBindings (0x43, 0x45, 0x49, 0x51, 0x61), so
                // after this call every bound view is recomputed.
                mDirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 446: viewModel
        if (446 == variableId) {
            setViewModel((com.dornemex.mobile.healthmanagement.doctor.business.photo.viewmodel.PhotoSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dornemex.mobile.healthmanagement.doctor.business.photo.viewmodel.PhotoSelectViewModel ViewModel) {
        // Registers slot 0 on the new model so its property notifications reach onFieldChange. The
        // model is stored and bit 0x1 is set afterwards.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every inner mask, so a new or null view model makes every getter be
            // read again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(446);
        super.requestRebind();
    }
    @Nullable
    public PhotoSelectViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((PhotoSelectViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each property id gets its own bit, following the flag mapping: 427 sets title 0x2, 171
     * folderListShow 0x4, 242 maxCount 0x8, 375 selectImages 0x10 and 201 imageModels 0x20. Id 0
     * marks the whole object. Unknown ids set nothing and return false.
     */
    private boolean onChangeViewModel(PhotoSelectViewModel ViewModel, int fieldId) {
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
        else if (fieldId == 171) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 242) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 375) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 201) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying then zeroing under the lock means a property change during the update sets
            // new bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // These are the defaults used when the view model is null or a group is not dirty: null
        // strings and collections, false, and 0.
        java.lang.String viewModelTitle = null;
        boolean viewModelFolderListShow = false;
        com.dornemex.mobile.healthmanagement.doctor.business.photo.viewmodel.PhotoSelectViewModel viewModel = mViewModel;
        int viewModelMaxCount = 0;
        java.lang.String photoSelectCompleteAndroidStringCompletePlusViewModelSelectImagesSizeViewModelSelectImages = null;
        boolean viewModelSelectImagesSizeEquals0 = false;
        java.util.LinkedHashMap<java.lang.String, com.dornemex.mobile.healthmanagement.widget.image.ImageModel> viewModelSelectImages = null;
        int photoSelectLayoutBottomAndroidVisibilityViewModelMaxCountEquals1VISIBLEGONE = 0;
        java.util.List<com.dornemex.mobile.healthmanagement.widget.image.ImageModel> viewModelImageModels = null;
        int viewModelSelectImagesSize = 0;
        java.lang.String androidStringCompletePlusViewModelSelectImagesSize = null;

        // 0x7f covers the five property bits, 0x1 and invalidate-all. Each inner mask is one
        // property bit plus 0x1 and 0x40, so only the getters whose inputs changed are called.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x43L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
            }
            if ((dirtyFlags & 0x49L) != 0) {
                if (viewModel != null) {
                    // read viewModel.maxCount
                    viewModelMaxCount = viewModel.getMaxCount();
                }
                // read viewModel.maxCount == 1
                boolean viewModelMaxCountEquals1_viewModelMaxCount_1 = (viewModelMaxCount) == (1);
                // The branch bits 0x400 and 0x200 are added only to the local copy, never to
                // mDirtyFlags, and record which side of maxCount == 1 applies in this pass. For
                // example, maxCount 1 hides the bottom bar (GONE), while maxCount 9, or 0 from a
                // null view model, leaves it VISIBLE.
                if((dirtyFlags & 0x49L) != 0) {
                    if(viewModelMaxCountEquals1_viewModelMaxCount_1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // read viewModel.maxCount == 1 ? View.GONE : View.VISIBLE
                photoSelectLayoutBottomAndroidVisibilityViewModelMaxCountEquals1VISIBLEGONE = ((viewModelMaxCountEquals1_viewModelMaxCount_1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x51L) != 0) {
                if (viewModel != null) {
                    // read viewModel.selectImages
                    viewModelSelectImages = viewModel.getSelectImages();
                }


                // A null map, from a null view model or a null getter result, leaves the size at
                // 0, so the plain label is chosen.
                if (viewModelSelectImages != null) {
                    // read viewModel.selectImages.size()
                    viewModelSelectImagesSize = viewModelSelectImages.size();
                }


                // read viewModel.selectImages.size() == 0
                viewModelSelectImagesSizeEquals0 = (viewModelSelectImagesSize) == (0);
                // Bit 0x80 marks a non-empty selection, so the counted label below is built only
                // when it will be shown.
                if((dirtyFlags & 0x51L) != 0) {
                    if(viewModelSelectImagesSizeEquals0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            // The image list is read only when imageModels, the view model or everything was
            // invalidated. Otherwise it stays null and the grid is not touched.
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.imageModels
                    viewModelImageModels = viewModel.getImageModels();
                }
            }
            // folderListShow stays false for a null view model, so the toolbar then receives
            // false.
            if ((dirtyFlags & 0x45L) != 0) {
                if (viewModel != null) {
                    // read viewModel.folderListShow
                    viewModelFolderListShow = viewModel.isFolderListShow();
                }
            }
        }
        // For example, a selection map with 3 entries gives size 3, sets 0x80, and produces the
        // base text with "(3)" appended.
        if ((dirtyFlags & 0x80L) != 0) {
                // "完成(" + viewModel.selectImages.size() + ")"
                androidStringCompletePlusViewModelSelectImagesSize = ("完成(" + viewModelSelectImagesSize) + (")");
        }
        // An empty selection shows the base text alone. Otherwise the counted label from the
        // previous step is used.
        if ((dirtyFlags & 0x51L) != 0) {
                // read viewModel.selectImages.size() == 0 ? "完成" : "完成(" + viewModel.selectImages.size() + ")"
                photoSelectCompleteAndroidStringCompletePlusViewModelSelectImagesSizeViewModelSelectImages = ((viewModelSelectImagesSizeEquals0) ? ("完成") : (androidStringCompletePlusViewModelSelectImagesSize));
        }
        if ((dirtyFlags & 0x51L) != 0) {

            TextViewBindingAdapter.setText(this.photoSelectComplete, photoSelectCompleteAndroidStringCompletePlusViewModelSelectImagesSizeViewModelSelectImages);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // When both groups are dirty in one pass, the grid gets its max count before
            // refreshList gives it the image list.
            this.photoSelectGridview.setMaxCount(viewModelMaxCount);
            this.photoSelectLayoutBottom.setVisibility(photoSelectLayoutBottomAndroidVisibilityViewModelMaxCountEquals1VISIBLEGONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.photoSelectGridview.refreshList(viewModelImageModels);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // A null view model gives a null title.
            this.toolbar.setToolbarTitle(viewModelTitle);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // Passes the folder-list flag to the toolbar's triangle setter whenever that bit, the
            // view model or everything changed.
            this.toolbar.setToolbarTitleTrangleUp(viewModelFolderListShow);
        }
    }

    @NonNull
    public static ActivityPhotoSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPhotoSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the photo layout, attaching it to root only when attachToRoot
        // is true, and returns its binding.
        return (ActivityPhotoSelectBinding) DataBindingUtil.inflate(inflater, R.layout.activity_photo_select, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPhotoSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPhotoSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then applies the same tag check as bind.
        return bind(inflater.inflate(R.layout.activity_photo_select, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPhotoSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPhotoSelectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root not tagged for this layout with a RuntimeException that includes the
        // tag it found.
        if (!"layout/activity_photo_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPhotoSelectBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel
        0x2L: viewModel.title
        0x4L: viewModel.folderListShow
        0x8L: viewModel.maxCount
        0x10L: viewModel.selectImages
        0x20L: viewModel.imageModels
        0x40L: invalidate all
        0x80L: viewModel.selectImages.size() != 0
        0x100L: viewModel.selectImages.size() == 0
        0x200L: viewModel.maxCount != 1
        0x400L: viewModel.maxCount == 1
    flag mapping end*/
}
