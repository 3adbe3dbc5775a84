/*
 * Keeps a prescription list screen in step with a ContinuationPrescriptionViewModel using the same
 * dirty-bit scheme: setViewModel and property changes set bits in mDirtyFlags, requestRebind
 * schedules executeBindings, and that pass refreshes the list view, its visibility, the button row
 * and the empty view. Bits 0x1 (model swapped) and 0x10 (invalidateAll) appear in every mask, so
 * either one recomputes everything. The empty view is shown only when the list is empty and the
 * model has finished its first load.
 */
package com.dornemex.mobile.healthmanagement.doctor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.continuation.viewmodel.ContinuationPrescriptionViewModel;
import com.dornemex.mobile.healthmanagement.model.dto.ContinuationPrescriptionModel;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;

import java.util.List;

public class ActivityContinuationPrescriptionBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar has an id but no binding expression, so it takes slot 4, after bound views
        // 0–3.
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    // views
    @NonNull
    public final LinearLayout continuationPrescriptionBtnlayout;
    @NonNull
    public final com.dornemex.mobile.healthmanagement.doctor.business.continuation.widget.ContinuationPrescriptionListView continuationPrescriptionListView;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final com.dornemex.mobile.healthmanagement.widget.EmptyView mboundView2;
    @NonNull
    public final com.dornemex.mobile.healthmanagement.widget.toolbar.NavigationToolbar toolbar;
    // variables
    @Nullable
    private ContinuationPrescriptionViewModel mViewModel;

    public ActivityContinuationPrescriptionBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Five slots cover the four bound views plus the toolbar; the toolbar is the only one
        // whose tag is not cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.continuationPrescriptionBtnlayout = (LinearLayout) bindings[3];
        this.continuationPrescriptionBtnlayout.setTag(null);
        this.continuationPrescriptionListView = (com.dornemex.mobile.healthmanagement.doctor.business.continuation.widget.ContinuationPrescriptionListView) bindings[1];
        this.continuationPrescriptionListView.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.dornemex.mobile.healthmanagement.widget.EmptyView) bindings[2];
        this.mboundView2.setTag(null);
        this.toolbar = (com.dornemex.mobile.healthmanagement.widget.toolbar.NavigationToolbar) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x10, so this single bit schedules a full
                // recompute.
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
        boolean variableSet = true;
        // Only id 446 is accepted; for any other id nothing is stored and false is returned.
        if (446 == variableId) {
            setViewModel((ContinuationPrescriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ContinuationPrescriptionViewModel ViewModel) {
        // Observes the model under local id 0, which is the only id onFieldChange handles.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(446);
        super.requestRebind();
    }
    @Nullable
    public ContinuationPrescriptionViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ContinuationPrescriptionViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field 0 (whole model) shares bit 0x1 with a model swap; ids 233, 186 and 89 set 0x2, 0x4 and
     * 0x8, and any other id returns false so no rebind follows.
     */
    private boolean onChangeViewModel(ContinuationPrescriptionViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 233) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 186) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 89) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot-and-clear under the lock keeps changes made during the pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<ContinuationPrescriptionModel> viewModelListData = null;
        ContinuationPrescriptionViewModel viewModel = mViewModel;
        int listVisibility;
        int btnLayoutVisibility;
        boolean viewModelListDataEmpty;

        if ((dirtyFlags & 0x1fL) != 0) {
            // Mask 0x17 (bits 0x1, 0x2, 0x4, 0x10) covers the list read and the empty-view
            // decision; bit 0x4 alone re-reads the list for its emptiness but does not touch the
            // list view.
            if ((dirtyFlags & 0x17L) != 0) {
                if (viewModel != null) {
                    viewModelListData = viewModel.getListData();
                }
                if ((dirtyFlags & 0x13L) != 0) {
                    // 0 is VISIBLE and 8 is GONE: the list view shows only when ListUtils reports
                    // the list non-empty.
                    listVisibility = ListUtils.isNotEmpty(viewModelListData) ? 0 : 8;
                }
                else {
                    listVisibility = 0;
                }
                viewModelListDataEmpty = ListUtils.isEmpty(viewModelListData);
                // hasInit is only needed when the list is empty
                if ((dirtyFlags & 0x17L) != 0 && viewModelListDataEmpty) {
                    // 0x400 is a local-only bit; it makes the block below read isHasInit, and it
                    // is never stored back into mDirtyFlags.
                    dirtyFlags |= 0x400L;
                }
            }
            else {
                listVisibility = 0;
                viewModelListDataEmpty = false;
            }
            if ((dirtyFlags & 0x19L) != 0) {
                boolean viewModelCreatePrescription = false;
                if (viewModel != null) {
                    viewModelCreatePrescription = viewModel.getCreatePrescription();
                }
                btnLayoutVisibility = viewModelCreatePrescription ? 0 : 8;
            }
            else {
                btnLayoutVisibility = 0;
            }
        }
        else {
            listVisibility = 0;
            btnLayoutVisibility = 0;
            viewModelListDataEmpty = false;
        }

        boolean viewModelHasInit;
        // With no model, or a non-empty list, the init state is treated as false.
        if ((dirtyFlags & 0x400L) != 0 && viewModel != null) {
            viewModelHasInit = viewModel.isHasInit();
        }
        else {
            viewModelHasInit = false;
        }

        int emptyViewVisibility;
        if ((dirtyFlags & 0x17L) != 0) {
            // A list of 2 forces the empty view to GONE whatever the init state is; an empty list
            // shows it only once isHasInit returns true, so nothing appears before the first load.
            if (!viewModelListDataEmpty) {
                viewModelHasInit = false;
            }
            emptyViewVisibility = viewModelHasInit ? 0 : 8;
        }
        else {
            emptyViewVisibility = 0;
        }

        // Mask 0x19 (bits 0x1, 0x8, 0x10) limits the button row to model swaps, its own property
        // and full invalidation.
        if ((dirtyFlags & 0x19L) != 0) {
            this.continuationPrescriptionBtnlayout.setVisibility(btnLayoutVisibility);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            this.continuationPrescriptionListView.setVisibility(listVisibility);
            // The list is refreshed and its visibility set together, both under mask 0x13, so the
            // two always come from the same read of the list.
            this.continuationPrescriptionListView.refreshList(viewModelListData);
        }
        if ((dirtyFlags & 0x17L) != 0) {
            this.mboundView2.setVisibility(emptyViewVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ActivityContinuationPrescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityContinuationPrescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityContinuationPrescriptionBinding) DataBindingUtil.inflate(inflater, R.layout.activity_continuation_prescription, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityContinuationPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityContinuationPrescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind checks the root tag before building the binding.
        return bind(inflater.inflate(R.layout.activity_continuation_prescription, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityContinuationPrescriptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityContinuationPrescriptionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's binding tag throws, so a binding is never built over the
        // wrong view tree.
        if (!"layout/activity_continuation_prescription_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityContinuationPrescriptionBinding(bindingComponent, view);
    }
}
