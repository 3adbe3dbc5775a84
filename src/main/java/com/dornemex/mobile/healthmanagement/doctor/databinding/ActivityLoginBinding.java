/*
 * Binds the login screen's views to a LoginViewModel. setViewModel, or a property change reported
 * by the observed view model, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * then reads only the view-model values whose bits are set and pushes them into the views. Bits
 * below 0x80 record sources of change, while higher bits exist only on a local copy inside
 * executeBindings, to remember which branch a derived value took. Sign-in is enabled only when the
 * username and the credential for the current mode are both non-empty. Every static inflate and
 * bind method ends in the constructor.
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

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.login.view.LoginHeaderView;
import com.dornemex.mobile.healthmanagement.doctor.business.login.view.LoginPasswordView;
import com.dornemex.mobile.healthmanagement.doctor.business.login.view.LoginUserNameView;
import com.dornemex.mobile.healthmanagement.doctor.business.login.view.LoginVCodeView;
import com.dornemex.mobile.healthmanagement.doctor.business.login.view.LoginViewModel;
import com.dornemex.mobile.healthmanagement.model.response.doctor.DoctorInfo;
import com.dornemex.mobile.healthmanagement.widget.ContinuousClickTextView;

public class ActivityLoginBinding extends ViewDataBinding {
    /**
     * No included layouts; sViewsWithIds lists views 7 to 9, which carry no bound values and are
     * found by id, while slots 0 to 6 are found by their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.login_guildline_view, 7);
        sViewsWithIds.put(R.id.login_input_password, 8);
        sViewsWithIds.put(R.id.login_text_copyright, 9);
    }
    // views
    @NonNull
    public final TextView loginBtnChange;
    @NonNull
    public final TextView loginBtnChangeUser;
    @NonNull
    public final TextView loginBtnSignIn;
    @NonNull
    public final View loginGuildlineView;
    @NonNull
    public final LoginHeaderView loginHeaderView;
    @NonNull
    public final LoginPasswordView loginInputPassword;
    @NonNull
    public final LoginUserNameView loginInputUsername;
    @NonNull
    public final LoginVCodeView loginInputVcode;
    @NonNull
    public final ContinuousClickTextView loginTextCopyright;
    @NonNull
    private final ConstraintLayout mboundView0;
    // variables
    @Nullable
    private LoginViewModel mViewModel;
    /**
     * Bits 0x1 to 0x20 mark a new view model or one changed property, and 0x40 a full rebind; the
     * -1L start value is overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ActivityLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, slot 0, which setViewModel and onFieldChange use for
        // the view model.
        super(bindingComponent, root, 1);
        // Ten slots, one per bound or id-mapped view; each cast below expects the layout's view at
        // that slot to have that type and throws ClassCastException otherwise.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.loginBtnChange = (TextView) bindings[5];
        // Clears the binding marker tag so the view's tag is free again.
        this.loginBtnChange.setTag(null);
        this.loginBtnChangeUser = (TextView) bindings[4];
        this.loginBtnChangeUser.setTag(null);
        this.loginBtnSignIn = (TextView) bindings[6];
        this.loginBtnSignIn.setTag(null);
        this.loginGuildlineView = (View) bindings[7];
        this.loginHeaderView = (LoginHeaderView) bindings[1];
        this.loginHeaderView.setTag(null);
        this.loginInputPassword = (LoginPasswordView) bindings[8];
        this.loginInputUsername = (LoginUserNameView) bindings[2];
        this.loginInputUsername.setTag(null);
        this.loginInputVcode = (LoginVCodeView) bindings[3];
        this.loginInputVcode.setTag(null);
        this.loginTextCopyright = (ContinuousClickTextView) bindings[9];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil can find it again from the view.
        setRootTag(root);
        // Ensures the first executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Overwrites any pending bits, because 0x40 alone is part of every mask used in
                // executeBindings.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, even 0x40 alone, means executeBindings still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 446 is known; any other id is ignored and reported as false. A value of
        // the wrong type throws ClassCastException on the cast, and null is accepted and clears
        // the view model.
        if (446 == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        // Registers the view model in observable slot 0 so its property notifications reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask of executeBindings, so a new view model refreshes every
            // bound view.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that variable 446 changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(446);
        super.requestRebind();
    }
    @Nullable
    public LoginViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot; anything else returns false and schedules no
                // rebind.
                return onChangeViewModel((LoginViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(LoginViewModel ViewModel, int fieldId) {
        // Each property id maps to one dirty bit. Id 0 gets the same bit as a new view model, so
        // every view refreshes. Unknown ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 122) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 441) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 204) {
            // Id 204 sets 0x8, found only in masks 0x7d and 0x49, so it updates the mode label and
            // the sign-in button but not the header.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 445) {
            // Bits 0x10 and 0x20 appear only in mask 0x7d, so these two ids affect nothing but the
            // sign-in button's enabled state.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 281) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step, so a change arriving while views are
            // updated sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginViewModel viewModel = mViewModel;
        String toggleModeText = null;
        DoctorInfo viewModelDoctorInfo = null;
        String viewModelUsername = null;
        int changeUserVisibility = 0;
        boolean hasUsername = false;
        boolean inVCodeMode = false;
        int usernameInputVisibility = 0;

        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x7d covers every source except 0x2, because username emptiness feeds both the
            // sign-in state and whether a credential must be checked. A null view model counts as
            // an empty username.
            if ((dirtyFlags & 0x7dL) != 0) {
                if (viewModel != null) {
                    viewModelUsername = viewModel.getUsername();
                }
                hasUsername = !TextUtils.isEmpty(viewModelUsername);
                // 0x400 marks that the credential fields need to be checked
                if (hasUsername) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

            // The mode is read when 0x1, 0x8 or 0x40 is set; with no view model it stays false,
            // meaning password mode.
            if ((dirtyFlags & 0x49L) != 0) {
                if (viewModel != null) {
                    inVCodeMode = viewModel.isInVCodeMode();
                }
                if (inVCodeMode) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                // 0x10000 checks the verification code, 0x8000 the password
                if ((dirtyFlags & 0x400L) != 0) {
                    if (inVCodeMode) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // Picks one of two fixed labels for the mode button according to the mode.
                toggleModeText = inVCodeMode ? "\u4f7f\u7528\u5bc6\u7801\u767b\u5f55"
                        : "\u4f7f\u7528\u77ed\u4fe1\u9a8c\u8bc1\u767b\u5f55";
            }

            // With doctor info the change-user button shows and the username input hides; without
            // it the reverse, so exactly one of the two is visible.
            if ((dirtyFlags & 0x43L) != 0) {
                if (viewModel != null) {
                    viewModelDoctorInfo = viewModel.getDoctorInfo();
                }
                boolean hasDoctorInfo = viewModelDoctorInfo != null;
                if (hasDoctorInfo) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                changeUserVisibility = hasDoctorInfo ? View.VISIBLE : View.GONE;
                usernameInputVisibility = hasDoctorInfo ? View.GONE : View.VISIBLE;
            }
        }

        // Covers a non-empty username when the mode was not read above. For example, with only
        // 0x10 dirty, 0x10 & 0x49 == 0, so inVCodeMode would keep its false default; this block
        // reads the real mode so the right credential is checked.
        if ((dirtyFlags & 0x400L) != 0) {
            if (viewModel != null) {
                inVCodeMode = viewModel.isInVCodeMode();
            }
            if ((dirtyFlags & 0x49L) != 0) {
                if (inVCodeMode) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if (inVCodeMode) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
        }

        // Each credential is fetched only if its branch bit is set, so in password mode the code
        // is never read and hasVcode stays false.
        boolean hasVcode = (dirtyFlags & 0x10000L) != 0
                ? !TextUtils.isEmpty(viewModel != null ? viewModel.getVcode() : null) : false;
        boolean hasPassword = (dirtyFlags & 0x8000L) != 0
                ? !TextUtils.isEmpty(viewModel != null ? viewModel.getPassword() : null) : false;
        // Worked case: username "dr" sets 0x400, and password mode sets 0x8000. An empty password
        // then gives hasPassword false, so credentialFilled and signInEnabled are both false.
        boolean credentialFilled = (dirtyFlags & 0x400L) != 0 ? (inVCodeMode ? hasVcode : hasPassword) : false;
        // An empty username always disables sign-in, whatever the credential holds.
        boolean signInEnabled = (dirtyFlags & 0x7dL) != 0 ? (hasUsername ? credentialFilled : false) : false;

        // Each view is written only under the mask its value was computed under, so no view is set
        // from an unread default.
        if ((dirtyFlags & 0x49L) != 0) {
            TextViewBindingAdapter.setText(this.loginBtnChange, toggleModeText);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            this.loginBtnChangeUser.setVisibility(changeUserVisibility);
            // The header receives null when there is no view model or no doctor info.
            this.loginHeaderView.setDoctorInfo(viewModelDoctorInfo);
            this.loginInputUsername.setVisibility(usernameInputVisibility);
        }
        if ((dirtyFlags & 0x7dL) != 0) {
            this.loginBtnSignIn.setEnabled(signInEnabled);
        }
        // The verification-code view gets the username, possibly null, whenever 0x1, 0x4 or 0x40
        // is set.
        if ((dirtyFlags & 0x45L) != 0) {
            this.loginInputVcode.setUserName(viewModelUsername);
        }
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_login and returns its binding; with attachToRoot true
        // the layout is added to root.
        return (ActivityLoginBinding)DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the returned root is not attached anywhere and the caller
        // must add it.
        return bind(inflater.inflate(R.layout.activity_login, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must be the activity_login marker. A view from another layout, or one
        // whose tag was replaced, fails here with a RuntimeException.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }
}
