/*
 * Binds one fee-execution list item: pushes an enabled flag and an InspectionDetailFeeExecuteModel
 * into nine views of the item_recy_inspection_detail_fee_executor layout. Setters and model
 * field-change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * snapshots and clears those bits and updates only the views whose bits are set. Bit 0x1 marks the
 * whole model, 0x2 the enabled flag, 0x4 to 0x40 single model fields and 0x80 a full refresh. The
 * static inflate and bind factories build an instance, and the constructor forces a first full
 * bind.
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
import android.widget.TextView;

import com.dd.ShadowLayout;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.inspection.widget.InspectionDetailProjectListView;
import com.dornemex.mobile.healthmanagement.model.dto.InspectionDetailFeeExecuteModel;
import com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView;

import java.util.List;

/**
 * Holds the bound views as public fields and the two variables, and keeps all pending work as bits
 * in mDirtyFlags, which is guarded by synchronized(this).
 */
public class ItemRecyInspectionDetailFeeExecutorBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the shadow layout is looked up by id, into slot 9; the other views fill slots 0 to
        // 8 of the binding array.
        sViewsWithIds.put(R.id.item_inspection_detail_fee_execute_shadowLayout, 9);
    }
    // views
    @NonNull
    public final TextView itemInspectionDetailFeeExecuteAppointmentTime;
    @NonNull
    public final IconFontTextView itemInspectionDetailFeeExecuteAppointmentTimeIcon;
    @NonNull
    public final TextView itemInspectionDetailFeeExecuteExecuteSite;
    @NonNull
    public final IconFontTextView itemInspectionDetailFeeExecuteExecuteSiteIcon;
    @NonNull
    public final TextView itemInspectionDetailFeeExecuteOrderId;
    @NonNull
    public final TextView itemInspectionDetailFeeExecuteOrderIdLabel;
    @NonNull
    public final InspectionDetailProjectListView itemInspectionDetailFeeExecuteProjectlist;
    @NonNull
    public final ShadowLayout itemInspectionDetailFeeExecuteShadowLayout;
    @NonNull
    public final TextView itemInspectionDetailFeeExecuteStatus;
    @NonNull
    private final ConstraintLayout mboundView0;
    // variables
    @Nullable
    private Boolean mEnabled;
    /**
     * Registered as observable slot 0 in setFeeExecuteModel, so its property changes come back
     * through onFieldChange.
     */
    @Nullable
    private InspectionDetailFeeExecuteModel mFeeExecuteModel;

    public ItemRecyInspectionDetailFeeExecutorBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        // The 1 is the number of observable slots, matching the single registration index 0 used
        // for the model.
        super(component, view, 1);
        // Collects the ten views into an array; indices 0 to 8 come from the layout and 9 from
        // sViewsWithIds.
        Object[] bindings = mapBindings(component, view, 10, sIncludes, sViewsWithIds);
        this.itemInspectionDetailFeeExecuteAppointmentTime = (TextView) bindings[7];
        this.itemInspectionDetailFeeExecuteAppointmentTime.setTag(null);
        this.itemInspectionDetailFeeExecuteAppointmentTimeIcon = (IconFontTextView) bindings[5];
        this.itemInspectionDetailFeeExecuteAppointmentTimeIcon.setTag(null);
        this.itemInspectionDetailFeeExecuteExecuteSite = (TextView) bindings[6];
        this.itemInspectionDetailFeeExecuteExecuteSite.setTag(null);
        this.itemInspectionDetailFeeExecuteExecuteSiteIcon = (IconFontTextView) bindings[4];
        this.itemInspectionDetailFeeExecuteExecuteSiteIcon.setTag(null);
        this.itemInspectionDetailFeeExecuteOrderId = (TextView) bindings[2];
        this.itemInspectionDetailFeeExecuteOrderId.setTag(null);
        this.itemInspectionDetailFeeExecuteOrderIdLabel = (TextView) bindings[1];
        this.itemInspectionDetailFeeExecuteOrderIdLabel.setTag(null);
        this.itemInspectionDetailFeeExecuteProjectlist = (InspectionDetailProjectListView) bindings[8];
        this.itemInspectionDetailFeeExecuteProjectlist.setTag(null);
        // Unlike every other view here, this one has no binding tag cleared, because it was found
        // by id.
        this.itemInspectionDetailFeeExecuteShadowLayout = (ShadowLayout) bindings[9];
        this.itemInspectionDetailFeeExecuteStatus = (TextView) bindings[3];
        this.itemInspectionDetailFeeExecuteStatus.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        // Sets only the 0x80 bit, which is in every mask checked in executeBindings, so the first
        // bind writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than OR-ed; 0x80 already covers every other bit.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 151 and 165 are the same ones passed to notifyPropertyChanged by the two setters;
        // any other id returns false so callers know the variable is not in this layout.
        if (151 == variableId) {
            setEnabled((Boolean) variable);
        } else if (165 == variableId) {
            setFeeExecuteModel((InspectionDetailFeeExecuteModel) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setEnabled(@Nullable Boolean enabled) {
        this.mEnabled = enabled;
        synchronized(this) {
            // Bit 0x2 is tested only by mask 0x82, so a new enabled value re-enables or disables
            // the eight views and touches no text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Nullable
    public Boolean getEnabled() {
        return mEnabled;
    }

    public void setFeeExecuteModel(@Nullable InspectionDetailFeeExecuteModel feeExecuteModel) {
        // Moves the change listener from the old model to the new one before the field is stored,
        // so later field changes on the old object stop reaching this binding.
        updateRegistration(0, feeExecuteModel);
        this.mFeeExecuteModel = feeExecuteModel;
        synchronized(this) {
            // Bit 0x1 appears in every model mask (0x85, 0x89, 0x91, 0xa1, 0xc1), so a new model
            // refreshes all text, visibility and the project list.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }

    @Nullable
    public InspectionDetailFeeExecuteModel getFeeExecuteModel() {
        return mFeeExecuteModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFeeExecuteModel((InspectionDetailFeeExecuteModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFeeExecuteModel(InspectionDetailFeeExecuteModel feeExecuteModel, int fieldId) {
        // Field id 0 means the whole object changed and is treated like a new model. Each known
        // field id maps to one bit, and that bit refreshes only its views. For example, 17 sets
        // 0x4, which falls in mask 0x85 and so resets the order id text alone.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 217) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 159) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 219) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Unknown field ids return false, and no rebind is triggered for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the pending bits in one locked step, so changes that arrive during the
        // view updates set fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean enabled = mEnabled;
        InspectionDetailFeeExecuteModel feeExecuteModel = mFeeExecuteModel;
        boolean enabledUnboxed = false;
        String appointmentTimeText = null;
        String applyOrderId = null;
        List itemList = null;
        String statusText = null;
        String executeSiteText = null;
        int appointmentTimeVisibility = 0;
        int executeSiteVisibility = 0;

        if ((dirtyFlags & 0x82L) != 0) {
            // A null enabled unboxes to false, so the views are disabled until a Boolean is set.
            enabledUnboxed = ViewDataBinding.safeUnbox(enabled);
        }

        // 0xfd is every low-byte bit except 0x2, so the model values below are computed only when
        // something model-related is dirty.
        if ((dirtyFlags & 0xfdL) != 0) {

            if ((dirtyFlags & 0x89L) != 0) {
                // Comparing with "2".equals keeps a null model or null status safe; anything other
                // than exactly "2" picks the second label.
                boolean executed = "2".equals(feeExecuteModel != null ? feeExecuteModel.getItemExecuteStatus() : null);
                if ((dirtyFlags & 0x89L) != 0) {
                    if (executed) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                // With status "2" the first label is shown; with null, "1" or any other value the
                // second label is shown.
                statusText = executed ? "已执行" : "未执行";
            }
            if ((dirtyFlags & 0x91L) != 0) {
                String executeSite = feeExecuteModel != null ? feeExecuteModel.getExecuteSite() : null;
                boolean executeSiteEmpty = TextUtils.isEmpty(executeSite);
                // With a null site the concatenation yields the prefix followed by "null", but the
                // empty test below hides that text.
                executeSiteText = "执行地点：" + executeSite;
                if ((dirtyFlags & 0x91L) != 0) {
                    if (executeSiteEmpty) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }
                // GONE when empty, VISIBLE otherwise
                executeSiteVisibility = executeSiteEmpty ? 0x8 : 0x0;
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                String appointmentTime = feeExecuteModel != null ? feeExecuteModel.getAppointmentTime() : null;
                boolean appointmentTimeEmpty = TextUtils.isEmpty(appointmentTime);
                // Same pattern as the execute site: the prefix plus the value, hidden when the
                // value is null or "".
                appointmentTimeText = "预约时间：" + appointmentTime;
                if ((dirtyFlags & 0xa1L) != 0) {
                    if (appointmentTimeEmpty) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }
                // GONE when empty, VISIBLE otherwise
                appointmentTimeVisibility = appointmentTimeEmpty ? 0x8 : 0x0;
            }
            // With a null model, itemList stays null and is still passed to refreshList when mask
            // 0xc1 is dirty.
            if ((dirtyFlags & 0xc1L) != 0 && feeExecuteModel != null) {
                itemList = feeExecuteModel.getItemList();
            }
            // Stays null for a null model, which clears the order id text when mask 0x85 fires.
            if ((dirtyFlags & 0x85L) != 0 && feeExecuteModel != null) {
                applyOrderId = feeExecuteModel.getApplyOrderId();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x82L) != 0) {
            // The enabled state is applied to every view except the root and the shadow layout.
            this.itemInspectionDetailFeeExecuteAppointmentTime.setEnabled(enabledUnboxed);
            this.itemInspectionDetailFeeExecuteAppointmentTimeIcon.setEnabled(enabledUnboxed);
            this.itemInspectionDetailFeeExecuteExecuteSite.setEnabled(enabledUnboxed);
            this.itemInspectionDetailFeeExecuteExecuteSiteIcon.setEnabled(enabledUnboxed);
            this.itemInspectionDetailFeeExecuteOrderId.setEnabled(enabledUnboxed);
            this.itemInspectionDetailFeeExecuteOrderIdLabel.setEnabled(enabledUnboxed);
            this.itemInspectionDetailFeeExecuteProjectlist.setEnabled(enabledUnboxed);
            this.itemInspectionDetailFeeExecuteStatus.setEnabled(enabledUnboxed);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            TextViewBindingAdapter.setText(this.itemInspectionDetailFeeExecuteAppointmentTime, appointmentTimeText);
            // The text and its icon share one visibility, so they appear and hide together.
            this.itemInspectionDetailFeeExecuteAppointmentTime.setVisibility(appointmentTimeVisibility);
            this.itemInspectionDetailFeeExecuteAppointmentTimeIcon.setVisibility(appointmentTimeVisibility);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            TextViewBindingAdapter.setText(this.itemInspectionDetailFeeExecuteExecuteSite, executeSiteText);
            this.itemInspectionDetailFeeExecuteExecuteSite.setVisibility(executeSiteVisibility);
            this.itemInspectionDetailFeeExecuteExecuteSiteIcon.setVisibility(executeSiteVisibility);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            TextViewBindingAdapter.setText(this.itemInspectionDetailFeeExecuteOrderId, applyOrderId);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // Runs on a new model, a full refresh or field id 219, which sets bit 0x40.
            this.itemInspectionDetailFeeExecuteProjectlist.refreshList(itemList);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            // Runs on a new model, a full refresh or field id 217, which sets bit 0x8.
            TextViewBindingAdapter.setText(this.itemInspectionDetailFeeExecuteStatus, statusText);
        }
    }
    // dirty flag: 0x1 feeExecuteModel, 0x2 enabled, 0x80 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ItemRecyInspectionDetailFeeExecutorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecyInspectionDetailFeeExecutorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemRecyInspectionDetailFeeExecutorBinding) DataBindingUtil.inflate(inflater,
                R.layout.item_recy_inspection_detail_fee_executor, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemRecyInspectionDetailFeeExecutorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecyInspectionDetailFeeExecutorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Passing null and false means the layout is not attached and has no parent for layout
        // params; the caller adds the view.
        return bind(inflater.inflate(R.layout.item_recy_inspection_detail_fee_executor, null, false), bindingComponent);
    }

    @NonNull
    public static ItemRecyInspectionDetailFeeExecutorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecyInspectionDetailFeeExecutorBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The root tag is the layout's generated marker; a view from any other layout fails here
        // with a RuntimeException instead of a wrong cast later.
        if (!"layout/item_recy_inspection_detail_fee_executor_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the views, clears their tags and schedules the first full bind.
        return new ItemRecyInspectionDetailFeeExecutorBinding(bindingComponent, view);
    }
}
