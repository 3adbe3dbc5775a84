/*
 * Binds a DiagnosisTable and a list position to a row that shows a 1-based "N." number, the
 * display name of the disease type and the disease name. setDisease sets dirty bit 0x1,
 * setPosition sets 0x2, and invalidateAll sets 0x4; each one requests a rebind. executeBindings
 * copies and clears the flags under the lock. It then updates only the views whose inputs changed:
 * mask 0x5 covers the type and name views, and mask 0x6 covers the number view. Instances come
 * from inflate or bind, and bind checks the root tag before calling the constructor.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornemex.mobile.greendao.DiagnosisTable;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.model.dto.DiagnosisDrugType;

/**
 * One diagnosis row of the sort detail list: its 1-based number, type and name.
 */
public class ItemRecyDiagnosisSortDetailBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @Nullable
    private DiagnosisTable mDisease;
    @Nullable
    private Integer mPosition;
    /**
     * Starting at -1L sets every bit, so both mask tests pass on the first executeBindings and all
     * three texts get filled.
     */
    private long mDirtyFlags = -1L;

    public ItemRecyDiagnosisSortDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Queues the first full pass, so the number shows "1." even before a position is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside both 0x5 and 0x6, so a full invalidate redraws all three text
            // views.
            mDirtyFlags = 0x4L;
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
        // Id 114 goes to setDisease and id 316 goes to setPosition; any other id returns false. A
        // value of the wrong type throws ClassCastException at the cast.
        if (114 == variableId) {
            setDisease((DiagnosisTable) variable);
        } else if (316 == variableId) {
            setPosition((Integer) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setDisease(@Nullable DiagnosisTable Disease) {
        this.mDisease = Disease;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Nullable
    public DiagnosisTable getDisease() {
        return mDisease;
    }

    public void setPosition(@Nullable Integer Position) {
        // The field is assigned before the bit is set, so the pass that this rebind triggers reads
        // the new position.
        this.mPosition = Position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(316);
        super.requestRebind();
    }

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and zeroed inside one lock. A setter that runs after this block
            // marks a new bit and asks for another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final DiagnosisTable disease = mDisease;
        // Example: if only setPosition was called, the flags are 0x2, this block is skipped, and
        // the type and name views keep their text.
        if ((dirtyFlags & 0x5L) != 0) {
            String diseaseName = null;
            String diseaseTypeShowName = null;
            if (disease != null) {
                diseaseName = disease.getDiseaseName();
                // The type text comes from DiagnosisDrugType.match. When match returns null, the
                // type view is cleared while the name still shows.
                DiagnosisDrugType diseaseDrugType = DiagnosisDrugType.match(disease.getDiseaseType());
                if (diseaseDrugType != null) {
                    diseaseTypeShowName = diseaseDrugType.getShowName();
                }
            }
            TextViewBindingAdapter.setText(this.mboundView2, diseaseTypeShowName);
            TextViewBindingAdapter.setText(this.mboundView3, diseaseName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns a null position into 0. So both the first row (position 0) and an
            // unset position show "1.", and position 4 shows "5.".
            TextViewBindingAdapter.setText(this.mboundView1, (ViewDataBinding.safeUnbox(mPosition) + 1) + ".");
        }
    }

    @NonNull
    public static ItemRecyDiagnosisSortDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecyDiagnosisSortDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemRecyDiagnosisSortDetailBinding>inflate(inflater, R.layout.item_recy_diagnosis_sort_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemRecyDiagnosisSortDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecyDiagnosisSortDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_recy_diagnosis_sort_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ItemRecyDiagnosisSortDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecyDiagnosisSortDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose root tag is not this layout's tag is rejected with a RuntimeException
        // instead of being bound.
        if (!"layout/item_recy_diagnosis_sort_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRecyDiagnosisSortDetailBinding(bindingComponent, view);
    }
}
