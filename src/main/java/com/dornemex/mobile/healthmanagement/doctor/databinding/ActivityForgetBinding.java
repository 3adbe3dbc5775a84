/*
 * Enables the confirm button and the toolbar's right action of the activity_forget layout only
 * when a ForgetViewModel reports a non-empty user name, password and verification code. The three
 * input views are exposed as fields for the caller, and nothing is written into them here.
 * setViewModel and observed field changes OR bits into mDirtyFlags and request a rebind.
 * executeBindings then recomputes the enabled state by reading the getters in sequence, and it
 * reads each later getter only when the earlier ones were non-empty.
 */
package com.dornemex.mobile.healthmanagement.doctor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.forget.viewmodel.ForgetViewModel;
import com.dornemex.mobile.healthmanagement.doctor.business.login.view.LoginPasswordView;
import com.dornemex.mobile.healthmanagement.doctor.business.login.view.LoginUserNameView;
import com.dornemex.mobile.healthmanagement.doctor.business.login.view.LoginVCodeView;
import com.dornemex.mobile.healthmanagement.widget.toolbar.NavigationToolbar;

public class ActivityForgetBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The three input views are found by id into slots 3 to 5 and keep their own tags. The
        // root, toolbar and confirm button in slots 0 to 2 are found by binding tags, which the
        // constructor clears.
        sViewsWithIds.put(R.id.forget_input_username, 3);
        sViewsWithIds.put(R.id.forget_input_vcode, 4);
        sViewsWithIds.put(R.id.forget_input_password, 5);
    }

    @NonNull
    public final Button forgetBtnConfirm;
    @NonNull
    public final LoginPasswordView forgetInputPassword;
    @NonNull
    public final LoginUserNameView forgetInputUsername;
    @NonNull
    public final LoginVCodeView forgetInputVcode;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final NavigationToolbar toolbar;
    @Nullable
    private ForgetViewModel mViewModel;
    /**
     * Bit 0x1 means the view model was replaced or changed as a whole, 0x2 that field 440 changed,
     * 0x4 field 281, 0x8 field 445, and 0x10 a full refresh. executeBindings adds bits 0x20 to
     * 0x100 only to its local copy, to record which branch of each emptiness test was taken.
     */
    private long mDirtyFlags = -1L;

    public ActivityForgetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.forgetBtnConfirm = (Button) bindings[2];
        this.forgetBtnConfirm.setTag(null);
        this.forgetInputPassword = (LoginPasswordView) bindings[5];
        this.forgetInputUsername = (LoginUserNameView) bindings[3];
        this.forgetInputVcode = (LoginVCodeView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar = (NavigationToolbar) bindings[1];
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 lies within the 0x1f mask, so the next pass recomputes the enabled state from
            // scratch.
            mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (446 == variableId) {
            setViewModel((ForgetViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ForgetViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(446);
        super.requestRebind();
    }

    @Nullable
    public ForgetViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((ForgetViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(ForgetViewModel ViewModel, int fieldId) {
        // Fields 0, 440, 281 and 445 each set their own bit, but executeBindings tests all of them
        // with 0x1f, so any of them causes the same full recomputation. Other ids return false and
        // cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 440) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 281) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 445) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelVcode = null;
        java.lang.String viewModelUsername = null;
        java.lang.String viewModelPassword = null;
        boolean viewModelUsernameNotEmpty = false;
        boolean viewModelPasswordNotEmpty = false;
        boolean viewModelVcodeNotEmpty = false;
        boolean usernameAndPasswordNotEmpty = false;
        boolean confirmEnabled = false;
        com.dornemex.mobile.healthmanagement.doctor.business.forget.viewmodel.ForgetViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // With no view model every string stays null. TextUtils.isEmpty treats null as empty,
            // so the button ends up disabled.
            if (viewModel != null) {
                // read viewModel.userName
                viewModelUsername = viewModel.getUserName();
            }


            // read !TextUtils.isEmpty(viewModel.userName)
            viewModelUsernameNotEmpty = !TextUtils.isEmpty(viewModelUsername);
            // 0x100 records a non-empty user name, and only in that case is the password read
            // next. 0x80 records an empty user name.
            if ((dirtyFlags & 0x1fL) != 0) {
                if (viewModelUsernameNotEmpty) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {

            if (viewModel != null) {
                // read viewModel.password
                viewModelPassword = viewModel.getPassword();
            }


            // read !TextUtils.isEmpty(viewModel.password)
            viewModelPasswordNotEmpty = !TextUtils.isEmpty(viewModelPassword);
        }
        if ((dirtyFlags & 0x1fL) != 0) {

            usernameAndPasswordNotEmpty = viewModelUsernameNotEmpty && viewModelPasswordNotEmpty;
            // 0x40 marks both the user name and password as non-empty, and only then is the
            // verification code read. For example, user name "a" with password "" sets 0x100 and
            // then 0x20, so getVcode is never called and confirmEnabled stays false.
            if ((dirtyFlags & 0x1fL) != 0) {
                if (usernameAndPasswordNotEmpty) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {

            if (viewModel != null) {
                // read viewModel.vcode
                viewModelVcode = viewModel.getVcode();
            }


            // read !TextUtils.isEmpty(viewModel.vcode)
            viewModelVcodeNotEmpty = !TextUtils.isEmpty(viewModelVcode);
        }
        if ((dirtyFlags & 0x1fL) != 0) {

            // confirmEnabled is true only when all three strings are non-empty. Any skipped read
            // leaves its flag false.
            confirmEnabled = usernameAndPasswordNotEmpty && viewModelVcodeNotEmpty;
        }
        if ((dirtyFlags & 0x1fL) != 0) {

            // The button and the toolbar's right action always receive the same value, so they are
            // enabled or disabled together.
            this.forgetBtnConfirm.setEnabled(confirmEnabled);
            this.toolbar.setRightEnable(confirmEnabled);
        }
    }

    @NonNull
    public static ActivityForgetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityForgetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityForgetBinding) DataBindingUtil.<ActivityForgetBinding>inflate(inflater, R.layout.activity_forget, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityForgetBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityForgetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_forget, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityForgetBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityForgetBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // A root that lacks this layout's tag is rejected with a RuntimeException naming the tag
        // found, before any binding is created.
        if (!"layout/activity_forget_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityForgetBinding(bindingComponent, view);
    }
}
