/*
 * Binds one DrugPrescriptionModel to a row of four views: a LinearLayout root and three TextViews
 * for the drug name, the quantity text and the specification. Callers get an instance from inflate
 * or bind, and both end in the constructor. The constructor maps the views and calls
 * invalidateAll, so the first pass fills the row. setDrugModel stores the model, marks a dirty bit
 * and requests a rebind. The data binding framework then calls executeBindings, which clears the
 * flags and rewrites all three texts from the current model.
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

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.model.dto.DrugPrescriptionModel;

/**
 * One drug row of the continuation hall: name, "x" count with its unit, and specification.
 */
public class ItemRecyContinuationHallDrugBinding extends ViewDataBinding {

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
    private DrugPrescriptionModel mDrugModel;
    /**
     * Bit 0x1 marks a new drug model and 0x2 is set by invalidateAll. Starting at -1L sets every
     * bit, so hasPendingBindings reports true until the first executeBindings clears it. After the
     * initializer, each method that touches the flags does so inside synchronized (this).
     */
    private long mDirtyFlags = -1L;

    public ItemRecyContinuationHallDrugBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings gathers the layout's 4 tagged views into the array: index 0 is the root and
        // 1 to 3 are the text views. Each view's tag is cleared once it has been mapped.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // setRootTag stores this binding on the root view, so DataBindingUtil can find the binding
        // from that view later.
        setRootTag(root);
        // Marks the row dirty right away, so the first pass runs even before a model is set. With
        // no model yet, all three texts are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns 0x2 rather than OR-ing it in. That is harmless here because
            // executeBindings does not look at which bits are set.
            mDirtyFlags = 0x2L;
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
        // Only id 136 is accepted, the same id that setDrugModel notifies with. Any other id
        // returns false, so the caller knows this binding did not take the variable. A value that
        // is not a DrugPrescriptionModel throws ClassCastException at the cast.
        if (136 == variableId) {
            setDrugModel((DrugPrescriptionModel) variable);
            return true;
        }
        return false;
    }

    public void setDrugModel(@Nullable DrugPrescriptionModel DrugModel) {
        this.mDrugModel = DrugModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners on this binding that the model changed. requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(136);
        super.requestRebind();
    }

    @Nullable
    public DrugPrescriptionModel getDrugModel() {
        return mDrugModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are zeroed under the lock before any text is set. A setDrugModel that runs
            // after this point sets a fresh bit and asks for another pass.
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so all three texts come from the same model object.
        final DrugPrescriptionModel drugModel = mDrugModel;
        String drugName = null;
        String quantityText = null;
        String specification = null;
        if (drugModel != null) {
            drugName = drugModel.getDrugName();
            // TextUtils.isEmpty treats null and "" alike. Example: quantity 2 with prickle "box"
            // gives "x2box", and with an empty or null prickle it gives "x2".
            quantityText = "x" + drugModel.getQuantity() + (android.text.TextUtils.isEmpty(drugModel.getPrickle()) ? "" : drugModel.getPrickle());
            specification = drugModel.getSpecification();
        }
        // All three views are written on every pass. When the model is null, each view is set to
        // null.
        TextViewBindingAdapter.setText(this.mboundView1, drugName);
        TextViewBindingAdapter.setText(this.mboundView2, quantityText);
        TextViewBindingAdapter.setText(this.mboundView3, specification);
    }

    @NonNull
    public static ItemRecyContinuationHallDrugBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecyContinuationHallDrugBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemRecyContinuationHallDrugBinding>inflate(inflater, R.layout.item_recy_continuation_hall_drug, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemRecyContinuationHallDrugBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecyContinuationHallDrugBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching. bind then checks the new view's root tag
        // before building the binding.
        return bind(inflater.inflate(R.layout.item_recy_continuation_hall_drug, null, false), bindingComponent);
    }

    @NonNull
    public static ItemRecyContinuationHallDrugBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecyContinuationHallDrugBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The "layout/…_0" root tag comes from the data binding layout processing. A view inflated
        // from any other layout fails here with a RuntimeException.
        if (!"layout/item_recy_continuation_hall_drug_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRecyContinuationHallDrugBinding(bindingComponent, view);
    }
}
