/*
 * Binds the password screen's views to an observed HisPasswordViewModel. The setters and change
 * callbacks only set bits in a shared dirty-flag word and request a rebind, and executeBindings
 * later consumes those bits in one pass. In that pass, showPwd picks both the password field's
 * transformation method and the icon's text. The code and password texts together decide whether
 * the button is enabled. A binding is created through inflate or bind, and bind first checks the
 * layout's root tag.
 */
package com.dornemex.mobile.healthmanagement.doctor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.account.setting.viewmodel.HisPasswordViewModel;
import com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView;
import com.dornemex.mobile.healthmanagement.widget.toolbar.NavigationToolbar;

public class ActivityHisPasswordBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that carry no binding expression to their slot in the array that mapBindings
     * returns; the constructor reads slots 4 to 7 through these entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.his_password_code_label, 5);
        sViewsWithIds.put(R.id.his_password_code_edt, 6);
        sViewsWithIds.put(R.id.his_password_pwd_label, 7);
    }

    @NonNull
    public final EditText hisPasswordCodeEdt;
    @NonNull
    public final TextView hisPasswordCodeLabel;
    @NonNull
    public final Button hisPasswordPwdBtn;
    @NonNull
    public final EditText hisPasswordPwdEdt;
    @NonNull
    public final IconFontTextView hisPasswordPwdIcon;
    @NonNull
    public final TextView hisPasswordPwdLabel;
    @NonNull
    public final NavigationToolbar toolbar;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private HisPasswordViewModel mViewModel;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10 before
     * any pass. Bits 0x1 to 0x10 record what changed, while bits 0x20 to 0x400 are set only on the
     * local copy inside executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityHisPasswordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 is the number of observable slots; slot 0 holds the view model registered in
        // setViewModel.
        super(bindingComponent, root, 1);
        // Fills an 8-element array: slots 0 to 3 are the views that have binding expressions, and
        // slots 4 to 7 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.hisPasswordCodeEdt = (EditText) bindings[6];
        this.hisPasswordCodeLabel = (TextView) bindings[5];
        this.hisPasswordPwdBtn = (Button) bindings[3];
        // Clearing the tag removes the binding marker that mapBindings used to locate this view.
        this.hisPasswordPwdBtn.setTag(null);
        this.hisPasswordPwdEdt = (EditText) bindings[1];
        this.hisPasswordPwdEdt.setTag(null);
        this.hisPasswordPwdIcon = (IconFontTextView) bindings[2];
        this.hisPasswordPwdIcon.setTag(null);
        this.hisPasswordPwdLabel = (TextView) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar = (NavigationToolbar) bindings[4];
        setRootTag(root);
        // Forces the first pass to compute every expression, since 0x10 lies in both the 0x1d mask
        // and the 0x13 mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x10 alone selects every branch in executeBindings,
            // so any other pending bits add nothing.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero word means a change has been recorded but executeBindings has not yet
            // consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 446 is accepted; any other id returns false, meaning the variable is not part of
        // this layout.
        if (446 == variableId) {
            setViewModel((HisPasswordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable HisPasswordViewModel ViewModel) {
        // Moves the observer from any previous view model to this one, so its property changes
        // arrive in onFieldChange as local field 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 lies in both masks, so the next pass re-reads both the code-related values
            // and the showPwd values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(446);
        super.requestRebind();
    }

    @Nullable
    public HisPasswordViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object here, so any other local id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((HisPasswordViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(HisPasswordViewModel ViewModel, int fieldId) {
        // fieldId 0 sets the same bit as setViewModel, so every value is recomputed. Id 395 sets
        // 0x2, which only the 0x13 showPwd mask covers. Ids 196 and 197 set 0x4 and 0x8, which
        // only the 0x1d mask covers.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 395) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 196) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 197) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Any other field id returns false, and no rebind is scheduled for it.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelHisCodeNotEmpty = false;
        boolean viewModelShowPwd = false;
        TransformationMethod viewModelShowPwdTransformationMethod = null;
        String viewModelHisCode = null;
        String viewModelHisPwd = null;
        boolean viewModelHisPwdNotEmpty = false;
        HisPasswordViewModel viewModel = mViewModel;
        String viewModelShowPwdIconText = null;
        // Mask 0x1f covers all five change bits; if none is set, no view model value is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: if only id 395 fired, dirtyFlags is 0x2. Then 0x2 & 0x1d is 0 and this
            // block is skipped, while 0x2 & 0x13 is nonzero, so only the showPwd block runs and
            // the button is left untouched.
            if ((dirtyFlags & 0x1dL) != 0) {

                    // read !TextUtils.isEmpty(viewModel.hisCode)
                    if (viewModel != null) {
                        // read viewModel.hisCode
                        viewModelHisCode = viewModel.getHisCode();
                    }
                // A null view model leaves viewModelHisCode null, which TextUtils.isEmpty treats
                // as empty, so the button ends up disabled.
                viewModelHisCodeNotEmpty = !TextUtils.isEmpty(viewModelHisCode);
                if ((dirtyFlags & 0x1dL) != 0) {
                    if (viewModelHisCodeNotEmpty) {
                        // Setting 0x100 on the local copy is what lets the hisPwd block below run
                        // in this same pass.
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
            }
            if ((dirtyFlags & 0x13L) != 0) {

                    // read viewModel.showPwd
                    if (viewModel != null) {
                        // read viewModel.showPwd
                        viewModelShowPwd = viewModel.isShowPwd();
                    }
                // With a null view model, showPwd stays false, so the field masks its text and the
                // icon shows the icon_unvisible string.
                if ((dirtyFlags & 0x13L) != 0) {
                    if (viewModelShowPwd) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                    }
                }
                    // read viewModel.showPwd ? @string/icon_visible : @string/icon_unvisible
                    viewModelShowPwdIconText = ((viewModelShowPwd) ? (this.hisPasswordPwdIcon.getResources().getString(R.string.icon_visible)) : (this.hisPasswordPwdIcon.getResources().getString(R.string.icon_unvisible)));

                    // read viewModel.showPwd ? android.text.method.HideReturnsTransformationMethod.getInstance() : android.text.method.PasswordTransformationMethod.getInstance()
                    viewModelShowPwdTransformationMethod = ((viewModelShowPwd) ? (HideReturnsTransformationMethod.getInstance()) : (PasswordTransformationMethod.getInstance()));
            }
        }
        // the password is only checked once the code is known to be non-empty
        if ((dirtyFlags & 0x100L) != 0) {
                // read !TextUtils.isEmpty(viewModel.hisPwd)
                if (viewModel != null) {
                    // read viewModel.hisPwd
                    viewModelHisPwd = viewModel.getHisPwd();
                }
                viewModelHisPwdNotEmpty = !TextUtils.isEmpty(viewModelHisPwd);
        }
        boolean pwdBtnEnabled = false;
        // Example: code "A1" with an empty password gives true ? false, so the button stays
        // disabled; an empty code gives false without hisPwd ever being read.
        if ((dirtyFlags & 0x1dL) != 0) {
                // read (!TextUtils.isEmpty(viewModel.hisCode)) && (!TextUtils.isEmpty(viewModel.hisPwd))
                pwdBtnEnabled = ((viewModelHisCodeNotEmpty)) ? (viewModelHisPwdNotEmpty) : (false);
        }

        if ((dirtyFlags & 0x13L) != 0) {

            // The transformation method and the icon text both come from showPwd, so both are
            // applied under the same 0x13 mask.
            this.hisPasswordPwdEdt.setTransformationMethod(viewModelShowPwdTransformationMethod);
            TextViewBindingAdapter.setText(this.hisPasswordPwdIcon, viewModelShowPwdIconText);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            this.hisPasswordPwdBtn.setEnabled(pwdBtnEnabled);
        }
    }

    @NonNull
    public static ActivityHisPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component; DataBindingUtil.inflate resolves the binding for
        // this layout id and returns it as this type.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHisPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_his_password, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityHisPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHisPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root is left unattached; bind then verifies the root's
        // tag before constructing the binding.
        return bind(inflater.inflate(R.layout.activity_his_password, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityHisPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHisPasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag is rejected with a RuntimeException that names the tag
        // actually found.
        if (!"layout/activity_his_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHisPasswordBinding(bindingComponent, view);
    }
}
