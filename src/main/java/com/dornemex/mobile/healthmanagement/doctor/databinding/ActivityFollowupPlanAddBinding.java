/*
 * Binds the follow-up plan add/edit screen to a plan model and a view model, and sends user input
 * back to them. The two observable variables are registered in slots 0 and 1, so their property
 * changes arrive in onFieldChange. There they become bits in mDirtyFlags, and executeBindings
 * turns those bits into view updates on the next rebind. Clicks and text edits go through listener
 * objects tagged with source ids 1 to 9, which route into the two _internalCallback methods. Those
 * methods read the current model fields at the moment of the event. The static bind and inflate
 * methods are the entry points, and bind accepts only a root view carrying the expected layout
 * tag.
 */
package com.dornemex.mobile.healthmanagement.doctor.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.widget.toolbar.NavigationToolbar;

/**
 * Holds the layout's views and its two bound variables, and implements the click and text-change
 * listener interfaces so that one object can receive every UI event by source id.
 */
public class ActivityFollowupPlanAddBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener, android.databinding.generated.callback.OnTextChangeListener.Listener {

    /**
     * Stays null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array slots for views found by id rather than by binding tag; these
     * fill slots 18 to 26 of the 27-entry array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Toggle image for the ifAddPublic flag; its drawable follows the model and a click flips the
     * flag.
     */
    @NonNull
    public final android.widget.ImageView cbxSet;
    @NonNull
    public final android.widget.TextView followupPlanAddAdapterCrowdLabel;
    @NonNull
    public final com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView followupPlanAddAdapterCrowdNav;
    @NonNull
    public final android.widget.LinearLayout followupPlanAddBtnAddNode;
    @NonNull
    public final android.widget.TextView followupPlanAddDepartmentLabel;
    @NonNull
    public final com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView followupPlanAddDepartmentNav;
    @NonNull
    public final android.widget.TextView followupPlanAddDiseaseLabel;
    @NonNull
    public final com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView followupPlanAddDiseaseNav;
    @NonNull
    public final android.widget.TextView followupPlanAddFollowUpDayLabel;
    @NonNull
    public final com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView followupPlanAddFollowUpDayNav;
    /**
     * Text field for the plan description; every edit is written into planModel.accessPlanDesc.
     */
    @NonNull
    public final com.dornemex.mobile.healthmanagement.widget.EditTextBindingView followupPlanAddPlanContent;
    /**
     * Shows the description length; its text and color are recomputed whenever accessPlanDesc
     * changes.
     */
    @NonNull
    public final android.widget.TextView followupPlanAddPlanContentTotal;
    @NonNull
    public final android.widget.TextView followupPlanAddPlanContentTotalLabel;
    /**
     * Text field for the plan name; edits go to planModel.setAccessPlanName, but nothing writes
     * the name back into the field.
     */
    @NonNull
    public final com.dornemex.mobile.healthmanagement.widget.EditTextBindingView followupPlanAddPlanName;
    /**
     * Submit button; it is hidden while the view model reports the keyboard as shown.
     */
    @NonNull
    public final android.widget.TextView followupPlanAddSubmit;
    /**
     * Node list of the plan; it is refilled from accessPlanNodeList and shown only when that list
     * is not empty.
     */
    @NonNull
    public final com.dornemex.mobile.healthmanagement.doctor.business.followup.view.FollowupPlanTimeAxisListView followupPlanAddTimeAxisListview;
    /**
     * Root of the layout, taken from slot 0.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Shows planModel.adaptCrowd.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Clickable row that leads to onSelectFollowUpDay.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView11;
    /**
     * Shows the follow-up day count, or an empty string when the count is 0 or less.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Hidden when accessPlanSource equals "MODEL", otherwise visible.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView15;
    /**
     * Clickable row that leads to onSelectDepartment.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView5;
    /**
     * Shows planModel.tenantDeptName.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Clickable row that leads to onSelectDiagnosis.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView7;
    /**
     * Shows the text built from planModel.diagnosisList.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Clickable row that leads to onSelectAdapterCrowd.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView9;
    @NonNull
    public final NavigationToolbar toolbar;
    /**
     * Each click listener carries a source id from 3 to 9 and forwards to
     * _internalCallbackOnClick. The number in a field's name differs from its source id; for
     * example mCallback118 has source id 5.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback118;
    @Nullable
    private final android.view.View.OnClickListener mCallback122;
    @Nullable
    private final android.view.View.OnClickListener mCallback119;
    @Nullable
    private final android.view.View.OnClickListener mCallback116;
    @Nullable
    private final android.view.View.OnClickListener mCallback120;
    @Nullable
    private final android.view.View.OnClickListener mCallback117;
    @Nullable
    private final android.view.View.OnClickListener mCallback121;
    /**
     * Text-change listeners with source ids 1 (plan name) and 2 (plan description); both forward
     * to _internalCallbackOnChange.
     */
    @Nullable
    private final com.dornemex.mobile.healthmanagement.widget.EditTextBindingView.OnTextChangeListener mCallback114;
    @Nullable
    private final com.dornemex.mobile.healthmanagement.widget.EditTextBindingView.OnTextChangeListener mCallback115;
    /**
     * Observed in slot 1; its property changes set dirty bits 0x2 and 0x20 to 0x1000.
     */
    @Nullable
    private com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupPlanModel mPlanModel;
    /**
     * Observed in slot 0; its property changes set dirty bits 0x1, 0x4, 0x8 and 0x10.
     */
    @Nullable
    private com.dornemex.mobile.healthmanagement.doctor.business.followup.viewmodel.FollowupPlanAddViewModel mViewModel;

    static {
        sIncludes = null;
        // The slot numbers here must match the positions the constructor reads; for example,
        // department label 19 becomes followupPlanAddDepartmentLabel = bindings[19].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.followup_plan_add_planContent_total_label, 18);
        sViewsWithIds.put(R.id.followup_plan_add_department_label, 19);
        sViewsWithIds.put(R.id.followup_plan_add_department_nav, 20);
        sViewsWithIds.put(R.id.followup_plan_add_disease_label, 21);
        sViewsWithIds.put(R.id.followup_plan_add_disease_nav, 22);
        sViewsWithIds.put(R.id.followup_plan_add_adapterCrowd_label, 23);
        sViewsWithIds.put(R.id.followup_plan_add_adapterCrowd_nav, 24);
        sViewsWithIds.put(R.id.followup_plan_add_followUpDay_label, 25);
        sViewsWithIds.put(R.id.followup_plan_add_followUpDay_nav, 26);
    }

    /**
     * Builds the binding from an already inflated root view, fills every view field, creates all
     * nine listeners, and schedules the first full bind.
     */
    public ActivityFollowupPlanAddBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable slots, used for the view model (0) and the plan model
        // (1).
        super(bindingComponent, root, 2);
        // Collects 27 views into one array; slots 0 to 17 come from binding tags and slots 18 to
        // 26 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.cbxSet = (android.widget.ImageView) bindings[16];
        // Clears the binding tag that mapBindings used to locate the view, so the view no longer
        // carries a layout marker; the same step follows each tagged view below.
        this.cbxSet.setTag(null);
        this.followupPlanAddAdapterCrowdLabel = (android.widget.TextView) bindings[23];
        this.followupPlanAddAdapterCrowdNav = (com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView) bindings[24];
        this.followupPlanAddBtnAddNode = (android.widget.LinearLayout) bindings[14];
        this.followupPlanAddBtnAddNode.setTag(null);
        this.followupPlanAddDepartmentLabel = (android.widget.TextView) bindings[19];
        this.followupPlanAddDepartmentNav = (com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView) bindings[20];
        this.followupPlanAddDiseaseLabel = (android.widget.TextView) bindings[21];
        this.followupPlanAddDiseaseNav = (com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView) bindings[22];
        this.followupPlanAddFollowUpDayLabel = (android.widget.TextView) bindings[25];
        this.followupPlanAddFollowUpDayNav = (com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView) bindings[26];
        this.followupPlanAddPlanContent = (com.dornemex.mobile.healthmanagement.widget.EditTextBindingView) bindings[3];
        this.followupPlanAddPlanContent.setTag(null);
        this.followupPlanAddPlanContentTotal = (android.widget.TextView) bindings[4];
        this.followupPlanAddPlanContentTotal.setTag(null);
        this.followupPlanAddPlanContentTotalLabel = (android.widget.TextView) bindings[18];
        this.followupPlanAddPlanName = (com.dornemex.mobile.healthmanagement.widget.EditTextBindingView) bindings[2];
        this.followupPlanAddPlanName.setTag(null);
        this.followupPlanAddSubmit = (android.widget.TextView) bindings[17];
        this.followupPlanAddSubmit.setTag(null);
        this.followupPlanAddTimeAxisListview = (com.dornemex.mobile.healthmanagement.doctor.business.followup.view.FollowupPlanTimeAxisListView) bindings[13];
        this.followupPlanAddTimeAxisListview.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.support.constraint.ConstraintLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView15 = (android.support.constraint.ConstraintLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView5 = (android.support.constraint.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.support.constraint.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.support.constraint.ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.toolbar = (com.dornemex.mobile.healthmanagement.widget.toolbar.NavigationToolbar) bindings[1];
        this.toolbar.setTag(null);
        // Tags the root with this binding so that later lookups on the root view return this
        // object.
        setRootTag(root);
        // listeners
        mCallback118 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback122 = new android.databinding.generated.callback.OnClickListener(this, 9);
        mCallback119 = new android.databinding.generated.callback.OnClickListener(this, 6);
        mCallback116 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback120 = new android.databinding.generated.callback.OnClickListener(this, 7);
        mCallback117 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback121 = new android.databinding.generated.callback.OnClickListener(this, 8);
        mCallback114 = new android.databinding.generated.callback.OnTextChangeListener(this, 1);
        mCallback115 = new android.databinding.generated.callback.OnTextChangeListener(this, 2);
        // Runs after every listener field is set, because the first executeBindings attaches these
        // listeners to the views.
        invalidateAll();
    }

    /**
     * Marks everything for rebind with the single bit 0x2000. Every block in executeBindings tests
     * a mask that includes 0x2000, so this one bit refreshes every view.
     */
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces earlier bits instead of adding to them, which is enough
                // because 0x2000 alone matches every block.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set; this layout has no included bindings to
     * check.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter: 446 goes to the view model, 312 to the plan model,
     * and any other id returns false. A value of the wrong type fails with a ClassCastException
     * from the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (446 == variableId) {
            setViewModel((com.dornemex.mobile.healthmanagement.doctor.business.followup.viewmodel.FollowupPlanAddViewModel) variable);
        }
        else if (312 == variableId) {
            setPlanModel((com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupPlanModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swaps the observed view model, marks bit 0x1 so that every view-model block reruns, notifies
     * observers of property 446, and requests a rebind; passing null just clears it.
     */
    public void setViewModel(@Nullable com.dornemex.mobile.healthmanagement.doctor.business.followup.viewmodel.FollowupPlanAddViewModel ViewModel) {
        // Moves the slot 0 observation to the new object, so that later property changes on it
        // reach onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(446);
        // Uses the superclass's requestRebind instead of the overridable one, so the rebind
        // request always reaches the base scheduler.
        super.requestRebind();
    }
    @Nullable
    public com.dornemex.mobile.healthmanagement.doctor.business.followup.viewmodel.FollowupPlanAddViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Same sequence as setViewModel, but for slot 1, dirty bit 0x2 and property id 312.
     */
    public void setPlanModel(@Nullable com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupPlanModel PlanModel) {
        updateRegistration(1, PlanModel);
        this.mPlanModel = PlanModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(312);
        super.requestRebind();
    }
    @Nullable
    public com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupPlanModel getPlanModel() {
        return mPlanModel;
    }

    /**
     * Dispatches an observed change by slot. Returning true tells the caller that a rebind is
     * needed, while false, for an unknown slot or field, leaves the views alone.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dornemex.mobile.healthmanagement.doctor.business.followup.viewmodel.FollowupPlanAddViewModel) object, fieldId);
            case 1 :
                return onChangePlanModel((com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupPlanModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a view-model field id into a dirty bit. Field 0, the id for a change of all
     * properties, sets 0x1, and 0x1 is part of every view-model mask, so all view-model views
     * refresh.
     */
    private boolean onChangeViewModel(com.dornemex.mobile.healthmanagement.doctor.business.followup.viewmodel.FollowupPlanAddViewModel ViewModel, int fieldId) {
        // A change to an unlisted field id falls through and returns false, so it causes no
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        // isEditMode
        else if (fieldId == 214) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
            return true;
        }
        // onPlanOperatorListener
        else if (fieldId == 259) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
            return true;
        }
        // keyboardShow
        else if (fieldId == 226) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
            return true;
        }
        return false;
    }
    /**
     * Turns a plan-model field id into a dirty bit. For example, field 174 (followUpDay) sets
     * 0x200, which matches the 0x2202 blocks, so only the day label is recomputed and rewritten.
     */
    private boolean onChangePlanModel(com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupPlanModel PlanModel, int fieldId) {
        // Field 0 sets 0x2, which belongs to every plan-model mask, so all plan-driven views
        // refresh.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        // accessPlanDesc
        else if (fieldId == 1) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
            return true;
        }
        // tenantDeptName
        else if (fieldId == 423) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
            return true;
        }
        // diagnosisList
        else if (fieldId == 109) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
            return true;
        }
        // adaptCrowd
        else if (fieldId == 7) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
            return true;
        }
        // followUpDay
        else if (fieldId == 174) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
            return true;
        }
        // accessPlanNodeList
        else if (fieldId == 4) {
            synchronized (this) {
                    mDirtyFlags |= 0x400L;
                }
            return true;
        }
        // accessPlanSource
        else if (fieldId == 5) {
            synchronized (this) {
                    mDirtyFlags |= 0x800L;
                }
            return true;
        }
        // ifAddPublic
        else if (fieldId == 200) {
            synchronized (this) {
                    mDirtyFlags |= 0x1000L;
                }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the dirty bits, computes values only for the blocks whose masks hit
     * those bits, and then writes them to the views. Each mask is 0x2000 plus the changed field
     * bit plus the owning variable bit, so a full invalidate or a swapped variable also reaches
     * that block.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int followUpDay = 0;
        java.lang.String viewModelIsEditModeTitle = null;
        java.lang.String planModelTenantDeptName = null;
        java.util.List<com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupNodeModel> planModelAccessPlanNodeList = null;
        com.dornemex.mobile.healthmanagement.doctor.business.followup.viewmodel.FollowupPlanAddViewModel viewModel = mViewModel;
        com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupPlanModel planModel = mPlanModel;
        java.lang.String followUpDayText = null;
        boolean viewModelIsKeyboardShow = false;
        int viewModelIsKeyboardShowViewGONEViewVISIBLE = 0;
        java.lang.String planModelAdaptCrowd = null;
        boolean planModelIfAddPublic = false;
        java.lang.String planModelDiagnosisStr = null;
        android.graphics.drawable.Drawable planModelIfAddPublicDrawable = null;
        java.lang.String planModelAccessPlanDesc = null;
        boolean planModelAccessPlanDescNotNull = false;
        java.lang.String planModelAccessPlanSourceMODEL = null;
        boolean planModelAccessPlanSourceIsModel = false;
        com.dornemex.mobile.healthmanagement.doctor.business.followup.view.OnPlanOperatorListener viewModelOnPlanOperatorListener = null;
        boolean viewModelIsEditMode = false;
        int planModelAccessPlanSourceMODELViewGONEViewVISIBLE = 0;
        boolean followUpDayGreaterThan0 = false;
        boolean planModelAccessPlanNodeListNotEmpty = false;
        int accessPlanDescLength = 0;
        boolean accessPlanDescLengthEquals200 = false;
        java.lang.String accessPlanDescLengthText = null;
        java.lang.String planContentTotalText = null;
        boolean planContentTotalLimitReached = false;
        int planContentTotalColor = 0;
        java.lang.String followUpDayLabelText = null;

        // 0x201d is 0x2000 plus 0x10, 0x8, 0x4 and 0x1, so this covers any view-model input. It
        // lets the whole view-model section be skipped when only plan fields changed.
        if ((dirtyFlags & 0x201dL) != 0) {


            // With no view model, viewModelIsKeyboardShow stays false, so the submit button
            // defaults to visible.
            if ((dirtyFlags & 0x2011L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.keyboardShow
                        viewModelIsKeyboardShow = viewModel.isKeyboardShow();
                    }
                // Records which branch was taken as an extra high bit in the local copy of the
                // flags; these bits are not written back to mDirtyFlags.
                if((dirtyFlags & 0x2011L) != 0) {
                    if(viewModelIsKeyboardShow) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }


                    // read viewModel.keyboardShow ? View.GONE : View.VISIBLE
                    viewModelIsKeyboardShowViewGONEViewVISIBLE = ((viewModelIsKeyboardShow) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // With no view model, viewModelIsEditMode stays false, so the toolbar gets the second
            // title string, the one for adding a plan.
            if ((dirtyFlags & 0x2005L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEditMode
                        viewModelIsEditMode = viewModel.getIsEditMode();
                    }
                if((dirtyFlags & 0x2005L) != 0) {
                    if(viewModelIsEditMode) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read viewModel.isEditMode ? edit title : add title
                    viewModelIsEditModeTitle = ((viewModelIsEditMode) ? ("\u7f16\u8f91\u968f\u8bbf\u8ba1\u5212") : ("\u65b0\u589e\u968f\u8bbf\u8ba1\u5212"));
            }
            // With no view model, the listener stays null and a null listener is passed to the
            // list view.
            if ((dirtyFlags & 0x2009L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onPlanOperatorListener
                        viewModelOnPlanOperatorListener = viewModel.getOnPlanOperatorListener();
                    }
            }
        }
        // 0x3fe2 is 0x2000, the plan variable bit 0x2, and bits 0x20 through 0x1000, so this
        // covers any plan-model input.
        if ((dirtyFlags & 0x3fe2L) != 0) {


            // With no plan model, ifAddPublic stays false and the closed drawable is shown.
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (planModel != null) {
                        // read planModel.ifAddPublic
                        planModelIfAddPublic = planModel.isIfAddPublic();
                    }
                // The drawable is resolved against cbxSet's context, so it is the image loaded
                // from that view's resources.
                if((dirtyFlags & 0x3002L) != 0) {
                    if(planModelIfAddPublic) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read planModel.ifAddPublic ? @drawable/slide_open : @drawable/slide_close
                    planModelIfAddPublicDrawable = ((planModelIfAddPublic) ? (getDrawableFromResource(cbxSet, R.drawable.slide_open)) : (getDrawableFromResource(cbxSet, R.drawable.slide_close)));
            }
            // A null plan model leaves the department name null, and the text view then receives
            // null.
            if ((dirtyFlags & 0x2042L) != 0) {


                    if (planModel != null) {
                        // read planModel.tenantDeptName
                        planModelTenantDeptName = planModel.getTenantDeptName();
                    }
            }
            // A null description is kept as null here; the length counter below then falls back to
            // "0".
            if ((dirtyFlags & 0x2022L) != 0) {


                    if (planModel != null) {
                        // read planModel.accessPlanDesc
                        planModelAccessPlanDesc = planModel.getAccessPlanDesc();
                    }


                    // read planModel.accessPlanDesc != null
                    planModelAccessPlanDescNotNull = (planModelAccessPlanDesc) != (null);
                // When the description is present, this sets the two high bits that guard the
                // length and equals-200 steps; when it is null, other bits are set and both steps
                // are skipped.
                if((dirtyFlags & 0x2022L) != 0) {
                    if(planModelAccessPlanDescNotNull) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x10000000L;
                    }
                }
            }
            // "MODEL".equals(...) handles a null source, which counts as not MODEL and leaves the
            // row visible.
            if ((dirtyFlags & 0x2802L) != 0) {


                    if (planModel != null) {
                        // read planModel.accessPlanSource
                        planModelAccessPlanSourceMODEL = planModel.getAccessPlanSource();
                    }


                    // read "MODEL".equals(planModel.accessPlanSource)
                    planModelAccessPlanSourceIsModel = "MODEL".equals(planModelAccessPlanSourceMODEL);
                // The branch bit is recorded, but the visibility is computed directly from the
                // boolean on the next line.
                if((dirtyFlags & 0x2802L) != 0) {
                    if(planModelAccessPlanSourceIsModel) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }


                    // read "MODEL".equals(planModel.accessPlanSource) ? View.GONE : View.VISIBLE
                    planModelAccessPlanSourceMODELViewGONEViewVISIBLE = ((planModelAccessPlanSourceIsModel) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // With no plan model, followUpDay stays 0 and the label becomes an empty string.
            if ((dirtyFlags & 0x2202L) != 0) {


                    if (planModel != null) {
                        // read planModel.followUpDay
                        followUpDay = planModel.getFollowUpDay();
                    }


                    // read planModel.followUpDay > 0
                    followUpDayGreaterThan0 = (followUpDay) > (0);
                // Bit 0x200000 is set only for a positive count, and it decides whether the
                // suffixed text is built at all.
                if((dirtyFlags & 0x2202L) != 0) {
                    if(followUpDayGreaterThan0) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
            }
            // isNotEmpty decides the list's visibility; the list itself, possibly null, is still
            // passed to refreshList.
            if ((dirtyFlags & 0x2402L) != 0) {


                    if (planModel != null) {
                        // read planModel.accessPlanNodeList
                        planModelAccessPlanNodeList = planModel.getAccessPlanNodeList();
                    }


                    // read ListUtils.isNotEmpty(planModel.accessPlanNodeList)
                    planModelAccessPlanNodeListNotEmpty = (com.dornemex.mobile.healthmanagement.utils.ListUtils.isNotEmpty(planModelAccessPlanNodeList));
                if((dirtyFlags & 0x2402L) != 0) {
                    if(planModelAccessPlanNodeListNotEmpty) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
            }
            // A null plan model leaves adaptCrowd null for its text view.
            if ((dirtyFlags & 0x2102L) != 0) {


                    if (planModel != null) {
                        // read planModel.adaptCrowd
                        planModelAdaptCrowd = planModel.getAdaptCrowd();
                    }
            }
            // A null plan model passes a null list to makeDiagnosisStr, so what is shown for that
            // case depends on that method.
            if ((dirtyFlags & 0x2082L) != 0) {
                    java.util.List planModelDiagnosisList = null;

                    if (planModel != null) {
                        // read planModel.diagnosisList
                        planModelDiagnosisList = planModel.getDiagnosisList();
                    }
                    // read DiagnosisTable.makeDiagnosisStr(planModel.diagnosisList)
                    planModelDiagnosisStr = com.dornemex.mobile.greendao.DiagnosisTable.makeDiagnosisStr(planModelDiagnosisList);
            }
        }

        // Runs only when followUpDay was positive in this pass; for example, 7 produces "7"
        // followed by the fixed suffix.
        if ((dirtyFlags & 0x200000L) != 0) {


                // read planModel.followUpDay + "天"
                followUpDayText = followUpDay + "\u5929";
        }
        // Runs only when the description was non-null, so length() is never called on null.
        if ((dirtyFlags & 0x20020000L) != 0) {


                    if (planModelAccessPlanDesc != null) {
                        // read planModel.accessPlanDesc.length()
                        accessPlanDescLength = planModelAccessPlanDesc.length();
                    }


                // The counter turns to the alert color at exactly 200 characters; 199 or 201 both
                // keep the normal color.
                if ((dirtyFlags & 0x20000000L) != 0) {
                    // read planModel.accessPlanDesc.length() == 200
                    accessPlanDescLengthEquals200 = (accessPlanDescLength) == (200);
                }
                // For example, a 37-character description gives accessPlanDescLength 37 and the
                // counter text "37".
                if ((dirtyFlags & 0x20000L) != 0) {
                    accessPlanDescLengthText = "" + accessPlanDescLength;
                }
        }
        // Joins both cases into the counter's text and color: a null description gives "0" with
        // cl_bbbbbb, and a 200-character one gives "200" with cl_f64c4c.
        if ((dirtyFlags & 0x2022L) != 0) {

                // without a description the counter shows "0" in the normal color
                planContentTotalText = ((planModelAccessPlanDescNotNull) ? (accessPlanDescLengthText) : ("0"));
                planContentTotalLimitReached = ((planModelAccessPlanDescNotNull) ? (accessPlanDescLengthEquals200) : (false));
            // Records which color branch was taken as a high bit in the local flags; the color
            // itself comes from the boolean on the next line.
            if((dirtyFlags & 0x2022L) != 0) {
                if(planContentTotalLimitReached) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }


                // Both colors are read from the counter view's resources.
                planContentTotalColor = ((planContentTotalLimitReached) ? (getColorFromResource(followupPlanAddPlanContentTotal, R.color.cl_f64c4c)) : (getColorFromResource(followupPlanAddPlanContentTotal, R.color.cl_bbbbbb)));
        }
        // For example, a count of 0 or -1 gives "", while 3 gives the text built at the 0x200000
        // step.
        if ((dirtyFlags & 0x2202L) != 0) {

                // read planModel.followUpDay > 0 ? planModel.followUpDay + "天" : ""
                followUpDayLabelText = ((followUpDayGreaterThan0) ? (followUpDayText) : (""));
        }

        // From here on, views are written only when their block's mask matches, so views whose
        // inputs did not change are left alone.
        if ((dirtyFlags & 0x3002L) != 0) {

                // Sets the toggle image chosen from ifAddPublic.
                android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.cbxSet, planModelIfAddPublicDrawable);
        }
        // Listeners are attached only on a full invalidate. They look up mViewModel and mPlanModel
        // at event time, so swapping a variable later needs no reattachment.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.cbxSet.setOnClickListener(mCallback121);
            this.followupPlanAddBtnAddNode.setOnClickListener(mCallback120);
            this.followupPlanAddPlanContent.setOnTextChangeListener(mCallback115);
            this.followupPlanAddPlanName.setOnTextChangeListener(mCallback114);
            this.followupPlanAddSubmit.setOnClickListener(mCallback122);
            // Puts the node list into edit mode once, on a full invalidate; no model value drives
            // this.
            this.followupPlanAddTimeAxisListview.setEditMode(true);
            this.mboundView11.setOnClickListener(mCallback119);
            this.mboundView5.setOnClickListener(mCallback116);
            this.mboundView7.setOnClickListener(mCallback117);
            this.mboundView9.setOnClickListener(mCallback118);
        }
        // Writes the counter text and color together, so they always come from the same
        // description.
        if ((dirtyFlags & 0x2022L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.followupPlanAddPlanContentTotal, planContentTotalText);
                this.followupPlanAddPlanContentTotal.setTextColor(planContentTotalColor);
        }
        // Hides submit while the keyboard is shown and shows it otherwise.
        if ((dirtyFlags & 0x2011L) != 0) {

                this.followupPlanAddSubmit.setVisibility(viewModelIsKeyboardShowViewGONEViewVISIBLE);
        }
        // Hands the view model's current operator listener to the node list.
        if ((dirtyFlags & 0x2009L) != 0) {

                this.followupPlanAddTimeAxisListview.setOnPlanOperatorListener(viewModelOnPlanOperatorListener);
        }
        // Refreshes the rows before setting visibility, so the list that becomes visible already
        // holds the current nodes.
        if ((dirtyFlags & 0x2402L) != 0) {

                this.followupPlanAddTimeAxisListview.refreshList(planModelAccessPlanNodeList);
                this.followupPlanAddTimeAxisListview.setVisibility(((planModelAccessPlanNodeListNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        // Writes the adapt-crowd text.
        if ((dirtyFlags & 0x2102L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, planModelAdaptCrowd);
        }
        // Writes the follow-up day label.
        if ((dirtyFlags & 0x2202L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, followUpDayLabelText);
        }
        // Applies the visibility derived from accessPlanSource.
        if ((dirtyFlags & 0x2802L) != 0) {

                this.mboundView15.setVisibility(planModelAccessPlanSourceMODELViewGONEViewVISIBLE);
        }
        // Writes the department name.
        if ((dirtyFlags & 0x2042L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, planModelTenantDeptName);
        }
        // Writes the diagnosis text.
        if ((dirtyFlags & 0x2082L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, planModelDiagnosisStr);
        }
        // Sets the toolbar title chosen from isEditMode.
        if ((dirtyFlags & 0x2005L) != 0) {

                this.toolbar.setToolbarTitle(viewModelIsEditModeTitle);
        }
    }

    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // planModel
        com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupPlanModel planModel = mPlanModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dornemex.mobile.healthmanagement.doctor.business.followup.viewmodel.FollowupPlanAddViewModel viewModel = mViewModel;
        // planModel != null
        boolean planModelJavaLangObjectNull = false;



        // Each source id matches one listener set in the constructor. Ids 3 to 7 and 9 call a
        // view-model action, 8 toggles a plan flag, and if the needed variable is null the click
        // is ignored.
        switch(sourceId) {
            // Id 3 comes from the row in mboundView5 and opens department selection.
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onSelectDepartment()
                    viewModel.onSelectDepartment();
                }
                break;
            }
            // Id 4 comes from the row in mboundView7.
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onSelectDiagnosis()
                    viewModel.onSelectDiagnosis();
                }
                break;
            }
            // Id 5 comes from the row in mboundView9.
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onSelectAdapterCrowd()
                    viewModel.onSelectAdapterCrowd();
                }
                break;
            }
            // Id 6 comes from the row in mboundView11.
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onSelectFollowUpDay()
                    viewModel.onSelectFollowUpDay();
                }
                break;
            }
            // Id 7 comes from the add-node button.
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onAddNode()
                    viewModel.onAddNode();
                }
                break;
            }
            // Id 8 comes from cbxSet and flips ifAddPublic on the model. The image updates only if
            // the model then notifies field 200, which sets dirty bit 0x1000.
            case 8: {
                // planModel != null
                planModelJavaLangObjectNull = (planModel) != (null);
                // planModel != null
                if (planModelJavaLangObjectNull) {



                    // planModel.setIfAddPublic(!planModel.ifAddPublic)
                    planModel.setIfAddPublic(!planModel.isIfAddPublic());
                }
                break;
            }
            // Id 9 comes from the submit button.
            case 9: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onSubmit()
                    viewModel.onSubmit();
                }
                break;
            }
        }
    }
    /**
     * Copies edited text into the plan model by source id; with no plan model the edit is dropped.
     * Only the model changes here, and the text field itself is not rebound.
     */
    public final void _internalCallbackOnChange(int sourceId , java.lang.String callbackArg_0) {
        // localize variables for thread safety
        // planModel != null
        boolean planModelJavaLangObjectNull = false;
        // planModel
        com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupPlanModel planModel = mPlanModel;


        switch(sourceId) {
            // Id 1 comes from the plan-name field.
            case 1: {
                // planModel != null
                planModelJavaLangObjectNull = (planModel) != (null);
                // planModel != null
                if (planModelJavaLangObjectNull) {
                    // planModel.setAccessPlanName(callbackArg_0)
                    planModel.setAccessPlanName(callbackArg_0);
                }
                break;
            }
            // Id 2 comes from the description field. If the model notifies field 1, bit 0x20 is
            // set and the length counter is recomputed.
            case 2: {
                // planModel != null
                planModelJavaLangObjectNull = (planModel) != (null);
                // planModel != null
                if (planModelJavaLangObjectNull) {
                    // planModel.setAccessPlanDesc(callbackArg_0)
                    planModel.setAccessPlanDesc(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Inflates with the default binding component; the inflated layout must be
     * activity_followup_plan_add.
     */
    @NonNull
    public static ActivityFollowupPlanAddBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Lets DataBindingUtil inflate the layout, optionally attaching it to root, and create this
     * binding with the given component.
     */
    @NonNull
    public static ActivityFollowupPlanAddBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityFollowupPlanAddBinding>inflate(inflater, com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_followup_plan_add, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and the default component.
     */
    @NonNull
    public static ActivityFollowupPlanAddBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment, then checks and binds the result through bind.
     */
    @NonNull
    public static ActivityFollowupPlanAddBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_followup_plan_add, null, false), bindingComponent);
    }
    /**
     * Binds an already inflated view using the default component.
     */
    @NonNull
    public static ActivityFollowupPlanAddBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an existing root view after checking its layout tag; any other tag, including null,
     * throws a RuntimeException before any view is read.
     */
    @NonNull
    public static ActivityFollowupPlanAddBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tag must be exactly "layout/activity_followup_plan_add_0"; the message reports the
        // tag that was found.
        if (!"layout/activity_followup_plan_add_0".equals(view.getTag())) {
            throw new java.lang.RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFollowupPlanAddBinding(bindingComponent, view);
    }
}
