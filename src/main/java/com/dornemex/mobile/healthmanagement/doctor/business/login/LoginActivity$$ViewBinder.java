/*
 * Binds LoginActivity's views and click handlers in ButterKnife's style. bind looks up each
 * required view by id in source, then casts the four input and text views and stores them on the
 * target. It also puts debounced click listeners on three buttons, which call the activity's
 * onClickChange, onClickChangeUser and onClickSign. The button views are kept in the InnerUnbinder
 * that bind returns, so unbind can later null the target's fields and detach those listeners.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is created first so each button view can be recorded on it as soon as it is
        // found; createUnbinder is protected so a subclass can return its own unbinder.
        InnerUnbinder unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.login_input_username, "field 'loginUserNameView'");
        target.loginUserNameView = finder.castView(view, R.id.login_input_username, "field 'loginUserNameView'");
        view = finder.findRequiredView(source, R.id.login_input_password, "field 'loginPasswordView'");
        target.loginPasswordView = finder.castView(view, R.id.login_input_password, "field 'loginPasswordView'");
        view = finder.findRequiredView(source, R.id.login_input_vcode, "field 'loginVcodeView'");
        target.loginVcodeView = finder.castView(view, R.id.login_input_vcode, "field 'loginVcodeView'");
        view = finder.findRequiredView(source, R.id.login_text_copyright, "field 'copyRightTextView'");
        target.copyRightTextView = finder.castView(view, R.id.login_text_copyright, "field 'copyRightTextView'");
        view = finder.findRequiredView(source, R.id.login_btn_change, "method 'onClickChange'");
        unbinder.changeView = view;
        // ButterKnife's DebouncingOnClickListener filters rapid repeat clicks before calling
        // doClick, so one tap reaches the activity handler once.
        unbinder.changeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickChange();
            }
        });
        view = finder.findRequiredView(source, R.id.login_btn_change_user, "method 'onClickChangeUser'");
        unbinder.changeUserView = view;
        unbinder.changeUserView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickChangeUser();
            }
        });
        view = finder.findRequiredView(source, R.id.login_btn_sign_in, "method 'onClickSign'");
        unbinder.signView = view;
        unbinder.signView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickSign();
            }
        });
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends LoginActivity> implements Unbinder {
    private T target;

        View changeView;
        View changeUserView;
        View signView;

        protected InnerUnbinder(T target) {
          this.target = target;
        }

        @Override
        public final void unbind() {
          // target doubles as the bound flag: it is nulled after the first unbind, so a second
          // call throws instead of touching released views.
          if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
          }
          unbind(target);
          target = null;
        }

        /**
         * Only the four field bindings are cleared on the activity; the button views stay
         * referenced here, but their listeners, which capture the target, are removed.
         */
        protected void unbind(T target) {
        target.loginUserNameView = null;
        target.loginPasswordView = null;
        target.loginVcodeView = null;
        target.copyRightTextView = null;
        changeView.setOnClickListener(null);
        changeUserView.setOnClickListener(null);
        signView.setOnClickListener(null);
        }
    }
}
