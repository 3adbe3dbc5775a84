/*
 * Wires the forgot-password layout to ForgetActivity. bind looks up three required input views by
 * id, casts them into the activity's fields, and attaches a debouncing click listener to the
 * confirm button that calls onClickConfirm. The returned InnerUnbinder keeps that button so unbind
 * can null the fields and detach the listener, and it allows unbind only once.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.forget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.login.view.LoginPasswordView;
import com.dornemex.mobile.healthmanagement.doctor.business.login.view.LoginUserNameView;
import com.dornemex.mobile.healthmanagement.doctor.business.login.view.LoginVCodeView;

public class ForgetActivity$$ViewBinder<T extends ForgetActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView fails when the id is absent from the source, and the description string
        // names the field in that error.
        target.loginPasswordView = (LoginPasswordView) finder.castView(finder.findRequiredView(source, R.id.forget_input_password, "field 'loginPasswordView'"), R.id.forget_input_password, "field 'loginPasswordView'");
        target.loginUserNameView = (LoginUserNameView) finder.castView(finder.findRequiredView(source, R.id.forget_input_username, "field 'loginUserNameView'"), R.id.forget_input_username, "field 'loginUserNameView'");
        target.loginVCodeView = (LoginVCodeView) finder.castView(finder.findRequiredView(source, R.id.forget_input_vcode, "field 'loginVCodeView'"), R.id.forget_input_vcode, "field 'loginVCodeView'");
        view = finder.findRequiredView(source, R.id.forget_btn_confirm, "method 'onClickConfirm'");
        // Kept on the unbinder so unbind can remove the click listener later.
        unbinder.view2131296795 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickConfirm();
            }
        });
        return unbinder;
    }

    /**
     * Factory method that a subclass binder can override to return its own unbinder type.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends ForgetActivity> implements Unbinder {
        private T target;

        View view2131296795;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target is set to null after the first unbind, so a second call throws here instead
            // of touching cleared views.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.loginPasswordView = null;
            target.loginUserNameView = null;
            target.loginVCodeView = null;

            // Removing the listener drops the anonymous listener's captured reference to the
            // activity.
            view2131296795.setOnClickListener(null);
        }
    }
}
