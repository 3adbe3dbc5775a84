/*
 * Binds EmptyView's three view fields by looking up required ids in the given source, and returns
 * an unbinder that nulls the same fields. bind must run before the fields are read, and the
 * returned unbinder can be used once.
 */
package com.dornemex.mobile.healthmanagement.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class EmptyView$$ViewBinder<T extends com.dornemex.mobile.healthmanagement.widget.EmptyView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // root is declared as a plain View, so it needs the lookup only, without castView.
    // findRequiredView fails with the given field description when the id is absent.
    target.root = (View) finder.findRequiredView(source, R.id.ll_empty_view, "field 'root'");
    // castView checks that the found view matches the field's declared type before assigning it.
    target.emptyText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.empty_text, "field 'emptyText'"), R.id.empty_text, "field 'emptyText'");
    target.empty_img = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.empty_img, "field 'empty_img'"), R.id.empty_img, "field 'empty_img'");
    return unbinder;
  }

  /**
   * Overridable factory for the unbinder that bind returns.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.dornemex.mobile.healthmanagement.widget.EmptyView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws, because the first call clears the target reference.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears each field that bind assigned, so the host view no longer holds the child views.
     */
    protected void unbind(T target) {
      target.root = null;
      target.emptyText = null;
      target.empty_img = null;
    }
  }
}
