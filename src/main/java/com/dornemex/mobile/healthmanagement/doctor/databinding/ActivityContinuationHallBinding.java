/*
 * Keeps a paged detail screen in step with a ContinuationApplyHallViewModel. The constructor maps
 * the inflated views once, setViewModel registers the model as an observable under local id 0, and
 * each property change sets a bit in mDirtyFlags that requestRebind later turns into one
 * executeBindings pass. That pass reads only what the set bits need and pushes the results into
 * the views: the pager list, the "n/total" counter, previous/next visibility, the bottom bar, and
 * the empty view and its text. Bits 0x1 (model swapped) and 0x20 (invalidateAll) are in every
 * mask, so either one forces a full refresh.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.continuation.viewmodel.ContinuationApplyHallViewModel;
import com.dornemex.mobile.healthmanagement.model.dto.ContinuationHallModel;

import java.util.List;

public class ActivityContinuationHallBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression get slots 8 and 9, after the bound views
        // 0–7, so mapBindings can place all of them in one array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.continuation_hall_btn_accept, 9);
    }
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout continuationHallBottom;
    @NonNull
    public final TextView continuationHallBtnAccept;
    @NonNull
    public final LinearLayout continuationHallBtnNext;
    @NonNull
    public final LinearLayout continuationHallBtnPre;
    @NonNull
    public final android.support.constraint.ConstraintLayout continuationHallNextLayout;
    @NonNull
    public final com.dornemex.mobile.healthmanagement.doctor.business.continuation.widget.ContinuationHallDetailViewPager continuationHallViewPager;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final com.dornemex.mobile.healthmanagement.widget.EmptyView mboundView7;
    @NonNull
    public final com.dornemex.mobile.healthmanagement.widget.toolbar.NavigationToolbar toolbar;
    // variables
    @Nullable
    private ContinuationApplyHallViewModel mViewModel;

    public ActivityContinuationHallBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // The count 10 must cover every slot used below (0–9), or the casts would index past the
        // array.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        // Bound views have their binding tag cleared so they can carry ordinary tags; the accept
        // button and toolbar are id-only views and have no binding tag to clear.
        this.continuationHallBottom = (android.support.constraint.ConstraintLayout) bindings[5];
        this.continuationHallBottom.setTag(null);
        this.continuationHallBtnAccept = (TextView) bindings[9];
        this.continuationHallBtnNext = (LinearLayout) bindings[3];
        this.continuationHallBtnNext.setTag(null);
        this.continuationHallBtnPre = (LinearLayout) bindings[2];
        this.continuationHallBtnPre.setTag(null);
        this.continuationHallNextLayout = (android.support.constraint.ConstraintLayout) bindings[1];
        this.continuationHallNextLayout.setTag(null);
        this.continuationHallViewPager = (com.dornemex.mobile.healthmanagement.doctor.business.continuation.widget.ContinuationHallDetailViewPager) bindings[6];
        this.continuationHallViewPager.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (com.dornemex.mobile.healthmanagement.widget.EmptyView) bindings[7];
        this.mboundView7.setTag(null);
        this.toolbar = (com.dornemex.mobile.healthmanagement.widget.toolbar.NavigationToolbar) bindings[8];
        setRootTag(root);
        // Runs last so that every view field is assigned before the first bind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; a single bit is enough because every mask in
                // executeBindings contains 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining dirty bit, including the local-only bits that executeBindings never
            // stores back, means a bind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 446 is the only variable id this layout accepts; any other id returns false so the
        // caller knows the value was not taken.
        if (446 == variableId) {
            setViewModel((ContinuationApplyHallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ContinuationApplyHallViewModel ViewModel) {
        // Registers the new model under local id 0, so its property changes reach onFieldChange
        // with localFieldId 0; passing null detaches the previous model.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(446);
        super.requestRebind();
    }
    @Nullable
    public ContinuationApplyHallViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 (the view model) is observed, so every other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ContinuationApplyHallViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole model changed and shares bit 0x1 with a model swap; ids 186, 233,
     * 94 and 388 map to bits 0x2, 0x4, 0x8 and 0x10, and any other id returns false so no rebind
     * is scheduled.
     */
    private boolean onChangeViewModel(ContinuationApplyHallViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 186) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 233) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 94) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 388) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContinuationApplyHallViewModel viewModel = mViewModel;
        String viewModelShowErrorText = null;
        List<ContinuationHallModel> viewModelListData;
        String viewModelCurrentPlus1SlashListDataSize;
        int nextVisibility;
        int viewModelListDataSize;
        int preVisibility;
        boolean viewModelHasInit;

        if ((dirtyFlags & 0x3fL) != 0) {
            // Mask 0x2d (bits 0x1, 0x4, 0x8, 0x20) covers everything derived from the list and the
            // current index; a null model or list counts as index 0 and size 0.
            if ((dirtyFlags & 0x2dL) != 0) {
                int viewModelCurrent;
                if (viewModel != null) {
                    viewModelListData = viewModel.getListData();
                    viewModelCurrent = viewModel.getCurrent();
                }
                else {
                    viewModelListData = null;
                    viewModelCurrent = 0;
                }
                if (viewModelListData != null) {
                    viewModelListDataSize = viewModelListData.size();
                }
                else {
                    viewModelListDataSize = 0;
                }
                int viewModelCurrentPlus1 = viewModelCurrent + 1;
                // hide "next" on the last page
                nextVisibility = (viewModelCurrentPlus1 == viewModelListDataSize) ? 8 : 0;
                // With current 2 and a list of 3, current+1 is 3, so the counter reads "3/3" and
                // next gets 8 (GONE) because 3 equals the size.
                viewModelCurrentPlus1SlashListDataSize = viewModelCurrentPlus1 + "/" + viewModelListDataSize;
                // When only bit 0x4 is dirty, preVisibility keeps a placeholder 0 that is never
                // applied, because the 0x29 check before setVisibility fails as well.
                if ((dirtyFlags & 0x29L) != 0) {
                    // hide "previous" on the first page
                    preVisibility = (viewModelCurrent == 0) ? 8 : 0;
                }
                else {
                    preVisibility = 0;
                }
            }
            else {
                viewModelListData = null;
                viewModelCurrentPlus1SlashListDataSize = null;
                nextVisibility = 0;
                viewModelListDataSize = 0;
                preVisibility = 0;
            }
            if ((dirtyFlags & 0x31L) != 0) {
                boolean viewModelShowError = false;
                if (viewModel != null) {
                    viewModelShowError = viewModel.isShowError();
                }
                // Picks one of two fixed texts: the first when the model reports an error, and the
                // second otherwise, including when no model is set.
                viewModelShowErrorText = viewModelShowError ? "\u52a0\u8f7d\u5f02\u5e38" : "\u6682\u65e0\u6570\u636e";
            }
            if ((dirtyFlags & 0x27L) != 0) {
                viewModelHasInit = false;
                if (viewModel != null) {
                    viewModelHasInit = viewModel.isHasInit();
                }
                // the list size is only needed once the first load has finished
                if (viewModelHasInit) {
                    // 0x200 and 0x800 are local-only bits that never reach mDirtyFlags; they make
                    // the next block compute hasData and listDataEmpty for this pass only.
                    dirtyFlags |= 0x200L | 0x800L;
                }
            }
            else {
                viewModelHasInit = false;
            }
        }
        else {
            viewModelListData = null;
            viewModelCurrentPlus1SlashListDataSize = null;
            nextVisibility = 0;
            viewModelListDataSize = 0;
            preVisibility = 0;
            viewModelHasInit = false;
        }

        boolean viewModelHasData;
        boolean viewModelListDataEmpty;
        if ((dirtyFlags & 0xa00L) != 0) {
            if (viewModel != null) {
                // The list is read again because the earlier block may have been skipped: when
                // only bit 0x2 is dirty, listData is still null and the size is still 0 at this
                // point.
                viewModelListData = viewModel.getListData();
            }
            if (viewModelListData != null) {
                viewModelListDataSize = viewModelListData.size();
            }
            viewModelHasData = (dirtyFlags & 0x200L) != 0 && viewModelListDataSize != 0;
            viewModelListDataEmpty = (dirtyFlags & 0x800L) != 0 && viewModelListDataSize == 0;
        }
        else {
            viewModelHasData = false;
            viewModelListDataEmpty = false;
        }

        int bottomVisibility;
        int viewPagerVisibility;
        int emptyViewVisibility;
        if ((dirtyFlags & 0x27L) != 0) {
            // Before the first load finishes, the bottom bar is GONE, the pager VISIBLE and the
            // empty view GONE; afterwards a list of 4 gives bar VISIBLE, pager VISIBLE and empty
            // GONE, while an empty list gives bar GONE, pager GONE and empty VISIBLE.
            if (!viewModelHasInit) {
                viewModelHasData = false;
                viewModelListDataEmpty = false;
            }
            bottomVisibility = viewModelHasData ? 0 : 8;
            viewPagerVisibility = viewModelListDataEmpty ? 8 : 0;
            emptyViewVisibility = viewModelListDataEmpty ? 0 : 8;
        }
        else {
            bottomVisibility = 0;
            viewPagerVisibility = 0;
            emptyViewVisibility = 0;
        }

        if ((dirtyFlags & 0x27L) != 0) {
            this.continuationHallBottom.setVisibility(bottomVisibility);
            // The next/previous row shares the bottom bar's visibility, so the two are hidden and
            // shown together.
            this.continuationHallNextLayout.setVisibility(bottomVisibility);
            this.continuationHallViewPager.setVisibility(viewPagerVisibility);
            this.mboundView7.setVisibility(emptyViewVisibility);
        }
        if ((dirtyFlags & 0x2dL) != 0) {
            this.continuationHallBtnNext.setVisibility(nextVisibility);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelCurrentPlus1SlashListDataSize);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.continuationHallBtnPre.setVisibility(preVisibility);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // Reloads the pager only for bits 0x1, 0x4 or 0x20; a change to the current index
            // alone (0x8) updates the counter and buttons without refreshing the list.
            this.continuationHallViewPager.refreshList(viewModelListData);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.mboundView7.setEmptyText(viewModelShowErrorText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ActivityContinuationHallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityContinuationHallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil finds this class from the layout id and returns it as a ViewDataBinding,
        // hence the cast.
        return (ActivityContinuationHallBinding) DataBindingUtil.inflate(inflater, R.layout.activity_continuation_hall, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityContinuationHallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityContinuationHallBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root tag check applies here
        // too.
        return bind(inflater.inflate(R.layout.activity_continuation_hall, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityContinuationHallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityContinuationHallBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; a view inflated from any other layout, or
        // with no tag, throws before any cast is attempted.
        if (!"layout/activity_continuation_hall_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityContinuationHallBinding(bindingComponent, view);
    }
}
