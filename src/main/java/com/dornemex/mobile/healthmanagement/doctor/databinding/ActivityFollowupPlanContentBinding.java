/*
 * Binds the follow-up plan content screen's 27 views to two observable models: a
 * FollowupPlanContentViewModel that supplies tab state, listeners and the patient list, and a
 * FollowupPlanModel that supplies plan text, counts and the node list. Setters and property-change
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later takes a
 * snapshot of those bits, clears them, derives texts and visibilities, and writes only the views
 * whose bits were set. Six listener objects are created once, each tagged with a numeric source
 * id, and they forward clicks to whatever view model is current at click time. Instances come from
 * the static inflate and bind methods, and bind requires the layout's root tag.
 */
package com.dornemex.mobile.healthmanagement.doctor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornemex.mobile.greendao.DiagnosisTable;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupNodeModel;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupPlanModel;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupPlanPatientModel;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.view.FollowupPlanPatientListView;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.view.FollowupPlanTimeAxisListView;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.view.OnPlanItemPreviewListener;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.viewmodel.FollowupPlanContentViewModel;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.dornemex.mobile.healthmanagement.widget.searchview.CommonSearchView;
import com.dornemex.mobile.healthmanagement.widget.toolbar.NavigationToolbar;

import java.util.List;

/**
 * Implements both listener-stub interfaces so that the six callback objects built in the
 * constructor can call back into _internalCallbackOnClick or _internalCallbackOnItemClick123456,
 * passing their own source id.
 */
public class ActivityFollowupPlanContentBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener, android.databinding.generated.callback.OnItemClickListener123456.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the three views that are found by resource id rather than by binding tag to slots 24,
     * 25 and 26 of the array returned by mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private FollowupPlanModel mPlanModel;
    @Nullable
    private FollowupPlanContentViewModel mViewModel;
    @NonNull
    public final ConstraintLayout followupPlanContentBottomLayout;
    @NonNull
    public final View followupPlanContentBottomLine;
    @NonNull
    public final TextView followupPlanContentPlanHosipital;
    @NonNull
    public final TextView followupPlanContentPlanName;
    @NonNull
    public final TextView followupPlanContentPlanOther;
    @NonNull
    public final com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView followupPlanContentQrcode;
    @NonNull
    public final com.dornemex.mobile.healthmanagement.widget.searchview.CommonSearchView followupPlanContentSearchview;
    @NonNull
    public final com.dd.ShadowLayout followupPlanContentShadow;
    /**
     * These unnamed views receive bound values or listeners; each name's suffix is the view's slot
     * in the mapBindings array.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final View mboundView11;
    @NonNull
    private final NestedScrollView mboundView12;
    @NonNull
    private final LinearLayout mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final FollowupPlanTimeAxisListView mboundView16;
    @NonNull
    private final ConstraintLayout mboundView17;
    @NonNull
    private final FollowupPlanPatientListView mboundView19;
    @NonNull
    private final NestedScrollView mboundView20;
    @NonNull
    private final LinearLayout mboundView22;
    @NonNull
    private final LinearLayout mboundView23;
    @NonNull
    private final ConstraintLayout mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final View mboundView8;
    @NonNull
    private final ConstraintLayout mboundView9;
    @NonNull
    public final NavigationToolbar toolbar;
    /**
     * Each callback carries a fixed source id from 1 to 6, set in the constructor. Views receive
     * these callbacks only during a full rebind.
     */
    @Nullable
    private final View.OnClickListener mCallback65;
    @Nullable
    private final View.OnClickListener mCallback64;
    @Nullable
    private final View.OnClickListener mCallback62;
    @Nullable
    private final FollowupPlanPatientListView.OnItemClickListener mCallback63;
    @Nullable
    private final View.OnClickListener mCallback60;
    @Nullable
    private final View.OnClickListener mCallback61;
    /**
     * Bit set of pending changes. Low bits mark changed model properties, 0x10000 marks a full
     * rebind, and executeBindings adds higher bits to its local copy to record branch results. The
     * field starts with every bit set until the constructor's invalidateAll replaces it with
     * 0x10000.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.followup_plan_content_shadow, 24);
        sViewsWithIds.put(R.id.toolbar, 25);
        sViewsWithIds.put(R.id.followup_plan_content_bottom_line, 26);
    }

    public ActivityFollowupPlanContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View rootView) {
        // The 2 is the number of observable slots. Slot 0 holds the view model and slot 1 holds
        // the plan model, matching the updateRegistration calls in the two setters.
        super(bindingComponent, rootView, 2);
        // Walks the view tree once and returns 27 views indexed by binding slot. The tag-bound
        // views have their binding tags cleared below. The three views found by id (slots 24 to
        // 26) are not touched.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, rootView, 27, sIncludes, sViewsWithIds);
        this.followupPlanContentBottomLayout = (ConstraintLayout) bindings[21];
        this.followupPlanContentBottomLayout.setTag(null);
        this.followupPlanContentBottomLine = (View) bindings[26];
        this.followupPlanContentPlanHosipital = (TextView) bindings[3];
        this.followupPlanContentPlanHosipital.setTag(null);
        this.followupPlanContentPlanName = (TextView) bindings[2];
        this.followupPlanContentPlanName.setTag(null);
        this.followupPlanContentPlanOther = (TextView) bindings[4];
        this.followupPlanContentPlanOther.setTag(null);
        this.followupPlanContentQrcode = (com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView) bindings[5];
        this.followupPlanContentQrcode.setTag(null);
        this.followupPlanContentSearchview = (com.dornemex.mobile.healthmanagement.widget.searchview.CommonSearchView) bindings[18];
        this.followupPlanContentSearchview.setTag(null);
        this.followupPlanContentShadow = (com.dd.ShadowLayout) bindings[24];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (NestedScrollView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (FollowupPlanTimeAxisListView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (ConstraintLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (FollowupPlanPatientListView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (NestedScrollView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView6 = (ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.toolbar = (NavigationToolbar) bindings[25];
        setRootTag(rootView);
        // listeners
        this.mCallback65 = new android.databinding.generated.callback.OnClickListener(this, 6);
        this.mCallback64 = new android.databinding.generated.callback.OnClickListener(this, 5);
        this.mCallback62 = new android.databinding.generated.callback.OnClickListener(this, 3);
        this.mCallback63 = new android.databinding.generated.callback.OnItemClickListener123456(this, 4);
        this.mCallback60 = new android.databinding.generated.callback.OnClickListener(this, 1);
        this.mCallback61 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Makes the first executeBindings pass write every view, including the listener wiring
        // that runs only under bit 0x10000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, leaving only the full-rebind bit set. Every mask in
            // executeBindings includes 0x10000, so every block runs on the next pass.
            mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setter or property change until the next executeBindings clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its binding id: 446 goes to the view model and 312 goes to the plan
     * model. Any other id returns false so the caller learns this layout has no such variable, and
     * the value is dropped.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (446 == variableId) {
            setViewModel((FollowupPlanContentViewModel) variable);
        } else if (312 == variableId) {
            setPlanModel((FollowupPlanModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable FollowupPlanContentViewModel ViewModel) {
        // Moves observation to the new view model in slot 0, so that its property changes arrive
        // in onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 is part of every view-model mask, so replacing the view model refreshes
            // every view fed by it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(446);
        super.requestRebind();
    }

    @Nullable
    public FollowupPlanContentViewModel getViewModel() {
        return mViewModel;
    }

    public void setPlanModel(@Nullable FollowupPlanModel PlanModel) {
        // Moves observation to the new plan model in slot 1, so that its property changes arrive
        // in onFieldChange with localFieldId 1.
        updateRegistration(1, PlanModel);
        this.mPlanModel = PlanModel;
        synchronized (this) {
            // Bit 0x2 is part of every plan-model mask, so replacing the plan refreshes every
            // plan-driven view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(312);
        super.requestRebind();
    }

    @Nullable
    public FollowupPlanModel getPlanModel() {
        return mPlanModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((FollowupPlanContentViewModel) object, fieldId);
            case 1:
                return onChangePlanModel((FollowupPlanModel) object, fieldId);
        }
        return false;
    }

    /**
     * Each known property id sets its own bit, which executeBindings tests against per-view masks.
     * For example, id 382 sets 0x4, and 0x4 is the bit in mask 0x10005 that rereads
     * selectTabPosition. Field id 0 means the whole object changed and sets 0x1. Unknown ids
     * return false and trigger no rebind.
     */
    private boolean onChangeViewModel(FollowupPlanContentViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 382) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 258) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 261) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 187) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 296) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 227) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Traced through the masks, the ids map to bits as follows: 3 sets 0x100 (plan name), 125 sets
     * 0x200 (hospital and doctor), 429 and 430 set 0x400 and 0x800 (both feed the totals line),
     * 288 sets 0x1000 (patient count), 1 sets 0x2000 (description), 109 sets 0x4000 (diagnosis)
     * and 4 sets 0x8000 (node list).
     */
    private boolean onChangePlanModel(FollowupPlanModel PlanModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 3) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 125) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 429) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 430) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == 288) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == 1) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        } else if (fieldId == 109) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        } else if (fieldId == 4) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock. A change that arrives while views are
        // being written therefore sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each model is read once, so the whole pass uses the same pair of objects even if a
        // setter runs meanwhile.
        FollowupPlanContentViewModel viewModel = mViewModel;
        FollowupPlanModel planModel = mPlanModel;
        String followUpPatientLabel = null;
        CommonSearchView.OnSearchListener viewModelOnSearchListener = null;
        OnPlanItemPreviewListener viewModelOnPlanItemPreviewListener = null;
        List<FollowupPlanPatientModel> viewModelPatientList = null;
        boolean viewModelHasLoadPatients = false;
        boolean viewModelSelectTabPositionEq0 = false;
        boolean viewModelSelectTabPositionEq1 = false;
        int viewModelSelectTabPositionEq00Int4 = 0;
        int viewModelSelectTabPositionEq00Int8 = 0;
        int viewModelSelectTabPositionEq10Int4 = 0;
        int viewModelSelectTabPositionEq10Int8 = 0;

        // Mask 0x1007d covers the bits driven only by the view model (0x1 and 0x4 through 0x40)
        // plus the full-rebind bit. Each getter below runs only when its own bit, 0x1 or 0x10000
        // is set.
        if ((dirtyFlags & 0x1007dL) != 0) {
            if ((dirtyFlags & 0x10041L) != 0 && viewModel != null) {
                // read viewModel.patientList
                viewModelPatientList = viewModel.getPatientList();
            }
            if ((dirtyFlags & 0x10011L) != 0 && viewModel != null) {
                // read viewModel.onSearchListener
                viewModelOnSearchListener = viewModel.getOnSearchListener();
            }
            if ((dirtyFlags & 0x10009L) != 0 && viewModel != null) {
                // read viewModel.onPlanItemPreviewListener
                viewModelOnPlanItemPreviewListener = viewModel.getOnPlanItemPreviewListener();
            }
            // hasLoadPatients is read when either the load state (0x20) or the list (0x40)
            // changes. If patients are loaded, bits 0x4000000000 and 0x10000000000 are added,
            // which later enable the not-empty and empty checks.
            if ((dirtyFlags & 0x10061L) != 0) {
                if (viewModel != null) {
                    // read viewModel.hasLoadPatients
                    viewModelHasLoadPatients = viewModel.isHasLoadPatients();
                }
                if (viewModelHasLoadPatients) {
                    dirtyFlags |= 0x4000000000L;
                    dirtyFlags |= 0x10000000000L;
                } else {
                    dirtyFlags |= 0x2000000000L;
                    dirtyFlags |= 0x8000000000L;
                }
            }
            if ((dirtyFlags & 0x10005L) != 0) {
                // read viewModel.selectTabPosition
                int viewModelSelectTabPosition = ViewDataBinding.safeUnbox(viewModel != null ? viewModel.getSelectTabPosition() : null);
                viewModelSelectTabPositionEq1 = viewModelSelectTabPosition == 1;
                viewModelSelectTabPositionEq0 = viewModelSelectTabPosition == 0;
                if (viewModelSelectTabPositionEq1) {
                    dirtyFlags |= 0x400000000L;
                    dirtyFlags |= 0x1000000000L;
                } else {
                    dirtyFlags |= 0x200000000L;
                    dirtyFlags |= 0x800000000L;
                }
                if (viewModelSelectTabPositionEq0) {
                    dirtyFlags |= 0x400000L;
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x200000L;
                    dirtyFlags |= 0x2000000L;
                }
                viewModelSelectTabPositionEq10Int4 = viewModelSelectTabPositionEq1 ? 0 : 4;
                viewModelSelectTabPositionEq10Int8 = viewModelSelectTabPositionEq1 ? 0 : 8;
                viewModelSelectTabPositionEq00Int8 = viewModelSelectTabPositionEq0 ? 0 : 8;
                viewModelSelectTabPositionEq00Int4 = viewModelSelectTabPositionEq0 ? 0 : 4;
            }
        }

        String planModelHospitalNameSpliceDoctorName = null;
        String diagnosisTableMakeDiagnosisStrPlanModelDiagno = null;
        String followUpTotalText = null;
        String planModelAccessPlanDesc = null;
        String planModelAccessPlanName = null;
        List<FollowupNodeModel> planModelAccessPlanNodeList = null;
        int patientCount = 0;
        int planModelNullVisibility = 0;
        boolean planModelPatientCountEq0 = false;
        boolean planModelNotNull = false;

        // Mask 0x1ff83 covers every plan-model bit plus 0x1 and 0x80. The bottom layout is
        // included because it depends on both the plan and the view model.
        if ((dirtyFlags & 0x1ff83L) != 0) {
            if ((dirtyFlags & 0x10c02L) != 0) {
                int totalDays = 0;
                int totalItems = 0;
                if (planModel != null) {
                    // read planModel.totalDays
                    totalDays = planModel.getTotalDays();
                    // read planModel.totalItems
                    totalItems = planModel.getTotalItems();
                }
                // Joins the two counts with two fixed literals. For example, 30 days and 12 items
                // give "30", the first literal, "12", then the second literal. Without a plan,
                // both counts stay 0 and the line is still produced.
                followUpTotalText = totalDays + "\u5929  " + totalItems + "\u9879\u5185\u5bb9";
            }
            if ((dirtyFlags & 0x12002L) != 0 && planModel != null) {
                // read planModel.accessPlanDesc
                planModelAccessPlanDesc = planModel.getAccessPlanDesc();
            }
            // patientCount stays 0 without a plan, so the zero branch is taken. A nonzero count
            // sets 0x20000000, which is the only bit that lets the parenthesised suffix be built
            // below.
            if ((dirtyFlags & 0x11002L) != 0) {
                if (planModel != null) {
                    // read planModel.patientCount
                    patientCount = planModel.getPatientCount();
                }
                planModelPatientCountEq0 = patientCount == 0;
                if (planModelPatientCountEq0) {
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
            }
            if ((dirtyFlags & 0x10102L) != 0 && planModel != null) {
                // read planModel.accessPlanName
                planModelAccessPlanName = planModel.getAccessPlanName();
            }
            // With a plan present, 0x100000000 is set, which later enables the keyboard check for
            // the bottom bar. Without a plan, the bar is forced hidden further down.
            if ((dirtyFlags & 0x10083L) != 0) {
                planModelNotNull = planModel != null;
                if ((dirtyFlags & 0x10002L) != 0) {
                    if (planModelNotNull) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x10083L) != 0) {
                    if (planModelNotNull) {
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
                if ((dirtyFlags & 0x10002L) != 0 && !planModelNotNull) {
                    // Without a plan, mboundView1 and mboundView13 become GONE (8). Otherwise the
                    // value stays 0, which is VISIBLE.
                    planModelNullVisibility = 8;
                }
            }
            if ((dirtyFlags & 0x18002L) != 0 && planModel != null) {
                // read planModel.accessPlanNodeList
                planModelAccessPlanNodeList = planModel.getAccessPlanNodeList();
            }
            if ((dirtyFlags & 0x10202L) != 0) {
                String planModelHospitalName = null;
                String planModelDoctorName = null;
                if (planModel != null) {
                    // read planModel.hospitalName
                    planModelHospitalName = planModel.getHospitalName();
                    // read planModel.doctorName
                    planModelDoctorName = planModel.getDoctorName();
                }
                // Hospital and doctor are joined by a single space into the one text shown by
                // followupPlanContentPlanHosipital.
                planModelHospitalNameSpliceDoctorName = planModelHospitalName + " " + planModelDoctorName;
            }
            if ((dirtyFlags & 0x14002L) != 0) {
                // read DiagnosisTable.makeDiagnosisStr(planModel.diagnosisList)
                diagnosisTableMakeDiagnosisStrPlanModelDiagno = DiagnosisTable.makeDiagnosisStr(planModel != null ? planModel.getDiagnosisList() : null);
            }
        }

        String patientCountSplice = null;
        if ((dirtyFlags & 0x20000000L) != 0) {
            // For example, patientCount 7 gives "(7)". For a count of 0 this stays null, and the
            // label below leaves it out.
            patientCountSplice = "(" + patientCount + ")";
        }

        boolean isPatientsListNotEmpty = false;
        boolean isPatientsListEmpty = false;
        boolean bottomLayoutShown = false;
        // Runs when the load-state step requested emptiness checks or when a plan is present.
        if ((dirtyFlags & 0x14100000000L) != 0) {
            if ((dirtyFlags & 0x14000000000L) != 0) {
                if (viewModel != null) {
                    // The list is read again here because the earlier read needs bit 0x40, 0x1 or
                    // a full rebind. If only hasLoadPatients changed (0x20), viewModelPatientList
                    // would otherwise still be null when tested.
                    viewModelPatientList = viewModel.getPatientList();
                }
                if ((dirtyFlags & 0x4000000000L) != 0) {
                    isPatientsListNotEmpty = ListUtils.isNotEmpty(viewModelPatientList);
                }
                if ((dirtyFlags & 0x10000000000L) != 0) {
                    isPatientsListEmpty = ListUtils.isEmpty(viewModelPatientList);
                }
            }
            // With no view model, the keyboard counts as hidden, so a present plan is enough to
            // show the bar.
            bottomLayoutShown = (dirtyFlags & 0x100000000L) != 0 && (viewModel == null || !viewModel.isKeyboardShown());
        }

        if ((dirtyFlags & 0x11002L) != 0) {
            // the count is appended only when there are patients
            followUpPatientLabel = "\u968f\u8bbf\u60a3\u8005" + (planModelPatientCountEq0 ? "" : patientCountSplice);
        }

        int bottomLayoutVisibility = 0;
        if ((dirtyFlags & 0x10083L) != 0) {
            // bottom bar only with a plan and while the keyboard is hidden
            if (!planModelNotNull) {
                bottomLayoutShown = false;
            }
            if (bottomLayoutShown) {
                dirtyFlags |= 0x100000L;
            } else {
                dirtyFlags |= 0x80000L;
            }
            // Example: with a plan and the keyboard hidden, the value is 0 (VISIBLE). With the
            // keyboard shown or no plan, it is 8 (GONE).
            bottomLayoutVisibility = bottomLayoutShown ? 0 : 8;
        }

        int isPatientsListNotEmptyInt8 = 0;
        int isPatientsListEmptyInt8 = 0;
        if ((dirtyFlags & 0x10061L) != 0) {
            // list and empty view stay hidden until the patients are loaded
            if (!viewModelHasLoadPatients) {
                // Until hasLoadPatients is true, both mboundView19 and mboundView20 are GONE.
                // After that, each becomes VISIBLE according to ListUtils.isNotEmpty and
                // ListUtils.isEmpty on the patient list.
                isPatientsListNotEmpty = false;
            }
            if (!viewModelHasLoadPatients) {
                isPatientsListEmpty = false;
            }
            if (isPatientsListNotEmpty) {
                dirtyFlags |= 0x10000000L;
            } else {
                dirtyFlags |= 0x8000000L;
            }
            if (isPatientsListEmpty) {
                dirtyFlags |= 0x1000000L;
            } else {
                dirtyFlags |= 0x800000L;
            }
            isPatientsListNotEmptyInt8 = isPatientsListNotEmpty ? 0 : 8;
            isPatientsListEmptyInt8 = isPatientsListEmpty ? 0 : 8;
        }
        // batch finished

        if ((dirtyFlags & 0x10083L) != 0) {
            this.followupPlanContentBottomLayout.setVisibility(bottomLayoutVisibility);
        }
        if ((dirtyFlags & 0x10202L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.followupPlanContentPlanHosipital, planModelHospitalNameSpliceDoctorName);
        }
        if ((dirtyFlags & 0x10102L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.followupPlanContentPlanName, planModelAccessPlanName);
        }
        if ((dirtyFlags & 0x10c02L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.followupPlanContentPlanOther, followUpTotalText);
        }
        if ((dirtyFlags & 0x10000L) != 0) {
            // The listener objects never change and read mViewModel at click time. They are
            // therefore attached only on a full rebind and keep working after the view model is
            // replaced. The QR code view is set INVISIBLE (4) here, so it keeps its space in the
            // layout while hidden.
            this.followupPlanContentQrcode.setOnClickListener(mCallback60);
            this.followupPlanContentQrcode.setVisibility(4);
            this.mboundView16.setEditMode(false);
            this.mboundView19.setOnItemClickListener(mCallback63);
            this.mboundView22.setOnClickListener(mCallback64);
            this.mboundView23.setOnClickListener(mCallback65);
            this.mboundView6.setOnClickListener(mCallback61);
            this.mboundView9.setOnClickListener(mCallback62);
        }
        if ((dirtyFlags & 0x10011L) != 0) {
            // Passes the view model's search listener through as is. It is null when no view model
            // is set.
            this.followupPlanContentSearchview.setOnSearchListener(viewModelOnSearchListener);
        }
        if ((dirtyFlags & 0x10002L) != 0) {
            this.mboundView1.setVisibility(planModelNullVisibility);
            this.mboundView13.setVisibility(planModelNullVisibility);
        }
        if ((dirtyFlags & 0x11002L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, followUpPatientLabel);
        }
        if ((dirtyFlags & 0x10005L) != 0) {
            // mboundView10 is selected only for position 1, and mboundView7 only for position 0.
            this.mboundView10.setSelected(viewModelSelectTabPositionEq1);
            this.mboundView11.setVisibility(viewModelSelectTabPositionEq10Int4);
            this.mboundView12.setVisibility(viewModelSelectTabPositionEq00Int8);
            this.mboundView17.setVisibility(viewModelSelectTabPositionEq10Int8);
            this.mboundView7.setSelected(viewModelSelectTabPositionEq0);
            this.mboundView8.setVisibility(viewModelSelectTabPositionEq00Int4);
        }
        if ((dirtyFlags & 0x12002L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, planModelAccessPlanDesc);
        }
        if ((dirtyFlags & 0x14002L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, diagnosisTableMakeDiagnosisStrPlanModelDiagno);
        }
        if ((dirtyFlags & 0x10009L) != 0) {
            // The preview listener comes from the view model and is reapplied only when bit 0x8,
            // 0x1 or a full rebind is set.
            this.mboundView16.setOnPlanItemPreviewListener(viewModelOnPlanItemPreviewListener);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            // The time-axis list receives the plan's node list, or null when there is no plan.
            this.mboundView16.refreshList(planModelAccessPlanNodeList);
        }
        if ((dirtyFlags & 0x10061L) != 0) {
            this.mboundView19.setVisibility(isPatientsListNotEmptyInt8);
            this.mboundView20.setVisibility(isPatientsListEmptyInt8);
        }
        if ((dirtyFlags & 0x10041L) != 0) {
            // The patient list is refreshed on bit 0x40, 0x1 or a full rebind, whether or not it
            // is currently visible.
            this.mboundView19.refreshList(viewModelPatientList);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dornemex.mobile.healthmanagement.doctor.business.followup.viewmodel.FollowupPlanContentViewModel viewModel = mViewModel;

        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Source ids map to actions as follows: 1 (QR code view) calls showQrcode, 2 (mboundView6)
        // selects tab 0, 3 (mboundView9) selects tab 1, 5 (mboundView22) calls onGroupSend and 6
        // (mboundView23) calls onEdit. Id 4 is the patient item click handled separately. A click
        // made while no view model is set does nothing.
        switch(sourceId) {
            case 6: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onEdit();
                }
                break;
            }
            case 5: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onGroupSend();
                }
                break;
            }
            case 3: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // The tab views change only if the view model then reports the
                    // selectTabPosition change back through onChangeViewModel, which sets bit 0x4.
                    viewModel.setSelectTabPosition(1);
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.setSelectTabPosition(0);
                }
                break;
            }
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.showQrcode();
                }
                break;
            }
        }

    }
    /**
     * Only source id 4, attached to mboundView19, reaches this method. The clicked patient model
     * is passed to onSelectPatient unchanged, and the click is dropped when no view model is set.
     */
    public final void _internalCallbackOnItemClick123456(int sourceId , com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupPlanPatientModel callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dornemex.mobile.healthmanagement.doctor.business.followup.viewmodel.FollowupPlanContentViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onSelectPatient(callbackArg_0);
        }
    }
    @NonNull
    public static ActivityFollowupPlanContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set for the application.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFollowupPlanContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflation and binding creation go through DataBindingUtil, which treats root and
        // attachToRoot as LayoutInflater does.
        return (ActivityFollowupPlanContentBinding)DataBindingUtil.<ActivityFollowupPlanContentBinding>inflate(inflater, R.layout.activity_followup_plan_content, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFollowupPlanContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFollowupPlanContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the XML layout parameters of the root are not applied. The
        // new view is then checked and bound by bind.
        return bind(inflater.inflate(R.layout.activity_followup_plan_content, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityFollowupPlanContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFollowupPlanContentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag marks the root of this specific layout. Any other view, including one with no
        // tag, makes bind throw instead of producing a mismatched binding.
        if (!"layout/activity_followup_plan_content_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFollowupPlanContentBinding(bindingComponent, view);
    }
}
