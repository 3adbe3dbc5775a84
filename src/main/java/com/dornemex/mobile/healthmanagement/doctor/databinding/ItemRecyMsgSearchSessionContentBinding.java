/*
 * Binds one row showing a message search hit, filling an avatar and two keyword-highlighting text
 * views from a SessionSearchContentModel and a shared search keyword. The setters record which
 * input changed as a bit in mDirtyFlags and request a rebind. executeBindings later consumes the
 * bits under the object lock and touches only the views depending on them. Bit 0x1 covers the
 * session, bit 0x2 the keyword and bit 0x4 a full refresh. The static inflate and bind methods
 * build instances after checking the root view's layout tag.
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

public class ItemRecyMsgSearchSessionContentBinding extends android.databinding.ViewDataBinding  {

    /**
     * With both tables null, mapBindings resolves the four views purely from their binding tags.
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
    private final com.dornemex.mobile.healthmanagement.widget.KeyWordTextView mboundView2;
    @NonNull
    private final com.dornemex.mobile.healthmanagement.widget.KeyWordTextView mboundView3;
    @Nullable
    private com.dornemex.mobile.healthmanagement.doctor.business.main.model.SessionSearchContentModel mSession;
    @Nullable
    private java.lang.String mKeyWord;

    public ItemRecyMsgSearchSessionContentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 is the root layout, 1 the avatar, 2 the name text and 3 the content text.
        // The casts depend on that ordering.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.itemRecyMsgSearchAvatar = (com.dornemex.mobile.healthmanagement.widget.AvatarImageView) bindings[1];
        // Clearing the tags after mapping leaves the child views without the binding markers used
        // only during lookup.
        this.itemRecyMsgSearchAvatar.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.dornemex.mobile.healthmanagement.widget.KeyWordTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.dornemex.mobile.healthmanagement.widget.KeyWordTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The all-ones start value of mDirtyFlags is replaced here by 0x4, which is enough for the
        // first pass to fill every view.
        invalidateAll();
    }

    /**
     * 0x4 overlaps the 0x5 and 0x6 masks, so a full invalidation refreshes the model fields, the
     * keyword and the doctor flag together.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True between a setter or invalidateAll and the executeBindings pass that clears the flags.
     */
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
     * Id 385 selects setSession and 224 selects setKeyWord. Unknown ids return false, and a
     * mistyped value throws in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (385 == variableId) {
            setSession((com.dornemex.mobile.healthmanagement.doctor.business.main.model.SessionSearchContentModel) variable);
        }
        else if (224 == variableId) {
            setKeyWord((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only the field assignment happens outside the lock. The dirty bit 0x1 is set inside it, so
     * executeBindings sees the new session together with its bit.
     */
    public void setSession(@Nullable com.dornemex.mobile.healthmanagement.doctor.business.main.model.SessionSearchContentModel Session) {
        this.mSession = Session;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(385);
        super.requestRebind();
    }
    @Nullable
    public com.dornemex.mobile.healthmanagement.doctor.business.main.model.SessionSearchContentModel getSession() {
        return mSession;
    }

    /**
     * Bit 0x2 reaches only the 0x6 block, so typing a new keyword reapplies highlighting on both
     * text views without rereading the session.
     */
    public void setKeyWord(@Nullable java.lang.String KeyWord) {
        this.mKeyWord = KeyWord;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(224);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getKeyWord() {
        return mKeyWord;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshot-and-clear under the lock means concurrent setter calls are never lost: their bits
     * either land in this snapshot or remain for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sessionAvatar = null;
        com.dornemex.mobile.healthmanagement.doctor.business.main.model.SessionSearchContentModel session = mSession;
        java.lang.String sessionName = null;
        java.lang.String keyWord = mKeyWord;
        java.lang.String sessionGender = null;
        java.lang.String sessionContent = null;

        // All four model reads are skipped when the session is null, so the avatar and both text
        // views receive nulls rather than stale values.
        if ((dirtyFlags & 0x5L) != 0) {



                if (session != null) {
                    // read session.avatar
                    sessionAvatar = session.getAvatar();
                    // read session.name
                    sessionName = session.getName();
                    // read session.gender
                    sessionGender = session.getGender();
                    // read session.content
                    sessionContent = session.getContent();
                }
        }
        // Only a full refresh sets the avatar's doctor flag to false, and neither setter revisits
        // it.
        if ((dirtyFlags & 0x4L) != 0) {
                this.itemRecyMsgSearchAvatar.setDoctor(false);
        }
        // Example: flags 0x4 after construction give 0x4 & 0x5 = 4, so this block runs, and 0x4 &
        // 0x6 = 4, so the keyword block runs too.
        if ((dirtyFlags & 0x5L) != 0) {
                this.itemRecyMsgSearchAvatar.setGender(sessionGender);
                this.itemRecyMsgSearchAvatar.setAvatar(sessionAvatar);
                this.mboundView2.setContent(sessionName);
                this.mboundView3.setContent(sessionContent);
        }
        // The same keyword goes to both the name and the content text, so both highlight the same
        // term.
        if ((dirtyFlags & 0x6L) != 0) {
                this.mboundView2.setKeyWord(keyWord);
                this.mboundView3.setKeyWord(keyWord);
        }
    }

    @NonNull
    public static ItemRecyMsgSearchSessionContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a parent and attach choice, inflation and binding go through DataBindingUtil instead of
     * the tag-checking bind path below.
     */
    @NonNull
    public static ItemRecyMsgSearchSessionContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemRecyMsgSearchSessionContentBinding) DataBindingUtil.inflate(inflater, R.layout.item_recy_msg_search_session_content, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemRecyMsgSearchSessionContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached from any parent and then calls bind, which validates the layout tag.
     */
    @NonNull
    public static ItemRecyMsgSearchSessionContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_recy_msg_search_session_content, null, false), bindingComponent);
    }

    @NonNull
    public static ItemRecyMsgSearchSessionContentBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecyMsgSearchSessionContentBinding bind(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // A root tagged for another layout throws here before the constructor can miscast its
        // children.
        if (!"layout/item_recy_msg_search_session_content_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new ItemRecyMsgSearchSessionContentBinding(bindingComponent, root);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): session
        flag 1 (0x2L): keyWord
        flag 2 (0x4L): null
    flag mapping end*/
}
