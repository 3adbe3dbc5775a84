/*
 * Binds one time-axis row of a follow-up plan list to its views. A plan node supplies the
 * start-day label and the item list. The edit-mode flag shows or hides the add, edit and delete
 * controls, and the row's position and the list size hide one plain view on the first row and
 * another on the last row. Each setter stores its value, sets a bit in mDirtyFlags under the
 * instance lock and requests a rebind. executeBindings then takes and clears those bits and
 * updates only the views whose inputs changed.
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
import com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupItemModel;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupNodeModel;

import java.util.List;

public class ItemRecyFollowupPlanTimeaxisViewBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unused")
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The content view is registered by id only, so it gets its own slot (8) in the mapped
        // array but no bound expression, which is why the constructor never clears its tag.
        sViewsWithIds.put(R.id.item_followup_plan_timeaxis_content, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout itemFollowupPlanTimeaxisBtnAddnode;
    @NonNull
    public final android.widget.LinearLayout itemFollowupPlanTimeaxisContent;
    @NonNull
    public final com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView itemFollowupPlanTimeaxisDelete;
    @NonNull
    public final com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView itemFollowupPlanTimeaxisEdit;
    @NonNull
    public final com.dornemex.mobile.healthmanagement.doctor.business.followup.view.FollowupPlanTimeAxisItemListView itemFollowupPlanTimeaxisItemlist;
    @NonNull
    public final android.widget.TextView itemFollowupPlanTimeaxisStartDay;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    // variables
    @Nullable
    private boolean mIsEditMode;
    /**
     * A null node is allowed: executeBindings then uses a start day of 0 and passes a null list to
     * the item list view.
     */
    @Nullable
    private com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupNodeModel mPlanNode;
    @Nullable
    private int mPosition;
    @Nullable
    private int mListSize;

    /**
     * The 0 passed to the superclass means no variable is watched for internal property changes.
     * mapBindings fills 9 slots from the layout's tags plus the id table, each bound view's tag is
     * then cleared, and invalidateAll schedules the first full bind.
     */
    public ItemRecyFollowupPlanTimeaxisViewBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.itemFollowupPlanTimeaxisBtnAddnode = (android.widget.LinearLayout) bindings[7];
        this.itemFollowupPlanTimeaxisBtnAddnode.setTag(null);
        this.itemFollowupPlanTimeaxisContent = (android.widget.LinearLayout) bindings[8];
        this.itemFollowupPlanTimeaxisDelete = (com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView) bindings[5];
        this.itemFollowupPlanTimeaxisDelete.setTag(null);
        this.itemFollowupPlanTimeaxisEdit = (com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView) bindings[4];
        this.itemFollowupPlanTimeaxisEdit.setTag(null);
        this.itemFollowupPlanTimeaxisItemlist = (com.dornemex.mobile.healthmanagement.doctor.business.followup.view.FollowupPlanTimeAxisItemListView) bindings[6];
        this.itemFollowupPlanTimeaxisItemlist.setTag(null);
        this.itemFollowupPlanTimeaxisStartDay = (android.widget.TextView) bindings[3];
        this.itemFollowupPlanTimeaxisStartDay.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x10, the bit outside the four variable bits, still enters every
                // block in executeBindings, because each mask tested there includes 0x10. It also
                // replaces the all-ones starting value.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a lone 0x10 left by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 214, 313, 316 and 235 select the four variables; any other id returns false and
        // changes nothing. The edit-mode, position and list-size values are unboxed, so for those
        // ids the argument must be a non-null Boolean or Integer, or the cast or unboxing throws.
        boolean variableSet = true;
        if (214 == variableId) {
            setIsEditMode((Boolean) variable);
        }
        else if (313 == variableId) {
            setPlanNode((com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupNodeModel) variable);
        }
        else if (316 == variableId) {
            setPosition((Integer) variable);
        }
        else if (235 == variableId) {
            setListSize((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter keeps the same order: store the value, set its dirty bit under the lock so
     * executeBindings will see it, notify listeners of this variable id, then request a rebind.
     * Bits from several setters accumulate until the rebind runs.
     */
    public void setIsEditMode(boolean IsEditMode) {
        this.mIsEditMode = IsEditMode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(214);
        super.requestRebind();
    }
    public boolean getIsEditMode() {
        return mIsEditMode;
    }
    /**
     * Only the reference is stored and nothing registers the node for observation, so changes made
     * inside the node show up only after setPlanNode is called again or the bindings are
     * invalidated.
     */
    public void setPlanNode(@Nullable com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupNodeModel PlanNode) {
        this.mPlanNode = PlanNode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(313);
        super.requestRebind();
    }
    @Nullable
    public com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupNodeModel getPlanNode() {
        return mPlanNode;
    }
    /**
     * Position sets 0x8, which both the first-row and last-row checks test, so a new position can
     * change both edge views.
     */
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(316);
        super.requestRebind();
    }
    public int getPosition() {
        return mPosition;
    }
    /**
     * List size sets 0x1, which only the last-row check tests.
     */
    public void setListSize(int ListSize) {
        this.mListSize = ListSize;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(235);
        super.requestRebind();
    }
    public int getListSize() {
        return mListSize;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter called while the views are
        // being updated sets a fresh bit for the next pass instead of having it wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int listSize = mListSize;
        boolean isEditMode = mIsEditMode;
        FollowupNodeModel planNode = mPlanNode;
        int position = mPosition;
        boolean ifLastPosition = false;
        boolean ifFirstPosition = false;
        int ifLastPositionViewINVISIBLEViewVISIBLE = 0;
        int ifFirstPositionViewINVISIBLEViewVISIBLE = 0;
        int isEditModeViewVISIBLEViewGONE = 0;
        int planNodeStartDay = 0;
        List<FollowupItemModel> planNodeAccessPlanItemList = null;
        String startDayText = null;

        // Mask 0x19 covers list size, position and full invalidation, because the last-row test
        // needs both numbers. Example: position 4 with listSize 5 gives 4 + 1 == 5, so mboundView2
        // becomes INVISIBLE; position 3 leaves it VISIBLE.
        if ((dirtyFlags & 0x19L) != 0) {
            // read position + 1 == listSize
            ifLastPosition = (position + 1) == listSize;
            if ((dirtyFlags & 0x19L) != 0) {
                if (ifLastPosition) {
                    // Bits 0x20 and above are set only on this local copy to record which side of
                    // each conditional was taken. They are never written back to mDirtyFlags.
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
            // read ifLastPosition ? View.INVISIBLE : View.VISIBLE
            ifLastPositionViewINVISIBLEViewVISIBLE = (ifLastPosition) ? View.INVISIBLE : View.VISIBLE;
            // This test is nested in the 0x19 block but uses 0x18, so a change to the list size
            // alone skips it. Position 0 makes mboundView1 INVISIBLE, and any other position makes
            // it VISIBLE.
            if ((dirtyFlags & 0x18L) != 0) {
                // read position == 0
                ifFirstPosition = position == 0;
                if (ifFirstPosition) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
                // read ifFirstPosition ? View.INVISIBLE : View.VISIBLE
                ifFirstPositionViewINVISIBLEViewVISIBLE = (ifFirstPosition) ? View.INVISIBLE : View.VISIBLE;
            }
        }
        // A true edit mode gives VISIBLE and false gives GONE, so outside edit mode the three
        // controls also take no layout space.
        if ((dirtyFlags & 0x12L) != 0) {
            if ((dirtyFlags & 0x12L) != 0) {
                if (isEditMode) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
            // read isEditMode ? View.VISIBLE : View.GONE
            isEditModeViewVISIBLEViewGONE = (isEditMode) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Without a node both values keep their defaults: a null list and a start day of 0.
            // The label is still built and shows 0 between its fixed characters.
            if (planNode != null) {
                // read planNode.accessPlanItemList
                planNodeAccessPlanItemList = planNode.getAccessPlanItemList();
                // read planNode.startDay
                planNodeStartDay = planNode.getStartDay();
            }
            // read "\u7b2c" + planNode.startDay + "\u5929"
            startDayText = "\u7b2c" + planNodeStartDay + "\u5929";
        }

        // View writes come only after every value is computed, and each uses the same mask as its
        // computation, so a changed variable touches only its own views.
        if ((dirtyFlags & 0x12L) != 0) {
            this.itemFollowupPlanTimeaxisBtnAddnode.setVisibility(isEditModeViewVISIBLEViewGONE);
            this.itemFollowupPlanTimeaxisDelete.setVisibility(isEditModeViewVISIBLEViewGONE);
            this.itemFollowupPlanTimeaxisEdit.setVisibility(isEditModeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // refreshList receives the node's list, or null when no node is set.
            this.itemFollowupPlanTimeaxisItemlist.refreshList(planNodeAccessPlanItemList);
            TextViewBindingAdapter.setText(this.itemFollowupPlanTimeaxisStartDay, startDayText);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView1.setVisibility(ifFirstPositionViewINVISIBLEViewVISIBLE);
        }
        // Either a new position or a new list size refreshes this view, so a row that stops being
        // last becomes VISIBLE again.
        if ((dirtyFlags & 0x19L) != 0) {
            this.mboundView2.setVisibility(ifLastPositionViewINVISIBLEViewVISIBLE);
        }
    }

    /**
     * The overloads without a component use the default component from DataBindingUtil.
     */
    @NonNull
    public static ItemRecyFollowupPlanTimeaxisViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecyFollowupPlanTimeaxisViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates this layout under the given parent, optionally attaching it,
        // and builds the binding through the layout's registered mapping.
        return DataBindingUtil.<ItemRecyFollowupPlanTimeaxisViewBinding>inflate(inflater, R.layout.item_recy_followup_plan_timeaxis_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRecyFollowupPlanTimeaxisViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecyFollowupPlanTimeaxisViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind, so the root-tag check
        // still applies.
        return bind(inflater.inflate(R.layout.item_recy_followup_plan_timeaxis_view, null, false), bindingComponent);
    }
    @NonNull
    public static ItemRecyFollowupPlanTimeaxisViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecyFollowupPlanTimeaxisViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other tag, or none, throws a RuntimeException
        // that includes the tag it found.
        if (!"layout/item_recy_followup_plan_timeaxis_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRecyFollowupPlanTimeaxisViewBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listSize
        flag 1 (0x2L): isEditMode
        flag 2 (0x3L): planNode
        flag 3 (0x4L): position
        flag 4 (0x5L): null
        flag 5 (0x6L): position + 1 == listSize ? View.INVISIBLE : View.VISIBLE
        flag 6 (0x7L): position + 1 == listSize ? View.INVISIBLE : View.VISIBLE
        flag 7 (0x8L): isEditMode ? View.VISIBLE : View.GONE
        flag 8 (0x9L): isEditMode ? View.VISIBLE : View.GONE
        flag 9 (0xaL): position == 0 ? View.INVISIBLE : View.VISIBLE
        flag 10 (0xbL): position == 0 ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
