/*
 * Binds one fee row of an inspection detail list, copying fields of an InspectionDetailFeeModel
 * into seven text views and applying one enabled flag to all of them. Setters and observed model
 * changes set bits in mDirtyFlags and request a rebind. executeBindings later reads the bits,
 * recomputes only the affected values and writes them to the views. The static inflate and bind
 * factories check the layout tag before the constructor caches the views.
 */
package com.dornemex.mobile.healthmanagement.doctor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.model.dto.InspectionDetailFeeModel;
import com.dornemex.mobile.healthmanagement.model.dto.InspectionProjectOrderStatus;
import com.dornemex.mobile.healthmanagement.widget.AmountTextView.AmountTextView;

/**
 * Dirty bits: 0x1 is a new or fully changed model, 0x2 is enabled, 0x4 to 0x80 are the single
 * model fields doctorName, deptName, creatTime, feeItemId, itemPayStatus and itemTotalPrice, and
 * 0x100 means rebind everything.
 */
public class ItemRecyInspectionDetailFeeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final TextView itemInspectionDetailFeeCreateTime;
    @NonNull
    public final TextView itemInspectionDetailFeeDeptName;
    @NonNull
    public final TextView itemInspectionDetailFeeFeeItemId;
    @NonNull
    public final TextView itemInspectionDetailFeeFeeItemIdLabel;
    @NonNull
    public final TextView itemInspectionDetailFeePatientName;
    @NonNull
    public final TextView itemInspectionDetailFeeStatus;
    @NonNull
    public final AmountTextView itemInspectionDetailFeeTotalPrice;
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private Boolean mEnabled;
    @Nullable
    private InspectionDetailFeeModel mFeeModel;
    /**
     * Starts as all ones, and the constructor's invalidateAll call then replaces it with 0x100.
     */
    private long mDirtyFlags = -1L;

    public ItemRecyInspectionDetailFeeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 reserves one observed slot, local field id 0, which setFeeModel fills with
        // the model.
        super(bindingComponent, root, 1);
        // The array holds eight views: the root at index 0 and the rows at indexes 1 to 7, which
        // the casts below depend on.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.itemInspectionDetailFeeCreateTime = (TextView) bindings[3];
        // Tags are cleared once the views are cached, so the root keeps the only tag checked by
        // bind.
        this.itemInspectionDetailFeeCreateTime.setTag(null);
        this.itemInspectionDetailFeeDeptName = (TextView) bindings[2];
        this.itemInspectionDetailFeeDeptName.setTag(null);
        this.itemInspectionDetailFeeFeeItemId = (TextView) bindings[5];
        this.itemInspectionDetailFeeFeeItemId.setTag(null);
        this.itemInspectionDetailFeeFeeItemIdLabel = (TextView) bindings[4];
        this.itemInspectionDetailFeeFeeItemIdLabel.setTag(null);
        this.itemInspectionDetailFeePatientName = (TextView) bindings[1];
        this.itemInspectionDetailFeePatientName.setTag(null);
        this.itemInspectionDetailFeeStatus = (TextView) bindings[6];
        this.itemInspectionDetailFeeStatus.setTag(null);
        this.itemInspectionDetailFeeTotalPrice = (AmountTextView) bindings[7];
        this.itemInspectionDetailFeeTotalPrice.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Queues a first full bind so the views are filled before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x100 is part of every mask in executeBindings and
            // so already covers each other bit.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including 0x100 from invalidateAll, counts as pending until
            // executeBindings clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell that this layout has no such variable.
        if (151 == variableId) {
            setEnabled((Boolean) variable);
        } else if (169 == variableId) {
            setFeeModel((InspectionDetailFeeModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEnabled(@Nullable Boolean enabled) {
        this.mEnabled = enabled;
        synchronized (this) {
            // Only the enabled bit is marked, so the model fields are not read again for this
            // change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Nullable
    public Boolean getEnabled() {
        return mEnabled;
    }

    public void setFeeModel(@Nullable InspectionDetailFeeModel feeModel) {
        // Moves the change listener from the old model to the new one, so later field changes
        // reach onFieldChange.
        updateRegistration(0, feeModel);
        this.mFeeModel = feeModel;
        synchronized (this) {
            // Bit 0x1 is part of every model mask, so replacing the model refreshes all six text
            // views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }

    @Nullable
    public InspectionDetailFeeModel getFeeModel() {
        return mFeeModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so every other id is ignored and returns false.
        switch (localFieldId) {
            case 0:
                return onChangeFeeModel((InspectionDetailFeeModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFeeModel(InspectionDetailFeeModel FeeModel, int fieldId) {
        // Field id 0 means the whole object changed, so the same bit as setFeeModel is used.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 125) {
            // doctorName
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 106) {
            // deptName
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 85) {
            // creatTime
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 167) {
            // feeItemId
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 221) {
            // itemPayStatus
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 222) {
            // itemTotalPrice
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Returns false for field ids this layout does not show, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a change made during binding sets
            // new bits and triggers a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when the model is null: 0.0 for the price and null
        // for the texts.
        double feeModelItemTotalPrice = 0.0;
        java.lang.String feeModelDoctorName = null;
        boolean enabled = false;
        Boolean enabled1 = mEnabled;
        java.lang.String feeModelItemPayStatusText = null;
        java.lang.String feeModelCreatTime = null;
        java.lang.String feeModelFeeItemId = null;
        int feeModelItemPayStatus = 0;
        com.dornemex.mobile.healthmanagement.model.dto.InspectionProjectOrderStatus feeModelItemPayStatusMatch = null;
        java.lang.String feeModelDeptName = null;
        InspectionDetailFeeModel feeModel = mFeeModel;

        if ((dirtyFlags & 0x102L) != 0) {
            // safeUnbox turns a null enabled into false, which disables every view.
            enabled = ViewDataBinding.safeUnbox(enabled1);
        }
        // Mask 0x1fd is every bit except 0x2, so a pass started only by setEnabled skips all model
        // reads.
        if ((dirtyFlags & 0x1fdL) != 0) {

            // Mask 0x105 is the reset bit plus the model bit plus doctorName.
            if ((dirtyFlags & 0x105L) != 0) {

                if (feeModel != null) {
                    // read feeModel.doctorName
                    feeModelDoctorName = feeModel.getDoctorName();
                }
            }
            if ((dirtyFlags & 0x181L) != 0) {

                if (feeModel != null) {
                    // read feeModel.itemTotalPrice
                    feeModelItemTotalPrice = feeModel.getItemTotalPrice();
                }
            }
            // Example: when only itemPayStatus changes, the flags are 0x40, and 0x40 & 0x141 is
            // nonzero. The masks 0x105, 0x109, 0x111, 0x121 and 0x181 all give zero, so only the
            // status text is recomputed.
            if ((dirtyFlags & 0x141L) != 0) {

                // With no model the status stays 0, and match is still called with that value.
                if (feeModel != null) {
                    // read feeModel.itemPayStatus
                    feeModelItemPayStatus = feeModel.getItemPayStatus();
                }

                // read InspectionProjectOrderStatus.match(feeModel.itemPayStatus)
                feeModelItemPayStatusMatch = InspectionProjectOrderStatus.match(feeModelItemPayStatus);

                // If match finds no status, the text stays null and the status view is set to
                // null.
                if (feeModelItemPayStatusMatch != null) {
                    // read InspectionProjectOrderStatus.match(feeModel.itemPayStatus).text
                    feeModelItemPayStatusText = feeModelItemPayStatusMatch.text;
                }
            }
            if ((dirtyFlags & 0x109L) != 0) {

                if (feeModel != null) {
                    // read feeModel.deptName
                    feeModelDeptName = feeModel.getDeptName();
                }
            }
            if ((dirtyFlags & 0x121L) != 0) {

                if (feeModel != null) {
                    // read feeModel.feeItemId
                    feeModelFeeItemId = feeModel.getFeeItemId();
                }
            }
            if ((dirtyFlags & 0x111L) != 0) {

                // When the model or its creatTime is null, string concatenation adds the literal
                // text null after the prefix.
                if (feeModel != null) {
                    // read feeModel.creatTime
                    feeModelCreatTime = feeModel.getCreatTime();
                }


                // read ("创建时间：") + (feeModel.creatTime)
                feeModelCreatTime = ("创建时间：") + (feeModelCreatTime);
            }
        }
        // Each write below uses the same mask as the matching read above, so a view is written
        // only when its value was recomputed.
        if ((dirtyFlags & 0x102L) != 0) {

            // The fee item id label is only enabled or disabled here; no text in this class is
            // ever bound to it.
            this.itemInspectionDetailFeeCreateTime.setEnabled(enabled);
            this.itemInspectionDetailFeeDeptName.setEnabled(enabled);
            this.itemInspectionDetailFeeFeeItemId.setEnabled(enabled);
            this.itemInspectionDetailFeeFeeItemIdLabel.setEnabled(enabled);
            this.itemInspectionDetailFeePatientName.setEnabled(enabled);
            this.itemInspectionDetailFeeStatus.setEnabled(enabled);
            this.itemInspectionDetailFeeTotalPrice.setEnabled(enabled);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            TextViewBindingAdapter.setText(this.itemInspectionDetailFeeCreateTime, feeModelCreatTime);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            TextViewBindingAdapter.setText(this.itemInspectionDetailFeeDeptName, feeModelDeptName);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            TextViewBindingAdapter.setText(this.itemInspectionDetailFeeFeeItemId, feeModelFeeItemId);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            // The patient name view receives the model's doctorName, under mask 0x105.
            TextViewBindingAdapter.setText(this.itemInspectionDetailFeePatientName, feeModelDoctorName);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            TextViewBindingAdapter.setText(this.itemInspectionDetailFeeStatus, feeModelItemPayStatusText);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The raw double goes to AmountTextView's own setText, not to the TextView adapter
            // used for the other views.
            this.itemInspectionDetailFeeTotalPrice.setText(feeModelItemTotalPrice);
        }
    }

    @NonNull
    public static ItemRecyInspectionDetailFeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component to build the binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecyInspectionDetailFeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding, attaching it to root only
        // when attachToRoot is true.
        return (ItemRecyInspectionDetailFeeBinding)
                DataBindingUtil.<ItemRecyInspectionDetailFeeBinding>inflate(inflater, R.layout.item_recy_inspection_detail_fee, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemRecyInspectionDetailFeeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecyInspectionDetailFeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the layout tag check still runs.
        return bind(inflater.inflate(R.layout.item_recy_inspection_detail_fee, null, false), bindingComponent);
    }

    @NonNull
    public static ItemRecyInspectionDetailFeeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecyInspectionDetailFeeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this exact layout tag; a view from any other layout is rejected
        // before any cast in the constructor.
        if (!"layout/item_recy_inspection_detail_fee_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRecyInspectionDetailFeeBinding(bindingComponent, view);
    }
}
