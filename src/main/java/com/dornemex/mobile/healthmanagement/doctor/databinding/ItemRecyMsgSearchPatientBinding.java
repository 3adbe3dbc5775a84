/*
 * Binds one patient row of a message search list, pushing a PatientSearchModel and a search
 * keyword into an avatar view and a keyword-highlighting text view. setPatient and setKeyWord, or
 * setVariable, which routes ids to them, store the value, set a bit in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the object lock and updates only
 * the views whose bits were set. Instances come from the static inflate and bind methods, which
 * check the root view's layout tag before constructing.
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

public class ItemRecyMsgSearchPatientBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both tables stay null, so mapBindings gets neither an included-layout table nor an id table
     * and finds the three views by their binding tags alone.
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
    @Nullable
    private com.dornemex.mobile.healthmanagement.doctor.business.main.model.PatientSearchModel mPatient;
    @Nullable
    private java.lang.String mKeyWord;

    public ItemRecyMsgSearchPatientBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Asks for three slots: index 0 is the root ConstraintLayout, 1 the avatar and 2 the text
        // view, and the casts below rely on that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.itemRecyMsgSearchAvatar = (com.dornemex.mobile.healthmanagement.widget.AvatarImageView) bindings[1];
        // Tags are cleared once the views are mapped, since they were only needed for the lookup.
        this.itemRecyMsgSearchAvatar.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.dornemex.mobile.healthmanagement.widget.KeyWordTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks the first pass as a full refresh so that every view gets a value the first time
        // bindings run.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags with 0x4. Because 0x4 falls inside both the 0x5 and 0x6
     * masks in executeBindings, this one bit makes every block run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still set, meaning a scheduled executeBindings has not
     * yet consumed it.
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
     * Id 285 goes to setPatient and 224 to setKeyWord. Any other id returns false without touching
     * state, and a value of the wrong type fails in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (285 == variableId) {
            setPatient((com.dornemex.mobile.healthmanagement.doctor.business.main.model.PatientSearchModel) variable);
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
     * Sets bit 0x1, which only the 0x5 mask tests, so a new patient refreshes the avatar and name
     * without reapplying the keyword.
     */
    public void setPatient(@Nullable com.dornemex.mobile.healthmanagement.doctor.business.main.model.PatientSearchModel Patient) {
        this.mPatient = Patient;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }
    @Nullable
    public com.dornemex.mobile.healthmanagement.doctor.business.main.model.PatientSearchModel getPatient() {
        return mPatient;
    }

    /**
     * Sets bit 0x2, which only the 0x6 mask tests, so only the keyword highlight is redone.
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
     * Copies then zeroes the flags inside the lock, so a setter that runs while views are being
     * updated sets fresh bits and schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String patientAvatar = null;
        java.lang.String patientGender = null;
        com.dornemex.mobile.healthmanagement.doctor.business.main.model.PatientSearchModel patient = mPatient;
        java.lang.String patientName = null;
        java.lang.String keyWord = mKeyWord;

        // Reads the model only for a patient change or a full refresh. A null patient leaves
        // avatar, gender and name null, and those nulls are still pushed to the views below.
        if ((dirtyFlags & 0x5L) != 0) {



                if (patient != null) {
                    // read patient.avatar
                    patientAvatar = patient.getAvatar();
                    // read patient.gender
                    patientGender = patient.getGender();
                    // read patient.name
                    patientName = patient.getName();
                }
        }
        // setDoctor(false) runs only on a full refresh, because no variable ever changes it
        // afterwards.
        if ((dirtyFlags & 0x4L) != 0) {
                this.itemRecyMsgSearchAvatar.setDoctor(false);
        }
        // Example: after only setPatient the flags are 0x1, so 0x1 & 0x5 = 1 runs this block while
        // 0x1 & 0x6 = 0 skips the keyword block.
        if ((dirtyFlags & 0x5L) != 0) {
                this.itemRecyMsgSearchAvatar.setGender(patientGender);
                this.itemRecyMsgSearchAvatar.setAvatar(patientAvatar);
                this.mboundView2.setContent(patientName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                this.mboundView2.setKeyWord(keyWord);
        }
    }

    @NonNull
    public static ItemRecyMsgSearchPatientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecyMsgSearchPatientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemRecyMsgSearchPatientBinding) DataBindingUtil.inflate(inflater, R.layout.item_recy_msg_search_patient, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemRecyMsgSearchPatientBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecyMsgSearchPatientBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, so the root tag check below still
        // applies.
        return bind(inflater.inflate(R.layout.item_recy_msg_search_patient, null, false), bindingComponent);
    }

    @NonNull
    public static ItemRecyMsgSearchPatientBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecyMsgSearchPatientBinding bind(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from this row layout, because the slot casts in the
        // constructor would not match it.
        if (!"layout/item_recy_msg_search_patient_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new ItemRecyMsgSearchPatientBinding(bindingComponent, root);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): patient
        flag 1 (0x2L): keyWord
        flag 2 (0x4L): null
    flag mapping end*/
}
