/*
 * Binds the sort-order row's remove and move-to-top buttons onto a DiagnosisOrderViewHolder by
 * view id, and hands back an unbinder that later nulls those same two fields. A second unbind
 * through that unbinder throws instead of running twice.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class DiagnosisSortOrderListView$DiagnosisOrderViewHolder$$ViewBinder<T extends DiagnosisSortOrderListView.DiagnosisOrderViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // The description string names the target field and is only used in the error ButterKnife
    // raises when this id is missing from the row.
    view = finder.findRequiredView(source, R.id.item_diagnosis_sort_order_btn_remove, "field 'btnRemove'");
    target.btnRemove = view;
    view = finder.findRequiredView(source, R.id.item_diagnosis_sort_order_btn_sort, "field 'btnSort'");
    target.btnSort = view;
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends DiagnosisSortOrderListView.DiagnosisOrderViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after the first unbind, so this check turns a repeated unbind into an
      // explicit error.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.btnRemove = null;
      target.btnSort = null;
    }
  }
}
