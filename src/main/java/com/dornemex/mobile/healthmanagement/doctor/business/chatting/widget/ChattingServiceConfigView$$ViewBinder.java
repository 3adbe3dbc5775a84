/*
 * Binds ChattingServiceConfigView's view pager and indicator from the source through the Finder.
 * It returns an unbinder that nulls both fields. No click listeners are attached, so the unbinder
 * keeps no views; it works once and throws on a second call.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting.widget;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.widget.IndicatorView;

public class ChattingServiceConfigView$$ViewBinder<T extends ChattingServiceConfigView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Both ids are required, so a layout that lacks either one fails during bind.
    view = finder.findRequiredView(source, R.id.service_option_viewpager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.service_option_viewpager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.service_option_indicator, "field 'indicatorLayout'");
    target.indicatorLayout = finder.castView(view, R.id.service_option_indicator, "field 'indicatorLayout'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ChattingServiceConfigView> implements Unbinder {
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

    /**
     * Clears only the two bound fields; the pager adapter and page listener that the view set
     * itself are left in place.
     */
    protected void unbind(T target) {
      target.viewPager = null;
      target.indicatorLayout = null;
    }
  }
}
