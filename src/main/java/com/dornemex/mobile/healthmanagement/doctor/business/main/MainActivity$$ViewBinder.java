package com.dornemex.mobile.healthmanagement.doctor.business.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.widget.tabhost.MyTabHost;

/**
 * Binds mTabHost to host_main. Unbind clears it, and a second unbind throws IllegalStateException.
 */
public class MainActivity$$ViewBinder<T extends MainActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mTabHost = (MyTabHost) finder.castView((View) finder.findRequiredView(source, R.id.host_main, "field 'mTabHost'"), R.id.host_main, "field 'mTabHost'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends MainActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Any use of mTabHost after this point sees null.
      target.mTabHost = null;
    }
  }
}
