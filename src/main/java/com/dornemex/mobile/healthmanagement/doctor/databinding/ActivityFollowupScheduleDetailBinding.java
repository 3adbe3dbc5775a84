/*
 * Binds the follow-up schedule detail screen to a schedule status, a schedule model and a view
 * model, and sends clicks on three panels back to the view model. Each setter, and each observed
 * property change on the model or view model, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes a snapshot of those bits, recomputes only the texts, visibilities and
 * list data whose bit masks match, and pushes them to the views. Click events reach
 * _internalCallbackOnClick as source ids 1, 2 and 3, which are mapped to view-model methods.
 * Instances come from the static inflate and bind factories, which check the layout tag first.
 */
package com.dornemex.mobile.healthmanagement.doctor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupScheduleModel;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupScheduleStatus;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.view.FollowupScheduleTimeAxisListView;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.view.OnPlanItemPreviewListener;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.viewmodel.FollowupScheduleDetailViewModel;
import com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView;
import com.dornemex.mobile.healthmanagement.widget.toolbar.NavigationToolbar;

public class ActivityFollowupScheduleDetailBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts, so mapBindings is given nothing to
     * resolve for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Views that have a resource id but no binding expression, paired with their slot in the
     * bindings array: the toolbar at 15 and the patient nav icon at 16. mapBindings finds them by
     * id rather than by tag, so the constructor never clears their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot numbers here must match the casts in the constructor: bindings[15] is read as the
        // NavigationToolbar and bindings[16] as the IconFontTextView.
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.followup_schedule_detail_patient_nav, 16);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    /**
     * Shown only while the status is ACCESSING; its visibility is set together with dividerView
     * from one value computed in executeBindings.
     */
    @NonNull
    public final LinearLayout followupScheduleBottomLayout;
    @NonNull
    public final TextView followupScheduleDetailAge;
    @NonNull
    public final TextView followupScheduleDetailName;
    @NonNull
    public final TextView followupScheduleDetailPatientAccessPlanName;
    @NonNull
    public final TextView followupScheduleDetailPatientDoctorname;
    @NonNull
    public final TextView followupScheduleDetailPatientHosipital;
    /**
     * Not written by executeBindings and has no click listener set here; it is only exposed for
     * code outside the binding.
     */
    @NonNull
    public final IconFontTextView followupScheduleDetailPatientNav;
    @NonNull
    public final TextView followupScheduleDetailPatientOther;
    @NonNull
    public final TextView followupScheduleDetailPatientStatus;
    @NonNull
    public final TextView followupScheduleDetailSex;
    /**
     * Gets its mode and its schedule model, preview listener and node list from executeBindings,
     * each under its own dirty mask.
     */
    @NonNull
    private final FollowupScheduleTimeAxisListView timeAxisListView;
    @NonNull
    private final LinearLayout terminalLayout;
    @NonNull
    private final LinearLayout editLayout;
    @NonNull
    private final View dividerView;
    @NonNull
    private final android.support.constraint.ConstraintLayout patientLayout;
    @NonNull
    public final NavigationToolbar toolbar;
    // variables
    @Nullable
    private FollowupScheduleStatus mScheduleStatus;
    /**
     * Held through observable slot 0, so a property change on the model comes back through
     * onFieldChange with localFieldId 0.
     */
    @Nullable
    private FollowupScheduleModel mScheduleModel;
    /**
     * Held through observable slot 1; it supplies the plan preview listener and handles all three
     * click actions.
     */
    @Nullable
    private FollowupScheduleDetailViewModel mViewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener patientDetailClickListener;
    /**
     * Each listener is a generated OnClickListener tagged with a source id and calls back into
     * this binding. Because they are final, they are attached to their views once, when the
     * full-invalidate bit is set.
     */
    @Nullable
    private final android.view.View.OnClickListener scheduleEditClickListener;
    @Nullable
    private final android.view.View.OnClickListener terminalClickListener;

    /**
     * Wraps an inflated root view whose layout tag was already checked by bind, and looks up all
     * 17 child view slots in one pass.
     */
    public ActivityFollowupScheduleDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable slots, matching the updateRegistration calls for slots
        // 0 and 1 in setScheduleModel and setViewModel.
        super(bindingComponent, root, 2);
        // Returns an array of 17 views indexed by binding slot. Slot 0 is the root, slots 1 to 14
        // are found by their binding tags, and 15 and 16 are found by id through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.followupScheduleBottomLayout = (LinearLayout) bindings[11];
        // Clearing the binding tag after the lookup frees the view's tag; the same is done for
        // every bound view below.
        this.followupScheduleBottomLayout.setTag(null);
        this.followupScheduleDetailAge = (TextView) bindings[8];
        this.followupScheduleDetailAge.setTag(null);
        this.followupScheduleDetailName = (TextView) bindings[7];
        this.followupScheduleDetailName.setTag(null);
        this.followupScheduleDetailPatientAccessPlanName = (TextView) bindings[2];
        this.followupScheduleDetailPatientAccessPlanName.setTag(null);
        this.followupScheduleDetailPatientDoctorname = (TextView) bindings[4];
        this.followupScheduleDetailPatientDoctorname.setTag(null);
        this.followupScheduleDetailPatientHosipital = (TextView) bindings[3];
        this.followupScheduleDetailPatientHosipital.setTag(null);
        this.followupScheduleDetailPatientNav = (IconFontTextView) bindings[16];
        this.followupScheduleDetailPatientOther = (TextView) bindings[5];
        this.followupScheduleDetailPatientOther.setTag(null);
        this.followupScheduleDetailPatientStatus = (TextView) bindings[1];
        this.followupScheduleDetailPatientStatus.setTag(null);
        this.followupScheduleDetailSex = (TextView) bindings[9];
        this.followupScheduleDetailSex.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeAxisListView = (FollowupScheduleTimeAxisListView) bindings[10];
        this.timeAxisListView.setTag(null);
        this.terminalLayout = (LinearLayout) bindings[12];
        this.terminalLayout.setTag(null);
        this.editLayout = (LinearLayout) bindings[13];
        this.editLayout.setTag(null);
        this.dividerView = (View) bindings[14];
        this.dividerView.setTag(null);
        this.patientLayout = (android.support.constraint.ConstraintLayout) bindings[6];
        this.patientLayout.setTag(null);
        this.toolbar = (NavigationToolbar) bindings[15];
        // Marks the root as belonging to this binding, so later lookups on that view return this
        // instance.
        setRootTag(root);
        // listeners
        this.patientDetailClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        this.scheduleEditClickListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        this.terminalClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Schedules the first full binding pass, so the views are filled even if no variable is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces every bit with the full-invalidate bit 0x2000. Each mask tested in
            // executeBindings contains 0x2000, so the next pass recomputes and rewrites every
            // view.
            mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending, including a bit set by a setter or property
            // change that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (364 == variableId) {
            setScheduleStatus((FollowupScheduleStatus) variable);
        } else if (362 == variableId) {
            setScheduleModel((FollowupScheduleModel) variable);
        } else if (446 == variableId) {
            setViewModel((FollowupScheduleDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The status is not registered as an observable, so only this setter marks bit 0x4. Changes
     * inside the status object itself never trigger a rebind.
     */
    public void setScheduleStatus(@Nullable FollowupScheduleStatus ScheduleStatus) {
        this.mScheduleStatus = ScheduleStatus;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(364);
        super.requestRebind();
    }
    @Nullable
    public FollowupScheduleStatus getScheduleStatus() {
        return mScheduleStatus;
    }
    /**
     * updateRegistration moves slot 0 from the old model to the new one, so only the current
     * model's property changes are heard. Passing null just stops observing. Bit 0x1 is part of
     * every model-related mask, so replacing the model refreshes all model-driven views.
     */
    public void setScheduleModel(@Nullable FollowupScheduleModel ScheduleModel) {
        updateRegistration(0, ScheduleModel);
        this.mScheduleModel = ScheduleModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(362);
        super.requestRebind();
    }
    @Nullable
    public FollowupScheduleModel getScheduleModel() {
        return mScheduleModel;
    }
    /**
     * Same pattern as setScheduleModel, on slot 1 with bit 0x2. Bit 0x2 is part of mask 0x3002, so
     * a new view model also brings in its preview listener.
     */
    public void setViewModel(@Nullable FollowupScheduleDetailViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(446);
        super.requestRebind();
    }
    @Nullable
    public FollowupScheduleDetailViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeScheduleModel((FollowupScheduleModel) object, fieldId);
            case 1 :
                return onChangeViewModel((FollowupScheduleDetailViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each model property id to its own dirty bit, so one property change recomputes only the
     * views that depend on it. For example, id 198 sets 0x10, and only masks containing 0x10 (the
     * hospital mask 0x2011) fire for it. Unknown ids return false.
     */
    private boolean onChangeScheduleModel(FollowupScheduleModel ScheduleModel, int fieldId) {
        // whole model changed
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // access plan name
        else if (fieldId == 3) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // hospital name
        else if (fieldId == 198) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // doctor name
        else if (fieldId == 125) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // total days / total items
        else if (fieldId == 429) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 430) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // patient name
        else if (fieldId == 67) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // patient age
        else if (fieldId == 63) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // patient gender
        else if (fieldId == 65) {
            synchronized (this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // schedule node list
        else if (fieldId == 363) {
            synchronized (this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 means the whole view model changed and marks the same bit as setViewModel. Id 260
     * marks 0x1000, which is part of mask 0x3002 only, so it re-reads just the preview listener.
     */
    private boolean onChangeViewModel(FollowupScheduleDetailViewModel ViewModel, int fieldId) {
        // whole view model changed
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // plan preview listener
        else if (fieldId == 260) {
            synchronized (this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the bits and resets them under the lock. A change that arrives while
        // the views are being written sets fresh bits and causes another pass instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String scheduleStatusText = null;
        com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupScheduleStatus scheduleStatus = mScheduleStatus;
        int scheduleStatusAccessingVisibility = 0;
        int scheduleModelTotalItems = 0;
        int scheduleModelTotalDays = 0;
        java.lang.String textTotalDays = null;
        com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupScheduleModel scheduleModel = mScheduleModel;
        java.lang.String stringAccessPlanName = null;
        java.lang.String scheduleModelHospitalName = null;
        java.lang.String stringScheduleModelHospitalNameIsEmpty = null;
        java.lang.String scheduleModelDoctorName = null;
        boolean androidTextTextUtilsIsEmptyScheduleModelDoctorName = false;
        java.lang.String stringScheduleModelDoctorNameIsEmpty = null;
        java.lang.String genderText = null;
        java.lang.String scheduleModelCloudUserGender = null;
        com.dornemex.mobile.healthmanagement.doctor.business.followup.viewmodel.FollowupScheduleDetailViewModel viewModel = mViewModel;
        OnPlanItemPreviewListener viewModelOnPlanPreviewListener = null;
        int scheduleModelCloudUserAge = 0;
        java.lang.String textCloudUserAge = null;
        java.lang.String scheduleModelCloudUserName = null;
        java.util.List<com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupNodeModel> scheduleModelScheduleNodeList = null;

        // 0x2004 is the status bit plus full invalidate. A null status leaves the text null and,
        // since null is not ACCESSING, sets the visibility to GONE.
        if ((dirtyFlags & 0x2004L) != 0) {



                if (scheduleStatus != null) {
                    // read scheduleStatus.text
                    scheduleStatusText = scheduleStatus.getText();
                }


                // read scheduleStatus == FollowupScheduleStatus.ACCESSING ? View.VISIBLE : View.GONE
                scheduleStatusAccessingVisibility = ((scheduleStatus) == (com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupScheduleStatus.ACCESSING)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // The two counts stay 0 when the model is null, so a null model shows "0天  0项内容" rather
        // than an empty string. With totalDays 7 and totalItems 3 the text is "7天  3项内容".
        if ((dirtyFlags & 0x20c1L) != 0) {


                if (scheduleModel != null) {
                    // read scheduleModel.totalItems
                    scheduleModelTotalItems = scheduleModel.getTotalItems();
                    // read scheduleModel.totalDays
                    scheduleModelTotalDays = scheduleModel.getTotalDays();
                }


                // read (scheduleModel.totalDays) + ("天  ")
                textTotalDays = (scheduleModelTotalDays) + ("天  ");

                // read ((scheduleModel.totalDays) + ("天  ")) + (scheduleModel.totalItems) + ("项内容")
                textTotalDays = textTotalDays + scheduleModelTotalItems + "项内容";
        }
        // When the model is null, SexUtils.match is called with null. The text shown in that case
        // depends on that method.
        if ((dirtyFlags & 0x2401L) != 0) {


                if (scheduleModel != null) {
                    // read scheduleModel.cloudUserGender
                    scheduleModelCloudUserGender = scheduleModel.getCloudUserGender();
                }
                // read SexUtils.match(scheduleModel.cloudUserGender)
                genderText = com.dornemex.mobile.healthmanagement.utils.SexUtils.match(scheduleModelCloudUserGender);
        }
        // Unlike the day counts, a null model gives an empty age. A model with age 45 gives "45岁",
        // and an age of 0 gives "0岁".
        if ((dirtyFlags & 0x2201L) != 0) {


                if (scheduleModel != null) {
                    // read scheduleModel.cloudUserAge
                    scheduleModelCloudUserAge = scheduleModel.getCloudUserAge();
                }


                // read scheduleModel == null ? "" : (scheduleModel.cloudUserAge) + ("岁")
                textCloudUserAge = (scheduleModel == null) ? ("") : ((scheduleModelCloudUserAge) + ("岁"));
        }
        if ((dirtyFlags & 0x2009L) != 0) {


                if (scheduleModel != null) {
                    // read scheduleModel.accessPlanName
                    stringAccessPlanName = scheduleModel.getAccessPlanName();
                }
        }
        // Both null and empty hospital names come out as "", so the view never receives null from
        // this path.
        if ((dirtyFlags & 0x2011L) != 0) {


                if (scheduleModel != null) {
                    // read scheduleModel.hospitalName
                    scheduleModelHospitalName = scheduleModel.getHospitalName();
                }
                // read TextUtils.isEmpty(scheduleModel.hospitalName)
                stringScheduleModelHospitalNameIsEmpty = android.text.TextUtils.isEmpty(scheduleModelHospitalName) ? "" : scheduleModelHospitalName;
        }
        if ((dirtyFlags & 0x2101L) != 0) {


                if (scheduleModel != null) {
                    // read scheduleModel.cloudUserName
                    scheduleModelCloudUserName = scheduleModel.getCloudUserName();
                }
        }
        // The empty check is done before building the display string: a null or empty doctor name
        // gives "", and any other value is passed through unchanged.
        if ((dirtyFlags & 0x2021L) != 0) {


                if (scheduleModel != null) {
                    // read scheduleModel.doctorName
                    scheduleModelDoctorName = scheduleModel.getDoctorName();
                }
                // read TextUtils.isEmpty(scheduleModel.doctorName)
                androidTextTextUtilsIsEmptyScheduleModelDoctorName = android.text.TextUtils.isEmpty(scheduleModelDoctorName);
            if((dirtyFlags & 0x2021L) != 0) {
                if(androidTextTextUtilsIsEmptyScheduleModelDoctorName) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read TextUtils.isEmpty(scheduleModel.doctorName) ? "" : scheduleModel.doctorName
                stringScheduleModelDoctorNameIsEmpty = ((androidTextTextUtilsIsEmptyScheduleModelDoctorName)) ? ("") : (scheduleModelDoctorName);
        }
        // Runs when the view model is replaced (0x2), when its listener property changes (0x1000),
        // or on full invalidation. With a null view model, the listener passed on is null.
        if ((dirtyFlags & 0x3002L) != 0) {


                if (viewModel != null) {
                    // read viewModel.onPlanPreviewListener
                    viewModelOnPlanPreviewListener = viewModel.getOnPlanPreviewListener();
                }
        }
        // Bit 0x800 comes from property id 363. A node-list change alone refreshes the list
        // without rebinding the other model texts.
        if ((dirtyFlags & 0x2801L) != 0) {


                if (scheduleModel != null) {
                    // read scheduleModel.scheduleNodeList
                    scheduleModelScheduleNodeList = scheduleModel.getScheduleNodeList();
                }
        }

        // The bottom layout and the divider share one visibility value, so both appear or
        // disappear together for ACCESSING.
        if ((dirtyFlags & 0x2004L) != 0) {

            this.followupScheduleBottomLayout.setVisibility(scheduleStatusAccessingVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.followupScheduleDetailPatientStatus, scheduleStatusText);
            this.dividerView.setVisibility(scheduleStatusAccessingVisibility);
        }
        if ((dirtyFlags & 0x2201L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.followupScheduleDetailAge, textCloudUserAge);
        }
        if ((dirtyFlags & 0x2101L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.followupScheduleDetailName, scheduleModelCloudUserName);
        }
        if ((dirtyFlags & 0x2009L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.followupScheduleDetailPatientAccessPlanName, stringAccessPlanName);
        }
        if ((dirtyFlags & 0x2021L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.followupScheduleDetailPatientDoctorname, stringScheduleModelDoctorNameIsEmpty);
        }
        if ((dirtyFlags & 0x2011L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.followupScheduleDetailPatientHosipital, stringScheduleModelHospitalNameIsEmpty);
        }
        if ((dirtyFlags & 0x20c1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.followupScheduleDetailPatientOther, textTotalDays);
        }
        if ((dirtyFlags & 0x2401L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.followupScheduleDetailSex, genderText);
        }
        // Runs only on full invalidation, because the mode and the three final click listeners
        // never change after construction.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.timeAxisListView.setTimeAxisMode(com.dornemex.mobile.healthmanagement.doctor.business.followup.model.TimeAxisMode.SCHEDULE_DETAIL);
            this.terminalLayout.setOnClickListener(this.terminalClickListener);
            this.editLayout.setOnClickListener(this.scheduleEditClickListener);
            this.patientLayout.setOnClickListener(this.patientDetailClickListener);
        }
        // Runs when the model is replaced or fully invalidated. It is placed before refreshList,
        // so in a pass where both fire, the list view gets the new model before its node list is
        // refreshed.
        if ((dirtyFlags & 0x2001L) != 0) {

            this.timeAxisListView.setScheduleModel(scheduleModel);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            this.timeAxisListView.setOnPlanItemPreviewListener(viewModelOnPlanPreviewListener);
        }
        // Also fires whenever 0x1 is set, so replacing the model pushes its node list, which is
        // null when the model is null.
        if ((dirtyFlags & 0x2801L) != 0) {

            this.timeAxisListView.refreshList(scheduleModelScheduleNodeList);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An unknown source id matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dornemex.mobile.healthmanagement.doctor.business.followup.viewmodel.FollowupScheduleDetailViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickPatientDetail();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dornemex.mobile.healthmanagement.doctor.business.followup.viewmodel.FollowupScheduleDetailViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onTerminal();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dornemex.mobile.healthmanagement.doctor.business.followup.viewmodel.FollowupScheduleDetailViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickScheduleEdit();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityFollowupScheduleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFollowupScheduleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityFollowupScheduleDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_followup_schedule_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFollowupScheduleDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFollowupScheduleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_followup_schedule_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityFollowupScheduleDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFollowupScheduleDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag is not this layout's binding tag, including a view with
        // a null tag, so a view from another layout cannot be wrapped by mistake.
        if (!"layout/activity_followup_schedule_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFollowupScheduleDetailBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
