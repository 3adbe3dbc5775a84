/*
 * Binds one row of a diagnosis ordering list. A disease record supplies the type and name texts,
 * and an integer position supplies the row number plus the label and color of the sort button.
 * Each setter stores its value, sets a dirty bit and requests a rebind. executeBindings later
 * takes and clears the collected bits under the lock and rewrites only the views whose inputs
 * changed. The static inflate and bind methods create instances, and bind rejects a root view
 * whose tag does not name this layout.
 */
package com.dornemex.mobile.healthmanagement.doctor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornemex.mobile.greendao.DiagnosisTable;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.model.dto.DiagnosisDrugType;
import com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView;

public class ItemRecyDiagnosisSortOrderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the remove button is found by id instead of a binding tag. It takes slot 5, after
        // the five data-bound views in slots 0 to 4, and this class never writes data to it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_diagnosis_sort_order_btn_remove, 5);
    }
    // views
    @NonNull
    public final IconFontTextView itemDiagnosisSortOrderBtnRemove;
    @NonNull
    public final TextView itemDiagnosisSortOrderBtnSort;
    @NonNull
    private final LinearLayout itemDiagnosisSortOrderRoot;
    @NonNull
    private final TextView itemDiagnosisSortOrderNumber;
    @NonNull
    private final TextView itemDiagnosisSortOrderType;
    @NonNull
    private final TextView itemDiagnosisSortOrderName;
    // variables
    @Nullable
    private DiagnosisTable mDisease;
    @Nullable
    private Integer mPosition;

    /**
     * Bit 0x1 marks the disease, 0x2 the position and 0x4 a full refresh. The constructor's
     * invalidateAll replaces this all-ones start value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemRecyDiagnosisSortOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots are filled: root, number, type, name and sort button come from the layout's
        // binding tags, and slot 5 comes from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.itemDiagnosisSortOrderBtnRemove = (IconFontTextView) bindings[5];
        this.itemDiagnosisSortOrderBtnSort = (TextView) bindings[4];
        // Once a view has been resolved into a field, its binding tag is cleared so the tag can be
        // used for other things.
        this.itemDiagnosisSortOrderBtnSort.setTag(null);
        this.itemDiagnosisSortOrderRoot = (LinearLayout) bindings[0];
        this.itemDiagnosisSortOrderRoot.setTag(null);
        this.itemDiagnosisSortOrderNumber = (TextView) bindings[1];
        this.itemDiagnosisSortOrderNumber.setTag(null);
        this.itemDiagnosisSortOrderType = (TextView) bindings[2];
        this.itemDiagnosisSortOrderType.setTag(null);
        this.itemDiagnosisSortOrderName = (TextView) bindings[3];
        this.itemDiagnosisSortOrderName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 instead of OR-ing it is enough, because both masks tested in
            // executeBindings include 0x4, so every bound view is rewritten on the next pass.
            mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are the same ones the matching setters pass to notifyPropertyChanged. Any
        // other id returns false, which tells the caller that this layout has no such variable.
        if (114 == variableId) {
            setDisease((DiagnosisTable) variable);
        }
        else if (316 == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The value is stored before its bit is set, so the pass triggered by the request reads the
     * new record. The views change on that scheduled pass, not inside this call.
     */
    public void setDisease(@Nullable DiagnosisTable Disease) {
        this.mDisease = Disease;
        synchronized(this) {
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
        this.mPosition = Position;
        synchronized(this) {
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step matters: a setter that runs during
            // this pass sets a fresh bit and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        final DiagnosisTable Disease = mDisease;
        final Integer Position = mPosition;
        java.lang.String diseaseName = null;
        java.lang.String diseaseTypeShowName = null;
        java.lang.String positionNumberText = null;
        java.lang.String sortButtonText = null;
        int sortButtonColor = 0;

        // This runs when the disease changed or on a full refresh, since mask 0x5 is 0x1 plus 0x4.
        if ((dirtyFlags & 0x5L) != 0) {
                java.lang.String diseaseType = null;
                if (Disease != null) {
                    diseaseType = Disease.getDiseaseType();
                    diseaseName = Disease.getDiseaseName();
                }

                // A type string with no match leaves the type text null, and the type view is then
                // cleared.
                DiagnosisDrugType diseaseDrugType = DiagnosisDrugType.match(diseaseType);
                if (diseaseDrugType != null) {
                    diseaseTypeShowName = diseaseDrugType.getShowName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // safeUnbox turns a null position into 0, so a row without a position is shown as
                // the first row.
                int position = ViewDataBinding.safeUnbox(Position);
                // the first entry is the main diagnosis
                boolean isFirst = position == 0;

            if((dirtyFlags & 0x6L) != 0) {
                if(isFirst) {
                        dirtyFlags |= 0x10L | 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L | 0x20L;
                }
            }
                // Positions are zero-based but shown one-based: position 2 gives "3.".
                positionNumberText = "" + (position + 1) + ".";
                // The first row gets the grey color and a fixed label. Every other row gets the
                // primary color and a different label that contains a line break.
                sortButtonColor = getColorFromResource(itemDiagnosisSortOrderBtnSort, isFirst ? R.color.cl_bbbbbb : R.color.colorPrimary);
                sortButtonText = isFirst ? "\u4e3b\u8981" : "\u8bbe\u4e3a\n\u4e3b\u8981";
        }
        // Color, button label and number all come from the same position pass, so they are written
        // together.
        if ((dirtyFlags & 0x6L) != 0) {
            this.itemDiagnosisSortOrderBtnSort.setTextColor(sortButtonColor);
            TextViewBindingAdapter.setText(this.itemDiagnosisSortOrderBtnSort, sortButtonText);
            TextViewBindingAdapter.setText(this.itemDiagnosisSortOrderNumber, positionNumberText);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.itemDiagnosisSortOrderType, diseaseTypeShowName);
            TextViewBindingAdapter.setText(this.itemDiagnosisSortOrderName, diseaseName);
        }
    }

    @NonNull
    public static ItemRecyDiagnosisSortOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecyDiagnosisSortOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemRecyDiagnosisSortOrderBinding>inflate(inflater, R.layout.item_recy_diagnosis_sort_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRecyDiagnosisSortOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecyDiagnosisSortOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated with no parent, so no parent layout params are applied before bind
        // checks its tag.
        return bind(inflater.inflate(R.layout.item_recy_diagnosis_sort_order, null, false), bindingComponent);
    }
    @NonNull
    public static ItemRecyDiagnosisSortOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecyDiagnosisSortOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The data binding layout processing stamps this tag on the layout's root. A view from any
        // other layout, or one whose tag was replaced, fails here, and the message shows the tag
        // it actually had.
        if (!"layout/item_recy_diagnosis_sort_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRecyDiagnosisSortOrderBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
