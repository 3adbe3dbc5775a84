/*
 * Binds the list row holder's label TextView and selection checkbox from its item view, and
 * returns an unbinder that nulls both fields exactly once. findRequiredView fails the bind when
 * either id is missing from the row layout, and castView puts each view into the holder's field
 * type.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.article.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class PatientGroupListView$ViewHolder$$ViewBinder<T extends PatientGroupListView.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    PatientGroupListView$ViewHolder$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tvw_label, "field 'tvw_label'");
    target.tvw_label = finder.castView(view, R.id.tvw_label, "field 'tvw_label'");
    view = finder.findRequiredView(source, R.id.cbx_select, "field 'cbx_select'");
    target.cbx_select = finder.castView(view, R.id.cbx_select, "field 'cbx_select'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends PatientGroupListView.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A repeated unbind throws, because the first call cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvw_label = null;
      // Nulling the holder fields means the row's views can no longer be reached through this
      // holder.
      target.cbx_select = null;
    }
  }
}
