/*
 * Binds ChoiceItemView's two label TextViews by id from a source view and returns an unbinder that
 * later nulls them. bind() looks up each required view through the Finder, casts it into the
 * target's field and returns the InnerUnbinder, which may be used only once.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.article.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class ChoiceItemView$$ViewBinder<T extends ChoiceItemView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ChoiceItemView$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tvw_label, "field 'tvw_label'");
    target.tvw_label = finder.castView(view, R.id.tvw_label, "field 'tvw_label'");
    view = finder.findRequiredView(source, R.id.tvw_label_con, "field 'tvw_label_con'");
    target.tvw_label_con = finder.castView(view, R.id.tvw_label_con, "field 'tvw_label_con'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends ChoiceItemView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws instead of passing silently, because target was set to null after
      // the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvw_label = null;
      target.tvw_label_con = null;
    }
  }
}
