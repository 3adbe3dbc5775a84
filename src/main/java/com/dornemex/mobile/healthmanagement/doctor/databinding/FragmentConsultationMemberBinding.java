/*
 * Binds a consultation-member screen to a ConsultationModel and a ConsultationMemberPresenter.
 * Setters record which inputs changed as bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits and pushes only the affected values into the views. Model
 * property changes arrive through onFieldChange, which maps each property id to its own bit.
 * Clicks on the two bottom layouts and menu clicks in the member list return through numbered
 * callbacks that forward to whatever presenter is set at that moment, and the static inflate and
 * bind methods are the way to build an instance.
 */
package com.dornemex.mobile.healthmanagement.doctor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.databinding.generated.callback.OnMenuClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.consultation.model.ConsultationMemberModel;
import com.dornemex.mobile.healthmanagement.doctor.business.consultation.model.ConsultationModel;
import com.dornemex.mobile.healthmanagement.doctor.business.consultation.presenter.ConsultationMemberPresenter;
import com.dornemex.mobile.healthmanagement.doctor.business.consultation.widget.ConsultationMemberListView;

/**
 * Implements both callback listener interfaces so the three callback objects can route back into
 * this instance by source id.
 */
public class FragmentConsultationMemberBinding extends ViewDataBinding implements OnClickListener.Listener, OnMenuClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Index 6 is the only view located by id; it is also the one view whose tag the
        // constructor leaves alone.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_consultation_member_bottom_center, 6);
    }

    /**
     * Bit layout: 0x1 model replaced, 0x2 presenter replaced, 0x8, 0x10 and 0x20 single model
     * properties, 0x40 full refresh; the constructor's invalidateAll narrows the initial -1 to
     * 0x40.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private ConsultationModel mConsultationModel;
    @Nullable
    private ConsultationMemberPresenter mPresenter;
    @Nullable
    private boolean mHasInit;
    @NonNull
    public final ConstraintLayout fragmentConsultationMemberBottom;
    @NonNull
    public final View fragmentConsultationMemberBottomCenter;
    @NonNull
    public final ConsultationMemberListView fragmentConsultationMemberList;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @Nullable
    private final View.OnClickListener mCallback112;
    @Nullable
    private final View.OnClickListener mCallback113;
    @Nullable
    private final ConsultationMemberListView.OnMenuClickListener mCallback111;

    public FragmentConsultationMemberBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable slots; the model is registered in slot 0.
        super(bindingComponent, root, 1);
        // Returns 7 view slots; the casts below fix which slot is which view, so the indexes must
        // match sViewsWithIds and the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.fragmentConsultationMemberBottom = (ConstraintLayout) bindings[2];
        this.fragmentConsultationMemberBottom.setTag(null);
        this.fragmentConsultationMemberBottomCenter = (View) bindings[6];
        this.fragmentConsultationMemberList = (ConsultationMemberListView) bindings[1];
        this.fragmentConsultationMemberList.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback112 = new OnClickListener(this, 2);
        mCallback113 = new OnClickListener(this, 3);
        mCallback111 = new OnMenuClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: earlier partial bits are replaced by 0x40, which lies in
            // every mask tested in executeBindings, so every view is rewritten.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setter or field change until executeBindings has copied and
            // zeroed the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An id other than these three returns false, telling the caller the variable was not
        // accepted here.
        if (78 == variableId) {
            setConsultationModel((ConsultationModel) variable);
        } else if (327 == variableId) {
            setPresenter((ConsultationMemberPresenter) variable);
        } else if (186 == variableId) {
            // The cast unboxes, so a null passed for this id throws NullPointerException.
            setHasInit((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setConsultationModel(@Nullable ConsultationModel ConsultationModel) {
        // Moves the slot-0 observer from the old model to the new one so onFieldChange fires for
        // the new model's property changes.
        updateRegistration(0, ConsultationModel);
        this.mConsultationModel = ConsultationModel;
        synchronized (this) {
            // Bit 0x1 is in all three model masks, so replacing the model refreshes menu
            // visibility, bottom-bar visibility and the text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Nullable
    public ConsultationModel getConsultationModel() {
        return mConsultationModel;
    }

    public void setPresenter(@Nullable ConsultationMemberPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // 0x2 appears in no mask tested in executeBindings; the callbacks read mPresenter at
            // click time, so no view needs redrawing.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Nullable
    public ConsultationMemberPresenter getPresenter() {
        return mPresenter;
    }

    public void setHasInit(boolean HasInit) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // does not read it.
        this.mHasInit = HasInit;
    }

    public boolean getHasInit() {
        return mHasInit;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered; any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeConsultationModel((ConsultationModel) object, fieldId);
        }
        return false;
    }


    private boolean onChangeConsultationModel(ConsultationModel ConsultationModel, int fieldId) {
        // Field id 0 sets the same bit as replacing the model, refreshing every model-driven view.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 391) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 393) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 123) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Unrecognised property ids return false and leave the flags unchanged.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means changes arriving while views
            // update set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean consultationModelShowOperator = false;
        boolean consultationModelNotNull = false;
        boolean consultationModelNotNullShowOperator = false;
        boolean consultationModelShowMemberOperator = false;
        int fragmentConsultationMemberBottomViewGONEViewVISIBLE = 0;
        String consultationModelDoctorMainText = null;
        boolean consultationModelDoctorMain = false;
        ConsultationModel consultationModel = mConsultationModel;
        ConsultationMemberPresenter presenter = mPresenter;

        // 0x79 is the union of the three model masks, so the model is not read when only the
        // presenter bit 0x2 is set.
        if ((dirtyFlags & 0x79L) != 0) {

            // Mask 0x49 covers model replaced, full refresh, or the 0x8 property.
            if ((dirtyFlags & 0x49L) != 0) {

                if (consultationModel != null) {
                    // read consultationModel.showMemberOperator
                    consultationModelShowMemberOperator = consultationModel.isShowMemberOperator();
                }
            }
            if ((dirtyFlags & 0x51L) != 0) {

                // Kept separately because this null check decides whether showOperator is read at
                // all.
                consultationModelNotNull = consultationModel != null;
                if ((dirtyFlags & 0x51L) != 0) {
                    if (consultationModelNotNull) {
                        // 0x100 is a marker in the local copy only, gating the showOperator read
                        // below; it never goes back into mDirtyFlags.
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {

                if (consultationModel != null) {
                    // read consultationModel.doctorMain
                    consultationModelDoctorMain = consultationModel.isDoctorMain();
                }
                if ((dirtyFlags & 0x61L) != 0) {
                    if (consultationModelDoctorMain) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // Chooses between two fixed labels; with no model doctorMain stays false, so the
                // second label is used.
                consultationModelDoctorMainText = consultationModelDoctorMain ? "\u7ed3\u675f\u4f1a\u8bca" : "\u9000\u51fa\u4f1a\u8bca";
            }
        }

        // Runs only when the model was present under the 0x51 mask, because 0x100 is set only in
        // that case.
        if (((dirtyFlags & 0x100L) != 0) && (consultationModel != null)) {
            // read consultationModel.showOperator
            consultationModelShowOperator = consultationModel.isShowOperator();
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // the bottom bar is only shown for a present model that allows operating
            consultationModelNotNullShowOperator = consultationModelNotNull ? consultationModelShowOperator : false;
            if ((dirtyFlags & 0x51L) != 0) {
                if (consultationModelNotNullShowOperator) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            // With no model the bar is GONE: for dirtyFlags 0x40 and a null model,
            // consultationModelNotNull is false, the combined flag is false, and View.GONE is
            // chosen.
            fragmentConsultationMemberBottomViewGONEViewVISIBLE = ((consultationModelNotNullShowOperator) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }


        if ((dirtyFlags & 0x51L) != 0) {
            this.fragmentConsultationMemberBottom.setVisibility(fragmentConsultationMemberBottomViewGONEViewVISIBLE);
        }
        // Listeners and the fixed show type are applied only on a full refresh because the
        // callback objects never change after construction.
        if ((dirtyFlags & 0x40L) != 0) {
            this.fragmentConsultationMemberList.setShowType(false);
            this.fragmentConsultationMemberList.setOnMenuClickListener(mCallback111);
            this.mboundView3.setOnClickListener(mCallback112);
            this.mboundView5.setOnClickListener(mCallback113);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            this.fragmentConsultationMemberList.setShowMenu(consultationModelShowMemberOperator);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, consultationModelDoctorMainText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source id 2 is the listener set on mboundView3 and 3 the one on mboundView5 in
        // executeBindings.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterNotNull = false;
                // presenter
                ConsultationMemberPresenter presenter = mPresenter;


                presenterNotNull = (presenter) != (null);
                if (presenterNotNull) {



                    presenter.onClickFinishConsultation();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterNotNull = false;
                // presenter
                ConsultationMemberPresenter presenter = mPresenter;


                presenterNotNull = (presenter) != (null);
                if (presenterNotNull) {



                    presenter.onClickInvite();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnMenuClick(int sourceId , ConsultationMemberModel callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterNotNull = false;
        // presenter
        ConsultationMemberPresenter presenter = mPresenter;


        presenterNotNull = (presenter) != (null);
        if (presenterNotNull) {




            presenter.onMenuClick(callbackArg_0);
        }
    }

    @NonNull
    public static FragmentConsultationMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentConsultationMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast requires that this layout's binding be this class.
        return (FragmentConsultationMemberBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_consultation_member, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentConsultationMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentConsultationMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.fragment_consultation_member, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentConsultationMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentConsultationMemberBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must equal this layout's marker; any other view, including one with no tag,
        // throws RuntimeException before a binding is built.
        if (!"layout/fragment_consultation_member_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentConsultationMemberBinding(bindingComponent, view);
    }
}
