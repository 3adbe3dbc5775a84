/*
 * Binds one node item of a follow-up plan timeline. The item model supplies an icon URL and a text
 * of the form "name:content", and an edit-mode flag shows or removes the delete button. Each
 * setter stores its value, sets bit 0x1 or 0x2 and requests a rebind. executeBindings takes and
 * clears the collected bits under the lock and updates only the views tied to changed inputs,
 * while 0x4 from invalidateAll refreshes all of them. inflate and bind create instances, and bind
 * refuses a root view whose tag is not this layout's.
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
import com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowPlanItemContentInfo;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupItemModel;
import com.dornemex.mobile.healthmanagement.model.dataBinding.ImageDataBindingView;
import com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView;

public class ItemRecyFollowupPlanTimeaxisNodeitemViewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view here is found by id alone. All four views, the delete button included, carry
        // binding tags and are resolved from them.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final IconFontTextView itemFollowupPlanTimeaxisItemDelete;
    @NonNull
    public final LinearLayout itemFollowupPlanTimeaxisItemRoot;
    @NonNull
    private final ImageDataBindingView itemFollowupPlanTimeaxisItemIcon;
    @NonNull
    private final TextView itemFollowupPlanTimeaxisItemText;
    // variables
    @Nullable
    private FollowupItemModel mItemModel;
    @Nullable
    private boolean mEditMode;

    /**
     * Bit 0x1 marks the item model, 0x2 edit mode and 0x4 a full refresh.
     */
    private long mDirtyFlags = -1L;

    public ItemRecyFollowupPlanTimeaxisNodeitemViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root, 1 the icon, 2 the text and 3 the delete button.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.itemFollowupPlanTimeaxisItemDelete = (IconFontTextView) bindings[3];
        this.itemFollowupPlanTimeaxisItemDelete.setTag(null);
        this.itemFollowupPlanTimeaxisItemRoot = (LinearLayout) bindings[0];
        this.itemFollowupPlanTimeaxisItemRoot.setTag(null);
        this.itemFollowupPlanTimeaxisItemIcon = (ImageDataBindingView) bindings[1];
        this.itemFollowupPlanTimeaxisItemIcon.setTag(null);
        this.itemFollowupPlanTimeaxisItemText = (TextView) bindings[2];
        this.itemFollowupPlanTimeaxisItemText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Both masks tested in executeBindings contain 0x4, so this one bit makes the next
            // pass write every view.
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
        // These ids match the ones the setters pass to notifyPropertyChanged. Any other id returns
        // false.
        if (220 == variableId) {
            setItemModel((FollowupItemModel) variable);
        }
        else if (144 == variableId) {
            // The object is cast to Boolean and unboxed before it reaches the primitive setter.
            setEditMode((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before its bit is set, so the pass requested here reads the new model.
     */
    public void setItemModel(@Nullable FollowupItemModel ItemModel) {
        this.mItemModel = ItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }
    @Nullable
    public FollowupItemModel getItemModel() {
        return mItemModel;
    }
    /**
     * Edit mode is a primitive and defaults to false, so the delete button starts removed until
     * this is called with true.
     */
    public void setEditMode(boolean EditMode) {
        this.mEditMode = EditMode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }
    public boolean getEditMode() {
        return mEditMode;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags inside one lock makes a setter that runs during this pass
        // schedule another pass instead of losing its bit.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        final FollowupItemModel ItemModel = mItemModel;
        final boolean EditMode = mEditMode;
        java.lang.String itemIcon = null;
        java.lang.String itemText = null;
        int visibilityEditModeVisibleGone = 0;

        // This runs on a model change or a full refresh, since mask 0x5 is 0x1 plus 0x4.
        if ((dirtyFlags & 0x5L) != 0) {
                java.lang.String itemName = null;
                FollowPlanItemContentInfo itemContentInfo = null;
                // With no model, the icon and itemName stay null, and the string concatenation
                // below then produces "null:".
                if (ItemModel != null) {
                    itemIcon = ItemModel.getIcon();
                    itemContentInfo = ItemModel.getItemContentInfo();
                    itemName = ItemModel.getItemName();
                }

                // Missing content info still keeps the colon. A name "BP" with no content gives
                // "BP:".
                boolean hasContentInfo = itemContentInfo != null;

            if((dirtyFlags & 0x5L) != 0) {
                if(hasContentInfo) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // "name:" followed by the item content when there is any
                itemText = itemName + ":" + (hasContentInfo ? itemContentInfo.getItemContent() : "");
        }
        // This runs on an edit-mode change or a full refresh, since mask 0x6 is 0x2 plus 0x4.
        if ((dirtyFlags & 0x6L) != 0) {
            if((dirtyFlags & 0x6L) != 0) {
                if(EditMode) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // GONE takes the button out of the layout, so the row lays out as if the button
                // were absent. VISIBLE shows it in edit mode.
                visibilityEditModeVisibleGone = (!EditMode) ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.itemFollowupPlanTimeaxisItemDelete.setVisibility(visibilityEditModeVisibleGone);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The icon string goes straight to the image view and is null when there is no model.
            this.itemFollowupPlanTimeaxisItemIcon.setImageUrl(itemIcon);
            TextViewBindingAdapter.setText(this.itemFollowupPlanTimeaxisItemText, itemText);
        }
    }

    @NonNull
    public static ItemRecyFollowupPlanTimeaxisNodeitemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecyFollowupPlanTimeaxisNodeitemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemRecyFollowupPlanTimeaxisNodeitemViewBinding>inflate(inflater, R.layout.item_recy_followup_plan_timeaxis_nodeitem_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRecyFollowupPlanTimeaxisNodeitemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecyFollowupPlanTimeaxisNodeitemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated without a parent, so no parent layout params apply before the tag
        // check in bind.
        return bind(inflater.inflate(R.layout.item_recy_followup_plan_timeaxis_nodeitem_view, null, false), bindingComponent);
    }
    @NonNull
    public static ItemRecyFollowupPlanTimeaxisNodeitemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecyFollowupPlanTimeaxisNodeitemViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's processed tag is accepted. Any other view throws, and
        // the message includes its actual tag.
        if (!"layout/item_recy_followup_plan_timeaxis_nodeitem_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRecyFollowupPlanTimeaxisNodeitemViewBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
