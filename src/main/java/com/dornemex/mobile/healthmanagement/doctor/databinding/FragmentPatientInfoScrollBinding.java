/*
 * Connects the views of the fragment_patient_info_scroll layout to a PatientInfoViewModel and a
 * PatientInfoPresenter. Setters and view-model change events OR bits into mDirtyFlags under the
 * object lock and ask for a rebind. executeBindings then takes and clears those bits, reads only
 * the view-model properties whose bits are set, and pushes text, visibility and patient data into
 * the matching views. Item-click and focus events from the family list come back through two
 * listener objects into the callback methods, which pass them to whichever presenter is set at
 * that moment. Instances come from the static inflate and bind methods, and bind checks the root
 * tag before constructing.
 */
package com.dornemex.mobile.healthmanagement.doctor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnItemClickListener12345678910;
import android.databinding.generated.callback.OnPatientFocusListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dornemex.mobile.healthmanagement.doctor.R;

/**
 * Implements both listener interfaces itself, so the listener objects made in the constructor can
 * route each event back here, tagged with the source id given when each listener object was
 * created.
 */
public class FragmentPatientInfoScrollBinding extends ViewDataBinding implements OnItemClickListener12345678910.Listener, OnPatientFocusListener.Listener  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.coordinatorLayout, 10);
        sViewsWithIds.put(R.id.patient_info_app_bar, 11);
        sViewsWithIds.put(R.id.toolbar_layout, 12);
        sViewsWithIds.put(R.id.collapsingView, 13);
        sViewsWithIds.put(R.id.patient_info_bottom_tvw_focus, 14);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout collapsingView;
    @NonNull
    public final android.support.design.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    public final android.widget.TextView healthReportBottomTvwBlacklist;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final com.dornemex.mobile.healthmanagement.doctor.business.patient.widget.PatientInfoMenuView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    public final android.support.design.widget.AppBarLayout patientInfoAppBar;
    @NonNull
    public final android.widget.LinearLayout patientInfoBottom;
    @NonNull
    public final android.widget.LinearLayout patientInfoBottomTvwFocus;
    @NonNull
    public final android.widget.LinearLayout patientInfoBottomTvwLabel;
    @NonNull
    public final com.dornemex.mobile.healthmanagement.doctor.business.patient.widget.PatientInfoFamilyView patientInfoFamilyList;
    @NonNull
    public final com.dornemex.mobile.healthmanagement.doctor.business.patient.widget.PatientInfoRecordView patientInfoRecord;
    @NonNull
    public final com.dornemex.mobile.healthmanagement.doctor.business.chatting.widget.PatientInfoEmrListTabLayout patientInfoTablayout;
    @NonNull
    public final android.support.design.widget.CollapsingToolbarLayout toolbarLayout;
    // variables
    @Nullable
    private com.dornemex.mobile.healthmanagement.doctor.business.patient.presenter.PatientInfoPresenter mPresenter;
    /**
     * Observed: setViewModel registers it under local field id 0, so its property changes arrive
     * in onFieldChange.
     */
    @Nullable
    private com.dornemex.mobile.healthmanagement.doctor.business.patient.viewmodel.PatientInfoViewModel mViewModel;
    // listeners
    @Nullable
    private final com.dornemex.mobile.healthmanagement.doctor.business.patient.widget.PatientInfoFamilyView.OnItemClickListener mCallback77;
    /**
     * Both listener objects are final and built once in the constructor; they are attached to the
     * family list only on a full-refresh pass.
     */
    @Nullable
    private final com.dornemex.mobile.healthmanagement.doctor.business.patient.widget.PatientInfoFamilyView.OnPatientFocusListener mCallback78;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentPatientInfoScrollBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, the one setViewModel fills through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        // Splits the inflated tree into 15 slots; the casts below depend on each slot holding the
        // view type that the layout puts there.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.collapsingView = (android.widget.LinearLayout) bindings[13];
        this.coordinatorLayout = (android.support.design.widget.CoordinatorLayout) bindings[10];
        this.healthReportBottomTvwBlacklist = (android.widget.TextView) bindings[9];
        this.healthReportBottomTvwBlacklist.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.dornemex.mobile.healthmanagement.doctor.business.patient.widget.PatientInfoMenuView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.patientInfoAppBar = (android.support.design.widget.AppBarLayout) bindings[11];
        this.patientInfoBottom = (android.widget.LinearLayout) bindings[6];
        this.patientInfoBottom.setTag(null);
        this.patientInfoBottomTvwFocus = (android.widget.LinearLayout) bindings[14];
        this.patientInfoBottomTvwLabel = (android.widget.LinearLayout) bindings[8];
        this.patientInfoBottomTvwLabel.setTag(null);
        this.patientInfoFamilyList = (com.dornemex.mobile.healthmanagement.doctor.business.patient.widget.PatientInfoFamilyView) bindings[1];
        this.patientInfoFamilyList.setTag(null);
        this.patientInfoRecord = (com.dornemex.mobile.healthmanagement.doctor.business.patient.widget.PatientInfoRecordView) bindings[4];
        this.patientInfoRecord.setTag(null);
        this.patientInfoTablayout = (com.dornemex.mobile.healthmanagement.doctor.business.chatting.widget.PatientInfoEmrListTabLayout) bindings[3];
        this.patientInfoTablayout.setTag(null);
        this.toolbarLayout = (android.support.design.widget.CollapsingToolbarLayout) bindings[12];
        // Ties this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback77 = new OnItemClickListener12345678910(this, 1);
        mCallback78 = new OnPatientFocusListener(this, 2);
        // Must run after both listener objects exist, because the full-refresh pass it schedules
        // attaches them to the family list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value. Bits: 0x1 view
                // model, 0x2 presenter, 0x4 cloudPatientList, 0x8 selected patient, 0x10
                // cloudUserId, 0x20 block, 0x40 hideBottom, 0x80 hasFocusPatient, 0x100 full
                // refresh. 0x100 falls inside every mask executeBindings tests, so the next pass
                // rewrites every view and attaches the listeners.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or change event until executeBindings takes and clears
            // the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 327 is the id setPresenter reports and 446 the one setViewModel reports. Any other
            // id changes nothing and returns false; a value of the wrong type throws
            // ClassCastException from the cast.
            if (327 == variableId) {
                setPresenter((com.dornemex.mobile.healthmanagement.doctor.business.patient.presenter.PatientInfoPresenter) variable);
            }
            else if (446 == variableId) {
                setViewModel((com.dornemex.mobile.healthmanagement.doctor.business.patient.viewmodel.PatientInfoViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setPresenter(@Nullable com.dornemex.mobile.healthmanagement.doctor.business.patient.presenter.PatientInfoPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x2 lies outside the 0x1fd mask in executeBindings, so a new presenter refreshes no
            // views; the callbacks read mPresenter only when an event fires.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }
    @Nullable
    public com.dornemex.mobile.healthmanagement.doctor.business.patient.presenter.PatientInfoPresenter getPresenter() {
        return mPresenter;
    }
    public void setViewModel(@Nullable com.dornemex.mobile.healthmanagement.doctor.business.patient.viewmodel.PatientInfoViewModel ViewModel) {
        // Runs before the field is stored. It registers the new model under local id 0, the id
        // onFieldChange switches on, in place of any earlier one; with null, no model is observed.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is part of every view-model mask (0x121, 0x181, 0x141, 0x109, 0x111, 0x105), so
            // all model-driven views refresh; the listener block, which needs 0x100, does not run.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(446);
        super.requestRebind();
    }
    @Nullable
    public com.dornemex.mobile.healthmanagement.doctor.business.patient.viewmodel.PatientInfoViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only observed slot; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dornemex.mobile.healthmanagement.doctor.business.patient.viewmodel.PatientInfoViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each property id to one dirty bit and returns true so a rebind follows. For example, a
     * hideBottom change (id 194) sets 0x40. Of the masks executeBindings tests, only 0x1fd and
     * 0x141 include that bit, so only patientInfoBottom's visibility is rewritten.
     */
    private boolean onChangeViewModel(com.dornemex.mobile.healthmanagement.doctor.business.patient.viewmodel.PatientInfoViewModel ViewModel, int fieldId) {
        // whole view model
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // cloudPatientList
        else if (fieldId == 62) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // selectCloudPatientModel
        else if (fieldId == 370) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // cloudUserId
        else if (fieldId == 66) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // block
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // hideBottom
        else if (fieldId == 194) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // hasFocusPatient
        else if (fieldId == 185) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Unknown property ids set no bit and trigger no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change arriving mid-pass sets fresh bits in
        // mDirtyFlags for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCloudUserId = null;
        java.lang.String cloudPatientTenantId = null;
        java.lang.String viewModelBlackList = null;
        java.lang.String cloudPatientHealthCardNum = null;
        // Both fields are read once into locals, so a concurrent setter cannot swap them partway
        // through the pass.
        com.dornemex.mobile.healthmanagement.doctor.business.patient.presenter.PatientInfoPresenter presenter = mPresenter;
        java.lang.String cloudPatientCloudPatientId = null;
        com.dornemex.mobile.healthmanagement.doctor.business.patient.viewmodel.PatientInfoViewModel viewModel = mViewModel;
        com.dornemex.mobile.healthmanagement.model.dto.CloudPatientModel viewModelSelectCloudPatientModel = null;
        boolean viewModelSelectCloudPatientModelNull = false;
        boolean viewModelIsHasFocusPatient = false;
        boolean viewModelIsBlock = false;
        int viewModelIsBlockViewVISIBLEViewGONE = 0;
        int viewModelIsBlockViewGONEViewVISIBLE = 0;
        java.util.List<com.dornemex.mobile.healthmanagement.model.dto.CloudPatientModel> viewModelCloudPatientList = null;
        boolean viewModelIsHideBottom = false;
        int viewModelIsHasFocusPatientViewVISIBLEViewGONE = 0;
        int viewModelIsHideBottomViewVISIBLEViewGONE = 0;
        boolean viewModelCloudPatientListIsNotEmpty = false;
        int viewModelCloudPatientListIsNotEmptyViewVISIBLEViewGONE = 0;

        // 0x1fd is every low bit except the presenter's 0x2. When only the presenter changed, all
        // locals keep their defaults and no view block below runs, since none of them tests 0x2.
        if ((dirtyFlags & 0x1fdL) != 0) {


            if ((dirtyFlags & 0x121L) != 0) {
                    // read viewModel.isBlock
                    viewModelIsBlock = false;
                // With no view model, block reads as false, so the views take their not-blocked
                // state.
                if (viewModel != null) {
                    // read viewModel.isBlock
                    viewModelIsBlock = viewModel.isBlock();
                }
                // The extra bits set here and in the later branches (0x200 up to 0x4000000) go
                // into the local copy only. They lie above 0x1ff, so they match none of the masks
                // tested later in this pass.
                if((dirtyFlags & 0x121L) != 0) {
                    if(viewModelIsBlock) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x2000000L;
                    }
                }


                    // read viewModel.isBlock ? View.VISIBLE : View.GONE
                    viewModelIsBlockViewVISIBLEViewGONE = viewModelIsBlock ? View.VISIBLE : View.GONE;
                    // read viewModel.isBlock ? "remove from blacklist" : "add to blacklist"
                    viewModelBlackList = viewModelIsBlock ? "\u89e3\u9664\u9ed1\u540d\u5355" : "\u52a0\u5165\u9ed1\u540d\u5355";
                    // read viewModel.isBlock ? View.GONE : View.VISIBLE
                    viewModelIsBlockViewGONEViewVISIBLE = viewModelIsBlock ? View.GONE : View.VISIBLE;
            }
            // hasFocusPatient decides the visibility of both mboundView7 and the bottom label.
            if ((dirtyFlags & 0x181L) != 0) {
                    // read viewModel.hasFocusPatient
                    viewModelIsHasFocusPatient = false;
                if (viewModel != null) {
                    // read viewModel.hasFocusPatient
                    viewModelIsHasFocusPatient = viewModel.isHasFocusPatient();
                }
                if((dirtyFlags & 0x181L) != 0) {
                    if(viewModelIsHasFocusPatient) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read viewModel.hasFocusPatient ? View.VISIBLE : View.GONE
                    viewModelIsHasFocusPatientViewVISIBLEViewGONE = viewModelIsHasFocusPatient ? View.VISIBLE : View.GONE;
            }
            // Inverted: despite the local's name, it gets GONE when hideBottom is true and VISIBLE
            // otherwise.
            if ((dirtyFlags & 0x141L) != 0) {
                    // read viewModel.hideBottom
                    viewModelIsHideBottom = false;
                if (viewModel != null) {
                    // read viewModel.hideBottom
                    viewModelIsHideBottom = viewModel.isHideBottom();
                }
                if((dirtyFlags & 0x141L) != 0) {
                    if(viewModelIsHideBottom) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.hideBottom ? View.GONE : View.VISIBLE
                    viewModelIsHideBottomViewVISIBLEViewGONE = viewModelIsHideBottom ? View.GONE : View.VISIBLE;
            }
            // Runs for a full refresh, a new view model, or a change of the selected patient.
            if ((dirtyFlags & 0x109L) != 0) {
                    // read viewModel.selectCloudPatientModel
                    viewModelSelectCloudPatientModel = null;
                if (viewModel != null) {
                    // read viewModel.selectCloudPatientModel
                    viewModelSelectCloudPatientModel = viewModel.getSelectCloudPatientModel();
                }


                    // read viewModel.selectCloudPatientModel == null
                    viewModelSelectCloudPatientModelNull = (viewModelSelectCloudPatientModel) == (null);
                if((dirtyFlags & 0x109L) != 0) {
                    if(viewModelSelectCloudPatientModelNull) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                    }
                }

                // The three strings are read only from a non-null selection. With no selection
                // they fall back to "" just below, so patientInfoRecord and the tab layout get
                // empty strings, while mboundView2 and the family list receive the null model
                // itself.
                if ((viewModelSelectCloudPatientModel) != (null)) {
                    // read viewModel.selectCloudPatientModel.tenantId
                    cloudPatientTenantId = viewModelSelectCloudPatientModel.getTenantId();
                    // read viewModel.selectCloudPatientModel.healthCardNum
                    cloudPatientHealthCardNum = viewModelSelectCloudPatientModel.getHealthCardNum();
                    // read viewModel.selectCloudPatientModel.cloudPatientId
                    cloudPatientCloudPatientId = viewModelSelectCloudPatientModel.getCloudPatientId();
                }


                    // read viewModel.selectCloudPatientModel == null ? "" : cloudPatientTenantId
                    cloudPatientTenantId = (viewModelSelectCloudPatientModelNull) ? "" : cloudPatientTenantId;
                    // read viewModel.selectCloudPatientModel == null ? "" : cloudPatientHealthCardNum
                    cloudPatientHealthCardNum = (viewModelSelectCloudPatientModelNull) ? "" : cloudPatientHealthCardNum;
                    // read viewModel.selectCloudPatientModel == null ? "" : cloudPatientCloudPatientId
                    cloudPatientCloudPatientId = (viewModelSelectCloudPatientModelNull) ? "" : cloudPatientCloudPatientId;
            }
            // May stay null, either with no view model or from the getter; the value is passed on
            // unchanged to both views.
            if ((dirtyFlags & 0x111L) != 0) {
                    // read viewModel.cloudUserId
                    viewModelCloudUserId = null;
                if (viewModel != null) {
                    // read viewModel.cloudUserId
                    viewModelCloudUserId = viewModel.getCloudUserId();
                }

            }
            // The family list's visibility follows ListUtils.isNotEmpty on this list, read from
            // the view model when there is one.
            if ((dirtyFlags & 0x105L) != 0) {
                    // read viewModel.cloudPatientList
                    viewModelCloudPatientList = null;
                if (viewModel != null) {
                    // read viewModel.cloudPatientList
                    viewModelCloudPatientList = viewModel.getCloudPatientList();
                }


                    // read ListUtils.isNotEmpty(viewModel.cloudPatientList)
                    viewModelCloudPatientListIsNotEmpty = com.dornemex.mobile.healthmanagement.utils.ListUtils.isNotEmpty(viewModelCloudPatientList);
                if((dirtyFlags & 0x105L) != 0) {
                    if(viewModelCloudPatientListIsNotEmpty) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read ListUtils.isNotEmpty(viewModel.cloudPatientList) ? View.VISIBLE : View.GONE
                    viewModelCloudPatientListIsNotEmptyViewVISIBLEViewGONE = viewModelCloudPatientListIsNotEmpty ? View.VISIBLE : View.GONE;
            }
        }
        // Blocked shows mboundView5 and hides the record and tab layout; not blocked does the
        // opposite. The label gets whichever of the two literals matches.
        if ((dirtyFlags & 0x121L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.healthReportBottomTvwBlacklist, viewModelBlackList);
            this.mboundView5.setVisibility(viewModelIsBlockViewVISIBLEViewGONE);
            this.patientInfoRecord.setVisibility(viewModelIsBlockViewGONEViewVISIBLE);
            this.patientInfoTablayout.setVisibility(viewModelIsBlockViewGONEViewVISIBLE);
        }
        // The same selected model goes to the menu view and the family list, and the health card
        // number goes to both the record view and the tab layout.
        if ((dirtyFlags & 0x109L) != 0) {

            this.mboundView2.setCloudPatient(viewModelSelectCloudPatientModel);
            this.patientInfoFamilyList.setSelectCloudPatient(viewModelSelectCloudPatientModel);
            this.patientInfoRecord.setCloudPatientId(cloudPatientCloudPatientId);
            this.patientInfoRecord.setTenantId(cloudPatientTenantId);
            this.patientInfoRecord.setHealthNum(cloudPatientHealthCardNum);
            this.patientInfoTablayout.setHealthNum(cloudPatientHealthCardNum);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            this.mboundView2.setCloudUserId(viewModelCloudUserId);
            this.patientInfoRecord.setCloudUserId(viewModelCloudUserId);
        }
        // The divider view and the label share one visibility value.
        if ((dirtyFlags & 0x181L) != 0) {

            this.mboundView7.setVisibility(viewModelIsHasFocusPatientViewVISIBLEViewGONE);
            this.patientInfoBottomTvwLabel.setVisibility(viewModelIsHasFocusPatientViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            this.patientInfoBottom.setVisibility(viewModelIsHideBottomViewVISIBLEViewGONE);
        }
        // refreshList runs even when the list is hidden, and it may be handed null when there is
        // no view model.
        if ((dirtyFlags & 0x105L) != 0) {

            this.patientInfoFamilyList.setVisibility(viewModelCloudPatientListIsNotEmptyViewVISIBLEViewGONE);
            this.patientInfoFamilyList.refreshList(viewModelCloudPatientList);
        }
        // Runs only on a full refresh, from the constructor or invalidateAll. The listener objects
        // never change, so other passes have no need to reattach them.
        if ((dirtyFlags & 0x100L) != 0) {

            this.patientInfoFamilyList.setOnItemClickListener(mCallback77);
            this.patientInfoFamilyList.setOnPatientFocusListener(mCallback78);
        }
    }
    // Listener Stub Implementations
    // callback impl #1
    @Override
    public final void _internalCallbackOnItemClick12345678910(int sourceId , com.dornemex.mobile.healthmanagement.model.dto.CloudPatientModel callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.dornemex.mobile.healthmanagement.doctor.business.patient.presenter.PatientInfoPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // Reads mPresenter once into a local, so a setPresenter(null) racing this call cannot null
        // it between the check and the call. With no presenter, the click is dropped; sourceId is
        // not read.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            presenter.onSelectCloudPatient(callbackArg_0);
        }
    }
    // callback impl #2
    @Override
    public final void _internalCallbackOnPatientFocus(int sourceId , com.dornemex.mobile.healthmanagement.model.dto.CloudPatientModel callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.dornemex.mobile.healthmanagement.doctor.business.patient.presenter.PatientInfoPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // Same pattern as the click callback: a focus event with no presenter set is dropped.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            presenter.onPatientFocus(callbackArg_0);
        }
    }
    @NonNull
    public static FragmentPatientInfoScrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPatientInfoScrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root and returns the binding it creates.
        return (FragmentPatientInfoScrollBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_patient_info_scroll, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentPatientInfoScrollBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPatientInfoScrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind, which checks the tag.
        return bind(inflater.inflate(R.layout.fragment_patient_info_scroll, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentPatientInfoScrollBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPatientInfoScrollBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view, including one with no tag, throws
        // RuntimeException, with the tag (possibly null) in the message.
        if (!"layout/fragment_patient_info_scroll_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPatientInfoScrollBinding(bindingComponent, view);
    }
}
