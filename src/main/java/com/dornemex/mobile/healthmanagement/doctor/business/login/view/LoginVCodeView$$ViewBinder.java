package com.dornemex.mobile.healthmanagement.doctor.business.login.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView;

/**
 * Binds the four views of LoginVCodeView by id and routes send-button clicks to onClickCode.
 */
public class LoginVCodeView$$ViewBinder<T extends LoginVCodeView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.edt_login_code = (EditText) finder.castView(finder.findRequiredView(source, R.id.login_input_vcode_edt, "field 'edt_login_code'"), R.id.login_input_vcode_edt, "field 'edt_login_code'");
    target.iconFontTextView = (IconFontTextView) finder.castView(finder.findRequiredView(source, R.id.login_input_vcode_icon, "field 'iconFontTextView'"), R.id.login_input_vcode_icon, "field 'iconFontTextView'");
    target.line = finder.findRequiredView(source, R.id.login_input_vcode_line, "field 'line'");
    View view = finder.findRequiredView(source, R.id.login_input_vcode_btn, "field 'btn_login_vcode' and method 'onClickCode'");
    target.btn_login_vcode = (TextView) finder.castView(view, R.id.login_input_vcode_btn, "field 'btn_login_vcode'");
    // Keeps the button reference so unbind can still detach its click listener after target fields
    // are cleared.
    unbinder.loginInputVcodeBtn = view;
    // DebouncingOnClickListener drops a second click arriving right after the first, so quick
    // double taps do not send two codes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickCode();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends LoginVCodeView> implements Unbinder {
    private T target;

    View loginInputVcodeBtn;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding twice throws. The target is cleared only after its fields have been nulled.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.edt_login_code = null;
      target.iconFontTextView = null;
      target.line = null;
      loginInputVcodeBtn.setOnClickListener(null);
      target.btn_login_vcode = null;
    }
  }
}
