/*
 * Binds a FeeDetailModel to the fee-detail screen by pushing one observed model into five fee item
 * views and one expandable list. Setting the model, or a change the model reports, ORs bits into
 * mDirtyFlags and schedules a rebind. executeBindings then takes and clears those bits under the
 * lock, reads only the model properties whose bits are set, and pushes them into the matching
 * views. The static inflate and bind helpers build an instance from the
 * activity_inspection_detail_fee layout. The constructor ends with invalidateAll so that the first
 * pass fills every view.
 */
package com.dornemex.mobile.healthmanagement.doctor.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dornemex.mobile.healthmanagement.doctor.R;

/**
 * Holds one nullable model variable and tracks pending work in the 64-bit mDirtyFlags field, where
 * bits 0x1 to 0x100 come from the model and 0x200 marks a full rebind.
 */
@SuppressWarnings("unchecked")
public class ActivityInspectionDetailFeeBinding extends android.databinding.ViewDataBinding  {

    /**
     * This screen has no included layouts, so null is passed straight to mapBindings.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array; the toolbar is found by id at slot 7,
        // right after the seven tagged views in slots 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final com.dornemex.mobile.healthmanagement.doctor.business.inspection.widget.InspectionDetailFeeItemView mboundView1;
    @NonNull
    private final com.dornemex.mobile.healthmanagement.doctor.business.inspection.widget.InspectionDetailFeeItemView mboundView2;
    @NonNull
    private final com.dornemex.mobile.healthmanagement.doctor.business.inspection.widget.InspectionDetailFeeItemView mboundView3;
    @NonNull
    private final com.dornemex.mobile.healthmanagement.doctor.business.inspection.widget.InspectionDetailFeeItemView mboundView4;
    @NonNull
    private final com.dornemex.mobile.healthmanagement.doctor.business.inspection.widget.InspectionDetailFeeItemView mboundView5;
    @NonNull
    private final com.dornemex.mobile.healthmanagement.doctor.business.inspection.widget.InspectionDetailFeeExpandListView mboundView6;
    /**
     * Taken from slot 7 without clearing its tag, and marked nullable, so callers must check it
     * before use.
     */
    @Nullable
    public final android.view.View toolbar;
    // variables
    @Nullable
    private com.dornemex.mobile.healthmanagement.model.dto.FeeDetailModel mFeeDetail;

    public ActivityInspectionDetailFeeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Walks the inflated tree once and returns 8 slots: the tagged views at 0 to 6 and the
        // toolbar, found by id, at 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the lookup tag that mapBindings matched, so the view's tag no longer holds it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dornemex.mobile.healthmanagement.doctor.business.inspection.widget.InspectionDetailFeeItemView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.dornemex.mobile.healthmanagement.doctor.business.inspection.widget.InspectionDetailFeeItemView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.dornemex.mobile.healthmanagement.doctor.business.inspection.widget.InspectionDetailFeeItemView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.dornemex.mobile.healthmanagement.doctor.business.inspection.widget.InspectionDetailFeeItemView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.dornemex.mobile.healthmanagement.doctor.business.inspection.widget.InspectionDetailFeeItemView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.dornemex.mobile.healthmanagement.doctor.business.inspection.widget.InspectionDetailFeeExpandListView) bindings[6];
        this.mboundView6.setTag(null);
        this.toolbar = (android.view.View) bindings[7];
        // Stores this binding on the root view so the root can be mapped back to it.
        setRootTag(root);
        // Sets the full-rebind bit so the first pass fills every view; this also replaces the
        // all-ones start value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x200L;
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

    /**
     * Only id 162 is accepted, the same id this class passes to notifyPropertyChanged; any other
     * id changes nothing and returns false. An object of another type fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (162 == variableId) {
            setFeeDetail((com.dornemex.mobile.healthmanagement.model.dto.FeeDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Order matters here. updateRegistration first moves the change listener (local id 0) from the
     * old model to the new one, so later changes on the new model reach onFieldChange; a null
     * argument only unregisters. The 0x1 bit is then set, and since every property mask contains
     * it, the next pass rereads every property.
     */
    public void setFeeDetail(@Nullable com.dornemex.mobile.healthmanagement.model.dto.FeeDetailModel FeeDetail) {
        updateRegistration(0, FeeDetail);
        this.mFeeDetail = FeeDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(162);
        super.requestRebind();
    }
    @Nullable
    public com.dornemex.mobile.healthmanagement.model.dto.FeeDetailModel getFeeDetail() {
        return mFeeDetail;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFeeDetail((com.dornemex.mobile.healthmanagement.model.dto.FeeDetailModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a model property id into one dirty bit and returns true so a rebind is scheduled;
     * unknown ids return false. Id 0 means the whole object changed and sets 0x1. For example, id
     * 125 sets 0x10, which appears only in mask 0x211, so only the doctor-name view is refreshed.
     */
    private boolean onChangeFeeDetail(com.dornemex.mobile.healthmanagement.model.dto.FeeDetailModel FeeDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 297) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 175) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 10) {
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
        else if (fieldId == 106) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 167) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 222) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 216) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so a change that arrives during this pass
        // sets new bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so a concurrent setFeeDetail cannot swap the model partway
        // through the pass.
        com.dornemex.mobile.healthmanagement.model.dto.FeeDetailModel feeDetail = mFeeDetail;
        java.lang.String deptNameFeeDetail = null;
        java.lang.String genderFeeDetail = null;
        java.lang.String patientNameFeeDetail = null;
        java.lang.String ageFeeDetail = null;
        java.lang.String sexFeeDetail = null;
        boolean patientNameIsEmpty = false;
        boolean ageIsEmpty = false;
        java.lang.String feeItemIdFeeDetail = null;
        double itemTotalPriceFeeDetail = 0.0;
        java.lang.String doctorNameFeeDetail = null;
        java.util.List itemsFeeDetail = null;
        java.lang.String patientNameSexPrefix = null;
        java.lang.String ageWithUnit = null;
        java.lang.String patientInfoText = null;

        // 0x3ff covers bits 0x1 to 0x200, so this block runs whenever any model bit or the
        // full-rebind bit is set.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // 0x221 combines 0x200, 0x20 (set by id 106) and 0x1. Each read is gated by the same
            // mask as its view update below, so a value is computed only when its view will be
            // set.
            if ((dirtyFlags & 0x221L) != 0) {
                // read feeDetail.deptName
                deptNameFeeDetail = ((feeDetail) != null) ? feeDetail.getDeptName() : null;
            }
            // 0x20f joins bits 0x2, 0x4 and 0x8 (ids 297, 175 and 10) with 0x1 and 0x200. The
            // patient line is built from gender, name and age, so a change to any one of them must
            // rebuild it.
            if ((dirtyFlags & 0x20fL) != 0) {
                if (feeDetail != null) {
                    // read feeDetail.gender
                    genderFeeDetail = feeDetail.getGender();
                    // read feeDetail.patientName
                    patientNameFeeDetail = feeDetail.getPatientName();
                    // read feeDetail.age
                    ageFeeDetail = feeDetail.getAge();
                }
                // read SexUtils.match(feeDetail.gender)
                sexFeeDetail = com.dornemex.mobile.healthmanagement.utils.SexUtils.match(genderFeeDetail);
                // read TextUtils.isEmpty(feeDetail.patientName)
                patientNameIsEmpty = android.text.TextUtils.isEmpty(patientNameFeeDetail);
                // read TextUtils.isEmpty(feeDetail.age)
                ageIsEmpty = android.text.TextUtils.isEmpty(ageFeeDetail);
                // Bits 0x400 to 0x2000 lie above 0x3ff and are set only on the local copy; they
                // record which branch the later text building takes.
                if (patientNameIsEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                // 0x1000 is set only for a non-empty age, so the suffix is added only to a real
                // age value.
                if (ageIsEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x241L) != 0) {
                // read feeDetail.feeItemId
                feeItemIdFeeDetail = ((feeDetail) != null) ? feeDetail.getFeeItemId() : null;
            }
            if ((dirtyFlags & 0x281L) != 0) {
                // read feeDetail.itemTotalPrice
                itemTotalPriceFeeDetail = ((feeDetail) != null) ? feeDetail.getItemTotalPrice() : 0.0;
            }
            if ((dirtyFlags & 0x211L) != 0) {
                // read feeDetail.doctorName
                doctorNameFeeDetail = ((feeDetail) != null) ? feeDetail.getDoctorName() : null;
            }
            if ((dirtyFlags & 0x301L) != 0) {
                // read feeDetail.items
                itemsFeeDetail = ((feeDetail) != null) ? feeDetail.getItem() : null;
            }
        }

        // Example: patientName "A", age "30" and a SexUtils result S give "A S 30岁". With both
        // name and age empty the line is " S ", and both spaces are kept.
        if ((dirtyFlags & 0x20fL) != 0) {
            // read (patientName empty ? "" : patientName) + " " + sex + " "
            patientNameSexPrefix = ((patientNameIsEmpty) ? ("") : (patientNameFeeDetail)) + (" ") + (sexFeeDetail) + (" ");
        }
        // Skipped when the age is empty, which leaves ageWithUnit null; the next step never uses
        // it in that case.
        if ((dirtyFlags & 0x1000L) != 0) {

                // read age + "岁"
                ageWithUnit = (ageFeeDetail) + ("岁");
        }
        // An empty age falls back to an empty string here, matching the case where ageWithUnit was
        // never built.
        if ((dirtyFlags & 0x20fL) != 0) {

                // read prefix + (age empty ? "" : age + "岁")
                patientInfoText = (patientNameSexPrefix) + ((ageIsEmpty) ? 
                        ("") : 
                        (ageWithUnit));
        }
        // Each view is updated under the same mask that gated its read, so a single property
        // change touches only its own view, plus any view that depends on 0x1 or 0x200.
        if ((dirtyFlags & 0x211L) != 0) {

            this.mboundView2.setContent(doctorNameFeeDetail);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            this.mboundView4.setContent(feeItemIdFeeDetail);
        }
        if ((dirtyFlags & 0x20fL) != 0) {

            this.mboundView1.setContent(patientInfoText);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            this.mboundView3.setContent(deptNameFeeDetail);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            // The total is passed as a double and is 0.0 when the model is null.
            this.mboundView5.setTotal(itemTotalPriceFeeDetail);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // Receives the model's getItem() result, which is null when the model is null.
            this.mboundView6.refreshList(itemsFeeDetail);
        }
    }
    @NonNull
    public static ActivityInspectionDetailFeeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInspectionDetailFeeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root when attachToRoot is true, and
        // returns its binding.
        return android.databinding.DataBindingUtil.<ActivityInspectionDetailFeeBinding>inflate(inflater, R.layout.activity_inspection_detail_fee, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityInspectionDetailFeeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInspectionDetailFeeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands the view to bind, so the tag check still applies.
        return bind(inflater.inflate(R.layout.activity_inspection_detail_fee, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityInspectionDetailFeeBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInspectionDetailFeeBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, or one with no tag, throws a
        // RuntimeException instead of being mapped into the wrong slots.
        if (!"layout/activity_inspection_detail_fee_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityInspectionDetailFeeBinding(bindingComponent, view);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x200
     * before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
