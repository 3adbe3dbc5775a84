/*
 * Binds one inspection application card to its views. The model supplies the order id, project
 * list, payment-status text and total price. The enabled flag, together with the model's status,
 * decides whether the card's views are enabled and whether the status text is shown. The model is
 * registered as an observed field, so a property change inside it reaches onFieldChange and sets a
 * bit for just that property, while the setters set bits for whole variables. executeBindings
 * takes and clears the bits, recomputes only the affected values and then writes them to the
 * views.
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
import com.dornemex.mobile.healthmanagement.model.dto.InspectionDetailApplyModel;
import com.dornemex.mobile.healthmanagement.model.dto.InspectionProjectOrderStatus;

import java.util.List;

public class ItemRecyInspectionDetailApplyBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unused")
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The shadow layout is registered by id only: it gets slot 6 but no bound expression, so
        // its tag is not cleared in the constructor.
        sViewsWithIds.put(R.id.item_inspection_detail_apply_shadowLayout, 6);
    }
    // views
    @NonNull
    public final android.widget.TextView itemInspectionDetailApplyOrderId;
    @NonNull
    public final android.widget.TextView itemInspectionDetailApplyOrderIdLabel;
    @NonNull
    public final com.dornemex.mobile.healthmanagement.doctor.business.inspection.widget.InspectionDetailProjectListView itemInspectionDetailApplyProjectlist;
    @NonNull
    public final com.dd.ShadowLayout itemInspectionDetailApplyShadowLayout;
    @NonNull
    public final android.widget.TextView itemInspectionDetailApplyStatus;
    @NonNull
    public final com.dornemex.mobile.healthmanagement.widget.AmountTextView.AmountTextView itemInspectionDetailApplyTotalPrice;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private com.dornemex.mobile.healthmanagement.model.dto.InspectionDetailApplyModel mApplyModel;
    /**
     * A null value is treated as false by executeBindings, which disables the bound views and
     * hides the status text.
     */
    @Nullable
    private Boolean mEnabled;

    /**
     * The 1 passed to the superclass reserves one observed-field slot; the model uses it at local
     * index 0. mapBindings fills 7 slots from the layout's tags plus the id table.
     */
    public ItemRecyInspectionDetailApplyBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.itemInspectionDetailApplyOrderId = (android.widget.TextView) bindings[2];
        this.itemInspectionDetailApplyOrderId.setTag(null);
        this.itemInspectionDetailApplyOrderIdLabel = (android.widget.TextView) bindings[1];
        this.itemInspectionDetailApplyOrderIdLabel.setTag(null);
        this.itemInspectionDetailApplyProjectlist = (com.dornemex.mobile.healthmanagement.doctor.business.inspection.widget.InspectionDetailProjectListView) bindings[4];
        this.itemInspectionDetailApplyProjectlist.setTag(null);
        this.itemInspectionDetailApplyShadowLayout = (com.dd.ShadowLayout) bindings[6];
        this.itemInspectionDetailApplyStatus = (android.widget.TextView) bindings[3];
        this.itemInspectionDetailApplyStatus.setTag(null);
        this.itemInspectionDetailApplyTotalPrice = (com.dornemex.mobile.healthmanagement.widget.AmountTextView.AmountTextView) bindings[5];
        this.itemInspectionDetailApplyTotalPrice.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 appears in every mask tested by executeBindings, so it forces a full bind
                // without setting any variable bit.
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
        // Id 16 selects the model and id 151 the enabled flag; any other id returns false and
        // changes nothing. A null enabled value is accepted because the field is a Boolean.
        boolean variableSet = true;
        if (16 == variableId) {
            setApplyModel((com.dornemex.mobile.healthmanagement.model.dto.InspectionDetailApplyModel) variable);
        }
        else if (151 == variableId) {
            setEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setApplyModel(@Nullable com.dornemex.mobile.healthmanagement.model.dto.InspectionDetailApplyModel ApplyModel) {
        // The registration comes before the field is assigned. It moves the property listener from
        // any previous model to this one, or drops it for null, so later changes inside the model
        // reach onFieldChange with local id 0.
        updateRegistration(0, ApplyModel);
        this.mApplyModel = ApplyModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public com.dornemex.mobile.healthmanagement.model.dto.InspectionDetailApplyModel getApplyModel() {
        return mApplyModel;
    }
    /**
     * The flag is not registered for observation, so only calling this setter again updates the
     * views that depend on it.
     */
    public void setEnabled(@Nullable Boolean Enabled) {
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
        // Local field 0 is the only registered one; any other id returns false, and no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeApplyModel((com.dornemex.mobile.healthmanagement.model.dto.InspectionDetailApplyModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps the model's property ids to their own dirty bits. Field id 0 means the whole model
     * changed and sets the same bit as setApplyModel; each other known id sets only its own
     * property's bit, so executeBindings rereads just that property. Returning true makes the
     * binding schedule a rebind, while an unknown id returns false and changes nothing.
     */
    private boolean onChangeApplyModel(com.dornemex.mobile.healthmanagement.model.dto.InspectionDetailApplyModel ApplyModel, int fieldId) {
        // whole model
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // status
        else if (fieldId == 406) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // applyOrderId
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // payStatus
        else if (fieldId == 302) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // itemList
        else if (fieldId == 219) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // orderPrice
        else if (fieldId == 270) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change signalled during the view
        // updates sets a fresh bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InspectionDetailApplyModel applyModel = mApplyModel;
        List applyModelItemList = null;
        double applyModelOrderPrice = 0;
        int applyModelPayStatus = 0;
        java.lang.Boolean enabled = mEnabled;
        InspectionProjectOrderStatus applyStatus = null;
        int applyModelStatus = 0;
        java.lang.String applyStatusText = null;
        boolean androidDatabindingViewDataBindingSafeUnboxEnabled = false;
        int ifEnabledViewVISIBLEViewGONE = 0;
        boolean applyModelStatus0 = false;
        boolean applyModelOrderPrice0 = false;
        int applyModelOrderPrice0ViewGONEViewVISIBLE = 0;
        java.lang.String applyModelApplyOrderId = null;

        // 0xf9 covers the model bit, full invalidation and the four properties read in this block.
        // Status (0x4) is left out because it is read only in the enabled branch below.
        if ((dirtyFlags & 0xf9L) != 0) {

            // The price path uses 0xc1: the model, the price or full invalidation. With a null
            // model the price stays 0.0. Example: a price of 0.0 makes the total-price view GONE,
            // and 12.5 makes it VISIBLE.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (applyModel != null) {
                        // read applyModel.orderPrice
                        applyModelOrderPrice = applyModel.getOrderPrice();
                    }


                    // read applyModel.orderPrice == 0
                    applyModelOrderPrice0 = (applyModelOrderPrice) == (0.0);
                if((dirtyFlags & 0xc1L) != 0) {
                    if(applyModelOrderPrice0) {
                            // The bits from 0x100 upward are set only on the local copy and record
                            // which side of each conditional was taken.
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read applyModel.orderPrice == 0 ? View.GONE : View.VISIBLE
                    applyModelOrderPrice0ViewGONEViewVISIBLE = (applyModelOrderPrice0) ? View.GONE : View.VISIBLE;
            }
            // A null model leaves pay status at 0, and that value is still passed to match. If
            // match returns null, the status text stays null and the view is given null text.
            if((dirtyFlags & 0x91L) != 0) {

                    if (applyModel != null) {
                        // read applyModel.payStatus
                        applyModelPayStatus = applyModel.getPayStatus();
                    }


                    // read com.dornemex.mobile.healthmanagement.model.dto.InspectionProjectOrderStatus.match(applyModel.payStatus)
                    applyStatus = InspectionProjectOrderStatus.match(applyModelPayStatus);
                if (applyStatus != null) {
                        // read com.dornemex.mobile.healthmanagement.model.dto.InspectionProjectOrderStatus.match(applyModel.payStatus).text
                        applyStatusText = applyStatus.text;
                }
            }
            // The order id stays null when there is no model, and the text view then receives
            // null.
            if((dirtyFlags & 0x89L) != 0) {

                    if (applyModel != null) {
                        // read applyModel.applyOrderId
                        applyModelApplyOrderId = applyModel.getApplyOrderId();
                    }
            }
            // The item list stays null when there is no model.
            if((dirtyFlags & 0xa1L) != 0) {

                    if (applyModel != null) {
                        // read applyModel.itemList
                        applyModelItemList = applyModel.getItemList();
                    }
            }
        }
        // 0x87 covers the model, the enabled flag, status and full invalidation. safeUnbox runs
        // only for a non-null flag, so null behaves exactly like false.
        if ((dirtyFlags & 0x87L) != 0) {

                if (enabled != null) {
                    // read android.databinding.ViewDataBinding.safeUnbox(enabled)
                    androidDatabindingViewDataBindingSafeUnboxEnabled = android.databinding.ViewDataBinding.safeUnbox(enabled);
                }
            if((dirtyFlags & 0x87L) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxEnabled) {
                        // 0x800 is set only when enabled is true, and it gates the status read
                        // below. With enabled false the model's status is never read, matching the
                        // short-circuit of the enabled ternary.
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        if ((dirtyFlags & 0x800L) != 0) {

                if (applyModel != null) {
                    // read applyModel.status
                    applyModelStatus = applyModel.getStatus();
                }


                // read applyModel.status == 0
                applyModelStatus0 = applyModelStatus == 0;
        }
        // applyModelStatus0 is reused to hold the combined result. Example: enabled true with
        // status 0 gives true, which enables the views and makes the status text VISIBLE. Enabled
        // true with status 1 gives false. Enabled false gives false whatever the status.
        if ((dirtyFlags & 0x87L) != 0) {

                // read enabled ? applyModel.status == 0 : false
                applyModelStatus0 = (androidDatabindingViewDataBindingSafeUnboxEnabled) ? applyModelStatus0 : false;
            if((dirtyFlags & 0x87L) != 0) {
                if(applyModelStatus0) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // read (enabled ? applyModel.status == 0 : false) ? View.VISIBLE : View.GONE
                ifEnabledViewVISIBLEViewGONE = (applyModelStatus0) ? View.VISIBLE : View.GONE;
        }

        // All five writes share 0x87, so a change to either the flag or the status updates the
        // enabled state and the status visibility together. The status text itself follows the
        // pay-status mask 0x91.
        if ((dirtyFlags & 0x87L) != 0) {
            this.itemInspectionDetailApplyOrderId.setEnabled(applyModelStatus0);
            this.itemInspectionDetailApplyOrderIdLabel.setEnabled(applyModelStatus0);
            this.itemInspectionDetailApplyProjectlist.setEnabled(applyModelStatus0);
            this.itemInspectionDetailApplyStatus.setVisibility(ifEnabledViewVISIBLEViewGONE);
            this.itemInspectionDetailApplyTotalPrice.setEnabled(applyModelStatus0);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            TextViewBindingAdapter.setText(this.itemInspectionDetailApplyOrderId, applyModelApplyOrderId);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            // refreshList receives the model's item list, or null when no model is set.
            this.itemInspectionDetailApplyProjectlist.refreshList(applyModelItemList);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            TextViewBindingAdapter.setText(this.itemInspectionDetailApplyStatus, applyStatusText);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // The raw double is always written, even a zero price whose view was just made GONE.
            this.itemInspectionDetailApplyTotalPrice.setVisibility(applyModelOrderPrice0ViewGONEViewVISIBLE);
            this.itemInspectionDetailApplyTotalPrice.setText(applyModelOrderPrice);
        }
    }

    @NonNull
    public static ItemRecyInspectionDetailApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecyInspectionDetailApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates this layout under the given parent, optionally attaching it,
        // and builds the binding through the layout's registered mapping.
        return DataBindingUtil.<ItemRecyInspectionDetailApplyBinding>inflate(inflater, R.layout.item_recy_inspection_detail_apply, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRecyInspectionDetailApplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecyInspectionDetailApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind, so the root-tag check
        // still applies.
        return bind(inflater.inflate(R.layout.item_recy_inspection_detail_apply, null, false), bindingComponent);
    }
    @NonNull
    public static ItemRecyInspectionDetailApplyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecyInspectionDetailApplyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other tag, or none, throws a RuntimeException
        // that includes the tag it found.
        if (!"layout/item_recy_inspection_detail_apply_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRecyInspectionDetailApplyBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): applyModel
        flag 1 (0x2L): enabled
        flag 2 (0x3L): applyModel.status
        flag 3 (0x4L): applyModel.applyOrderId
        flag 4 (0x5L): applyModel.payStatus
        flag 5 (0x6L): applyModel.itemList
        flag 6 (0x7L): applyModel.orderPrice
        flag 7 (0x8L): null
        flag 8 (0x9L): applyModel.orderPrice == 0 ? View.GONE : View.VISIBLE
        flag 9 (0xaL): applyModel.orderPrice == 0 ? View.GONE : View.VISIBLE
        flag 10 (0xbL): enabled ? applyModel.status == 0 : false
        flag 11 (0xcL): enabled ? applyModel.status == 0 : false
        flag 12 (0xdL): (enabled ? applyModel.status == 0 : false) ? View.VISIBLE : View.GONE
        flag 13 (0xeL): (enabled ? applyModel.status == 0 : false) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
