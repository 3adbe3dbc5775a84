/*
 * Screen where the user enters a new password and its confirmation, then submits either in change
 * mode or with the vcode it received. Warnings stay hidden until a field loses focus after being
 * edited. From then on, the view model's validated flags make every keystroke re-check that field.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.password;

import butterknife.BindView;
import butterknife.OnClick;

import com.dornemex.mobile.healthmanagement.base.mvvm.BaseMvvmActivity;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.login.view.LoginPasswordView;
import com.dornemex.mobile.healthmanagement.doctor.business.password.viewmodel.SetPasswordViewModel;
import com.mivovan.processor.support.Page;
import com.mivovan.processor.support.PageParam;
import com.mivovan.processor.support.mvvm.MvvmViewModel;

@Page(layoutRes = R.layout.activity_set_password, pageType = Page.Type.MVVM)
public class SetPasswordActivity extends BaseMvvmActivity {

    /**
     * The injector reads these page parameters from the launching intent before onPageInit runs.
     * fromPage then selects the view model's alter mode.
     */
    @PageParam(input = true) boolean fromPage;
    @PageParam String vcode;
    @PageParam(input = false, output = false) String inputTest;

    @MvvmViewModel SetPasswordViewModel viewModel;

    @BindView(R.id.set_password_input_1) LoginPasswordView mPasswordEdt;
    @BindView(R.id.set_password_input_2) LoginPasswordView mConfirmPassEdt;

    @OnClick(R.id.set_password_sign_in) void onClickSign() {
        attempLogin();
    }

    @Override
    protected void onPageInit() {
        viewModel.setAlterPassword(fromPage);
        // Typing in the first field also refreshes the confirmation's warning, once that field has
        // been validated, because its check may depend on the password.
        mPasswordEdt.addTextChangedListener((s) -> {
            viewModel.setPassword(s);
         if (viewModel.isHasValidate()) {
             mPasswordEdt.setShowWarning(!viewModel.isValidate());
             if (viewModel.isHasConfirmValidate()) {
                 mConfirmPassEdt.setShowWarning(!viewModel.isConfirmValidate());
             }
         }
        });
        mConfirmPassEdt.addTextChangedListener((s) -> {
            viewModel.setPasswordConfirm(s);
         if (viewModel.isHasConfirmValidate()) {
             mConfirmPassEdt.setShowWarning(!viewModel.isConfirmValidate());
         }
        });
        // A field that was never edited shows no warning. The first focus loss after an edit shows
        // the result and turns on live checking for that field.
        mPasswordEdt.setOnFocusLostChangeListener(() -> {
            if (mPasswordEdt.hasEdit()) {
                mPasswordEdt.setShowWarning(!viewModel.isValidate());
                viewModel.setHasValidate(true);
            }
        });
        mConfirmPassEdt.setOnFocusLostChangeListener(() -> {
           if (mConfirmPassEdt.hasEdit()) {
               mConfirmPassEdt.setShowWarning(!viewModel.isConfirmValidate());
               viewModel.setHasConfirmValidate(true);
           }
        });
    }

    private void attempLogin() {
        String password = viewModel.getPassword();
        // Change mode sends only the password. Otherwise the vcode from the intent is sent along
        // with it.
        if (viewModel.isAlterPassword()) {
            viewModel.changePassword(password);
        } else {
            viewModel.changePasswordAfterLogin(password, vcode);
        }
    }

    /**
     * Skipping closes this page and opens the main page without saving a password.
     */
    @OnClick(R.id.set_password_skit) void toSkip() {
        finishPage();
        readyGoMainPage();
    }
}
