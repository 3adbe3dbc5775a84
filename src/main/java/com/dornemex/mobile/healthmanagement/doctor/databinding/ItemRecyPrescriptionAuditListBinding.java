/*
 * Fills one row of a prescription-audit list from an AuditModel: patient name with diagnosis,
 * doctor with department, status text, created date, and a label shown only for several
 * sub-prescriptions. A new model from setAuditModel, or a property notice routed through
 * onFieldChange, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings then takes and
 * clears those bits under the lock and rewrites only the views whose mask overlaps them.
 * invalidateAll sets bit 0x80, which every view mask contains, so the first pass after
 * construction fills every bound view.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.audit.model.AuditModel;
import com.dornemex.mobile.healthmanagement.utils.DateUtils;

import java.util.List;

public class ItemRecyPrescriptionAuditListBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views 6 and 7 are looked up by id in mapBindings; they carry no binding, so the
        // constructor leaves their tags alone while clearing the tags of the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_prescription_audit_info, 6);
        sViewsWithIds.put(R.id.item_prescription_audit_image, 7);
    }
    // views
    @NonNull
    public final TextView itemPrescriptionAuditDiagnosis;
    @NonNull
    public final TextView itemPrescriptionAuditDoctor;
    @NonNull
    public final ImageView itemPrescriptionAuditImage;
    @NonNull
    public final TextView itemPrescriptionAuditInfo;
    @NonNull
    public final TextView itemPrescriptionAuditLabel;
    @NonNull
    public final TextView itemPrescriptionAuditStatus;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView5;
    // variables
    @Nullable
    private AuditModel mAuditModel;
    /**
     * Starting with every bit set keeps hasPendingBindings true until the constructor's
     * invalidateAll narrows the value to 0x80.
     */
    private long mDirtyFlags = -1L;

    public ItemRecyPrescriptionAuditListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-field slot, used as local field 0 by setAuditModel and
        // onFieldChange.
        super(bindingComponent, root, 1);
        // 8 is the number of mapped views, indexes 0 to 7, matching the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.itemPrescriptionAuditDiagnosis = (TextView) bindings[2];
        this.itemPrescriptionAuditDiagnosis.setTag(null);
        this.itemPrescriptionAuditDoctor = (TextView) bindings[4];
        this.itemPrescriptionAuditDoctor.setTag(null);
        this.itemPrescriptionAuditImage = (ImageView) bindings[7];
        this.itemPrescriptionAuditInfo = (TextView) bindings[6];
        this.itemPrescriptionAuditLabel = (TextView) bindings[1];
        this.itemPrescriptionAuditLabel.setTag(null);
        this.itemPrescriptionAuditStatus = (TextView) bindings[3];
        this.itemPrescriptionAuditStatus.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask tested in executeBindings (0x8d, 0xa1, 0x83, 0x91,
                // 0xc1), so all five bound views are rewritten on the next pass.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 24 is accepted; any other id returns false so the caller knows the variable was
        // not applied here.
        if (24 == variableId) {
            setAuditModel((AuditModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAuditModel(@Nullable AuditModel AuditModel) {
        // Registering the model as observed field 0 routes its property notices back through
        // onFieldChange with local field id 0.
        updateRegistration(0, AuditModel);
        this.mAuditModel = AuditModel;
        synchronized(this) {
            // Bit 0x1 lies in every view mask, so a new model, or null, refreshes every bound
            // view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Nullable
    public AuditModel getAuditModel() {
        return mAuditModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAuditModel((AuditModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a changed property id to its own dirty bit; fieldId 0 is the whole-object notice and
     * reuses 0x1. Returning true makes the base class schedule a rebind. Example: fieldId 284 sets
     * 0x4, which only mask 0x8d contains, so only the diagnosis text is rewritten.
     */
    private boolean onChangeAuditModel(AuditModel AuditModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 411) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 284) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 107) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 407) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 125) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 91) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means changes arriving during this pass set fresh
        // bits and cause another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String createdDateText = null;
        String auditModelTenantDeptName = null;
        String doctorText = null;
        String auditModelStatusDesc = null;
        String doctorNameWithSpace = null;
        AuditModel auditModel = mAuditModel;
        String patNameDiagnosis = null;
        boolean subPrescriptionNotNull = false;
        boolean tenantDeptNameEmpty = false;
        List<String> auditModelSubPrescription = null;
        boolean hasSeveralSubPrescriptions = false;
        int labelVisibility = 0;

        // 0xff covers all eight bits the setters, onFieldChange and invalidateAll can set; the
        // model is read only when one of them is present.
        if ((dirtyFlags & 0xffL) != 0) {

            if ((dirtyFlags & 0xa1L) != 0) {
                    String auditModelDoctorName = (auditModel != null) ? auditModel.getDoctorName() : null;
                    auditModelTenantDeptName = (auditModel != null) ? auditModel.getTenantDeptName() : null;
                    doctorNameWithSpace = (auditModelDoctorName) + (" ");
                    // With an empty or null department the doctor text ends with the name and its
                    // trailing space, as the concatenation below shows.
                    tenantDeptNameEmpty = TextUtils.isEmpty(auditModelTenantDeptName);
                if((dirtyFlags & 0xa1L) != 0) {
                    if(tenantDeptNameEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                    // With no model the formatter receives 0L instead of a date from the model.
                    createdDateText = DateUtils.format((auditModel != null) ? auditModel.getCreatedDate() : 0L);
            }
            if ((dirtyFlags & 0x8dL) != 0) {
                    String auditModelDiagnosis = (auditModel != null) ? auditModel.getDiagnosis() : null;
                    String patNameWithColon = ((auditModel != null) ? auditModel.getPatName() : null) + ("：");
                    patNameDiagnosis = patNameWithColon + auditModelDiagnosis;
            }
            if ((dirtyFlags & 0x91L) != 0) {
                    auditModelStatusDesc = (auditModel != null) ? auditModel.getStatusDesc() : null;
            }
            if ((dirtyFlags & 0x83L) != 0) {
                    // The list is read once here; whether it is null decides below whether its
                    // size is checked at all.
                    auditModelSubPrescription = (auditModel != null) ? auditModel.getSubPrescription() : null;
                    subPrescriptionNotNull = auditModelSubPrescription != null;
                if((dirtyFlags & 0x83L) != 0) {
                    if(subPrescriptionNotNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
        }

        if ((dirtyFlags & 0xa1L) != 0) {
            doctorText = (doctorNameWithSpace) + ((tenantDeptNameEmpty) ? ("") : (auditModelTenantDeptName));
        }
        // only evaluated when the sub-prescription list is known to be non-null
        if ((dirtyFlags & 0x800L) != 0) {
            // Example: a list of two entries gives true and the label shows; one entry or an empty
            // list gives false.
            hasSeveralSubPrescriptions = ((auditModelSubPrescription != null) ? auditModelSubPrescription.size() : 0) > 1;
        }
        if ((dirtyFlags & 0x83L) != 0) {
            // A null list forces false, so the label is hidden.
            if (!subPrescriptionNotNull) {
                hasSeveralSubPrescriptions = false;
            }
            if((dirtyFlags & 0x83L) != 0) {
                if(hasSeveralSubPrescriptions) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // GONE rather than INVISIBLE, so a hidden label takes no room in the layout.
            labelVisibility = hasSeveralSubPrescriptions ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x8dL) != 0) {
            // Each write uses the same mask that computed its value, so a view is touched only
            // when one of its inputs changed.
            TextViewBindingAdapter.setText(this.itemPrescriptionAuditDiagnosis, patNameDiagnosis);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            TextViewBindingAdapter.setText(this.itemPrescriptionAuditDoctor, doctorText);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            this.itemPrescriptionAuditLabel.setVisibility(labelVisibility);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            TextViewBindingAdapter.setText(this.itemPrescriptionAuditStatus, auditModelStatusDesc);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, createdDateText);
        }
    }
@NonNull
    public static ItemRecyPrescriptionAuditListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,boolean attachToRoot) {
        // Uses the default binding component; the longer overload lets DataBindingUtil create the
        // binding for the inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecyPrescriptionAuditListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemRecyPrescriptionAuditListBinding)DataBindingUtil.<ItemRecyPrescriptionAuditListBinding>inflate(inflater, R.layout.item_recy_prescription_audit_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRecyPrescriptionAuditListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecyPrescriptionAuditListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then binds the resulting view.
        return bind(inflater.inflate(R.layout.item_recy_prescription_audit_list, null, false), bindingComponent);
    }
    @NonNull
    public static ItemRecyPrescriptionAuditListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecyPrescriptionAuditListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from another layout fails here instead of
        // with a cast error in the constructor.
        if (!"layout/item_recy_prescription_audit_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRecyPrescriptionAuditListBinding(bindingComponent, view);
    }
}
