/*
 * Binds the set-password screen's views to SetPasswordActivity. It looks up both password inputs
 * and stores them in the activity's fields, then attaches debounced click handlers that call
 * onClickSign and toSkip. The returned unbinder keeps the two clickable views so that unbinding
 * can remove their listeners and clear the activity's fields.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.password;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.login.view.LoginPasswordView;

public class SetPasswordActivity$$ViewBinder<T extends SetPasswordActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the layout has no view with this id, so every id here has to
    // exist in the bound layout.
    view = finder.findRequiredView(source, R.id.set_password_input_1, "field 'mPasswordEdt'");
    target.mPasswordEdt = finder.castView(view, R.id.set_password_input_1, "field 'mPasswordEdt'");
    view = finder.findRequiredView(source, R.id.set_password_input_2, "field 'mConfirmPassEdt'");
    target.mConfirmPassEdt = finder.castView(view, R.id.set_password_input_2, "field 'mConfirmPassEdt'");
    view = finder.findRequiredView(source, R.id.set_password_sign_in, "method 'onClickSign'");
    unbinder.setPasswordSignInView = view;
    // DebouncingOnClickListener drops a click that arrives right after another one, so a fast
    // double tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSign();
      }
    });
    view = finder.findRequiredView(source, R.id.set_password_skit, "method 'toSkip'");
    unbinder.setPasswordSkipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSkip();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SetPasswordActivity> implements Unbinder {
    private T target;

    View setPasswordSignInView;

    View setPasswordSkipView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * This drops the references to the input views and to the listeners, which capture the
     * activity.
     */
    protected void unbind(final T target) {
      target.mPasswordEdt = null;
      target.mConfirmPassEdt = null;

      setPasswordSignInView.setOnClickListener(null);
      setPasswordSkipView.setOnClickListener(null);
    }
  }
}
