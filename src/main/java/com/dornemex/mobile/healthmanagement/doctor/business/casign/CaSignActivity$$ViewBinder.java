/*
 * Binds CaSignActivity's four views by id and wires the settings button's click to onClickSetting.
 * It returns an unbinder that undoes this work. bind looks up each required view and casts it to
 * the field's type. The unbinder holds the target and the settings view, so unbind can clear every
 * field and detach the listener. unbind may run once: a second call throws IllegalStateException
 * because the target has already been nulled.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.casign;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView;

public class CaSignActivity$$ViewBinder<T extends CaSignActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.iconResult = finder.castView(finder.findRequiredView(source, R.id.casign_result_icon, "field 'iconResult'"), R.id.casign_result_icon, "field 'iconResult'");
    target.tvResult = finder.castView(finder.findRequiredView(source, R.id.casign_result_text, "field 'tvResult'"), R.id.casign_result_text, "field 'tvResult'");
    target.btnResult = finder.castView(finder.findRequiredView(source, R.id.casign_result_button, "field 'btnResult'"), R.id.casign_result_button, "field 'btnResult'");
    View view;
    view = finder.findRequiredView(source, R.id.casign_setting_button, "field 'btnSetting' and method 'onClickSetting'");
    target.btnSetting = finder.castView(view, R.id.casign_setting_button, "field 'btnSetting'");
    // Kept here so that unbind can remove the listener through its own reference rather than
    // through the target's field.
    unbinder.settingView = view;
    // DebouncingOnClickListener drops clicks that come right after one it has just handled, so a
    // quick double tap calls onClickSetting once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickSetting();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CaSignActivity> implements Unbinder {
    private T target;

    View settingView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.iconResult = null;
      target.tvResult = null;
      target.btnResult = null;
      settingView.setOnClickListener(null);
      target.btnSetting = null;
    }
  }
}
