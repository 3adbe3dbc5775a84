/*
 * Doctor login screen. onPageInit wires the username, password and verification-code views so each
 * text change is written into the LoginViewModel, and keyboard entry on the password or code view
 * starts a login attempt. attemptLogin reads the model and passes the username with either the
 * code or the password to LoginPresenter, depending on a mode flag that onClickChange toggles
 * while sliding the two inputs. The presenter answers through the ILoginView callbacks. The
 * activity relies on viewModel and the bound view fields being filled before onPageInit runs.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.login;

import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import butterknife.BindView;
import butterknife.OnClick;

import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.base.activity.BaseMivoVanActivity;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.login.presenter.LoginPresenter;
import com.dornemex.mobile.healthmanagement.doctor.business.login.view.ILoginView;
import com.dornemex.mobile.healthmanagement.doctor.business.login.view.LoginPasswordView;
import com.dornemex.mobile.healthmanagement.doctor.business.login.view.LoginUserNameView;
import com.dornemex.mobile.healthmanagement.doctor.business.login.view.LoginVCodeView;
import com.dornemex.mobile.healthmanagement.doctor.business.login.view.LoginViewModel;
import com.dornemex.mobile.healthmanagement.utils.SettingUtils;
import com.dornemex.mobile.healthmanagement.utils.StringUtils;
import com.dornemex.mobile.healthmanagement.widget.ContinuousClickTextView;
import com.mivovan.processor.support.Page;
import com.mivovan.processor.support.mvvm.MvvmViewModel;
import com.zenratix.rhymedys.cc.statusbarlibrary.StatusBar;

@Page(layoutRes = R.layout.activity_login)
public class LoginActivity extends BaseMivoVanActivity implements ILoginView {

    //region 变量

    @MvvmViewModel
    LoginViewModel viewModel;

    @BindView(R.id.login_input_username)
    LoginUserNameView loginUserNameView;

    @BindView(R.id.login_input_password)
    LoginPasswordView loginPasswordView;

    @BindView(R.id.login_input_vcode)
    LoginVCodeView loginVcodeView;

    @BindView(R.id.login_text_copyright)
    ContinuousClickTextView copyRightTextView;

    private LoginPresenter loginPresenter;

    //endregion

    //region 初始化

    @Override
    protected void onPageInit() {
        StatusBar.setStatusBarColor(this, "#4bc5a3");
        // Seeds the model with the doctor info the application already holds; onClickChangeUser
        // later clears it by passing null.
        viewModel.setDoctorInfo(HealthMgmtApplication.getApp().getDoctorInfo());
        loginUserNameView.addTextChangedListener(text -> {
            viewModel.setUsername(text);
        });
        loginVcodeView.addTextChangedListener(text -> {
            viewModel.setVcode(text);
        });
        loginVcodeView.setOnKeyboardEntryListener(() -> {
            attemptLogin();
        });
        loginPasswordView.addTextChangedListener(text -> {
            viewModel.setPassword(text);
        });
        loginPasswordView.setOnKeyboardEntryListener(() -> {
            attemptLogin();
        });
        // The activity serves as both the ILoginView callback target and the Context; the
        // presenter must exist before any keyboard entry or sign-in click reaches attemptLogin,
        // which calls it.
        loginPresenter = new LoginPresenter(this, this);
        loginPresenter.requestPermission();
        // An empty default means no saved account: setText is skipped, and setUsername below still
        // stores the empty string, so the model is set directly rather than through the text
        // listener.
        String lastAccount = SettingUtils.get(this, "last_account", "");
        if (!StringUtils.isEmpty(lastAccount))
            loginUserNameView.setText(lastAccount);

        //模式，初始化为验证码模式
        viewModel.setInVCodeMode(true);
        //默认填写用户名
        viewModel.setUsername(lastAccount);
        copyRightTextView.setOnContinuousClickListener(() -> {
        });
    }

    @OnClick(R.id.login_btn_change)
    public void onClickChange() {
        // Flips the mode first, then animates by the new value: leaving code mode slides the code
        // view out left and the password view in, returning reverses it, and focus goes to
        // whichever input is now shown.
        viewModel.setInVCodeMode(!viewModel.isInVCodeMode());
        if (!viewModel.isInVCodeMode()) {
            left_out_right_in(loginVcodeView, loginPasswordView);
            loginPasswordView.requestFocus();
        } else {
            left_in_right_out(loginVcodeView, loginPasswordView);
            loginVcodeView.requestFocus();
        }
    }

    @OnClick(R.id.login_btn_change_user)
    public void onClickChangeUser() {
        // Clearing the doctor info lets the user enter another account, with focus moved to the
        // username field.
        viewModel.setDoctorInfo(null);
        loginUserNameView.requestFocus();
    }

    @OnClick(R.id.login_btn_sign_in)
    public void onClickSign() {
        attemptLogin();
    }

    //endregion

    //region 登录逻辑

    private void attemptLogin() {
        String username = viewModel.getUsername();
        String password = viewModel.getPassword();
        String vcode = viewModel.getVcode();
        // Only one credential is sent per attempt; in code mode a typed password is read but
        // ignored, and vice versa.
        if (viewModel.isInVCodeMode()) {
            // 走验证码登录
            loginPresenter.loginByVcode(username, vcode);
        } else {
            // 走密码登录
            loginPresenter.loginByPassword(username, password);
        }
    }

    //endregion

    //region 动画

    private void left_out_right_in(final View outView, View inView) {
        // With RELATIVE_TO_SELF a value of 1 is one full width of the view, so the outgoing view
        // moves from x=0 to x=-width while the incoming one moves from +width to 0; the Y values
        // stay 0, since -0 equals 0.
        TranslateAnimation outAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF
                , 0, Animation.RELATIVE_TO_SELF, -1, Animation.RELATIVE_TO_SELF
                , 0, Animation.RELATIVE_TO_SELF, -0);
        outAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        outAnimation.setDuration(500);
        outView.startAnimation(outAnimation);

        TranslateAnimation inAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF
                , 1, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF
                , 0, Animation.RELATIVE_TO_SELF, -0);
        inAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        inAnimation.setDuration(500);
        inView.startAnimation(inAnimation);

        // Visibility is switched right after the 500 ms animations start, not when they end, so
        // the final layout applies at once.
        outView.setVisibility(View.GONE);
        inView.setVisibility(View.VISIBLE);
    }

    /**
     * Reverses left_out_right_in with the parameter roles swapped: inView, the password view from
     * onClickChange, slides from 0 to +width and is hidden, while outView, the code view, slides
     * from -width to 0 and is shown.
     */
    private void left_in_right_out(View outView, View inView) {
        TranslateAnimation inAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF
                , 0, Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF
                , 0, Animation.RELATIVE_TO_SELF, -0);
        inAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        inAnimation.setDuration(500);
        inView.startAnimation(inAnimation);

        TranslateAnimation outAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF
                , -1, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF
                , 0, Animation.RELATIVE_TO_SELF, -0);
        outAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        outAnimation.setDuration(500);
        outView.startAnimation(outAnimation);

        outView.setVisibility(View.VISIBLE);
        inView.setVisibility(View.GONE);
    }

    //endregion

    //region ILoginView

    @Override
    public void onLoginSuccess() {
        // finish runs after requesting the main page so the login screen does not stay behind it.
        readyGoMainPage();
        finish();
    }

    @Override
    public void onLoginFailure(int code, String msg) {
        // Only the message is shown; the error code is not used here.
        showErrorToast(msg);
    }

    //endregion
}
