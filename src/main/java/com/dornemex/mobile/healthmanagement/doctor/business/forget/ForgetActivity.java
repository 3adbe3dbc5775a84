/*
 * Forgot-password screen. The telephone passed in by the launcher prefills the username field and
 * the view model. Text listeners then copy each input into ForgetViewModel as the user types, and
 * both the confirm button and the toolbar's right action submit those values for a password reset.
 * onPageInit uses telephone, viewModel and the bound views, so they must be set before it runs.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.forget;

import butterknife.BindView;
import butterknife.OnClick;

import com.dornemex.mobile.healthmanagement.base.mvvm.BaseMvvmActivity;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.forget.viewmodel.ForgetViewModel;
import com.dornemex.mobile.healthmanagement.doctor.business.login.view.LoginPasswordView;
import com.dornemex.mobile.healthmanagement.doctor.business.login.view.LoginUserNameView;
import com.dornemex.mobile.healthmanagement.doctor.business.login.view.LoginVCodeView;
import com.mivovan.processor.support.Page;
import com.mivovan.processor.support.PageParam;
import com.mivovan.processor.support.mvvm.MvvmViewModel;

@Page(layoutRes = R.layout.activity_forget, pageTitle = "忘记密码", pageType = Page.Type.MVVM)
public class ForgetActivity extends BaseMvvmActivity {
    @PageParam
    String telephone;

    @BindView(R.id.forget_input_password)
    LoginPasswordView loginPasswordView;
    @BindView(R.id.forget_input_username)
    LoginUserNameView loginUserNameView;
    @BindView(R.id.forget_input_vcode)
    LoginVCodeView loginVCodeView;

    @MvvmViewModel
    ForgetViewModel viewModel;

    @OnClick(R.id.forget_btn_confirm)
    void onClickConfirm() {

        // Values come from the view model, not the views. So they are whatever the listeners last
        // copied in, and the code and password stay null until typed.
        viewModel.confirmResetPswd(viewModel.getUserName(), viewModel.getVcode(), viewModel.getPassword());
    }

    @Override
    protected void onPageInit() {
        viewModel.setUserName(telephone);
        mToolbar.setOnRightClick(view -> {
            onClickConfirm();
        });
        loginUserNameView.setText(telephone);
        loginVCodeView.setUserName(telephone);
        loginUserNameView.addTextChangedListener(text -> {
            viewModel.setUserName(text);
            // Keeps the verification-code view's username in step with the edited field.
            loginVCodeView.setUserName(text);
        });
        loginPasswordView.addTextChangedListener(text -> {
            viewModel.setPassword(text);
        });
        loginVCodeView.addTextChangedListener(text -> {
            viewModel.setVcode(text);
        });
        // verification code type for password reset
        loginVCodeView.setType(LoginVCodeView.TYPE_FORGET_PASSWORD);
    }
}
