/*
 * Connects DivideViewHolder's two view fields to a row. bind looks up divide_label_name and
 * divide_label_icon under source, failing if either id is missing. It casts the label to the
 * field's type, stores both fields, and returns an unbinder that later nulls them.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.common.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class DoctorSelectListView$DivideViewHolder$$ViewBinder<T extends DoctorSelectListView.DivideViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is absent, and the quoted field name is used in that
    // error.
    view = finder.findRequiredView(source, R.id.divide_label_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.divide_label_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.divide_label_icon, "field 'icon'");
    target.icon = view;
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends DoctorSelectListView.DivideViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Allowed once: the target is dropped after clearing, so a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvName = null;
      target.icon = null;
    }
  }
}
