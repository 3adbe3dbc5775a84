/*
 * Fills one row from a PrescriptionCipherModel, putting its cipher prescription name and its
 * compose text into two TextViews. setCipherModel stores the model, sets dirty bit 0x1 and asks
 * for a rebind; executeBindings takes and clears the bits under the lock and writes both texts
 * when 0x1 or 0x2 is set. The model is not registered for property notices, so edits made inside
 * the same model object reach the views only when setCipherModel or invalidateAll runs again.
 * Instances come from the static inflate and bind methods, which require the layout's tag on the
 * root.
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

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.model.dto.PrescriptionCipherModel;

public class ItemRecyPrescriptionCipherViewBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id lookups are needed because all three mapped views are bound and are found by
        // mapBindings through their tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // variables
    @Nullable
    private PrescriptionCipherModel mCipherModel;
    /**
     * -1 keeps hasPendingBindings true until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemRecyPrescriptionCipherViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed-field slots, which is why onFieldChange has nothing to report.
        super(bindingComponent, root, 0);
        // 3 is the number of mapped views, indexes 0 to 2, matching the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is set only here; together with 0x1 it forms mask 0x3, so both texts are
                // refreshed on the next pass.
                mDirtyFlags = 0x2L;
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
        // Only id 58 is accepted; any other id returns false so the caller knows the variable was
        // not applied.
        if (58 == variableId) {
            setCipherModel((PrescriptionCipherModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCipherModel(@Nullable PrescriptionCipherModel CipherModel) {
        // Nothing is registered for the model's own notices, so changing its fields later needs
        // another call here to update the views.
        this.mCipherModel = CipherModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Nullable
    public PrescriptionCipherModel getCipherModel() {
        return mCipherModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because this binding observes no fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags under the lock lets changes made during this pass set new bits
            // and trigger another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PrescriptionCipherModel cipherModel = mCipherModel;
        String cipherModelCompose = null;
        String cipherModelCipherPrescriptionName = null;

        // A null model yields null for both texts, so the two TextViews are left empty.
        if ((dirtyFlags & 0x3L) != 0) {
                cipherModelCipherPrescriptionName = (cipherModel != null) ? cipherModel.getCipherPrescriptionName() : null;
                cipherModelCompose = (cipherModel != null) ? cipherModel.getCompose() : null;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, cipherModelCipherPrescriptionName);
            TextViewBindingAdapter.setText(this.mboundView2, cipherModelCompose);
        }
    }
@NonNull
    public static ItemRecyPrescriptionCipherViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecyPrescriptionCipherViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemRecyPrescriptionCipherViewBinding)DataBindingUtil.<ItemRecyPrescriptionCipherViewBinding>inflate(inflater, R.layout.item_recy_prescription_cipher_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRecyPrescriptionCipherViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecyPrescriptionCipherViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then checks the tag and binds through bind.
        return bind(inflater.inflate(R.layout.item_recy_prescription_cipher_view, null, false), bindingComponent);
    }
    @NonNull
    public static ItemRecyPrescriptionCipherViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecyPrescriptionCipherViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag is rejected here instead of failing on a cast in the
        // constructor.
        if (!"layout/item_recy_prescription_cipher_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRecyPrescriptionCipherViewBinding(bindingComponent, view);
    }
}
