/*
 * Binds one row summarising how many session records matched a search, filling an avatar and two
 * plain TextViews from a SessionSearchRecordModel. setSession sets dirty bit 0x1 and requests a
 * rebind, and executeBindings consumes the bits under the object lock to update the avatar, the
 * name and a count label. The keyword is accepted and stored but plays no part in binding. The
 * static inflate and bind methods create instances after checking the root view's layout tag.
 */
package com.dornemex.mobile.healthmanagement.doctor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class ItemRecyMsgSearchSessionRecordBinding extends android.databinding.ViewDataBinding  {

    /**
     * Neither an include table nor an id table is supplied, so views are found through their
     * binding tags only.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    @NonNull
    public final com.dornemex.mobile.healthmanagement.widget.AvatarImageView itemRecyMsgSearchAvatar;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @Nullable
    private java.lang.String mKeyWord;
    @Nullable
    private com.dornemex.mobile.healthmanagement.doctor.business.main.model.SessionSearchRecordModel mSession;

    public ItemRecyMsgSearchSessionRecordBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root layout, 1 the avatar, and 2 and 3 the name and count TextViews,
        // matching the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.itemRecyMsgSearchAvatar = (com.dornemex.mobile.healthmanagement.widget.AvatarImageView) bindings[1];
        this.itemRecyMsgSearchAvatar.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets flags to 0x4 so the first pass writes the doctor flag, the avatar and both texts.
        invalidateAll();
    }

    /**
     * One full-refresh bit is enough, since 0x4 lies inside the 0x5 mask and is tested on its own
     * for setDoctor.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    /**
     * Id 224 maps to setKeyWord and 385 to setSession. Other ids yield false and change nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (224 == variableId) {
            setKeyWord((java.lang.String) variable);
        }
        else if (385 == variableId) {
            setSession((com.dornemex.mobile.healthmanagement.doctor.business.main.model.SessionSearchRecordModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the keyword: it sets no dirty bit and requests no rebind, and executeBindings
     * never reads it, so the row looks the same whatever keyword is set.
     */
    public void setKeyWord(@Nullable java.lang.String KeyWord) {
        this.mKeyWord = KeyWord;
    }
    @Nullable
    public java.lang.String getKeyWord() {
        return mKeyWord;
    }

    /**
     * Bit 0x1 is the only input bit that leads to view updates in this binding.
     */
    public void setSession(@Nullable com.dornemex.mobile.healthmanagement.doctor.business.main.model.SessionSearchRecordModel Session) {
        this.mSession = Session;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(385);
        super.requestRebind();
    }
    @Nullable
    public com.dornemex.mobile.healthmanagement.doctor.business.main.model.SessionSearchRecordModel getSession() {
        return mSession;
    }

    /**
     * Returns false for every field, so no observed field can trigger a rebind. The super call
     * registered none.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Flags are copied and zeroed in one locked step, so a setSession during the update leaves its
     * bit for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dornemex.mobile.healthmanagement.doctor.business.main.model.SessionSearchRecordModel session = mSession;
        java.lang.String sessionAvatar = null;

        java.lang.String sessionName = null;
        int sessionCount = 0;
        java.lang.String sessionGender = null;
        java.lang.String sessionCountJavaLangObjectNullStringBuilderSessionCountStringStringBuilder0 = null;

        // Runs for a session change (0x1) or a full refresh (0x4), and the keyword bit 0x2 alone
        // never reaches it.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null session, count stays 0 and the three strings stay null.
                if (session != null) {
                    // read session.avatar
                    sessionAvatar = session.getAvatar();
                    // read session.name
                    sessionName = session.getName();
                    // read session.count
                    sessionCount = session.getCount();
                    // read session.gender
                    sessionGender = session.getGender();
                }

                // The label is always built when this block runs, even for a null session.
                // Example: count 3 yields "3" followed by the fixed suffix, and a null session
                // yields "0" with the same suffix.
                sessionCountJavaLangObjectNullStringBuilderSessionCountStringStringBuilder0 = new java.lang.StringBuilder().append(sessionCount).append("条相关会话记录").toString();
        }
        // The doctor flag is written only on a full refresh, never on a later session change.
        if ((dirtyFlags & 0x4L) != 0) {
                this.itemRecyMsgSearchAvatar.setDoctor(false);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                this.itemRecyMsgSearchAvatar.setGender(sessionGender);
                this.itemRecyMsgSearchAvatar.setAvatar(sessionAvatar);
                // Plain TextViews are set through the library text adapter instead of the
                // keyword-highlighting setters used by the other rows.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, sessionName);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, sessionCountJavaLangObjectNullStringBuilderSessionCountStringStringBuilder0);
        }
    }

    @NonNull
    public static ItemRecyMsgSearchSessionRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Attaching to a parent goes through DataBindingUtil, while the parentless overloads below
     * route through the tag-checking bind.
     */
    @NonNull
    public static ItemRecyMsgSearchSessionRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemRecyMsgSearchSessionRecordBinding) DataBindingUtil.inflate(inflater, R.layout.item_recy_msg_search_session_record, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemRecyMsgSearchSessionRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecyMsgSearchSessionRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_recy_msg_search_session_record, null, false), bindingComponent);
    }

    @NonNull
    public static ItemRecyMsgSearchSessionRecordBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecyMsgSearchSessionRecordBinding bind(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Throws when the root was not inflated from this layout, protecting the fixed slot casts
        // in the constructor.
        if (!"layout/item_recy_msg_search_session_record_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new ItemRecyMsgSearchSessionRecordBinding(bindingComponent, root);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): session
        flag 1 (0x2L): keyWord
        flag 2 (0x4L): null
    flag mapping end*/
}
