/*
 * Binds HisPasswordActivity's two input fields and its show-password and submit controls, and
 * returns an unbinder that undoes this once. bind fills edtCode and edtPwd from required views,
 * then gives the icon and the button debouncing listeners that call the activity. unbind nulls
 * both fields and removes the listeners.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.account.setting;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class HisPasswordActivity$$ViewBinder<T extends HisPasswordActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);

    View view;
    view = finder.findRequiredView(source, R.id.his_password_code_edt, "field 'edtCode'");
    target.edtCode = finder.castView(view, R.id.his_password_code_edt, "field 'edtCode'");
    view = finder.findRequiredView(source, R.id.his_password_pwd_edt, "field 'edtPwd'");
    target.edtPwd = finder.castView(view, R.id.his_password_pwd_edt, "field 'edtPwd'");
    // The icon and the button are not activity fields, so the unbinder keeps them only to detach
    // their listeners later.
    view = finder.findRequiredView(source, R.id.his_password_pwd_icon, "method 'onClickShowPwd'");
    unbinder.showPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickShowPwd();
      }
    });
    view = finder.findRequiredView(source, R.id.his_password_pwd_btn, "method 'onClickSubmit'");
    unbinder.submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickSubmit();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends HisPasswordActivity> implements Unbinder {
    private T target;

    View showPwdView;

    View submitView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The stored target is cleared after cleanup, so a second call throws IllegalStateException
      // instead of touching the views again.
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      // Nulling the fields means the activity no longer refers to its EditText views once
      // unbinding is done.
      target.edtCode = null;
      target.edtPwd = null;
      showPwdView.setOnClickListener(null);
      submitView.setOnClickListener(null);
    }
  }
}
