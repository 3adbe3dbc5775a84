/*
 * Binds a department selection screen to a DepartmentSelectViewModel: a ConstraintLayout root
 * holding a navigation toolbar, a parent department list and a child department list. Change
 * notifications from the view model set bits in mDirtyFlags. A later executeBindings pass takes
 * and clears those bits, reads only the affected properties and pushes them into the views. Clicks
 * on either list and on the toolbar's right button reach three callback objects, and the handlers
 * below forward them to whichever view model is current at click time. Instances come from the
 * static inflate and bind methods, which check the root view's tag before constructing.
 */
package com.dornemex.mobile.healthmanagement.doctor.databinding;

import android.databinding.generated.callback.OnClickListener;
import android.databinding.generated.callback.OnItemClickListener12;
import android.databinding.generated.callback.OnItemClickListener123;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Implements the Listener interfaces of the three callback classes so that this binding can be
 * handed to each of them as its target.
 */
public class ActivityDepartmentSelectBinding extends android.databinding.ViewDataBinding  implements OnItemClickListener123.Listener, OnClickListener.Listener, OnItemClickListener12.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final com.dornemex.mobile.healthmanagement.doctor.business.department.view.DepartmentChildListView departmentSelectListChild;
    @NonNull
    public final com.dornemex.mobile.healthmanagement.doctor.business.department.view.DepartmentParentListView departmentSelectListParent;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final com.dornemex.mobile.healthmanagement.widget.toolbar.NavigationToolbar toolbar;
    // variables
    @Nullable
    private com.dornemex.mobile.healthmanagement.doctor.business.department.viewmodel.DepartmentSelectViewModel mViewModel;
    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true even before invalidateAll
     * runs. Bit 0 marks a replaced view model, bits 1 to 4 mark single properties, and bit 5 marks
     * the one-time listener wiring, as listed in the mapping at the end.
     */
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final com.dornemex.mobile.healthmanagement.doctor.business.department.view.DepartmentChildListView.OnItemClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final com.dornemex.mobile.healthmanagement.doctor.business.department.view.DepartmentParentListView.OnItemClickListener mCallback34;

    public ActivityDepartmentSelectBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observed local fields: only the view model, under local id 0,
        // which matches updateRegistration(0, ...) and case 0 in onFieldChange.
        super(bindingComponent, root, 1);
        // Looks up four views: index 0 is the root, 1 the toolbar, 2 the parent list and 3 the
        // child list. Each tag is then cleared once its view is found.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.departmentSelectListChild = (com.dornemex.mobile.healthmanagement.doctor.business.department.view.DepartmentChildListView) bindings[3];
        this.departmentSelectListChild.setTag(null);
        this.departmentSelectListParent = (com.dornemex.mobile.healthmanagement.doctor.business.department.view.DepartmentParentListView) bindings[2];
        this.departmentSelectListParent.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar = (com.dornemex.mobile.healthmanagement.widget.toolbar.NavigationToolbar) bindings[1];
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new OnItemClickListener123(this, 3);
        mCallback33 = new OnClickListener(this, 1);
        mCallback34 = new OnItemClickListener12(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only bit 5 remains. In the next executeBindings,
                // 0x20 matches every mask (0x23, 0x25, 0x29, 0x31, 0x20), so all four properties
                // are read and every view setter and listener runs.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means some change has not yet been pushed to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than viewModel return false, telling the caller that this layout has no such
        // variable.
        boolean variableSet = true;
        // 446: viewModel
        if (446 == variableId) {
            setViewModel((com.dornemex.mobile.healthmanagement.doctor.business.department.viewmodel.DepartmentSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dornemex.mobile.healthmanagement.doctor.business.department.viewmodel.DepartmentSelectViewModel ViewModel) {
        // Moves this binding's change observation to the new view model under local field id 0, so
        // onFieldChange hears about the new object rather than the old one.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 is part of every property mask, so replacing the view model, even with null,
            // makes the next pass reread all four properties.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(446);
        super.requestRebind();
    }
    @Nullable
    public com.dornemex.mobile.healthmanagement.doctor.business.department.viewmodel.DepartmentSelectViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dornemex.mobile.healthmanagement.doctor.business.department.viewmodel.DepartmentSelectViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells the base class that a rebind is needed; unknown field ids return false
     * and cause no rebind.
     */
    private boolean onChangeViewModel(com.dornemex.mobile.healthmanagement.doctor.business.department.viewmodel.DepartmentSelectViewModel ViewModel, int fieldId) {
        // 0: all properties
        if (fieldId == 0) {
            // Field id 0 means every property may have changed, so it sets the same bit as a view
            // model replacement.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 413: submitEnable
        else if (fieldId == 413) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 371: selectDepartment
        else if (fieldId == 371) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // 103: departmentParentList
        else if (fieldId == 103) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // 102: departmentChildList
        else if (fieldId == 102) {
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
            // Copies and clears the flags under the lock, so a change that arrives while the views
            // update sets fresh bits for the following pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelSubmitEnable = false;
        com.dornemex.mobile.greendao.DepartmentTable viewModelSelectDepartment = null;
        java.util.List viewModelDepartmentChildList = null;
        com.dornemex.mobile.healthmanagement.doctor.business.department.viewmodel.DepartmentSelectViewModel viewModel = mViewModel;
        java.util.List viewModelDepartmentParentList = null;

        // 0x3f covers all six bits.
        if ((dirtyFlags & 0x3fL) != 0) {



                // For example, a submitEnable change sets only 0x2. Then 0x2 & 0x23 is nonzero
                // while the 0x25, 0x29 and 0x31 tests give zero, so only isSubmitEnable is read
                // and only setRightEnable runs.
                if ((dirtyFlags & 0x23L) != 0) {
                        // With no view model the defaults false and null stay in place and are
                        // still pushed to the views below.
                        if (viewModel != null) {
                            // read ViewModel.submitEnable
                            viewModelSubmitEnable = viewModel.isSubmitEnable();
                        }
                }
                if ((dirtyFlags & 0x29L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.departmentParentList
                            viewModelDepartmentParentList = viewModel.getDepartmentParentList();
                        }
                }
                if ((dirtyFlags & 0x31L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.departmentChildList
                            viewModelDepartmentChildList = viewModel.getDepartmentChildList();
                        }
                }
                if ((dirtyFlags & 0x25L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.selectDepartment
                            viewModelSelectDepartment = viewModel.getSelectDepartment();
                        }
                }
        }
        // Both lists receive the same selected department, so their highlighting changes together.
        if ((dirtyFlags & 0x25L) != 0) {

                this.departmentSelectListChild.setSelectDepartment(viewModelSelectDepartment);
                this.departmentSelectListParent.setSelectDepartment(viewModelSelectDepartment);
        }
        // Listeners are wired only on passes that carry bit 5. They can stay in place because each
        // handler reads mViewModel when the click happens, so a new view model needs no rewiring.
        if ((dirtyFlags & 0x20L) != 0) {

            this.departmentSelectListChild.setOnItemClickListener(this.mCallback35);
            this.departmentSelectListParent.setOnItemClickListener(this.mCallback34);
            this.toolbar.setOnRightClick(this.mCallback33);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.departmentSelectListChild.refreshList(viewModelDepartmentChildList);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.departmentSelectListParent.refreshList(viewModelDepartmentParentList);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            this.toolbar.setRightEnable(viewModelSubmitEnable);
        }
    }
    // callback impls
    public final void _internalCallbackOnItemClick123(int sourceId , com.dornemex.mobile.greendao.DepartmentTable callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dornemex.mobile.healthmanagement.doctor.business.department.viewmodel.DepartmentSelectViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A child-list click with no view model set is dropped; otherwise the clicked
        // DepartmentTable goes to onSelectChild. sourceId is not consulted because each handler
        // serves one callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onSelectChild(callbackArg_0);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dornemex.mobile.healthmanagement.doctor.business.department.viewmodel.DepartmentSelectViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A toolbar right-button click becomes onSubmit when a view model is set. setRightEnable
        // above decides whether the button is enabled.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onSubmit();
        }
    }
    public final void _internalCallbackOnItemClick12(int sourceId , com.dornemex.mobile.greendao.DepartmentTable callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dornemex.mobile.healthmanagement.doctor.business.department.viewmodel.DepartmentSelectViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A parent-list click with no view model set is dropped; otherwise the clicked
        // DepartmentTable goes to onSelectParent.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onSelectParent(callbackArg_0);
        }
    }
    @NonNull
    public static ActivityDepartmentSelectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDepartmentSelectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the activity_department_select layout and, when attachToRoot is
        // true, adds it to root.
        return android.databinding.DataBindingUtil.<ActivityDepartmentSelectBinding>inflate(inflater, com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_department_select, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDepartmentSelectBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDepartmentSelectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and detached, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_department_select, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityDepartmentSelectBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDepartmentSelectBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this tag. Any other view fails here, and
        // the exception message shows the tag it actually had.
        if (!"layout/activity_department_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDepartmentSelectBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.submitEnable
        flag 2 (0x4L): viewModel.selectDepartment
        flag 3 (0x8L): viewModel.departmentParentList
        flag 4 (0x10L): viewModel.departmentChildList
        flag 5 (0x20L): null
    flag mapping end*/
}
