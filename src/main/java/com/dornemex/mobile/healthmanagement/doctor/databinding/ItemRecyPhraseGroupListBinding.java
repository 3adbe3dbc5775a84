/*
 * Binds a PhraseGroupModel and an edit-mode Boolean to the item_recy_phrase_group_list layout: a
 * group name, an item count, and change and delete buttons. The model is observed in slot 0, so
 * its property changes arrive through onFieldChange. The flag is plain state that only
 * setEditStatus marks dirty. Both paths OR bits into mDirtyFlags, and executeBindings takes and
 * clears them under the lock. It then updates texts and visibilities only where the masks match,
 * and the edit flag switches which group of views is shown.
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
import com.dornemex.mobile.healthmanagement.model.response.phrase.PhraseGroupModel;
import com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView;

public class ItemRecyPhraseGroupListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view in this layout is found through its binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 1 means a new model or a whole-model change, 2 the edit flag, 4 and 8 single model
     * properties, and 16 a full refresh. All access is guarded by synchronized (this).
     */
    private long mDirtyFlags;
    @Nullable
    private Boolean mEditStatus;
    @Nullable
    private PhraseGroupModel mGroupModel;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final View mboundView1;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final IconFontTextView mboundView5;
    @NonNull
    public final IconFontTextView phraseGroupBtnChange;
    @NonNull
    public final IconFontTextView phraseGroupBtnDelete;

    public ItemRecyPhraseGroupListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed object, the group model in slot 0; the edit flag is not observed.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, ItemRecyPhraseGroupListBinding.sIncludes, ItemRecyPhraseGroupListBinding.sViewsWithIds);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (IconFontTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.phraseGroupBtnChange = (IconFontTextView) bindings[6];
        this.phraseGroupBtnChange.setTag(null);
        // The delete button is slot 2 and the change button slot 6, so field order does not follow
        // slot order.
        this.phraseGroupBtnDelete = (IconFontTextView) bindings[2];
        this.phraseGroupBtnDelete.setTag(null);
        setRootTag(root);
        // Sets bit 16 so the first pass fills both texts and all five visibilities.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 145 selects the edit flag and 179 the model, and any other id returns false. A value
        // of the wrong type fails the cast.
        switch (variableId) {
            case 145:
                setEditStatus((Boolean) variable);
                break;
            case 179:
                setGroupModel((PhraseGroupModel) variable);
                break;
            default:
                return false;
        }
        return true;
    }

    public void setGroupModel(@Nullable PhraseGroupModel GroupModel) {
        // Moves the slot 0 listener from the previous model to the new one, so this model's later
        // property changes trigger onFieldChange.
        updateRegistration(0, GroupModel);
        this.mGroupModel = GroupModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Nullable
    public PhraseGroupModel getGroupModel() {
        return this.mGroupModel;
    }

    /**
     * The flag has no listener registration, so a new value takes effect only through this setter.
     */
    public void setEditStatus(@Nullable Boolean EditStatus) {
        this.mEditStatus = EditStatus;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Nullable
    public Boolean getEditStatus() {
        return this.mEditStatus;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeGroupModel((PhraseGroupModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeGroupModel(PhraseGroupModel GroupModel, int fieldId) {
        // Field id 0 sets bit 1, which both text masks contain. Id 180 sets bit 4 for the name, id
        // 223 sets bit 8 for the count, and any other id returns false so the change is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 180) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId != 223) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        int buttonVisibility = 0;
        int normalVisibility = 0;
        String groupModelGetGroupName = null;
        String itermNumText = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PhraseGroupModel groupModel = this.mGroupModel;
        Boolean editStatus = this.mEditStatus;
        // 29 = 16 + 8 + 4 + 1 covers every bit the model can set. 21 (16 + 4 + 1) selects the name
        // and 25 (16 + 8 + 1) the count.
        if ((29 & dirtyFlags) != 0) {
            if ((21 & dirtyFlags) != 0) {
                if (groupModel != null) {
                    groupModelGetGroupName = groupModel.getGroupName();
                }
            }
            if ((25 & dirtyFlags) != 0) {
                // A missing model shows a count of 0. Appending the int to an empty string gives
                // its decimal text, so 12 becomes "12".
                int groupModelItermNum = 0;
                if (groupModel != null) {
                    groupModelItermNum = groupModel.getItermNum();
                }
                itermNumText = new StringBuilder().append("").append(groupModelItermNum).toString();
            }
        }
        // 18 = 16 + 2, so visibilities are recomputed only on a full refresh or a new edit flag,
        // never on model property changes.
        long editStatusDirty = dirtyFlags & 18;
        if (editStatusDirty != 0) {
            // safeUnbox gives false for a null flag, so an unset flag shows the normal views and
            // hides the buttons.
            boolean editing = ViewDataBinding.safeUnbox(editStatus);
            if (editStatusDirty != 0) {
                if (editing) {
                    dirtyFlags |= 64 | 256;
                } else {
                    dirtyFlags |= 32 | 128;
                }
            }
            // In edit mode the count is hidden and the change/delete buttons are shown
            normalVisibility = editing ? 8 : 0;
            // 8 is View.GONE and 0 is View.VISIBLE. buttonVisibility keeps its initial 0 while
            // editing, so the buttons are shown then.
            if (!editing) {
                buttonVisibility = 8;
            }
        }
        // Uses the same 18 mask the visibilities were computed under, so their initial zeros are
        // never applied without first being computed.
        if ((18 & dirtyFlags) != 0) {
            // mboundView1, the count and mboundView5 share normalVisibility, which is always the
            // opposite of the two buttons' visibility.
            this.mboundView1.setVisibility(normalVisibility);
            this.mboundView4.setVisibility(normalVisibility);
            this.mboundView5.setVisibility(normalVisibility);
            this.phraseGroupBtnChange.setVisibility(buttonVisibility);
            this.phraseGroupBtnDelete.setVisibility(buttonVisibility);
        }
        if ((dirtyFlags & 21) != 0) {
            // The name is null when there is no model.
            TextViewBindingAdapter.setText(this.mboundView3, groupModelGetGroupName);
        }
        if ((dirtyFlags & 25) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, itermNumText);
        }
    }

    @NonNull
    public static ItemRecyPhraseGroupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecyPhraseGroupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemRecyPhraseGroupListBinding) DataBindingUtil.inflate(inflater, R.layout.item_recy_phrase_group_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemRecyPhraseGroupListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecyPhraseGroupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied, and bind then validates
        // the root tag.
        return bind(inflater.inflate(R.layout.item_recy_phrase_group_list, null, false), bindingComponent);
    }

    @NonNull
    public static ItemRecyPhraseGroupListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecyPhraseGroupListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag for this layout's default configuration; any other tag, or
        // no tag, throws.
        if ("layout/item_recy_phrase_group_list_0".equals(view.getTag())) {
            return new ItemRecyPhraseGroupListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
