/*
 * Binds the title, unit, edit and line views of an InputItemView by id and returns an unbinder
 * that clears them. The target must already hold its inflated layout, since each lookup is
 * required and fails if the view is absent or has the wrong type. Unbinding works once; a second
 * call throws.
 */
package com.dornemex.mobile.healthmanagement.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class InputItemView$$ViewBinder<T extends InputItemView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.input_item_title, "field 'tvTitle'"), R.id.input_item_title, "field 'tvTitle'");
    target.tvUnit = finder.castView(finder.findRequiredView(source, R.id.input_item_unit, "field 'tvUnit'"), R.id.input_item_unit, "field 'tvUnit'");
    target.edtContent = finder.castView(finder.findRequiredView(source, R.id.input_item_edit, "field 'edtContent'"), R.id.input_item_edit, "field 'edtContent'");
    target.line = finder.findRequiredView(source, R.id.input_item_line, "field 'line'");
    return unbinder;
  }

  /**
   * Subclasses can override this to return an unbinder that clears more fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends InputItemView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after clearing, so this check turns a repeated unbind into an
      // IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvTitle = null;
      target.tvUnit = null;
      target.edtContent = null;
      target.line = null;
    }
  }
}
