/*
 * Connects the nursing list screen's views to a NursingListViewModel. It keeps two NursingListView
 * lists, an in-process one and a completed one, in step with that view model. Observers sit on the
 * view model and on each of its two NursingListModel data objects, and their change callbacks only
 * set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits,
 * re-reads the data, and shows each list or its EmptyView according to the data's isEmpty. It then
 * pushes the view model and the data into the lists. The static inflate and bind helpers build the
 * instance; setViewModel or setVariable supplies the data.
 */
package com.dornemex.mobile.healthmanagement.doctor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabItem;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.model.NursingListModel;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.view.NursingListView;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.viewmodel.NursingListViewModel;
import com.dornemex.mobile.healthmanagement.widget.BadgeTabLayout;
import com.dornemex.mobile.healthmanagement.widget.EmptyView;
import com.dornemex.mobile.healthmanagement.widget.toolbar.NavigationToolbar;

public class ActivityNursingListBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;


    @NonNull
    public final TabItem inspectionDetailTabApply;
    @NonNull
    public final TabItem inspectionDetailTabPay;

    @NonNull
    private final ConstraintLayout mboundView0;

    @NonNull
    private final EmptyView mboundView2;

    @NonNull
    private final EmptyView mboundView4;


    @NonNull
    public final NursingListView nursingListComplete;

    @NonNull
    public final ConstraintLayout nursingListCompleteLayout;

    @NonNull
    public final View nursingListLine;

    @NonNull
    public final NursingListView nursingListProcess;

    @NonNull
    public final ConstraintLayout nursingListProcessLayout;

    @NonNull
    public final BadgeTabLayout nursingListTablayout;

    @NonNull
    public final NavigationToolbar toolbar;

    @Nullable
    private NursingListViewModel mViewModel;

    static {
        // Slots 5 to 11 are located by id; slots 0 to 4 are the root and the views with bound
        // expressions, located by their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.nursing_list_tablayout, 6);
        sViewsWithIds.put(R.id.inspection_detail_tab_apply, 7);
        sViewsWithIds.put(R.id.inspection_detail_tab_pay, 8);
        sViewsWithIds.put(R.id.nursing_list_line, 9);
        sViewsWithIds.put(R.id.nursing_list_process_layout, 10);
        sViewsWithIds.put(R.id.nursing_list_complete_layout, 11);
    }


    /**
     * Bits: 0x1 process data, 0x2 complete data, 0x4 view model, 0x8 and 0x10 one further property
     * of process and complete data, and 0x20 full refresh. It starts with every bit set, so
     * hasPendingBindings is true until the constructor's invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = -1;

    public ActivityNursingListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observable slots: 0 process data, 1 complete data and 2 the view model, matching
        // the switch in onFieldChange.
        super(bindingComponent, root, 3);
        // Walks the tree under root and fills 12 slots using layout tags and sViewsWithIds; the
        // casts below depend on that slot order.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.inspectionDetailTabApply = (TabItem) bindings[7];
        this.inspectionDetailTabPay = (TabItem) bindings[8];

        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (EmptyView) bindings[2];

        this.mboundView2.setTag(null);
        this.mboundView4 = (EmptyView) bindings[4];

        this.mboundView4.setTag(null);
        this.nursingListComplete = (NursingListView) bindings[3];

        this.nursingListComplete.setTag(null);

        this.nursingListCompleteLayout = (ConstraintLayout) bindings[11];
        this.nursingListLine = (View) bindings[9];

        this.nursingListProcess = (NursingListView) bindings[1];

        this.nursingListProcess.setTag(null);

        this.nursingListProcessLayout = (ConstraintLayout) bindings[10];
        this.nursingListTablayout = (BadgeTabLayout) bindings[6];

        this.toolbar = (NavigationToolbar) bindings[5];

        // Stores this binding on the root so DataBindingUtil can find it again from the view.
        setRootTag(root);
        // Schedules the first full bind. No view model is set yet, so processData and completeData
        // stay null and isEmpty stays false. Both empty views are therefore GONE, both lists
        // VISIBLE, and refresh(null) and setViewModel(null) reach the lists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing because 0x20 is in every mask executeBindings tests, so it
            // already covers all other bits.
            mDirtyFlags = 0x20L;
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
        // 446 is the id that setViewModel also announces; any other id leaves everything unchanged
        // and returns false.
        if (446 == variableId) {
            setViewModel((NursingListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    
    public void setViewModel(@Nullable NursingListViewModel ViewModel) {
        // Moves the slot 2 observer onto the new view model so its property changes reach
        // onChangeViewModel.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in every view mask, so a new view model re-toggles visibility, refreshes both
            // lists and passes itself to them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(446);
        super.requestRebind();
    }
    @Nullable
    public NursingListViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells the library a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProcessData((NursingListModel) object, fieldId);
            case 1 :
                return onChangeViewModelCompleteData((NursingListModel) object, fieldId);
            case 2 :
                return onChangeViewModel((NursingListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProcessData(NursingListModel ViewModelProcessData, int fieldId) {
        // fieldId 0 means the whole object changed.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 149) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompleteData(NursingListModel ViewModelCompleteData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 149) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(NursingListViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 329) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 71) {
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
        // Takes and clears the pending bits under the lock, so a change arriving during this pass
        // sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelProcessDataIsEmpty = false;
        boolean viewModelCompleteDataIsEmpty = false;
        NursingListModel viewModelProcessData = null;
        int viewModelProcessDataListEmptyViewModelEmptyVMEmpty3 = 0;
        int viewModelCompleteDataListEmptyViewModelEmptyVMEmpty = 0;
        NursingListViewModel viewModel = mViewModel;
        int viewModelProcessDataListEmptyViewModelEmptyVMEmpty2 = 0;
        NursingListModel viewModelCompleteData = null;
        int viewModelCompleteDataListEmptyViewModelEmptyVMEmpty1 = 0;

        if ((dirtyFlags & 0x3fL) != 0) {
                // 0x2d is full refresh 0x20, view model 0x4, process property 0x8 and process data
                // 0x1.
                if ((dirtyFlags & 0x2dL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.processData
                            viewModelProcessData = viewModel.getProcessData();
                        }
                        // Re-points slot 0 at the current process data; null, from a missing view
                        // model or missing data, drops the previous observer.
                        updateRegistration(0, viewModelProcessData);


                        // With no data, isEmpty stays false, so the list is shown and its empty
                        // view hidden.
                        if (viewModelProcessData != null) {
                            // read viewModel.processData.isEmpty
                            viewModelProcessDataIsEmpty = viewModelProcessData.isEmpty();
                        }
                    if((dirtyFlags & 0x2dL) != 0) {
                        if(viewModelProcessDataIsEmpty) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                    }


                        // read viewModel.processData.isEmpty ? View.GONE : View.VISIBLE
                        viewModelProcessDataListEmptyViewModelEmptyVMEmpty2 = ((viewModelProcessDataIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read viewModel.processData.isEmpty ? View.VISIBLE : View.GONE
                        viewModelProcessDataListEmptyViewModelEmptyVMEmpty3 = ((viewModelProcessDataIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // 0x36 is full refresh 0x20, view model 0x4, complete property 0x10 and complete
                // data 0x2.
                if ((dirtyFlags & 0x36L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.completeData
                            viewModelCompleteData = viewModel.getCompleteData();
                        }
                        // Same as slot 0, for the complete data on slot 1.
                        updateRegistration(1, viewModelCompleteData);


                        if (viewModelCompleteData != null) {
                            // read viewModel.completeData.isEmpty
                            viewModelCompleteDataIsEmpty = viewModelCompleteData.isEmpty();
                        }
                    if((dirtyFlags & 0x36L) != 0) {
                        if(viewModelCompleteDataIsEmpty) {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x1000L;
                        }
                    }


                        // read viewModel.completeData.isEmpty ? View.VISIBLE : View.GONE
                        viewModelCompleteDataListEmptyViewModelEmptyVMEmpty = ((viewModelCompleteDataIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewModel.completeData.isEmpty ? View.GONE : View.VISIBLE
                        viewModelCompleteDataListEmptyViewModelEmptyVMEmpty1 = ((viewModelCompleteDataIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
        // Each list and its EmptyView always get opposite visibility: empty data gives EmptyView
        // VISIBLE and the list GONE.
        if ((dirtyFlags & 0x2dL) != 0) {

                this.mboundView2.setVisibility(viewModelProcessDataListEmptyViewModelEmptyVMEmpty3);
            this.nursingListProcess.setVisibility(viewModelProcessDataListEmptyViewModelEmptyVMEmpty2);
        }
        if ((dirtyFlags & 0x36L) != 0) {

                this.mboundView4.setVisibility(viewModelCompleteDataListEmptyViewModelEmptyVMEmpty);
            this.nursingListComplete.setVisibility(viewModelCompleteDataListEmptyViewModelEmptyVMEmpty1);
        }
        // 0x26 omits 0x10, so refresh runs on data replacement, a new view model or a full
        // refresh, but not on property 149 alone.
        if ((dirtyFlags & 0x26L) != 0) {

                this.nursingListComplete.refresh(viewModelCompleteData);
        }
        // Both lists get the same view model, only when it is replaced or on a full refresh.
        if ((dirtyFlags & 0x24L) != 0) {

                this.nursingListComplete.setViewModel(viewModel);
            this.nursingListProcess.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x25L) != 0) {

                this.nursingListProcess.refresh(viewModelProcessData);
        }
    }

    @NonNull
    public static ActivityNursingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNursingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding attached to its root.
        return (ActivityNursingListBinding)DataBindingUtil.<ActivityNursingListBinding>inflate(inflater, R.layout.activity_nursing_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityNursingListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNursingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy.
        return bind(inflater.inflate(R.layout.activity_nursing_list, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityNursingListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNursingListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other tag, or none, throws.
        if (!"layout/activity_nursing_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNursingListBinding(bindingComponent, view);
    }
}
