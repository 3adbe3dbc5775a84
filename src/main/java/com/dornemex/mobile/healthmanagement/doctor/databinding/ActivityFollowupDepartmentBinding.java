/*
 * Binds the follow-up department screen to a FollowupDepartmentViewModel. The binding shows the
 * selected department's name, a plan list and an empty view, and it forwards taps on the selector
 * and on list items back into the view model. executeBindings works in two stages. First it reads
 * the changed properties and sets extra derived bits: 0x40 and 0x4000 when hasInit is true, 0x20
 * and 0x2000 when it is false, 0x100 when selectDepartment is null and 0x80 when it is not. Next
 * it computes only the values those derived bits ask for, then writes the views. mDirtyFlags is
 * shared under the instance lock, and bit 0x10, set by invalidateAll, also attaches the click
 * adapters.
 */
package com.dornemex.mobile.healthmanagement.doctor.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dornemex.mobile.healthmanagement.doctor.R;

/**
 * The adapters created in the constructor, with source ids 1 and 2, forward into
 * _internalCallbackOnClick and _internalCallbackOnItemClick12345678 through these two Listener
 * interfaces.
 */
public class ActivityFollowupDepartmentBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener, android.databinding.generated.callback.OnItemClickListener12345678.Listener  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 5);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.dornemex.mobile.healthmanagement.widget.EmptyView mboundView4;
    @NonNull
    public final com.dornemex.mobile.healthmanagement.doctor.business.followup.view.FollowupDepartmentPlanListView recyclerView;
    @NonNull
    public final com.dornemex.mobile.healthmanagement.widget.toolbar.NavigationToolbar toolbar;
    @NonNull
    public final android.support.constraint.ConstraintLayout followupDepartmentSelectLayout;
    // variables
    @Nullable
    private com.dornemex.mobile.healthmanagement.doctor.business.followup.viewmodel.FollowupDepartmentViewModel mViewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    @Nullable
    private final com.dornemex.mobile.healthmanagement.doctor.business.followup.view.FollowupDepartmentPlanListView.OnItemClickListener mCallback69;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityFollowupDepartmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed object: slot 0 holds the view model.
        super(bindingComponent, root, 1);
        // Six view slots, indexes 0 to 5; slot 5 is filled through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.followupDepartmentSelectLayout = (android.support.constraint.ConstraintLayout) bindings[1];
        this.followupDepartmentSelectLayout.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.dornemex.mobile.healthmanagement.widget.EmptyView) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerView = (com.dornemex.mobile.healthmanagement.doctor.business.followup.view.FollowupDepartmentPlanListView) bindings[3];
        this.recyclerView.setTag(null);
        // Found by id rather than by tag, so there is no tag to clear here.
        this.toolbar = (com.dornemex.mobile.healthmanagement.widget.toolbar.NavigationToolbar) bindings[5];
        setRootTag(root);
        // listeners
        mCallback68 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Both adapters are attached to their views only when bit 0x10 is dirty.
        mCallback69 = new android.databinding.generated.callback.OnItemClickListener12345678(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10, which matches every mask in executeBindings, so every property is
                // refreshed.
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
        // Accepts only the view model id; any other id returns false.
        boolean variableSet = true;
        // 446: viewModel variable id
        if (446 == variableId) {
            setViewModel((com.dornemex.mobile.healthmanagement.doctor.business.followup.viewmodel.FollowupDepartmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dornemex.mobile.healthmanagement.doctor.business.followup.viewmodel.FollowupDepartmentViewModel ViewModel) {
        // Re-points the slot 0 observation at the new view model, so its notifications reach
        // onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(446);
        super.requestRebind();
    }
    @Nullable
    public com.dornemex.mobile.healthmanagement.doctor.business.followup.viewmodel.FollowupDepartmentViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dornemex.mobile.healthmanagement.doctor.business.followup.viewmodel.FollowupDepartmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dornemex.mobile.healthmanagement.doctor.business.followup.viewmodel.FollowupDepartmentViewModel ViewModel, int fieldId) {
        // 0: all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 371) {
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
        else if (fieldId == 186) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Unknown ids set nothing and request no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock, so changes made while binding are kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSelectDepartmentTenantDeptName = null;
        boolean viewModelListDataNotEmpty = false;
        com.dornemex.mobile.greendao.DepartmentTable viewModelSelectDepartment = null;
        int viewModelListDataEmptyViewVISIBLEViewGONE = 0;
        int viewModelListDataNotEmptyViewVISIBLEViewGONE = 0;
        com.dornemex.mobile.healthmanagement.doctor.business.followup.viewmodel.FollowupDepartmentViewModel viewModel = mViewModel;
        boolean viewModelHasInit = false;
        boolean viewModelSelectDepartmentNull = false;
        boolean viewModelHasInitViewModelListDataNotEmpty = false;
        boolean viewModelListDataEmpty = false;
        java.util.List<com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupDepartmentPlanModel> viewModelListData = null;
        boolean viewModelHasInitViewModelListDataEmpty = false;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x15 covers viewModel, listData and invalidation; this read feeds refreshList.
            if ((dirtyFlags & 0x15L) != 0) {

                if (viewModel != null) {
                    // read viewModel.listData
                    viewModelListData = viewModel.getListData();
                }
            }
            // 0x1d covers viewModel, listData, hasInit and invalidation, because the visibility of
            // both the list and the empty view depends on both properties.
            if ((dirtyFlags & 0x1dL) != 0) {



                if (viewModel != null) {
                    // read viewModel.hasInit
                    viewModelHasInit = viewModel.isHasInit();
                }
                if((dirtyFlags & 0x1dL) != 0) {
                    // When hasInit is true, 0x40 and 0x4000 request isEmpty and isNotEmpty of the
                    // list. When it is false, neither check runs and both visibilities fall back
                    // to GONE.
                    if(viewModelHasInit) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            // 0x13 covers viewModel, selectDepartment and invalidation.
            if ((dirtyFlags & 0x13L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectDepartment
                    viewModelSelectDepartment = viewModel.getSelectDepartment();
                }


                    // read viewModel.selectDepartment == null
                    viewModelSelectDepartmentNull = (viewModelSelectDepartment) == (null);
                // Records which branch of the null test is needed: 0x100 substitutes an empty
                // string, and 0x80 reads the name.
                if((dirtyFlags & 0x13L) != 0) {
                    if(viewModelSelectDepartmentNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4040L) != 0) {

                if (viewModel != null) {
                    // read viewModel.listData
                    viewModelListData = viewModel.getListData();
                }

            // isNotEmpty and isEmpty are each computed only when their own derived bit is set;
            // with hasInit true both bits are set together.
            if ((dirtyFlags & 0x4000L) != 0) {
                // read ListUtils.isNotEmpty(viewModel.listData)
                viewModelListDataNotEmpty = com.dornemex.mobile.healthmanagement.utils.ListUtils.isNotEmpty(viewModelListData);
            }

            if ((dirtyFlags & 0x40L) != 0) {
                // read ListUtils.isEmpty(viewModel.listData)
                viewModelListDataEmpty = com.dornemex.mobile.healthmanagement.utils.ListUtils.isEmpty(viewModelListData);
            }
        }
        // Runs only when a department is present, so getTenantDeptName is never called on null.
        if ((dirtyFlags & 0x80L) != 0) {


            if (viewModelSelectDepartment != null) {
                // read viewModel.selectDepartment.tenantDeptName
                viewModelSelectDepartmentTenantDeptName = viewModelSelectDepartment.getTenantDeptName();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1dL) != 0) {

                // read viewModel.hasInit ? ListUtils.isNotEmpty(viewModel.listData) : false
                viewModelHasInitViewModelListDataNotEmpty = ((viewModelHasInit) ? (viewModelListDataNotEmpty) : (false));
                // read viewModel.hasInit ? ListUtils.isEmpty(viewModel.listData) : false
                viewModelHasInitViewModelListDataEmpty = ((viewModelHasInit) ? (viewModelListDataEmpty) : (false));
            if((dirtyFlags & 0x1dL) != 0) {
                if(viewModelHasInitViewModelListDataEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x1dL) != 0) {
                if(viewModelHasInitViewModelListDataNotEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // read (viewModel.hasInit ? ListUtils.isEmpty(viewModel.listData) : false) ? View.VISIBLE : View.GONE
                viewModelListDataEmptyViewVISIBLEViewGONE = ((viewModelHasInitViewModelListDataEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (viewModel.hasInit ? ListUtils.isNotEmpty(viewModel.listData) : false) ? View.VISIBLE : View.GONE
                viewModelListDataNotEmptyViewVISIBLEViewGONE = ((viewModelHasInitViewModelListDataNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {

                // read viewModel.selectDepartment == null ? "" : viewModel.selectDepartment.tenantDeptName
                viewModelSelectDepartmentTenantDeptName = ((viewModelSelectDepartmentNull) ? ("") : (viewModelSelectDepartmentTenantDeptName));
        }
        // batch finished
        if ((dirtyFlags & 0x13L) != 0) {

            // Uses the data binding TextViewBindingAdapter to put the department name into the
            // selector's text view.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSelectDepartmentTenantDeptName);
        }
        // Attaches the selector tap and list item click adapters only on a full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            this.followupDepartmentSelectLayout.setOnClickListener(mCallback68);
            this.recyclerView.setOnItemCLickListener(mCallback69);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // The empty view and the list get the visibilities worked out above.
            this.mboundView4.setVisibility(viewModelListDataEmptyViewVISIBLEViewGONE);
            this.recyclerView.setVisibility(viewModelListDataNotEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Passes null to the list when there is no view model.
            this.recyclerView.refreshList(viewModelListData);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dornemex.mobile.healthmanagement.doctor.business.followup.viewmodel.FollowupDepartmentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Uses a local copy of mViewModel so that the null check and the call see the same object;
        // taps made while no view model is set do nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // A tap on the department selector layout asks the view model to start choosing a
            // department.
            viewModel.onSelectDepartment();
        }
    }
    @Override
    public final void _internalCallbackOnItemClick12345678(int sourceId , com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupDepartmentPlanModel callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dornemex.mobile.healthmanagement.doctor.business.followup.viewmodel.FollowupDepartmentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Forwards the tapped plan model to the view model.
            viewModel.onItemClick(callbackArg_0);
        }
    }
    @NonNull
    public static ActivityFollowupDepartmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFollowupDepartmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityFollowupDepartmentBinding)android.databinding.DataBindingUtil.<ActivityFollowupDepartmentBinding>inflate(inflater, R.layout.activity_followup_department, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFollowupDepartmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFollowupDepartmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind checks the root tag.
        return bind(inflater.inflate(R.layout.activity_followup_department, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityFollowupDepartmentBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFollowupDepartmentBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException unless the view carries this layout's root tag.
        if (!"layout/activity_followup_department_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFollowupDepartmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.selectDepartment
        flag 2 (0x4L): viewModel.listData
        flag 3 (0x8L): viewModel.hasInit
        flag 4 (0x10L): null
    flag mapping end*/
}
