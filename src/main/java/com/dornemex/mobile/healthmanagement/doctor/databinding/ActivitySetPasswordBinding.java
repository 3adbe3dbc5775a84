/*
 * Binds a SetPasswordViewModel to the set-password screen: it shows or hides two message
 * TextViews, shows one of mboundView2 and setPasswordSkit, enables the sign-in Button and sets the
 * toolbar title. setViewModel registers the view model in observable slot 0, so later property
 * changes reach onFieldChange, which turns each field id into one bit of mDirtyFlags.
 * executeBindings then takes and clears those bits under the lock, calls only the getters the set
 * bits need, and writes only the views those bits cover. The static inflate and bind methods build
 * an instance for the activity_set_password layout and check the root's tag first.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornemex.mobile.healthmanagement.doctor.business.password.viewmodel.SetPasswordViewModel;
import com.dornemex.mobile.healthmanagement.widget.toolbar.NavigationToolbar;

public class ActivitySetPasswordBinding extends ViewDataBinding  {

    /**
     * With no included layouts, mapBindings gets no include information to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 and 8 of the bindings array are filled by view id, not by binding tag, so the
        // constructor does not clear a tag on the two password inputs.
        sViewsWithIds.put(com.dornemex.mobile.healthmanagement.doctor.R.id.set_password_input_1, 7);
        sViewsWithIds.put(com.dornemex.mobile.healthmanagement.doctor.R.id.set_password_input_2, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    public final com.dornemex.mobile.healthmanagement.doctor.business.login.view.LoginPasswordView setPasswordInput1;
    @NonNull
    public final com.dornemex.mobile.healthmanagement.doctor.business.login.view.LoginPasswordView setPasswordInput2;
    @NonNull
    public final Button setPasswordSignIn;
    @NonNull
    public final TextView setPasswordSkit;
    @NonNull
    public final NavigationToolbar toolbar;

    // variables
    @Nullable
    private com.dornemex.mobile.healthmanagement.doctor.business.password.viewmodel.SetPasswordViewModel mViewModel;

    // Dirty Flag
    private long mDirtyFlags = 0xffff_ffff_ffff_ffffL;

    /**
     * Builds the view fields from the nine-slot array that mapBindings fills from root; the 1
     * passed to super reserves the single observable slot that setViewModel uses.
     */
    public ActivitySetPasswordBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 9,
                sIncludes, sViewsWithIds);
        // Each view found by its binding tag has that tag cleared after the cast, so its tag is
        // null once binding is set up.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.setPasswordInput1 = (com.dornemex.mobile.healthmanagement.doctor.business.login.view.LoginPasswordView) bindings[7];
        this.setPasswordInput2 = (com.dornemex.mobile.healthmanagement.doctor.business.login.view.LoginPasswordView) bindings[8];
        this.setPasswordSignIn = (Button) bindings[6];
        this.setPasswordSignIn.setTag(null);
        this.setPasswordSkit = (TextView) bindings[5];
        this.setPasswordSkit.setTag(null);
        this.toolbar = (NavigationToolbar) bindings[1];
        this.toolbar.setTag(null);
        // setRootTag stores this binding on root, and invalidateAll replaces the all-ones starting
        // flags with 0x100 so the first pass writes every view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x100 is part of every mask tested in executeBindings, so this one bit makes the next pass
     * refresh all views; bits already set are overwritten, not kept.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True while any bit of mDirtyFlags is set, for example between setViewModel and the
     * executeBindings pass it schedules; this layout has no included bindings to ask as well.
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
     * Accepts only variable id 446, handing it to setViewModel and returning true; any other id
     * returns false and changes nothing. An object of the wrong class for id 446 fails the cast
     * with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (446 == variableId) {
            setViewModel((com.dornemex.mobile.healthmanagement.doctor.business.password.viewmodel.SetPasswordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * updateRegistration moves slot 0's listener from the old view model to the new one, so later
     * changes come from the right object. Bit 0x1 is in every mask, so the rebind re-reads every
     * getter, and notifyPropertyChanged(446) tells this binding's own listeners that the variable
     * changed.
     */
    public void setViewModel(@Nullable com.dornemex.mobile.healthmanagement.doctor.business.password.viewmodel.SetPasswordViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(446);
        super.requestRebind();
    }
    @Nullable
    public com.dornemex.mobile.healthmanagement.doctor.business.password.viewmodel.SetPasswordViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Slot 0 is the only observable slot and holds the view model; a true result means a dirty bit
     * was set, and the base class then schedules a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dornemex.mobile.healthmanagement.doctor.business.password.viewmodel.SetPasswordViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each property id to one dirty bit: 0 (all properties) to 0x1, then 12, 444, 443, 190,
     * 75, 74 and 184 to 0x2 through 0x80 in that order. Unknown ids return false, so no rebind
     * follows.
     */
    private boolean onChangeViewModel(com.dornemex.mobile.healthmanagement.doctor.business.password.viewmodel.SetPasswordViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 444) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 443) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 190) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 75) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 74) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 184) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the dirty bits under the lock first, so a change that arrives during the
     * pass sets fresh bits and is bound on the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start at false, null or 0. With a null view model they keep those values, so
        // both messages become GONE, sign-in is disabled, alterPassword counts as false and the
        // second title string is used.
        java.lang.String viewModelValidateMsg = null;
        java.lang.String viewModelConfirmValidateMsg = null;
        java.lang.String viewModelAlterPasswordTitle = null;
        boolean viewModelAlterPassword = false;
        boolean viewModelValidate = false;
        boolean viewModelValidateInverted = false;
        boolean viewModelConfirmValidate = false;
        boolean viewModelConfirmValidateInverted = false;
        boolean viewModelIsHasConfirmValidate = false;
        boolean viewModelIsHasValidate = false;
        boolean setPasswordSignInEnabled = false;
        int mboundView2Visibility = 0;
        int setPasswordSkitVisibility = 0;
        int mboundView3Visibility = 0;
        int mboundView4Visibility = 0;

        // One read of the field, so the whole pass uses the same view model object.
        SetPasswordViewModel viewModel = mViewModel;

        // bits above 0x100 are set here to mark which dependent values still have to be read
        if ((dirtyFlags & 0x1ffL) != 0) {

                // 0x159 combines 0x1, 0x8, 0x10, 0x40 and 0x100. validate is read when any of
                // these is set, because the sign-in state (0x149) and the first message's
                // visibility (0x119) both depend on it.
                if ((dirtyFlags & 0x159L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.validate
                            viewModelValidate = viewModel.isValidate();
                        }
                        // Records a true validate as 0x40000, which later decides whether
                        // confirmValidate has to be read for the sign-in state.
                        if((dirtyFlags & 0x149L) != 0) {
                                if(viewModelValidate) {
                                        dirtyFlags |= 0x40000L;
                                }
                                else {
                                        dirtyFlags |= 0x20000L;
                                }
                        }
                        // When validate is false, 0x10000 is set so that hasValidate is read
                        // below; when validate is true, hasValidate is not needed because the
                        // message is hidden anyway.
                        if((dirtyFlags & 0x119L) != 0) {
                                viewModelValidateInverted = !viewModelValidate;
                                if(viewModelValidateInverted) {
                                        dirtyFlags |= 0x10000L;
                                }
                                else {
                                        dirtyFlags |= 0x8000L;
                                }
                        }
                }
                // Mask 0x1c1 (0x1, 0x40, 0x80, 0x100) covers the second message's visibility;
                // 0x1000000 marks a false confirmValidate, the only case where hasConfirmValidate
                // is read.
                if ((dirtyFlags & 0x1c1L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.confirmValidate
                            viewModelConfirmValidate = viewModel.isConfirmValidate();
                        }
                        viewModelConfirmValidateInverted = !viewModelConfirmValidate;
                        if(viewModelConfirmValidateInverted) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                }
                if ((dirtyFlags & 0x105L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.validateMsg
                            viewModelValidateMsg = viewModel.getValidateMsg();
                        }
                }
                if ((dirtyFlags & 0x121L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.confirmValidateMsg
                            viewModelConfirmValidateMsg = viewModel.getConfirmValidateMsg();
                        }
                }
                // Bits 0x1, 0x2 and 0x100 drive alterPassword, which makes exactly one of
                // mboundView2 and setPasswordSkit VISIBLE and the other GONE, and picks one of two
                // fixed title strings.
                if((dirtyFlags & 0x103L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.alterPassword
                            viewModelAlterPassword = viewModel.isAlterPassword();
                        }
                        if(viewModelAlterPassword) {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x2000L;
                        }
                        mboundView2Visibility = viewModelAlterPassword ? View.VISIBLE : View.GONE;
                        setPasswordSkitVisibility = viewModelAlterPassword ? View.GONE : View.VISIBLE;
                        viewModelAlterPasswordTitle = viewModelAlterPassword ? "\u4fee\u6539\u5bc6\u7801" : "\u8bbe\u7f6e\u5bc6\u7801";
                }
        }
        // Reached when validate is true and the sign-in state must be recomputed; if only bit 0x8
        // changed, the 0x1c1 block above was skipped and confirmValidate would otherwise still be
        // false.
        if ((dirtyFlags & 0x40000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isConfirmValidate()
                    viewModelConfirmValidate = viewModel.isConfirmValidate();
                }
        }
        // Read only when confirmValidate is false, since the second message stays hidden
        // otherwise.
        if ((dirtyFlags & 0x1000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isHasConfirmValidate()
                    viewModelIsHasConfirmValidate = viewModel.isHasConfirmValidate();
                }
        }
        // Read only when validate is false, since the first message stays hidden otherwise.
        if ((dirtyFlags & 0x10000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isHasValidate()
                    viewModelIsHasValidate = viewModel.isHasValidate();
                }
        }
        // The first message shows only when validate is false and hasValidate is true. For
        // example, validate=false with hasValidate=true gives VISIBLE, while validate=true forces
        // hasValidate to false here and gives GONE.
        if ((dirtyFlags & 0x119L) != 0) {
                if (!viewModelValidateInverted) {
                        viewModelIsHasValidate = false;
                }
                if(viewModelIsHasValidate) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
                mboundView3Visibility = viewModelIsHasValidate ? View.VISIBLE : View.GONE;
        }
        // Sign-in is enabled only when validate and confirmValidate are both true; validate=true
        // with confirmValidate=false leaves it disabled.
        if ((dirtyFlags & 0x149L) != 0) {
                setPasswordSignInEnabled = viewModelValidate ? viewModelConfirmValidate : false;
        }
        // Same rule for the second message: VISIBLE only when confirmValidate is false and
        // hasConfirmValidate is true.
        if ((dirtyFlags & 0x1c1L) != 0) {
                if (!viewModelConfirmValidateInverted) {
                        viewModelIsHasConfirmValidate = false;
                }
                if(viewModelIsHasConfirmValidate) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
                mboundView4Visibility = viewModelIsHasConfirmValidate ? View.VISIBLE : View.GONE;
        }
            // Each view is written only when one of its own masks matches; for example, a change
            // to field 444 (bit 0x4) rewrites only mboundView3's text.
            if((dirtyFlags & 0x103L) != 0) {
                this.mboundView2.setVisibility(mboundView2Visibility);
                this.setPasswordSkit.setVisibility(setPasswordSkitVisibility);
                this.toolbar.setToolbarTitle(viewModelAlterPasswordTitle);
            }
            if((dirtyFlags & 0x105L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView3, viewModelValidateMsg);
            }
            if((dirtyFlags & 0x119L) != 0) {
                this.mboundView3.setVisibility(mboundView3Visibility);
            }
            if((dirtyFlags & 0x121L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView4, viewModelConfirmValidateMsg);
            }
            if((dirtyFlags & 0x1c1L) != 0) {
                this.mboundView4.setVisibility(mboundView4Visibility);
            }
            if((dirtyFlags & 0x149L) != 0) {
                this.setPasswordSignIn.setEnabled(setPasswordSignInEnabled);
            }
    }
    /**
     * Uses the default binding component; DataBindingUtil inflates the layout and attaches it to
     * root only when attachToRoot is true.
     */
    @NonNull
    public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySetPasswordBinding)DataBindingUtil.<ActivitySetPasswordBinding>inflate(inflater, com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_set_password, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment, then passes the root through bind so the layout
     * tag is checked as for any other view.
     */
    @NonNull
    public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_set_password, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySetPasswordBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a root whose tag is this layout's binding tag; any other view, including one
     * with no tag, throws RuntimeException naming the tag it found.
     */
    @NonNull
    public static ActivitySetPasswordBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_set_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySetPasswordBinding(bindingComponent, view);
    }
}
