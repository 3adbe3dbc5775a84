/*
 * Binds the seven view fields of an OrderFieldView by looking up each id in source, then returns
 * an unbinder that sets the same fields back to null. The three text fields are cast to TextView;
 * the other four stay plain View. findRequiredView fails with the quoted field description when an
 * id is missing from the inflated layout, so both orientation layouts must contain every id.
 */
package com.dornemex.mobile.healthmanagement.widget.field;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class OrderFieldView$$ViewBinder<T extends OrderFieldView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    ((T) target).tvLabel = finder.castView(finder.findRequiredView(source, R.id.order_field_label, "field 'tvLabel'"), R.id.order_field_label, "field 'tvLabel'");
    ((T) target).tvSubLabel = finder.castView(finder.findRequiredView(source, R.id.order_field_sublabel, "field 'tvSubLabel'"), R.id.order_field_sublabel, "field 'tvSubLabel'");
    ((T) target).tvContent = finder.castView(finder.findRequiredView(source, R.id.order_field_content, "field 'tvContent'"), R.id.order_field_content, "field 'tvContent'");
    ((T) target).imgNav = finder.findRequiredView(source, R.id.order_field_label_nav1, "field 'imgNav'");
    ((T) target).view_height = finder.findRequiredView(source, R.id.order_field_empty, "field 'view_height'");
    ((T) target).view_star = finder.findRequiredView(source, R.id.order_field_star, "field 'view_star'");
    ((T) target).view_line = finder.findRequiredView(source, R.id.view_line, "field 'view_line'");
    return unbinder;
  }

  /**
   * Overridable so a subclass binder can return an unbinder that also clears its own extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends OrderFieldView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is dropped after the first unbind, so a second call throws instead of running
      // again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      ((T) target).tvLabel = null;
      ((T) target).tvSubLabel = null;
      ((T) target).tvContent = null;
      ((T) target).imgNav = null;
      ((T) target).view_height = null;
      ((T) target).view_star = null;
      ((T) target).view_line = null;
    }
  }
}
