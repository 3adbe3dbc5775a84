/*
 * Binds the views of the inspection-order screen to three variables: a presenter, a validation
 * flag and an InspectionInfo order, whose nested PatientInfo is also observed. Setters and
 * observed property changes set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits, then updates only the views whose masks
 * overlap them. Clicks on the four order fields come back through _internalCallbackOnClick with a
 * source id from 1 to 4 and go to whichever presenter is set at that moment. The static inflate
 * and bind factories create instances, and bind rejects a view whose tag does not name this
 * layout.
 */
package com.dornemex.mobile.healthmanagement.doctor.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.inspection.presenter.InspectionOrderPresnter;
import com.dornemex.mobile.healthmanagement.model.dto.InspectionInfo;
import com.dornemex.mobile.healthmanagement.model.dto.PatientInfo;

import java.util.List;

/**
 * Dirty bits: 0x1 is the nested patientInfo, 0x2 the whole InspectionInfo, 0x4 the presenter and
 * 0x8 hadValidate. 0x10 to 0x200 are single InspectionInfo properties and 0x400 is full
 * invalidation. 0x800 to 0x4000 are set only inside a binding pass, to record which way a null
 * check or v2 check went.
 */
public class ActivityInspectionOrderBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The five views that have ids get binding slots 9 to 13. Slots 0 to 8 hold the views
        // whose tags the constructor clears after lookup.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.inspection_order_layout_project, 10);
        sViewsWithIds.put(R.id.inspection_order_bottomview, 11);
        sViewsWithIds.put(R.id.inspection_order_total_label, 12);
        sViewsWithIds.put(R.id.inspection_order_submit, 13);
    }
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout inspectionOrderBottomview;
    @NonNull
    public final android.widget.TextView inspectionOrderCount;
    @NonNull
    public final android.widget.LinearLayout inspectionOrderLayoutProject;
    @NonNull
    public final com.dornemex.mobile.healthmanagement.doctor.business.inspection.widget.InspectionOrderSelectedListView inspectionOrderListProject;
    @NonNull
    public final com.dornemex.mobile.healthmanagement.widget.EnableButton inspectionOrderSubmit;
    @NonNull
    public final com.dornemex.mobile.healthmanagement.widget.AmountTextView.AmountTextView inspectionOrderTotal;
    @NonNull
    public final android.widget.TextView inspectionOrderTotalLabel;
    /**
     * executeBindings never reads this field; only the click handler does, at the moment of each
     * click.
     */
    @Nullable
    private com.dornemex.mobile.healthmanagement.doctor.business.inspection.presenter.InspectionOrderPresnter mPresenter;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.dornemex.mobile.healthmanagement.widget.field.OrderFieldView emrFieldView;
    @NonNull
    private final com.dornemex.mobile.healthmanagement.widget.field.OrderFieldView patientDiseaseView;
    @NonNull
    private final com.dornemex.mobile.healthmanagement.widget.field.OrderFieldView currentDiseaseView;
    @NonNull
    private final com.dornemex.mobile.healthmanagement.widget.field.OrderFieldView diagnosisView;
    /**
     * While set, this object is observed as local field 1, so its property changes arrive in
     * onChangeInspectionInfo.
     */
    @Nullable
    private com.dornemex.mobile.healthmanagement.model.dto.InspectionInfo mInspectionInfo;
    /**
     * A null value is bound as false, through safeUnbox.
     */
    @Nullable
    private Boolean mHadValidate;
    @NonNull
    public final com.dornemex.mobile.healthmanagement.widget.toolbar.NavigationToolbar toolbar;
    @NonNull
    private final com.dornemex.mobile.healthmanagement.widget.PatientUserInfoView patientUserInfoView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback79;
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    @Nullable
    private final android.view.View.OnClickListener mCallback80;
    @Nullable
    private final android.view.View.OnClickListener mCallback81;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityInspectionOrderBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable local fields: 0 for the nested PatientInfo and 1 for
        // InspectionInfo, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // Fills 14 slots from the view tree. The views with ids land at the indices given in
        // sViewsWithIds, and the rest at 0 to 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.inspectionOrderBottomview = (android.support.constraint.ConstraintLayout) bindings[11];
        this.inspectionOrderCount = (android.widget.TextView) bindings[7];
        // The tag served only to find this view during mapBindings, so it is cleared afterwards.
        // Every view in slots 0 to 8 gets the same treatment below.
        this.inspectionOrderCount.setTag(null);
        this.inspectionOrderLayoutProject = (android.widget.LinearLayout) bindings[10];
        this.inspectionOrderListProject = (com.dornemex.mobile.healthmanagement.doctor.business.inspection.widget.InspectionOrderSelectedListView) bindings[6];
        this.inspectionOrderListProject.setTag(null);
        this.inspectionOrderSubmit = (com.dornemex.mobile.healthmanagement.widget.EnableButton) bindings[13];
        this.inspectionOrderTotal = (com.dornemex.mobile.healthmanagement.widget.AmountTextView.AmountTextView) bindings[8];
        this.inspectionOrderTotal.setTag(null);
        this.inspectionOrderTotalLabel = (android.widget.TextView) bindings[12];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.patientUserInfoView = (com.dornemex.mobile.healthmanagement.widget.PatientUserInfoView) bindings[1];
        this.patientUserInfoView.setTag(null);
        this.emrFieldView = (com.dornemex.mobile.healthmanagement.widget.field.OrderFieldView) bindings[2];
        this.emrFieldView.setTag(null);
        this.patientDiseaseView = (com.dornemex.mobile.healthmanagement.widget.field.OrderFieldView) bindings[3];
        this.patientDiseaseView.setTag(null);
        this.currentDiseaseView = (com.dornemex.mobile.healthmanagement.widget.field.OrderFieldView) bindings[4];
        this.currentDiseaseView.setTag(null);
        this.diagnosisView = (com.dornemex.mobile.healthmanagement.widget.field.OrderFieldView) bindings[5];
        this.diagnosisView.setTag(null);
        this.toolbar = (com.dornemex.mobile.healthmanagement.widget.toolbar.NavigationToolbar) bindings[9];
        // Ties this binding to the root view so that DataBindingUtil can find it from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback79 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback82 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback80 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback81 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Leaves only bit 0x400 set, so the first pass writes every view and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Every view mask contains 0x400, so a pass with
                // only this bit still refreshes everything, and the all-ones start value of the
                // field is discarded.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x4 alone from setPresenter, even though no
            // view reads that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by binding variable id, using the same ids the setters pass to
        // notifyPropertyChanged. A matching id with a value of the wrong type throws
        // ClassCastException in the cast. An unknown id changes nothing and returns false.
        boolean variableSet = true;
        if (327 == variableId) {
            setPresenter((com.dornemex.mobile.healthmanagement.doctor.business.inspection.presenter.InspectionOrderPresnter) variable);
        }
        else if (182 == variableId) {
            setHadValidate((Boolean) variable);
        }
        else if (208 == variableId) {
            setInspectionInfo((com.dornemex.mobile.healthmanagement.model.dto.InspectionInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x4, which no mask in executeBindings tests. A new presenter needs no view update
     * because each click reads mPresenter afresh.
     */
    public void setPresenter(@Nullable com.dornemex.mobile.healthmanagement.doctor.business.inspection.presenter.InspectionOrderPresnter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }
    @Nullable
    public com.dornemex.mobile.healthmanagement.doctor.business.inspection.presenter.InspectionOrderPresnter getPresenter() {
        return mPresenter;
    }
    /**
     * Bit 0x8 is the one that drives setHadValidate on the patient disease, current disease and
     * diagnosis fields.
     */
    public void setHadValidate(@Nullable Boolean HadValidate) {
        this.mHadValidate = HadValidate;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }
    @Nullable
    public Boolean getHadValidate() {
        return mHadValidate;
    }
    public void setInspectionInfo(@Nullable com.dornemex.mobile.healthmanagement.model.dto.InspectionInfo InspectionInfo) {
        // Moves observation to the new object as local field 1, so its property changes reach
        // onChangeInspectionInfo. Passing null stops observing.
        updateRegistration(1, InspectionInfo);
        this.mInspectionInfo = InspectionInfo;
        synchronized(this) {
            // Bit 0x2 appears in every InspectionInfo mask, so a new object refreshes every view
            // that reads from it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    @Nullable
    public com.dornemex.mobile.healthmanagement.model.dto.InspectionInfo getInspectionInfo() {
        return mInspectionInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by the local field index used in updateRegistration: 0 is the nested PatientInfo
        // and 1 is the InspectionInfo itself. Any other index triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeInspectionInfoPatientInfo((com.dornemex.mobile.healthmanagement.model.dto.PatientInfo) object, fieldId);
            case 1 :
                return onChangeInspectionInfo((com.dornemex.mobile.healthmanagement.model.dto.InspectionInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInspectionInfoPatientInfo(com.dornemex.mobile.healthmanagement.model.dto.PatientInfo InspectionInfoPatientInfo, int fieldId) {
        // Only fieldId 0, the whole-object notification, counts here. It sets 0x1, which re-runs
        // the patientInfo read and patientUserInfoView.setValue under mask 0x403. Other property
        // ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInspectionInfo(com.dornemex.mobile.healthmanagement.model.dto.InspectionInfo InspectionInfo, int fieldId) {
        // Maps each property id to the bit its view mask tests: 0 to 0x2 (everything), 294 to 0x1
        // (patientInfo, mask 0x403), 289 to 0x10 (patientDisease, 0x412) and 442 to 0x20 (v2
        // visibility, 0x422). It also maps 95 to 0x40 (currentDiseaseCondition, 0x442), 111 to
        // 0x80 (diagnosis, 0x482), 381 to 0x100 (selectProjects, 0x502) and 432 to 0x200
        // (totalPrice, 0x602).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 294) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 289) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 442) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 95) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 111) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 381) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 432) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // Unknown property ids return false, so they set no bit and request no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them under the lock. A change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean javaLangBooleanHadValidate = false;
        double inspectionInfoTotalPrice = 0.0;
        java.lang.String inspectionOrderCountText = null;
        java.lang.String inspectionInfoPatientDisease = null;
        // Each variable is read once into a local, so one pass works from a single snapshot even
        // if a setter runs meanwhile.
        InspectionOrderPresnter presenter = mPresenter;
        java.lang.String inspectionInfoCurrentDiseaseCondition = null;
        java.lang.String diagnosisJoined = null;
        java.lang.String diagnosisText = null;
        InspectionInfo inspectionInfo = mInspectionInfo;
        PatientInfo inspectionInfoPatientInfo = null;
        List inspectionInfoSelectProjects = null;
        boolean inspectionInfoNotNull = false;
        int currentDiseaseVisibility = 0;
        java.lang.Boolean hadValidate = mHadValidate;

        // safeUnbox turns a null Boolean into false, so every field gets a plain boolean.
        if ((dirtyFlags & 0x408L) != 0) {
            // read hadValidate
            javaLangBooleanHadValidate = ViewDataBinding.safeUnbox(hadValidate);
        }
        // 0x7f3 joins 0x400 with every InspectionInfo-related bit, so all the reads below are
        // skipped when only the presenter or hadValidate changed.
        if ((dirtyFlags & 0x7f3L) != 0) {

            // With a null InspectionInfo the content stays null, and that null is what
            // currentDiseaseView receives.
            if ((dirtyFlags & 0x442L) != 0 && inspectionInfo != null) {
                // read inspectionInfo.currentDiseaseCondition
                inspectionInfoCurrentDiseaseCondition = inspectionInfo.getCurrentDiseaseCondition();
            }

            if ((dirtyFlags & 0x422L) != 0) {
                // read inspectionInfo.isV2Inspection
                boolean v2Inspection = (inspectionInfo != null) ? inspectionInfo.isV2Inspection() : false;
                if(v2Inspection) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
                currentDiseaseVisibility = v2Inspection ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x403L) != 0) {
                // read inspectionInfo.patientInfo
                inspectionInfoPatientInfo = (inspectionInfo != null) ? inspectionInfo.getPatientInfo() : null;
                // Re-registering local field 0 on every re-read moves observation to the current
                // nested PatientInfo. This covers a replaced patientInfo (294) or a replaced
                // InspectionInfo, and null stops observing it.
                updateRegistration(0, inspectionInfoPatientInfo);
            }

            // With a null InspectionInfo the total stays 0.0, and inspectionOrderTotal shows that
            // value.
            if ((dirtyFlags & 0x602L) != 0 && inspectionInfo != null) {
                // read inspectionInfo.totalPrice
                inspectionInfoTotalPrice = inspectionInfo.getTotalPrice();
            }

            if ((dirtyFlags & 0x412L) != 0 && inspectionInfo != null) {
                // read inspectionInfo.patientDisease
                inspectionInfoPatientDisease = inspectionInfo.getPatientDisease();
            }

            if ((dirtyFlags & 0x502L) != 0) {
                // read inspectionInfo.selectProjects
                inspectionInfoSelectProjects = (inspectionInfo != null) ? inspectionInfo.getSelectProjects() : null;
                // read "已选择" + selectProjects.size() + "个项目"
                inspectionOrderCountText = "已选择" + (inspectionInfoSelectProjects != null ? inspectionInfoSelectProjects.size() : 0);
                inspectionOrderCountText = inspectionOrderCountText + "个项目";
            }

            if ((dirtyFlags & 0x482L) != 0) {
                // read inspectionInfo != null
                inspectionInfoNotNull = (inspectionInfo) != (null);
                if (inspectionInfoNotNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // read TextUtils.join("、", inspectionInfo.diagnosisStrList)
            diagnosisJoined = TextUtils.join("\u3001", inspectionInfo != null ? inspectionInfo.getDiagnosisStrList() : null);
        }
        if ((dirtyFlags & 0x482L) != 0) {
            // A null InspectionInfo gives an empty string, so the diagnosis field is cleared
            // rather than set to null.
            diagnosisText = inspectionInfoNotNull ? diagnosisJoined : "";
        }

        // The view writes come after all reads, and each one is guarded by the same mask as the
        // read that produced its value.
        if ((dirtyFlags & 0x502L) != 0) {
            TextViewBindingAdapter.setText(this.inspectionOrderCount, inspectionOrderCountText);
            this.inspectionOrderListProject.refreshList(inspectionInfoSelectProjects);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            this.inspectionOrderTotal.setText(inspectionInfoTotalPrice);
        }
        if ((dirtyFlags & 0x403L) != 0) {
            this.patientUserInfoView.setValue(inspectionInfoPatientInfo);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // Listeners depend on no data, so they are attached only on full invalidation, which
            // the constructor triggers once.
            this.emrFieldView.setOnClickListener(mCallback79);
            this.patientDiseaseView.setOnClickListener(mCallback80);
            this.currentDiseaseView.setOnClickListener(mCallback81);
            this.diagnosisView.setOnClickListener(mCallback82);
        }
        if ((dirtyFlags & 0x412L) != 0) {
            this.patientDiseaseView.setContent(inspectionInfoPatientDisease);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            this.patientDiseaseView.setHadValidate(javaLangBooleanHadValidate);
            this.currentDiseaseView.setHadValidate(javaLangBooleanHadValidate);
            this.diagnosisView.setHadValidate(javaLangBooleanHadValidate);
        }
        if ((dirtyFlags & 0x422L) != 0) {
            // Applies the VISIBLE or GONE value chosen from isV2Inspection above.
            this.currentDiseaseView.setVisibility(currentDiseaseVisibility);
        }
        if ((dirtyFlags & 0x442L) != 0) {
            this.currentDiseaseView.setContent(inspectionInfoCurrentDiseaseCondition);
        }
        if ((dirtyFlags & 0x482L) != 0) {
            this.diagnosisView.setContent(diagnosisText);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        InspectionOrderPresnter presenter = mPresenter;

        // Every case re-checks the presenter, so a click made before a presenter is set, or after
        // it is set to null, does nothing. A source id outside 1 to 4 is ignored.
        switch(sourceId) {
            case 1: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.editEmr();
                }
                break;
            }
            case 2: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClickPatientDisease();
                }
                break;
            }
            case 3: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClickCurrentDiseaseCondition();
                }
                break;
            }
            case 4: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClickDiagnosis();
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivityInspectionOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInspectionOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns the binding for it.
        return android.databinding.DataBindingUtil.<ActivityInspectionOrderBinding>inflate(inflater, com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_inspection_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityInspectionOrderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInspectionOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the view to bind, which checks
        // its tag.
        return bind(inflater.inflate(com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_inspection_order, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityInspectionOrderBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInspectionOrderBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root of this layout carries this exact tag. Any other view, including one from a
        // different layout, throws a RuntimeException that names the tag it found.
        if (!"layout/activity_inspection_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityInspectionOrderBinding(bindingComponent, view);
    }
}
