/*
 * Connects two required views in ConfigSettingActivity's layout to its click handlers and returns
 * an unbinder that can later detach them. bind looks up each view, records it in the unbinder and
 * installs a debouncing listener. unbind may run only once: it removes both listeners and drops
 * the activity reference.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.account.setting;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class ConfigSettingActivity$$ViewBinder<T extends ConfigSettingActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);

    View view;
    // findRequiredView throws if the id is absent from the source, so a layout missing either row
    // fails when bind runs rather than on the first click.
    view = finder.findRequiredView(source, R.id.config_setting_environment, "method 'onClickEnvironment'");
    unbinder.environmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickEnvironment();
      }
    });
    view = finder.findRequiredView(source, R.id.config_setting_log, "method 'onClickLog'");
    unbinder.logView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickLog();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends ConfigSettingActivity> implements Unbinder {
    private T target;

    View environmentView;

    View logView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second call to unbind lands here, because the first call set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      environmentView.setOnClickListener(null);
      logView.setOnClickListener(null);
    }
  }
}
