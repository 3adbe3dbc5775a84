/*
 * Connects an InspectionProjectExpandFieldView to the title and value text views inside its
 * inflated layout. bind finds each required view by id, casts it to TextView and stores it, and
 * the returned unbinder later nulls both fields.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.inspection.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class InspectionProjectExpandFieldView$$ViewBinder<T extends InspectionProjectExpandFieldView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The lookup runs against source, which the view passes as itself after inflating its layout
    // into itself.
    view = finder.findRequiredView(source, R.id.item_inspection_detail_project_field_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.item_inspection_detail_project_field_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.item_inspection_detail_project_field_value, "field 'tvValue'");
    target.tvValue = finder.castView(view, R.id.item_inspection_detail_project_field_value, "field 'tvValue'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends InspectionProjectExpandFieldView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws IllegalStateException because the first one already set target to
      // null, so the bindings are cleared only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvTitle = null;
      target.tvValue = null;
    }
  }
}
