/*
 * Binds StrUrlSwitchView's three view fields to an inflated view by id. bind looks up each
 * required view and stores it in the target's field, cast where needed. No click handlers are
 * attached, so the InnerUnbinder keeps only the target and, on unbind, nulls the three fields.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.continuation.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class StrUrlSwitchView$$ViewBinder<T extends StrUrlSwitchView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tvw_content, "field 'tvw_content'");
    target.tvw_content = finder.<TextView>castView(view, R.id.tvw_content, "field 'tvw_content'");
    view = finder.findRequiredView(source, R.id.ivw_img, "field 'ivw_img'");
    target.ivw_img = finder.<ImageView>castView(view, R.id.ivw_img, "field 'ivw_img'");
    view = finder.findRequiredView(source, R.id.icon_view, "field 'icon_view'");
    // icon_view is declared as a plain View, so it is stored without a cast.
    target.icon_view = view;
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends StrUrlSwitchView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because the first one set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvw_content = null;
      target.ivw_img = null;
      target.icon_view = null;
    }
  }
}
