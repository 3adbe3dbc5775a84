/*
 * Binds the name text and the delete icon of a divider row to a
 * DiagnosisMultiListView.LabelViewHolder, and returns an unbinder that sets both fields back to
 * null. No click is bound here, so unlike the diagnosis binder this one keeps no root view.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class DiagnosisMultiListView$LabelViewHolder$$ViewBinder<T extends DiagnosisMultiListView.LabelViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.tvName = finder.castView(view = finder.findRequiredView(source, R.id.divide_label_name, "field 'tvName'"), R.id.divide_label_name, "field 'tvName'");
    // deleteIcon is declared as a plain View, so no cast is needed; findRequiredView still fails
    // when the id is missing from the row layout.
    target.deleteIcon = finder.findRequiredView(source, R.id.divide_label_icon, "field 'deleteIcon'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends DiagnosisMultiListView.LabelViewHolder> implements Unbinder {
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
      target.tvName = null;
      target.deleteIcon = null;
    }
  }
}
