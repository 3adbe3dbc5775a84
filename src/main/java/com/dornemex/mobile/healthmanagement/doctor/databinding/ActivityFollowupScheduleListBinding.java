/*
 * Connects the follow-up schedule list layout to a FollowupScheduleListViewModel. The view model's
 * list data is pushed into a FollowupSchedulePatientListView, and item clicks come back to the
 * view model. setViewModel and observed changes set bits in mDirtyFlags and request a rebind.
 * executeBindings consumes those bits and refreshes the list, and it attaches the item-click
 * listener only on a full refresh. A click arrives in _internalCallbackOnItemClick1234567891011
 * with the clicked FollowupScheduleModel, which is passed on to onSelectItem.
 */
package com.dornemex.mobile.healthmanagement.doctor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnItemClickListener1234567891011;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.viewmodel.FollowupScheduleListViewModel;
import com.dornemex.mobile.healthmanagement.widget.toolbar.NavigationToolbar;

public class ActivityFollowupScheduleListBinding extends ViewDataBinding implements OnItemClickListener1234567891011.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The toolbar is found by id into slot 2. The root and the list view in slots 0 and 1 are
        // found by binding tags, which the constructor clears.
        sViewsWithIds.put(R.id.toolbar, 2);
    }

    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final com.dornemex.mobile.healthmanagement.doctor.business.followup.view.FollowupSchedulePatientListView mboundView1;
    @NonNull
    public final NavigationToolbar toolbar;
    /**
     * This listener is created once in the constructor with source id 1 and attached by
     * executeBindings.
     */
    @Nullable
    private final com.dornemex.mobile.healthmanagement.doctor.business.followup.view.FollowupSchedulePatientListView.OnItemClickListener mCallback110;
    @Nullable
    private FollowupScheduleListViewModel mViewModel;
    /**
     * Bit 0x1 means the view model was replaced or changed as a whole, 0x2 that field 233 changed,
     * and 0x4 a full refresh. The field starts with all bits set, and the constructor's
     * invalidateAll resets it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityFollowupScheduleListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one observable slot, slot 0, and it holds the view model.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dornemex.mobile.healthmanagement.doctor.business.followup.view.FollowupSchedulePatientListView) bindings[1];
        this.mboundView1.setTag(null);
        this.toolbar = (NavigationToolbar) bindings[2];
        setRootTag(root);
        // listeners
        mCallback110 = new OnItemClickListener1234567891011(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x4 remains after this, and both masks in executeBindings include it. The next
            // pass therefore refreshes the list and attaches the listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 446 is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (446 == variableId) {
            setViewModel((FollowupScheduleListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable FollowupScheduleListViewModel ViewModel) {
        // Moves slot 0's observation to the new view model, so the previous one no longer triggers
        // rebinds.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(446);
        super.requestRebind();
    }

    @Nullable
    public FollowupScheduleListViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((FollowupScheduleListViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(FollowupScheduleListViewModel ViewModel, int fieldId) {
        // Field 0 counts as a change of the whole view model, and field 233 sets its own bit.
        // executeBindings tests both bits together, so each leads to the same list refresh. Other
        // ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 233) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock. A change made during the pass then sets
        // new bits instead of being wiped out.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupScheduleModel> viewModelListData = null;
        com.dornemex.mobile.healthmanagement.doctor.business.followup.viewmodel.FollowupScheduleListViewModel viewModel = mViewModel;

        // Mask 0x7 covers every bit, so any pending change re-reads listData. With no view model,
        // refreshList is called with null.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.listData
                viewModelListData = viewModel.getListData();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.refreshList(viewModelListData);
        }
        // For example, a field-233 change leaves only 0x2 set, so the list is refreshed but
        // setOnItemClickListener is not called again.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnItemClickListener(mCallback110);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnItemClick1234567891011(int sourceId, com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupScheduleModel callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dornemex.mobile.healthmanagement.doctor.business.followup.viewmodel.FollowupScheduleListViewModel viewModel = mViewModel;


        // The view model is read once, and a click that arrives while none is set is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onSelectItem(callbackArg_0);
        }
    }

    @NonNull
    public static ActivityFollowupScheduleListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFollowupScheduleListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityFollowupScheduleListBinding) DataBindingUtil.<ActivityFollowupScheduleListBinding>inflate(inflater, R.layout.activity_followup_schedule_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityFollowupScheduleListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFollowupScheduleListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the root's tag in bind.
        return bind(inflater.inflate(R.layout.activity_followup_schedule_list, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityFollowupScheduleListBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFollowupScheduleListBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // A root that lacks this layout's tag is rejected with a RuntimeException naming the tag
        // found.
        if (!"layout/activity_followup_schedule_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFollowupScheduleListBinding(bindingComponent, view);
    }
}
