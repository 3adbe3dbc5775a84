/*
 * Binds the follow-up department plan screen to two observable variables, a view model and a plan
 * model, and sends three click callbacks back to the view model. Setting either variable, or a
 * property change reported by either one, ORs a bit into a shared dirty-flag word under a lock and
 * requests a rebind. executeBindings later takes and clears that word. It reads only the getters
 * behind the set bits and writes just the views those bits affect. Bit 0x400 marks a full refresh:
 * the constructor sets it through invalidateAll, so the first pass writes every view and attaches
 * the click listeners. The static inflate and bind methods are the ways in, and bind checks the
 * root tag before it builds the binding.
 */
package com.dornemex.mobile.healthmanagement.doctor.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dornemex.mobile.healthmanagement.doctor.R;

/**
 * Implements the click Listener so that each callback OnClickListener built in the constructor
 * passes its click, tagged with a source id, to _internalCallbackOnClick.
 */
public class ActivityFollowupDepartmentPlanBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * This layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, the toolbar and the shadow wrapper, go to
     * slots 14 and 15 of the bindings array that the constructor fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.followup_department_plan_content_shadow, 15);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout followupDepartmentPlanBottomLayout;
    @NonNull
    public final android.widget.TextView followupDepartmentPlanContentPlanHosipital;
    @NonNull
    public final android.widget.TextView followupDepartmentPlanContentPlanName;
    @NonNull
    public final android.widget.TextView followupDepartmentPlanContentPlanOther;
    @NonNull
    public final com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView followupDepartmentPlanContentQrcode;
    @NonNull
    public final com.dd.ShadowLayout followupDepartmentPlanContentShadow;
    /**
     * The remaining views are private, and the number in each name is its slot in the bindings
     * array; for example, mboundView9 is bindings[9], the time-axis list view.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.view.View mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final com.dornemex.mobile.healthmanagement.doctor.business.followup.view.FollowupPlanTimeAxisListView mboundView9;
    @NonNull
    public final com.dornemex.mobile.healthmanagement.widget.toolbar.NavigationToolbar toolbar;
    // variables
    @Nullable
    private com.dornemex.mobile.healthmanagement.doctor.business.followup.viewmodel.FollowupDepartmentPlanViewModel mViewModel;
    /**
     * Both variables may be null. executeBindings then falls back to 0, null or GONE, and the
     * click handlers do nothing while mViewModel is null.
     */
    @Nullable
    private com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupPlanModel mPlanModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    /**
     * The id given to each callback in the constructor selects its action: mCallback8 uses 1 (the
     * QR code), mCallback9 uses 2 and mCallback10 uses 3 (add plan with true and with false).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The 2 passed to super is the number of observable slots, matching updateRegistration slot 0
     * for viewModel and slot 1 for planModel. mapBindings fills a 16-entry array from the view
     * tree: indices 0 to 13 come from binding tags, and 14 and 15 come from sViewsWithIds.
     */
    public ActivityFollowupDepartmentPlanBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.followupDepartmentPlanBottomLayout = (android.widget.LinearLayout) bindings[10];
        // Each tagged view has its tag cleared once it is captured; the toolbar and the shadow
        // layout are found by id, so their tags are left alone.
        this.followupDepartmentPlanBottomLayout.setTag(null);
        this.followupDepartmentPlanContentPlanHosipital = (android.widget.TextView) bindings[3];
        this.followupDepartmentPlanContentPlanHosipital.setTag(null);
        this.followupDepartmentPlanContentPlanName = (android.widget.TextView) bindings[2];
        this.followupDepartmentPlanContentPlanName.setTag(null);
        this.followupDepartmentPlanContentPlanOther = (android.widget.TextView) bindings[4];
        this.followupDepartmentPlanContentPlanOther.setTag(null);
        this.followupDepartmentPlanContentQrcode = (com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView) bindings[5];
        this.followupDepartmentPlanContentQrcode.setTag(null);
        this.followupDepartmentPlanContentShadow = (com.dd.ShadowLayout) bindings[15];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.constraint.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.dornemex.mobile.healthmanagement.doctor.business.followup.view.FollowupPlanTimeAxisListView) bindings[9];
        this.mboundView9.setTag(null);
        this.toolbar = (com.dornemex.mobile.healthmanagement.widget.toolbar.NavigationToolbar) bindings[14];
        // Attaches this binding to the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback9 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback8 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback10 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Sets the full-refresh bit, so the first executeBindings writes every view and attaches
        // the listeners; this also replaces the all-ones starting value of the dirty flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning instead of OR-ing drops any pending partial bits. Nothing is lost, because
        // 0x400 is part of every mask tested in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, between a change and the next executeBindings,
            // which sets the word back to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel
        if (446 == variableId) {
            setViewModel((com.dornemex.mobile.healthmanagement.doctor.business.followup.viewmodel.FollowupDepartmentPlanViewModel) variable);
        }
        // planModel
        else if (312 == variableId) {
            setPlanModel((com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupPlanModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dornemex.mobile.healthmanagement.doctor.business.followup.viewmodel.FollowupDepartmentPlanViewModel ViewModel) {
        // Moves observation slot 0 to the new view model and drops the old one, so later property
        // changes on it reach onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in mask 0x405 only, so a new view model refreshes just the preview
            // listener on the list view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(446);
        super.requestRebind();
    }
    @Nullable
    public com.dornemex.mobile.healthmanagement.doctor.business.followup.viewmodel.FollowupDepartmentPlanViewModel getViewModel() {
        return mViewModel;
    }

    public void setPlanModel(@Nullable com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupPlanModel PlanModel) {
        // Moves observation slot 1 to the new plan model, so its property changes arrive with
        // localFieldId 1.
        updateRegistration(1, PlanModel);
        this.mPlanModel = PlanModel;
        synchronized(this) {
            // Bit 0x2 is in every plan-model mask, so a new plan model re-reads all of its values
            // and refreshes the visibility, the texts and the node list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(312);
        super.requestRebind();
    }
    @Nullable
    public com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupPlanModel getPlanModel() {
        return mPlanModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the updateRegistration slot. Returning true means a tracked property
        // changed and a rebind should follow; false means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dornemex.mobile.healthmanagement.doctor.business.followup.viewmodel.FollowupDepartmentPlanViewModel) object, fieldId);
            case 1 :
                return onChangePlanModel((com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupPlanModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dornemex.mobile.healthmanagement.doctor.business.followup.viewmodel.FollowupDepartmentPlanViewModel ViewModel, int fieldId) {
        // _all means any property may have changed, so it is handled the same way as setting the
        // view model again.
        if (fieldId == com.dornemex.mobile.healthmanagement.doctor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 258) {
            // Property 258 maps to bit 0x4, the preview listener in the flag mapping, and that bit
            // feeds only mask 0x405.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlanModel(com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupPlanModel PlanModel, int fieldId) {
        // Each property id sets its own bit, so executeBindings re-reads only the matching
        // getters. For example, id 125 sets 0x10, which matches only mask 0x412, so just the
        // hospital and doctor line is refreshed.
        if (fieldId == com.dornemex.mobile.healthmanagement.doctor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 125) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 429) {
            // Ids 429 and 430 set bits 0x20 and 0x40, which both fall under mask 0x462, so either
            // one rebuilds the totals text.
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 430) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 109) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // Any other property id returns false and leaves the flags unchanged.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String planModelHospitalNameDoctorName = null;
        java.lang.String planModelAccessPlanDesc = null;
        java.util.List<com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupNodeModel> planModelAccessPlanNodeList = null;
        int planModelVisibility = 0;
        int planModelTotalDays = 0;
        int planModelTotalItems = 0;
        boolean planModelNotNull = false;
        com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupPlanModel planModel = mPlanModel;
        java.lang.String planModelTotalDaysWith = null;
        java.lang.String planModelTotalText = null;
        com.dornemex.mobile.healthmanagement.doctor.business.followup.view.OnPlanItemPreviewListener viewModelOnPlanItemPreviewListener = null;
        com.dornemex.mobile.healthmanagement.doctor.business.followup.viewmodel.FollowupDepartmentPlanViewModel viewModel = mViewModel;
        java.lang.String planModelDiagnosisStr = null;
        java.lang.String planModelAccessPlanName = null;
        java.lang.String planModelHospitalName = null;
        java.lang.String planModelDoctorName = null;
        java.lang.String planModelHospitalNameWith = null;

        // 0x405 covers a new view model (0x1), its listener property (0x4) and a full refresh
        // (0x400).
        if ((dirtyFlags & 0x405L) != 0) {



                if (viewModel != null) {
                    // read viewModel.onPlanItemPreviewListener
                    viewModelOnPlanItemPreviewListener = viewModel.getOnPlanItemPreviewListener();
                }
        }
        // 0x7fa is the union of every plan-model mask below: bit 0x2 plus bits 0x8 through 0x400.
        // A change that touches only the view model skips this whole block.
        if ((dirtyFlags & 0x7faL) != 0) {


                // read planModel
                planModel = mPlanModel;


                // Mask 0x462 covers a new plan model, either total property, or a full refresh.
                // With a null plan model both counts stay 0. Example: totalDays 7 and totalItems 3
                // give 7, the day suffix, 3 and then the item suffix.
                if ((dirtyFlags & 0x462L) != 0) {
                        if (planModel != null) {
                            // read planModel.totalDays
                            planModelTotalDays = planModel.getTotalDays();
                            // read planModel.totalItems
                            planModelTotalItems = planModel.getTotalItems();
                        }


                        // read planModel.totalDays + "天  "
                        planModelTotalDaysWith = planModelTotalDays + "天  ";
                        // read (planModel.totalDays + "天  ") + planModel.totalItems
                        planModelTotalText = planModelTotalDaysWith + planModelTotalItems;
                        // read ((planModel.totalDays + "天  ") + planModel.totalItems) + "项内容"
                        planModelTotalText = planModelTotalText + "项内容";
                }
                // Mask 0x482: the description text is refreshed on bit 0x80, a new plan model, or
                // a full refresh.
                if ((dirtyFlags & 0x482L) != 0) {


                        if (planModel != null) {
                            // read planModel.accessPlanDesc
                            planModelAccessPlanDesc = planModel.getAccessPlanDesc();
                        }
                }
                if ((dirtyFlags & 0x40aL) != 0) {


                        if (planModel != null) {
                            // read planModel.accessPlanName
                            planModelAccessPlanName = planModel.getAccessPlanName();
                        }
                }
                // Visibility depends only on whether a plan model is set, so it uses bit 0x2 and
                // the full refresh alone and never the model's properties.
                if ((dirtyFlags & 0x402L) != 0) {

                        // read planModel != null
                        planModelNotNull = (planModel) != (null);
                    if((dirtyFlags & 0x402L) != 0) {
                        if(planModelNotNull) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }

                        // read planModel != null ? View.VISIBLE : View.GONE
                        planModelVisibility = ((planModelNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x602L) != 0) {


                        if (planModel != null) {
                            // read planModel.accessPlanNodeList
                            planModelAccessPlanNodeList = planModel.getAccessPlanNodeList();
                        }
                }
                // Example: hospital "A" and doctor "B" give "A B". A null name is joined as the
                // text "null" by string concatenation.
                if ((dirtyFlags & 0x412L) != 0) {


                        if (planModel != null) {
                            // read planModel.hospitalName
                            planModelHospitalName = planModel.getHospitalName();
                            // read planModel.doctorName
                            planModelDoctorName = planModel.getDoctorName();
                        }


                        // read planModel.hospitalName + " "
                        planModelHospitalNameWith = planModelHospitalName + " ";
                        // read (planModel.hospitalName + " ") + planModel.doctorName
                        planModelHospitalNameDoctorName = planModelHospitalNameWith + planModelDoctorName;
                }
                // Formats the plan model's diagnosis list with DiagnosisTable.makeDiagnosisStr,
                // passing null when there is no plan model.
                if ((dirtyFlags & 0x502L) != 0) {


                        // read DiagnosisTable.makeDiagnosisStr(planModel.diagnosisList)
                        planModelDiagnosisStr = com.dornemex.mobile.greendao.DiagnosisTable.makeDiagnosisStr(planModel != null ? planModel.getDiagnosisList() : null);
                }
            }
        // Each write below is guarded by the same mask as its read above, so a view is touched
        // only when one of its inputs changed.
        if ((dirtyFlags & 0x402L) != 0) {

            // The bottom layout, mboundView1, mboundView13 and mboundView6 are shown only while a
            // plan model is set, and are GONE otherwise.
            this.followupDepartmentPlanBottomLayout.setVisibility(planModelVisibility);
            this.mboundView1.setVisibility(planModelVisibility);
            this.mboundView13.setVisibility(planModelVisibility);
            this.mboundView6.setVisibility(planModelVisibility);
        }
        if ((dirtyFlags & 0x412L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.followupDepartmentPlanContentPlanHosipital, planModelHospitalNameDoctorName);
        }
        if ((dirtyFlags & 0x40aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.followupDepartmentPlanContentPlanName, planModelAccessPlanName);
        }
        if ((dirtyFlags & 0x462L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.followupDepartmentPlanContentPlanOther, planModelTotalText);
        }
        // Runs only on a full refresh: it hides the QR code icon, attaches the three click
        // callbacks once and puts the list view out of edit mode.
        if ((dirtyFlags & 0x400L) != 0) {

            this.followupDepartmentPlanContentQrcode.setVisibility(android.view.View.GONE);
            this.followupDepartmentPlanContentQrcode.setOnClickListener(mCallback8);
            this.mboundView11.setOnClickListener(mCallback9);
            this.mboundView12.setOnClickListener(mCallback10);
            this.mboundView9.setEditMode(false);
        }
        if ((dirtyFlags & 0x482L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, planModelAccessPlanDesc);
        }
        if ((dirtyFlags & 0x502L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, planModelDiagnosisStr);
        }
        if ((dirtyFlags & 0x405L) != 0) {

            // The listener is null when no view model is set, and it is passed on unchanged.
            this.mboundView9.setOnPlanItemPreviewListener(viewModelOnPlanItemPreviewListener);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // The list is rebuilt on the node-list property, a new plan model, or a full refresh;
            // it receives null when there is no plan model.
            this.mboundView9.refreshList(planModelAccessPlanNodeList);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to the callback in the constructor. Each case reads
        // mViewModel at click time and does nothing if it is null, so clicks made before
        // setViewModel are dropped.
        switch(sourceId) {
            case 1: {
                // viewModel.showQrcode()
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dornemex.mobile.healthmanagement.doctor.business.followup.viewmodel.FollowupDepartmentPlanViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Reached through mCallback8, the listener on the QR code icon.
                    viewModel.showQrcode();
                }
                break;
            }
            case 2: {
                // viewModel.onClickAddPlan(true)
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dornemex.mobile.healthmanagement.doctor.business.followup.viewmodel.FollowupDepartmentPlanViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Reached through mCallback9 on mboundView11.
                    viewModel.onClickAddPlan(true);
                }
                break;
            }
            case 3: {
                // viewModel.onClickAddPlan(false)
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dornemex.mobile.healthmanagement.doctor.business.followup.viewmodel.FollowupDepartmentPlanViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Reached through mCallback10 on mboundView12; it makes the same call with
                    // false.
                    viewModel.onClickAddPlan(false);
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivityFollowupDepartmentPlanBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFollowupDepartmentPlanBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil with this layout's id, so the inflated root is added to the
        // given parent when attachToRoot is true.
        return (ActivityFollowupDepartmentPlanBinding)android.databinding.DataBindingUtil.<ActivityFollowupDepartmentPlanBinding>inflate(inflater, com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_followup_department_plan, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFollowupDepartmentPlanBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFollowupDepartmentPlanBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds, so the result is not attached to any parent.
        return bind(inflater.inflate(com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_followup_department_plan, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityFollowupDepartmentPlanBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFollowupDepartmentPlanBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag must be this layout's tag. Any other view, including one with no tag,
        // throws a RuntimeException instead of building a binding over the wrong tree.
        if (!"layout/activity_followup_department_plan_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFollowupDepartmentPlanBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): planModel
        flag 2 (0x4L): viewModel.onPlanItemPreviewListener
        flag 3 (0x8L): planModel.accessPlanName
        flag 4 (0x10L): planModel hospital / doctor name
        flag 5 (0x20L): planModel total days / items
        flag 6 (0x40L): planModel total days / items
        flag 7 (0x80L): planModel.accessPlanDesc
        flag 8 (0x100L): planModel.diagnosisList
        flag 9 (0x200L): planModel.accessPlanNodeList
        flag 10 (0x400L): null
        flag 11 (0x800L): planModel != null ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): planModel != null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
