/*
 * Fills the prescription detail page from a PrescriptionInfo and decides which action buttons
 * show, using the pharmacist flag, the signing flag, an audit record and a rational model. Every
 * setter goes through changed(), which sets the single dirty bit, notifies the property and
 * requests a rebind. executeBindings does not check which input changed; it rewrites every view it
 * binds on each pass. Only the PrescriptionInfo is observed, so the other inputs are read only
 * when some pass runs. Ten views with ids but no expressions are exposed for the screen's own
 * code.
 */
package com.dornemex.mobile.healthmanagement.doctor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.audit.model.AuditResultModel;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget.CoverScrollView;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget.DrugOrderListView;
import com.dornemex.mobile.healthmanagement.model.dto.CaSignatureStatus;
import com.dornemex.mobile.healthmanagement.model.dto.PrescriptionCheckStatus;
import com.dornemex.mobile.healthmanagement.model.dto.PrescriptionInfo;
import com.dornemex.mobile.healthmanagement.model.response.prescription.PrescriptionRationalModel;
import com.dornemex.mobile.healthmanagement.utils.SexUtils;
import com.dornemex.mobile.healthmanagement.widget.toolbar.NavigationToolbar;

/**
 * Binds the prescription detail page. The header shows the status text, its description and the
 * return reason; the body the patient, number, diagnoses, drugs, total and advice. Buttons show
 * by state: CA signing for an unsigned valid prescription of the doctor, re-issuing for an invalid
 * one, the hospital and outflow switch for a split prescription, the order for one with an order,
 * the audit bar for a pharmacist while the audit waits, and none of the signing actions while a
 * signature runs.
 */
public class ActivityPrescriptionDetailBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 19 to 28 hold views with ids but no binding expression. The constructor leaves
        // their tags alone, and no binding writes to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 19);
        sViewsWithIds.put(R.id.prescription_detail_count_down, 20);
        sViewsWithIds.put(R.id.prescription_detail_count_down_num, 21);
        sViewsWithIds.put(R.id.prescription_detail_scroll_layout, 22);
        sViewsWithIds.put(R.id.prescription_detail_status_layout, 23);
        sViewsWithIds.put(R.id.prescription_detail_btn_patient, 24);
        sViewsWithIds.put(R.id.prescription_detail_prescriptionNumber_copy, 25);
        sViewsWithIds.put(R.id.prescription_detail_btn_phone, 26);
        sViewsWithIds.put(R.id.prescription_detail_btn_audit_agree, 27);
        sViewsWithIds.put(R.id.prescription_detail_btn_audit_reject, 28);
    }

    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final TextView prescriptionDetailStatus;
    @NonNull
    public final TextView prescriptionDetailDescription;
    @NonNull
    public final TextView prescriptionDetailReturn;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final DrugOrderListView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    public final TextView prescriptionDetailBtnReset;
    @NonNull
    public final TextView prescriptionDetailBtnTypeHospital;
    @NonNull
    public final TextView prescriptionDetailBtnTypeOutflow;
    @NonNull
    public final TextView prescriptionDetailBtnOrderdetail;
    @NonNull
    public final TextView prescriptionDetailBtnCasign;
    @NonNull
    public final TextView prescriptionDetailBtnCreateTmp;
    @NonNull
    public final LinearLayout prescriptionDetailRationalNoticeLayout;
    @NonNull
    public final TextView prescriptionDetailBtnAuditResult;
    @NonNull
    private final LinearLayout mboundView18;
    @NonNull
    public final NavigationToolbar toolbar;
    @NonNull
    public final LinearLayout prescriptionDetailCountDown;
    @NonNull
    public final TextView prescriptionDetailCountDownNum;
    @NonNull
    public final CoverScrollView prescriptionDetailScrollLayout;
    @NonNull
    public final LinearLayout prescriptionDetailStatusLayout;
    @NonNull
    public final TextView prescriptionDetailBtnPatient;
    @NonNull
    public final TextView prescriptionDetailPrescriptionNumberCopy;
    @NonNull
    public final TextView prescriptionDetailBtnPhone;
    @NonNull
    public final TextView prescriptionDetailBtnAuditAgree;
    @NonNull
    public final TextView prescriptionDetailBtnAuditReject;
    @Nullable
    private PrescriptionInfo mPrescriptionInfo;
    @Nullable
    private AuditResultModel mAuditRecord;
    @Nullable
    private PrescriptionRationalModel mRationalModel;
    private boolean mIsPharmaceutist;
    private boolean mSigning;
    private long mDirtyFlags = -1L;

    public ActivityPrescriptionDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed local fields: the PrescriptionInfo at index 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.prescriptionDetailStatus = (TextView) bindings[1];
        this.prescriptionDetailStatus.setTag(null);
        this.prescriptionDetailDescription = (TextView) bindings[2];
        this.prescriptionDetailDescription.setTag(null);
        this.prescriptionDetailReturn = (TextView) bindings[3];
        this.prescriptionDetailReturn.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (DrugOrderListView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.prescriptionDetailBtnReset = (TextView) bindings[10];
        this.prescriptionDetailBtnReset.setTag(null);
        this.prescriptionDetailBtnTypeHospital = (TextView) bindings[11];
        this.prescriptionDetailBtnTypeHospital.setTag(null);
        this.prescriptionDetailBtnTypeOutflow = (TextView) bindings[12];
        this.prescriptionDetailBtnTypeOutflow.setTag(null);
        this.prescriptionDetailBtnOrderdetail = (TextView) bindings[13];
        this.prescriptionDetailBtnOrderdetail.setTag(null);
        this.prescriptionDetailBtnCasign = (TextView) bindings[14];
        this.prescriptionDetailBtnCasign.setTag(null);
        this.prescriptionDetailBtnCreateTmp = (TextView) bindings[15];
        this.prescriptionDetailBtnCreateTmp.setTag(null);
        this.prescriptionDetailRationalNoticeLayout = (LinearLayout) bindings[16];
        this.prescriptionDetailRationalNoticeLayout.setTag(null);
        this.prescriptionDetailBtnAuditResult = (TextView) bindings[17];
        this.prescriptionDetailBtnAuditResult.setTag(null);
        this.mboundView18 = (LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.toolbar = (NavigationToolbar) bindings[19];
        this.prescriptionDetailCountDown = (LinearLayout) bindings[20];
        this.prescriptionDetailCountDownNum = (TextView) bindings[21];
        this.prescriptionDetailScrollLayout = (CoverScrollView) bindings[22];
        this.prescriptionDetailStatusLayout = (LinearLayout) bindings[23];
        this.prescriptionDetailBtnPatient = (TextView) bindings[24];
        this.prescriptionDetailPrescriptionNumberCopy = (TextView) bindings[25];
        this.prescriptionDetailBtnPhone = (TextView) bindings[26];
        this.prescriptionDetailBtnAuditAgree = (TextView) bindings[27];
        this.prescriptionDetailBtnAuditReject = (TextView) bindings[28];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit any path sets, and executeBindings never tests it; a non-zero
            // value only means a pass is pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (320 == variableId) {
            setPrescriptionInfo((PrescriptionInfo) variable);
        } else if (26 == variableId) {
            setAuditRecord((AuditResultModel) variable);
        } else if (347 == variableId) {
            setRationalModel((PrescriptionRationalModel) variable);
        } else if (215 == variableId) {
            // safeUnbox turns a null Boolean into false, so clearing the flag shows the
            // doctor-side buttons and hides the pharmacist-side ones.
            setIsPharmaceutist(ViewDataBinding.safeUnbox((Boolean) variable));
        } else if (402 == variableId) {
            setSigning(ViewDataBinding.safeUnbox((Boolean) variable));
        } else {
            return false;
        }
        return true;
    }

    /**
     * Shared by every setter. The bit only marks a pass as pending, the notify tells observers of
     * this binding which variable id changed, and the rebind is scheduled rather than run at once.
     */
    private void changed(int variableId) {
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(variableId);
        super.requestRebind();
    }

    public void setPrescriptionInfo(@Nullable PrescriptionInfo PrescriptionInfo) {
        // The only observed input: the old info is unregistered and the new one registered at
        // index 0, so its property changes reach onFieldChange.
        updateRegistration(0, PrescriptionInfo);
        this.mPrescriptionInfo = PrescriptionInfo;
        changed(320);
    }

    @Nullable
    public PrescriptionInfo getPrescriptionInfo() {
        return mPrescriptionInfo;
    }

    public void setAuditRecord(@Nullable AuditResultModel AuditRecord) {
        // Not observed, like the rational model below. Changes inside the object show only after
        // its setter runs again or another change triggers a pass.
        this.mAuditRecord = AuditRecord;
        changed(26);
    }

    @Nullable
    public AuditResultModel getAuditRecord() {
        return mAuditRecord;
    }

    public void setRationalModel(@Nullable PrescriptionRationalModel RationalModel) {
        this.mRationalModel = RationalModel;
        changed(347);
    }

    @Nullable
    public PrescriptionRationalModel getRationalModel() {
        return mRationalModel;
    }

    public void setIsPharmaceutist(boolean IsPharmaceutist) {
        this.mIsPharmaceutist = IsPharmaceutist;
        changed(215);
    }

    public boolean getIsPharmaceutist() {
        return mIsPharmaceutist;
    }

    public void setSigning(boolean Signing) {
        this.mSigning = Signing;
        changed(402);
    }

    public boolean getSigning() {
        return mSigning;
    }

    /**
     * Any change of the prescription redraws the whole page.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every property of the info maps to the same bit, because the whole page is redrawn
        // anyway. Other local ids return false.
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private static int visibleIf(boolean visible) {
        return visible ? View.VISIBLE : View.GONE;
    }

    @Override
    protected void executeBindings() {
        // Only the clearing needs the lock. A setter that runs during this pass sets the bit again
        // and gets another pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        final PrescriptionInfo info = mPrescriptionInfo;
        final boolean pharmaceutist = mIsPharmaceutist;
        final boolean signing = mSigning;
        // These three views do not depend on the info, so they are set before the null check and
        // still apply when there is no prescription. For example, the template button shows for a
        // doctor and hides for a pharmacist.
        this.prescriptionDetailBtnCreateTmp.setVisibility(visibleIf(!pharmaceutist));
        // The rational notice shows only for a model that is non-null and reports itself
        // non-empty.
        this.prescriptionDetailRationalNoticeLayout.setVisibility(visibleIf(mRationalModel != null && !mRationalModel.isEmpty()));
        this.prescriptionDetailBtnAuditResult.setVisibility(visibleIf(mAuditRecord != null));
        // With no info, every view below keeps what it last showed; nothing is cleared.
        if (info == null) {
            return;
        }
        boolean invalid = info.isInvalid();
        TextViewBindingAdapter.setText(this.prescriptionDetailStatus, info.getStatusStr());
        TextViewBindingAdapter.setText(this.prescriptionDetailDescription, info.getPrescriptionStatusDesc());
        TextViewBindingAdapter.setText(this.prescriptionDetailReturn, info.getReason());
        // TextUtils.isEmpty treats null and "" alike, so the return reason is hidden unless it has
        // text.
        this.prescriptionDetailReturn.setVisibility(visibleIf(!TextUtils.isEmpty(info.getReason())));
        // Joins the name, the sex label from SexUtils.match and the age with two spaces each, then
        // appends 岁; an age of 40 ends the text in "40岁".
        TextViewBindingAdapter.setText(this.mboundView4, info.getPatientName() + "  " + SexUtils.match(info.getGender()) + "  " + info.getAge() + "岁");
        TextViewBindingAdapter.setText(this.mboundView5, info.getPrescriptionNumber());
        // A null diagnosis list gives null text. Otherwise the entries are joined with the
        // full-width comma, so entries A and B give "A，B".
        TextViewBindingAdapter.setText(this.mboundView6, info.getDiagnosisStrList() == null ? null : TextUtils.join("，", info.getDiagnosisStrList()));
        this.mboundView7.setEnable(false);
        this.mboundView7.refreshList(info.getDrugList());
        // The currency prefix comes from a string resource. The total is formatted to two decimals
        // in the default locale, so 12.5 becomes "12.50" after the prefix.
        TextViewBindingAdapter.setText(this.mboundView8, getRoot().getResources().getString(R.string.prescription_rmb) + String.format("%.2f", info.getDrugDisplayTotalPrice()));
        TextViewBindingAdapter.setText(this.mboundView9, info.getDoctorAdvice());
        // Re-issuing shows only for an invalid prescription seen by a non-pharmacist.
        this.prescriptionDetailBtnReset.setVisibility(visibleIf(invalid && !pharmaceutist));
        // A non-empty bro prescription number marks the prescription as split, and both type
        // buttons then show together.
        boolean split = !TextUtils.isEmpty(info.getBroPrescriptionNumber());
        this.prescriptionDetailBtnTypeHospital.setVisibility(visibleIf(split));
        this.prescriptionDetailBtnTypeOutflow.setVisibility(visibleIf(split));
        // The order button needs a non-empty order id; null and "" both hide it.
        this.prescriptionDetailBtnOrderdetail.setVisibility(visibleIf(!TextUtils.isEmpty(info.getOrderId())));
        // All four conditions must hold. A doctor viewing a valid prescription whose
        // signatureStatus equals CaSignatureStatus.UnSign.value sees the button, and
        // setSigning(true) hides it until signing is set back to false.
        this.prescriptionDetailBtnCasign.setVisibility(visibleIf(!pharmaceutist && !invalid && !signing
                && info.getSignatureStatus() == CaSignatureStatus.UnSign.value));
        // This is the pharmacist's counterpart: the audit bar shows only while the check status
        // equals PrescriptionCheckStatus.Wait.value and the prescription is neither invalid nor
        // being signed.
        this.mboundView18.setVisibility(visibleIf(pharmaceutist && !invalid && !signing
                && info.getCheckStatus() == PrescriptionCheckStatus.Wait.value));
    }

    @NonNull
    public static ActivityPrescriptionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPrescriptionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityPrescriptionDetailBinding>inflate(inflater, R.layout.activity_prescription_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPrescriptionDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPrescriptionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no parent layout params apply, and then runs the same tag
        // check as bind.
        return bind(inflater.inflate(R.layout.activity_prescription_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPrescriptionDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPrescriptionDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged by layout processing for this layout passes. Any other view fails
        // here, with its tag in the message.
        if (!"layout/activity_prescription_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPrescriptionDetailBinding(bindingComponent, view);
    }
}
