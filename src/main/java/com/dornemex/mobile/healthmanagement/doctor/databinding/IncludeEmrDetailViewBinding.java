/*
 * Shows one electronic medical record in the detail layout by copying fields of an EmrModel into
 * its text views, content fields, lists and signature image. setEmrModel stores the model and
 * registers a listener on it; each property change reaches onChangeEmrModel, which turns the
 * property id into one bit of mDirtyFlags and asks for a rebind. executeBindings then takes and
 * clears those bits under the same lock, reads only the properties whose bits are set, and writes
 * only the views that depend on them. The static inflate and bind methods create instances, and
 * the constructor finds every view before the first full rebind.
 */
package com.dornemex.mobile.healthmanagement.doctor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dornemex.mobile.greendao.DiagnosisTable;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.emr.widget.EmrPrescriptionInspectionListView;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget.DiagnosisSortDetailListView;
import com.dornemex.mobile.healthmanagement.model.dataBinding.ImageDataBindingView;
import com.dornemex.mobile.healthmanagement.model.dto.CaSignatureStatus;
import com.dornemex.mobile.healthmanagement.model.dto.EmrModel;
import com.dornemex.mobile.healthmanagement.utils.DateUtils;
import com.dornemex.mobile.healthmanagement.widget.field.OrderFieldView;
import com.dornemex.mobile.healthmanagement.widget.list.QuickItemModel;

import java.util.List;

/**
 * Public fields give callers direct access to the layout's views. Private mboundView fields are
 * views that only receive bound values and have no id of their own to expose.
 */
public class IncludeEmrDetailViewBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No nested included layouts are mapped, so mapBindings gets no include table.
        sIncludes = null;
        // Views that have an id but no binding expression are mapped by id to slots 16 to 27 of
        // the bindings array. Slots 0 to 15 are found through their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emr_detail_label_title, 16);
        sViewsWithIds.put(R.id.emr_detail_label_line1, 17);
        sViewsWithIds.put(R.id.emr_detail_label_info, 18);
        sViewsWithIds.put(R.id.emr_detail_label_type, 19);
        sViewsWithIds.put(R.id.emr_detail_label_cardnum, 20);
        sViewsWithIds.put(R.id.emr_detail_label_time, 21);
        sViewsWithIds.put(R.id.emr_detail_label_hall, 22);
        sViewsWithIds.put(R.id.emr_detail_label_line2, 23);
        sViewsWithIds.put(R.id.emr_detail_label_diagnosis, 24);
        sViewsWithIds.put(R.id.emr_detail_label_handle, 25);
        sViewsWithIds.put(R.id.view23, 26);
        sViewsWithIds.put(R.id.emr_detail_doctorname, 27);
    }
    // views
    @NonNull
    public final ImageDataBindingView emrDetailDoctorSign;
    @NonNull
    public final TextView emrDetailDoctorname;
    @NonNull
    public final EmrPrescriptionInspectionListView emrDetailHandle;
    @NonNull
    public final TextView emrDetailLabelCardnum;
    @NonNull
    public final TextView emrDetailLabelDiagnosis;
    @NonNull
    public final TextView emrDetailLabelHall;
    @NonNull
    public final TextView emrDetailLabelHandle;
    @NonNull
    public final TextView emrDetailLabelInfo;
    @NonNull
    public final View emrDetailLabelLine1;
    @NonNull
    public final View emrDetailLabelLine2;
    @NonNull
    public final TextView emrDetailLabelSubtitle;
    @NonNull
    public final TextView emrDetailLabelTime;
    @NonNull
    public final TextView emrDetailLabelTitle;
    @NonNull
    public final TextView emrDetailLabelType;
    @NonNull
    public final OrderFieldView emrDetailOfv1;
    @NonNull
    public final OrderFieldView emrDetailOfv2;
    @NonNull
    public final OrderFieldView emrDetailOfv4;
    @NonNull
    public final DiagnosisSortDetailListView emrDiagnosisList;
    /**
     * Root view of the layout; it is slot 0 and is also the view passed to the constructor.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    public final OrderFieldView ofv3;
    @NonNull
    public final TextView textView35;
    @NonNull
    public final View view23;
    // variables
    @Nullable
    private EmrModel mEmrModel;

    /**
     * Bits 0x1 to 0x20000 mark the whole model (0x1) or one model property as changed, and 0x40000
     * marks a full refresh. Starting at -1 makes hasPendingBindings report true before the
     * constructor's invalidateAll replaces the value.
     */
    private long mDirtyFlags = -1L;

    public IncludeEmrDetailViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves a single observable slot, which setEmrModel fills as local field id 0.
        super(bindingComponent, root, 1);
        // 28 slots are 16 tagged views (0 to 15) plus the 12 id-only views listed in sViewsWithIds
        // (16 to 27).
        final Object[] bindings = mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds);
        this.emrDetailDoctorSign = (ImageDataBindingView) bindings[15];
        // Clears the binding tag that mapBindings used to locate this view. Views mapped only by
        // id (for example emrDetailDoctorname) keep their tags, because they never carried a
        // binding tag.
        this.emrDetailDoctorSign.setTag(null);
        this.emrDetailDoctorname = (TextView) bindings[27];
        this.emrDetailHandle = (EmrPrescriptionInspectionListView) bindings[13];
        this.emrDetailHandle.setTag(null);
        this.emrDetailLabelCardnum = (TextView) bindings[20];
        this.emrDetailLabelDiagnosis = (TextView) bindings[24];
        this.emrDetailLabelHall = (TextView) bindings[22];
        this.emrDetailLabelHandle = (TextView) bindings[25];
        this.emrDetailLabelInfo = (TextView) bindings[18];
        this.emrDetailLabelLine1 = (View) bindings[17];
        this.emrDetailLabelLine2 = (View) bindings[23];
        this.emrDetailLabelSubtitle = (TextView) bindings[1];
        this.emrDetailLabelSubtitle.setTag(null);
        this.emrDetailLabelTime = (TextView) bindings[21];
        this.emrDetailLabelTitle = (TextView) bindings[16];
        this.emrDetailLabelType = (TextView) bindings[19];
        this.emrDetailOfv1 = (OrderFieldView) bindings[8];
        this.emrDetailOfv1.setTag(null);
        this.emrDetailOfv2 = (OrderFieldView) bindings[9];
        this.emrDetailOfv2.setTag(null);
        this.emrDetailOfv4 = (OrderFieldView) bindings[11];
        this.emrDetailOfv4.setTag(null);
        this.emrDiagnosisList = (DiagnosisSortDetailListView) bindings[7];
        this.emrDiagnosisList.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.ofv3 = (OrderFieldView) bindings[10];
        this.ofv3.setTag(null);
        this.textView35 = (TextView) bindings[12];
        this.textView35.setTag(null);
        this.view23 = (View) bindings[26];
        // Attaches this binding to the root view so the binding can later be found from that view.
        setRootTag(root);
        // Schedules a first pass in which every bound view is written, even before any model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x40000 appears in every mask that
                // executeBindings tests, so it forces every read and every view write.
                mDirtyFlags = 0x40000L;
        }
        // Only schedules the pass; the views change later, when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, so a model change that has not yet been applied, or the initial -1,
            // both report pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 150 is the variable id for emrModel, the same id that setEmrModel passes to
        // notifyPropertyChanged. Any other id leaves this binding unchanged and returns false.
        if (150 == variableId) {
            setEmrModel((EmrModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEmrModel(@Nullable EmrModel EmrModel) {
        // Moves the change listener from the previous model to this one; a null model just drops
        // the old registration. Later property changes arrive through onFieldChange with local
        // field id 0.
        updateRegistration(0, EmrModel);
        this.mEmrModel = EmrModel;
        synchronized(this) {
            // Bit 0x1 is in every mask, so replacing the model rereads every property and rewrites
            // every dependent view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(150);
        // Schedules executeBindings instead of updating the views here, so several property
        // changes in a row merge into one pass.
        super.requestRebind();
    }
    @Nullable
    public EmrModel getEmrModel() {
        return mEmrModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field id 0 (the model) is observed; any other id triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeEmrModel((EmrModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmrModel(EmrModel EmrModel, int fieldId) {
        // Field id 0 means the whole object changed, so it maps to the same 0x1 bit as replacing
        // the model. Each named property below maps to its own bit, from 0x2 for hospitalName up
        // to 0x20000 for signatureUrl.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // hospitalName
        if (fieldId == 198) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // patientInfoDisplay
        if (fieldId == 295) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // visitStatus
        if (fieldId == 448) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // healthCardNo
        if (fieldId == 192) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // treatmentTime
        if (fieldId == 433) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // tenantDeptName
        if (fieldId == 423) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // disease
        if (fieldId == 114) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // patientDisease
        if (fieldId == 289) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // currentDiseaseCondition
        if (fieldId == 95) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // pastDiseaseCondition
        if (fieldId == 283) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // physicalCheck
        if (fieldId == 310) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // advice
        if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // cloudUserId
        if (fieldId == 66) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // processingModeList
        if (fieldId == 330) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // doctorName
        if (fieldId == 125) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        // signatureStatus
        if (fieldId == 400) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        // signatureUrl
        if (fieldId == 401) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        // A property id not listed here (one that this layout does not display) returns false and
        // schedules nothing.
        return false;
    }


    @Override
    protected void executeBindings() {
        // Local copy of the dirty bits. Branch bits added to it later in this pass never reach
        // mDirtyFlags.
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits together under the lock means a change that arrives
            // during this pass sets fresh bits and leads to another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once, so a setEmrModel call on another thread cannot swap it midway
        // through the pass.
        EmrModel emrModel = mEmrModel;
        java.lang.String emrModelTenantDeptName = null;
        java.lang.String emrModelSignatureUrl = null;
        boolean emrModelVisitStatus = false;
        java.lang.String emrModelVisitStatusText = null;
        boolean emrModelSignatureUrlEmpty = false;
        boolean emrModelSignatureUrlNotEmpty = false;
        java.lang.String emrModelDoctorName = null;
        java.lang.String emrModelHealthCardNo = null;
        java.lang.String emrModelCloudUserId = null;
        java.lang.String emrModelCurrentDiseaseCondition = null;
        boolean emrModelCurrentDiseaseConditionEmpty = false;
        java.lang.String emrModelCurrentDiseaseConditionText = null;
        java.lang.String emrModelPastDiseaseCondition = null;
        boolean emrModelPastDiseaseConditionEmpty = false;
        java.lang.String emrModelPastDiseaseConditionText = null;
        java.lang.String emrModelHospitalName = null;
        java.lang.String emrModelAdvice = null;
        java.lang.String emrModelAdviceText = null;
        List<DiagnosisTable> emrModelDisease = null;
        java.lang.String emrModelTreatmentTimeText = null;
        java.lang.String emrModelPhysicalCheck = null;
        boolean emrModelPhysicalCheckEmpty = false;
        java.lang.String emrModelPhysicalCheckText = null;
        java.lang.String emrModelPatientInfoDisplay = null;
        List<QuickItemModel> emrModelProcessingModeList = null;
        java.lang.String emrModelPatientDisease = null;
        boolean emrModelPatientDiseaseEmpty = false;
        java.lang.String emrModelPatientDiseaseText = null;
        int emrModelSignatureStatus = 0;
        boolean emrModelSignatureStatusSign = false;
        int doctorNameVisibility = 0;
        int doctorSignVisibility = 0;

        // 0x7ffff covers bits 0x1 to 0x40000, so property reads happen only when some
        // model-related bit is set.
        if ((dirtyFlags & 0x7ffffL) != 0) {


            // Each mask is 0x40000 (full refresh), plus 0x1 (model), plus one property bit.
            // Example: a hospitalName change sets only 0x2. 0x2 & 0x40003 is nonzero, so the
            // subtitle is reread, while 0x2 & 0x40009 is 0, so this visit-status block is skipped.
            if ((dirtyFlags & 0x40009L) != 0) {

                    // read emrModel.visitStatus
                    emrModelVisitStatus = ((emrModel != null) ? emrModel.isVisitStatus() : false);
                // Bits above 0x40000 record, for this pass only, which side of a condition was
                // taken. Later steps test only 0x400000, 0x400000000 and 0x2000000000.
                if((dirtyFlags & 0x40009L) != 0) {
                    if(emrModelVisitStatus) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                    // read emrModel.visitStatus ? "初诊" : "复诊"
                    emrModelVisitStatusText = ((emrModelVisitStatus) ? ("初诊") : ("复诊"));
            }

            if ((dirtyFlags & 0x40041L) != 0) {

                    // read emrModel.tenantDeptName
                    emrModelTenantDeptName = ((emrModel != null) ? emrModel.getTenantDeptName() : null);
            }

            if ((dirtyFlags & 0x42001L) != 0) {

                    // read emrModel.cloudUserId
                    emrModelCloudUserId = ((emrModel != null) ? emrModel.getCloudUserId() : null);
            }

            if ((dirtyFlags & 0x40011L) != 0) {

                    // read emrModel.healthCardNo
                    emrModelHealthCardNo = ((emrModel != null) ? emrModel.getHealthCardNo() : null);
            }

            if ((dirtyFlags & 0x40081L) != 0) {

                    // read emrModel.disease
                    emrModelDisease = ((emrModel != null) ? emrModel.getDisease() : null);
            }

            if ((dirtyFlags & 0x40801L) != 0) {

                    // read emrModel.physicalCheck
                    emrModelPhysicalCheck = ((emrModel != null) ? emrModel.getPhysicalCheck() : null);
                    // read TextUtils.isEmpty(emrModel.physicalCheck)
                    emrModelPhysicalCheckEmpty = TextUtils.isEmpty(emrModelPhysicalCheck);
                if((dirtyFlags & 0x40801L) != 0) {
                    if(emrModelPhysicalCheckEmpty) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
            }

            // With no model, the time 0L is still passed to DateUtils.format, so the time view
            // always gets the formatted result instead of null.
            if ((dirtyFlags & 0x40021L) != 0) {

                    // read DateUtils.format(emrModel.treatmentTime)
                    emrModelTreatmentTimeText = DateUtils.format((emrModel != null) ? emrModel.getTreatmentTime() : 0L);
            }

            // The mask also includes the advice bit 0x1000. A change to advice alone still rereads
            // patientDisease, because whether advice is read at all depends on patientDisease
            // being non-empty.
            if ((dirtyFlags & 0x41101L) != 0) {

                    // read emrModel.patientDisease
                    emrModelPatientDisease = ((emrModel != null) ? emrModel.getPatientDisease() : null);
                    // read TextUtils.isEmpty(emrModel.patientDisease)
                    emrModelPatientDiseaseEmpty = TextUtils.isEmpty(emrModelPatientDisease);
                // These bits mirror the branch used for emrDetailOfv1, which reacts only to
                // patientDisease or the model (mask 0x40101).
                if((dirtyFlags & 0x40101L) != 0) {
                    if(emrModelPatientDiseaseEmpty) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                // 0x2000000000 is set only when patientDisease is non-empty, and it alone decides
                // whether advice is read further down.
                if((dirtyFlags & 0x41101L) != 0) {
                    if(emrModelPatientDiseaseEmpty) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
            }

            if ((dirtyFlags & 0x40201L) != 0) {

                    // read emrModel.currentDiseaseCondition
                    emrModelCurrentDiseaseCondition = ((emrModel != null) ? emrModel.getCurrentDiseaseCondition() : null);
                    // read TextUtils.isEmpty(emrModel.currentDiseaseCondition)
                    emrModelCurrentDiseaseConditionEmpty = TextUtils.isEmpty(emrModelCurrentDiseaseCondition);
                if((dirtyFlags & 0x40201L) != 0) {
                    if(emrModelCurrentDiseaseConditionEmpty) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
            }

            // This value feeds setImageUrl whenever the signature URL, the model, or a full
            // refresh is dirty.
            if ((dirtyFlags & 0x60001L) != 0) {

                    // read emrModel.signatureUrl
                    emrModelSignatureUrl = ((emrModel != null) ? emrModel.getSignatureUrl() : null);
            }

            if ((dirtyFlags & 0x40005L) != 0) {

                    // read emrModel.patientInfoDisplay
                    emrModelPatientInfoDisplay = ((emrModel != null) ? emrModel.getPatientInfoDisplay() : null);
            }

            if ((dirtyFlags & 0x44001L) != 0) {

                    // read emrModel.processingModeList
                    emrModelProcessingModeList = ((emrModel != null) ? emrModel.getProcessingModeList() : null);
            }

            if ((dirtyFlags & 0x40003L) != 0) {

                    // read emrModel.hospitalName
                    emrModelHospitalName = ((emrModel != null) ? emrModel.getHospitalName() : null);
            }

            if ((dirtyFlags & 0x48001L) != 0) {

                    // read emrModel.doctorName
                    emrModelDoctorName = ((emrModel != null) ? emrModel.getDoctorName() : null);
            }

            // A null model yields status 0, which then goes through the same comparison with
            // CaSignatureStatus.Sign.value.
            if ((dirtyFlags & 0x70001L) != 0) {

                    // read emrModel.signatureStatus
                    emrModelSignatureStatus = ((emrModel != null) ? emrModel.getSignatureStatus() : 0);
            }

            if ((dirtyFlags & 0x40401L) != 0) {

                    // read emrModel.pastDiseaseCondition
                    emrModelPastDiseaseCondition = ((emrModel != null) ? emrModel.getPastDiseaseCondition() : null);
                    // read TextUtils.isEmpty(emrModel.pastDiseaseCondition)
                    emrModelPastDiseaseConditionEmpty = TextUtils.isEmpty(emrModelPastDiseaseCondition);
                if((dirtyFlags & 0x40401L) != 0) {
                    if(emrModelPastDiseaseConditionEmpty) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
            }
        }

        // Runs when the status, the URL, the model, or a full refresh is dirty (0x70001), because
        // all of these can change which of the name and the image is visible.
        if ((dirtyFlags & 0x70001L) != 0) {

                // read emrModel.signatureStatus == CaSignatureStatus.Sign.value
                emrModelSignatureStatusSign = (emrModelSignatureStatus == CaSignatureStatus.Sign.value);
            if((dirtyFlags & 0x70001L) != 0) {
                if(emrModelSignatureStatusSign) {
                        // Both bits mean "signed". 0x400000 causes the URL to be reread and its
                        // emptiness tested, and 0x400000000 also causes the non-empty result to be
                        // computed.
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x200000000L;
                }
            }
        }

        if ((dirtyFlags & 0x40101L) != 0) {

                // read TextUtils.isEmpty(emrModel.patientDisease) ? "暂无" : emrModel.patientDisease
                emrModelPatientDiseaseText = (emrModelPatientDiseaseEmpty) ? "暂无" : emrModelPatientDisease;
        }
        // Reached only on the non-empty patientDisease branch; otherwise emrModelAdvice stays null
        // and the placeholder is shown.
        if ((dirtyFlags & 0x2000000000L) != 0) {

                // read emrModel.advice
                emrModelAdvice = ((emrModel != null) ? emrModel.getAdvice() : null);
        }
        if ((dirtyFlags & 0x400400000L) != 0) {

                // read emrModel.signatureUrl
                emrModelSignatureUrl = ((emrModel != null) ? emrModel.getSignatureUrl() : emrModelSignatureUrl);
                // read TextUtils.isEmpty(emrModel.signatureUrl)
                emrModelSignatureUrlEmpty = TextUtils.isEmpty(emrModelSignatureUrl);
            // Computed only on the signed branch, so for an unsigned record the flag keeps its
            // false default.
            if((dirtyFlags & 0x400000000L) != 0) {
                emrModelSignatureUrlNotEmpty = !emrModelSignatureUrlEmpty;
            }
        }
        if ((dirtyFlags & 0x40401L) != 0) {

                // read TextUtils.isEmpty(emrModel.pastDiseaseCondition) ? "暂无" : emrModel.pastDiseaseCondition
                emrModelPastDiseaseConditionText = (emrModelPastDiseaseConditionEmpty) ? "暂无" : emrModelPastDiseaseCondition;
        }
        if ((dirtyFlags & 0x40801L) != 0) {

                // read TextUtils.isEmpty(emrModel.physicalCheck) ? "暂无" : emrModel.physicalCheck
                emrModelPhysicalCheckText = (emrModelPhysicalCheckEmpty) ? "暂无" : emrModelPhysicalCheck;
        }
        if ((dirtyFlags & 0x40201L) != 0) {

                // read TextUtils.isEmpty(emrModel.currentDiseaseCondition) ? "暂无" : emrModel.currentDiseaseCondition
                emrModelCurrentDiseaseConditionText = (emrModelCurrentDiseaseConditionEmpty) ? "暂无" : emrModelCurrentDiseaseCondition;
        }
        if ((dirtyFlags & 0x70001L) != 0) {

            // a signed record shows its signature image, or the doctor's name when it has none
            if (!emrModelSignatureStatusSign) {
                // Forces both flags false for an unsigned record. Otherwise a URL emptiness result
                // left from the signed branch could still drive visibility.
                emrModelSignatureUrlEmpty = false;
                emrModelSignatureUrlNotEmpty = false;
            }
            if((dirtyFlags & 0x70001L) != 0) {
                if(emrModelSignatureUrlEmpty) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }
            if((dirtyFlags & 0x70001L) != 0) {
                if(emrModelSignatureUrlNotEmpty) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
                // Example: a signed record with an empty URL gives empty=true and notEmpty=false,
                // so the name is VISIBLE and the image is GONE. With a URL it is the reverse. An
                // unsigned record hides both.
                doctorNameVisibility = ((emrModelSignatureUrlEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                doctorSignVisibility = ((emrModelSignatureUrlNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

            // Example: if patientDisease is "" then the result is the placeholder, even when
            // advice is set. If patientDisease is non-empty, advice is shown as is, including
            // null.
            if ((dirtyFlags & 0x41101L) != 0) {

                    // read TextUtils.isEmpty(emrModel.patientDisease) ? "暂无" : emrModel.advice
                    emrModelAdviceText = ((emrModelPatientDiseaseEmpty) ? ("暂无") : (emrModelAdvice));
            }

        if ((dirtyFlags & 0x70001L) != 0) {

            // Visibility is set from the signature status, independently of the image URL write
            // below, which runs on its own mask.
            this.emrDetailDoctorSign.setVisibility(doctorSignVisibility);
            this.mboundView14.setVisibility(doctorNameVisibility);
        }
        if ((dirtyFlags & 0x60001L) != 0) {

            // The image URL is applied whatever the status; whether the image is seen depends only
            // on the visibility set above.
            this.emrDetailDoctorSign.setImageUrl(emrModelSignatureUrl);
        }
        if ((dirtyFlags & 0x42001L) != 0) {

            // The user id is set before refreshList in the same pass, when both are dirty.
            this.emrDetailHandle.setCloudUserId(emrModelCloudUserId);
        }
        if ((dirtyFlags & 0x44001L) != 0) {

            // Receives the model's list as is, or null when there is no model.
            this.emrDetailHandle.refreshList(emrModelProcessingModeList);
        }
        if ((dirtyFlags & 0x40003L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged, which
            // avoids needless relayouts.
            TextViewBindingAdapter.setText(this.emrDetailLabelSubtitle, emrModelHospitalName);
        }
        if ((dirtyFlags & 0x40101L) != 0) {

            // The four OrderFieldView writes get either the model text or the placeholder, never
            // an empty string.
            this.emrDetailOfv1.setContent(emrModelPatientDiseaseText);
        }
        if ((dirtyFlags & 0x40201L) != 0) {

            this.emrDetailOfv2.setContent(emrModelCurrentDiseaseConditionText);
        }
        if ((dirtyFlags & 0x40801L) != 0) {

            this.emrDetailOfv4.setContent(emrModelPhysicalCheckText);
        }
        if ((dirtyFlags & 0x40081L) != 0) {

            // Receives the diagnosis list, or null when there is no model.
            this.emrDiagnosisList.refreshList(emrModelDisease);
        }
        if ((dirtyFlags & 0x48001L) != 0) {

            // mboundView14 is the view that shows the doctor's name as the fallback for the
            // signature image. Its visibility is set above.
            TextViewBindingAdapter.setText(this.mboundView14, emrModelDoctorName);
        }
        if ((dirtyFlags & 0x40005L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, emrModelPatientInfoDisplay);
        }
        if ((dirtyFlags & 0x40009L) != 0) {

            // Shows one of the two fixed visit labels: the first when visitStatus is true, the
            // second when it is false or there is no model.
            TextViewBindingAdapter.setText(this.mboundView3, emrModelVisitStatusText);
        }
        if ((dirtyFlags & 0x40011L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, emrModelHealthCardNo);
        }
        if ((dirtyFlags & 0x40021L) != 0) {

            // Shows the formatted treatment time from the read guarded by 0x40021.
            TextViewBindingAdapter.setText(this.mboundView5, emrModelTreatmentTimeText);
        }
        if ((dirtyFlags & 0x40041L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, emrModelTenantDeptName);
        }
        if ((dirtyFlags & 0x40401L) != 0) {

            this.ofv3.setContent(emrModelPastDiseaseConditionText);
        }
        if ((dirtyFlags & 0x41101L) != 0) {

            // Rewritten on changes to patientDisease, advice, or the model, matching the mask used
            // for the reads above.
            TextViewBindingAdapter.setText(this.textView35, emrModelAdviceText);
        }
    }

    @NonNull
    public static IncludeEmrDetailViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeEmrDetailViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally attaches it to root, and builds this
        // binding in one step.
        return (IncludeEmrDetailViewBinding) DataBindingUtil.inflate(inflater, R.layout.include_emr_detail_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static IncludeEmrDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeEmrDetailViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout without a parent, then goes through bind, so the root tag check also
        // applies here.
        return bind(inflater.inflate(R.layout.include_emr_detail_view, null, false), bindingComponent);
    }

    @NonNull
    public static IncludeEmrDetailViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeEmrDetailViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view of this layout carries this exact tag. Any other view, such as the root of
        // a different layout, is rejected before mapBindings runs.
        if (!"layout/include_emr_detail_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps all views and schedules the first full rebind.
        return new IncludeEmrDetailViewBinding(bindingComponent, view);
    }
}
