/*
 * Splash screen that asks SplashPresenter to choose a route on start and then, through the
 * ISplashView callbacks, moves to the main page, the welcome slides or the login page after a
 * short delay. When a background login is requested, it reuses the last saved user name and
 * password through LoginPresenter, and the ILoginView callbacks send the user to main on success
 * or to login on failure. All delayed moves share one Handler, and onDestroy cancels pending
 * runnables and records the current app version.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.splash;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import com.dornemex.mobile.healthmanagement.base.activity.BaseMivoVanActivity;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.login.LoginActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.login.presenter.LoginPresenter;
import com.dornemex.mobile.healthmanagement.doctor.business.login.view.ILoginView;
import com.dornemex.mobile.healthmanagement.doctor.business.splash.presenter.SplashPresenter;
import com.dornemex.mobile.healthmanagement.doctor.business.splash.view.ISplashView;
import com.dornemex.mobile.healthmanagement.doctor.business.welcome.SlideWelcomeActivity;
import com.mivovan.processor.support.Page;

@Page(layoutRes = R.layout.activity_splash)
public class SplashActivity extends BaseMivoVanActivity implements ISplashView, ILoginView {


    private LoginPresenter mLoginPresenter;
    private SplashPresenter mSplashPresenter;

    Handler myHandler = new Handler();
    /**
     * Delay in milliseconds for each postDelayed navigation.
     */
    private int DELAY = 300;

    /**
     * The splash page finishes after the main page is started, so Back does not return to it.
     */
    private Runnable goMainViewRunable = () -> {
        readyGoMainPage();
        finish();
    };

    private Runnable goWelcomeViewRunable = () -> readyGoThenKill(SlideWelcomeActivity.class);

    private Runnable goLoginViewRunable = () -> readyGoThenKill(LoginActivity.class);

    @Override
    protected void onPageInit() {

        // When the intent carries FLAG_ACTIVITY_BROUGHT_TO_FRONT, the splash closes at once
        // without creating presenters or routing.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }

        mLoginPresenter = new LoginPresenter(this, this);
        mSplashPresenter = new SplashPresenter(this, this);

        mSplashPresenter.checkAppRouter();

    }

    /**
     * 延迟到主界面
     */
    @Override
    public void goMainViewDelay() {
        myHandler.postDelayed(goMainViewRunable, DELAY);
    }

    /**
     * 延迟到用户引导界面
     */
    @Override
    public void goWelcomeViewDelay() {
        myHandler.postDelayed(goWelcomeViewRunable, DELAY);
    }

    /**
     * 延迟到登录界面
     */
    @Override
    public void goLoginViewDelay() {
        myHandler.postDelayed(goLoginViewRunable, DELAY);
    }

    @Override
    public void goBackgroundLogin() {
        String name = mLoginPresenter.getLastUserName();
        String password = mLoginPresenter.getLastPassword();
        // If either credential is missing, the login page opens instead of a login attempt.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(password)) {
            goLoginViewDelay();
        } else {
            mLoginPresenter.backgroundLogin(name, password);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when onPageInit returned early, and then no version is recorded; otherwise the
        // constant is stored on every destroy, after routing has already compared against it.
        if (mSplashPresenter != null) {
            mSplashPresenter.setLastAppVersion();
        }
        // Removing the runnables keeps a pending navigation from firing after the activity is
        // gone.
        myHandler.removeCallbacks(goMainViewRunable);
        myHandler.removeCallbacks(goWelcomeViewRunable);
        myHandler.removeCallbacks(goLoginViewRunable);
    }

    @Override
    public void onLoginSuccess() {
        // Runs at once, without the delay used by goMainViewDelay.
        goMainViewRunable.run();
    }

    @Override
    public void onLoginFailure(int code, String msg) {
        goLoginViewRunable.run();
    }
}
