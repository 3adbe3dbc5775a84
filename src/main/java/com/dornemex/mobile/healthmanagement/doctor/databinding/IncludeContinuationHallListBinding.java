/*
 * Holds typed references to the views of the include_continuation_hall_list layout, with no bound
 * variables and no observed fields. Callers set text and images directly on the public fields.
 * executeBindings only clears the dirty flags, so a binding pass changes no view. Instances come
 * from inflate or bind, and bind rejects a view whose root tag does not name this layout.
 */
package com.dornemex.mobile.healthmanagement.doctor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class IncludeContinuationHallListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_continuation_hall_accept, 1);
        sViewsWithIds.put(R.id.item_continuation_hall_disease, 2);
        sViewsWithIds.put(R.id.item_continuation_hall_attendanceTime, 3);
        sViewsWithIds.put(R.id.item_continuation_hall_drug, 4);
        sViewsWithIds.put(R.id.item_continuation_hall_line, 5);
        sViewsWithIds.put(R.id.item_continuation_hall_icon, 6);
        sViewsWithIds.put(R.id.item_continuation_hall_name, 7);
        sViewsWithIds.put(R.id.item_continuation_hall_sex, 8);
        sViewsWithIds.put(R.id.item_continuation_hall_age, 9);
        sViewsWithIds.put(R.id.item_continuation_hall_date, 10);
    }
    // views
    @NonNull
    public final android.widget.TextView itemContinuationHallAccept;
    @NonNull
    public final android.widget.TextView itemContinuationHallAge;
    @NonNull
    public final android.widget.TextView itemContinuationHallAttendanceTime;
    @NonNull
    public final android.widget.TextView itemContinuationHallDate;
    @NonNull
    public final android.widget.TextView itemContinuationHallDisease;
    @NonNull
    public final android.widget.TextView itemContinuationHallDrug;
    @NonNull
    public final com.dornemex.mobile.healthmanagement.widget.AvatarImageView itemContinuationHallIcon;
    @NonNull
    public final android.view.View itemContinuationHallLine;
    @NonNull
    public final android.widget.TextView itemContinuationHallName;
    @NonNull
    public final com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView itemContinuationHallSex;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public IncludeContinuationHallListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable slots, so onFieldChange is never given a field to handle.
        super(bindingComponent, root, 0);
        // Splits the tree into 11 slots; the casts below depend on each slot holding the view type
        // that the layout puts there.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.itemContinuationHallAccept = (android.widget.TextView) bindings[1];
        this.itemContinuationHallAge = (android.widget.TextView) bindings[9];
        this.itemContinuationHallAttendanceTime = (android.widget.TextView) bindings[3];
        this.itemContinuationHallDate = (android.widget.TextView) bindings[10];
        this.itemContinuationHallDisease = (android.widget.TextView) bindings[2];
        this.itemContinuationHallDrug = (android.widget.TextView) bindings[4];
        this.itemContinuationHallIcon = (com.dornemex.mobile.healthmanagement.widget.AvatarImageView) bindings[6];
        this.itemContinuationHallLine = (android.view.View) bindings[5];
        this.itemContinuationHallName = (android.widget.TextView) bindings[7];
        this.itemContinuationHallSex = (com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView) bindings[8];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Only the root's tag is cleared; the child views keep theirs.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x1, so hasPendingBindings reports true until the first binding pass clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses; it is assigned, replacing the all-ones
                // start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True after construction or invalidateAll, until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and the result is true whatever the id or value.
        boolean variableSet = true;
        return variableSet;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is no case to match, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags is the whole pass: no view is written, and afterwards
            // hasPendingBindings returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static IncludeContinuationHallListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeContinuationHallListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root and returns the binding it creates for it.
        return (IncludeContinuationHallListBinding)DataBindingUtil.inflate(inflater, R.layout.include_continuation_hall_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IncludeContinuationHallListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeContinuationHallListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.include_continuation_hall_list, null, false), bindingComponent);
    }
    @NonNull
    public static IncludeContinuationHallListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeContinuationHallListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view, or one with no tag, throws
        // RuntimeException, with the tag (possibly null) in the message.
        if (!"layout/include_continuation_hall_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeContinuationHallListBinding(bindingComponent, view);
    }
}
