/*
 * Binds one summary row from an InspectionDetailApplyTotalModel: a project count line and a doctor
 * name line, both enabled or disabled by one flag. Setters and model property callbacks OR bits
 * into mDirtyFlags and request a rebind. executeBindings takes and clears those bits, rebuilds
 * only the strings whose inputs changed and writes them. The constructor marks everything dirty so
 * the first pass fills both views, and the static inflate and bind methods create the binding.
 */
package com.dornemex.mobile.healthmanagement.doctor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.model.dto.InspectionDetailApplyTotalModel;

/**
 * Three views are mapped: the root layout at slot 0, then the count and doctor name TextViews.
 */
public class ItemRecyInspectionDetailProjectTotalBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.TextView inspectionDetailCount;
    @NonNull
    public final android.widget.TextView inspectionDetailDoctorname;
    /**
     * May be null; the count then reads as 0 and the doctor name as null.
     */
    @Nullable
    private InspectionDetailApplyTotalModel mTotalModel;
    @Nullable
    private Boolean mEnabled;

    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;

    /**
     * Pending-change bits: 0x1 model replaced, 0x2 enabled, 0x4 projectCount, 0x8 doctorName, 0x10
     * full refresh. Reads and writes happen under this instance's lock.
     */
    private long mDirtyFlags = -1L;

    public ItemRecyInspectionDetailProjectTotalBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves one observable slot, which setTotalModel fills as slot 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.inspectionDetailCount = (android.widget.TextView) bindings[1];
        this.inspectionDetailCount.setTag(null);
        this.inspectionDetailDoctorname = (android.widget.TextView) bindings[2];
        this.inspectionDetailDoctorname.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets 0x10 so the first pass covers every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x10 is in every mask in executeBindings, so older
                // bits would add nothing.
                mDirtyFlags = 0x10L;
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
        // Ids this layout does not declare return false and change nothing.
        boolean variableSet = true;
        // totalModel
        if (431 == variableId) {
            setTotalModel((InspectionDetailApplyTotalModel) variable);
        }
        // enabled
        else if (151 == variableId) {
            setEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTotalModel(@Nullable InspectionDetailApplyTotalModel TotalModel) {
        // Registers the model as observable slot 0, the slot onFieldChange switches on.
        updateRegistration(0, TotalModel);
        this.mTotalModel = TotalModel;
        synchronized(this) {
            // Bit 0x1 is in both text masks but not in the enabled mask 0x12.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(431);
        super.requestRebind();
    }
    @Nullable
    public InspectionDetailApplyTotalModel getTotalModel() {
        return mTotalModel;
    }
    public void setEnabled(@Nullable Boolean Enabled) {
        // Plain value with no listener; only this setter changes it.
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }
    @Nullable
    public Boolean getEnabled() {
        return mEnabled;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any slot other than 0 reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTotalModel((InspectionDetailApplyTotalModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps the model's property id to its bit and returns true to request a rebind; other ids
     * return false.
     */
    private boolean onChangeTotalModel(InspectionDetailApplyTotalModel TotalModel, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // projectCount
        else if (fieldId == 331) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // doctorName
        else if (fieldId == 125) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes during this pass set new bits for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String totalModelDoctorName = null;
        java.lang.String inspectionDetailCountJavaLangString = null;
        java.lang.String javaLangStringTotalModelProjectCount = null;
        boolean enabledSafeUnboxEnabled = false;
        int totalModelProjectCount = 0;
        InspectionDetailApplyTotalModel totalModel = mTotalModel;
        Boolean enabled = mEnabled;
        java.lang.String stringDoctorName = null;

        // Mask 0x1d matches any change except a lone enabled change.
        if ((dirtyFlags & 0x1dL) != 0) {


            // Runs when the model, doctorName or everything changed.
            if ((dirtyFlags & 0x19L) != 0) {


                    // read totalModel.doctorName
                    totalModelDoctorName = totalModel != null ? totalModel.getDoctorName() : null;


                    // read ("医师：") + (totalModel.doctorName)
                    stringDoctorName = ("医师：") + (totalModelDoctorName);
            }
            // Example: projectCount 3 gives 共3个项目; a null model gives a count of 0, so 共0个项目.
            if ((dirtyFlags & 0x15L) != 0) {


                    // read totalModel.projectCount
                    totalModelProjectCount = totalModel != null ? totalModel.getProjectCount() : 0;


                    // read ("共") + (totalModel.projectCount)
                    javaLangStringTotalModelProjectCount = ("共") + (totalModelProjectCount);


                    // read (("共") + (totalModel.projectCount)) + ("个项目")
                    inspectionDetailCountJavaLangString = (javaLangStringTotalModelProjectCount) + ("个项目");
            }
        }

        // safeUnbox maps a null Boolean to false, which disables both views.
        if ((dirtyFlags & 0x12L) != 0) {

                // read safeUnbox(enabled)
                enabledSafeUnboxEnabled = (ViewDataBinding.safeUnbox(enabled));
        }
        if ((dirtyFlags & 0x12L) != 0) {

                // Both TextViews always share one enabled state.
                this.inspectionDetailCount.setEnabled(enabledSafeUnboxEnabled);
                this.inspectionDetailDoctorname.setEnabled(enabledSafeUnboxEnabled);
        }
        // Each setText is guarded by the mask of its own inputs, so a doctor name change leaves
        // the count text alone.
        if ((dirtyFlags & 0x15L) != 0) {

                TextViewBindingAdapter.setText(this.inspectionDetailCount, inspectionDetailCountJavaLangString);
        }
        if ((dirtyFlags & 0x19L) != 0) {

                TextViewBindingAdapter.setText(this.inspectionDetailDoctorname, stringDoctorName);
        }
    }

    @NonNull
    public static ItemRecyInspectionDetailProjectTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecyInspectionDetailProjectTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil builds this binding for the layout; attachToRoot decides whether the row
        // is added to root.
        return DataBindingUtil.<ItemRecyInspectionDetailProjectTotalBinding>inflate(inflater, R.layout.item_recy_inspection_detail_project_total, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRecyInspectionDetailProjectTotalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecyInspectionDetailProjectTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout parameters on the XML root are not applied. bind then
        // checks the tag.
        return bind(inflater.inflate(R.layout.item_recy_inspection_detail_project_total, null, false), bindingComponent);
    }
    @NonNull
    public static ItemRecyInspectionDetailProjectTotalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecyInspectionDetailProjectTotalBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged as this layout's root is accepted; any other view throws a
        // RuntimeException naming its tag.
        if (!"layout/item_recy_inspection_detail_project_total_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRecyInspectionDetailProjectTotalBinding(bindingComponent, view);
    }
}
