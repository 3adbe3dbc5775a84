/*
 * Binds the type label and the content text of a DiagnosisListViewHolder row, checking that both
 * views are TextViews. It returns an unbinder that nulls the two fields once. A second unbind call
 * throws.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class DiagnosisTypeListView$DiagnosisListViewHolder$$ViewBinder<T extends DiagnosisTypeListView.DiagnosisListViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.item_diagnosis_list_type, "field 'tvType'");
    // castView checks the found view against the TextView field type, using the same description
    // in its error message, before the assignment.
    target.tvType = finder.castView(view, R.id.item_diagnosis_list_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.item_diagnosis_list_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.item_diagnosis_list_content, "field 'tvContent'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends DiagnosisTypeListView.DiagnosisListViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is cleared after the first unbind, so a repeated call fails here rather than
      // silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Nulling the fields drops the holder's references to the row views.
      target.tvType = null;
      target.tvContent = null;
    }
  }
}
