/*
 * Assigns LoginPasswordView's password field, lock icon, underline and validation icon by id, and
 * routes clicks on the show-password checkbox to cbx_see_pwd_onClick. The unbinder keeps the
 * clicked view so that unbind can both null the fields and detach the click listener.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.login.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class LoginPasswordView$$ViewBinder<T extends LoginPasswordView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.edt_login_password = (android.widget.EditText) finder.castView((android.view.View) finder.findRequiredView(source, R.id.login_input_password_edt, "field 'edt_login_password'"), R.id.login_input_password_edt, "field 'edt_login_password'");
    target.iconFontTextView = (com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.login_input_password_icon, "field 'iconFontTextView'"), R.id.login_input_password_icon, "field 'iconFontTextView'");
    target.line = (android.view.View) finder.findRequiredView(source, R.id.login_input_password_line, "field 'line'");
    target.validateView = (com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.login_input_password_validate, "field 'validateView'"), R.id.login_input_password_validate, "field 'validateView'");
    // The checkbox view is stored on the unbinder, not the target, because the target has no field
    // for it, yet unbind still needs it to remove the listener.
    unbinder.cbxSeePwdView = (android.view.View) finder.findRequiredView(source, R.id.login_input_password_cbx, "method 'cbx_see_pwd_onClick'");
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so a quick double tap does not toggle the mask twice.
    unbinder.cbxSeePwdView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        // castParam casts the clicked view to CheckBox, so the view with this id must be a
        // CheckBox or the click fails with a cast error naming the method.
        target.cbx_see_pwd_onClick(
          finder.<android.widget.CheckBox>castParam(p0, "doClick", 0, "cbx_see_pwd_onClick", 0)
        );
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.dornemex.mobile.healthmanagement.doctor.business.login.view.LoginPasswordView> implements Unbinder {
    private T target;

    View cbxSeePwdView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so calling it again throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.edt_login_password = null;
      target.iconFontTextView = null;
      target.line = null;
      target.validateView = null;

      // Removing the listener releases the reference that the anonymous click handler holds to
      // target.
      cbxSeePwdView.setOnClickListener(null);
    }
  }
}
