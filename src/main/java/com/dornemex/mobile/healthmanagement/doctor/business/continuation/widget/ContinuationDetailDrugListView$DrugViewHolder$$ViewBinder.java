/*
 * Binds the three text fields of a drug row in the continuation detail list and returns an
 * unbinder that clears them. `bind` looks up each required view by id and casts it to the field's
 * type. The unbinder keeps the holder only until its single permitted `unbind` call.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.continuation.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class ContinuationDetailDrugListView$DrugViewHolder$$ViewBinder<T extends ContinuationDetailDrugListView.DrugViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Created before the lookups. If any required view is missing, the exception leaves without an
    // unbinder being returned.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.item_continuation_detail_drug_quantity, "field 'tvQuantity'");
    target.tvQuantity = finder.castView(view, R.id.item_continuation_detail_drug_quantity, "field 'tvQuantity'");
    view = finder.findRequiredView(source, R.id.item_continuation_detail_drug_specification, "field 'tvSpecification'");
    target.tvSpecification = finder.castView(view, R.id.item_continuation_detail_drug_specification, "field 'tvSpecification'");
    view = finder.findRequiredView(source, R.id.item_continuation_detail_drug_name, "field 'tvDrugName'");
    target.tvDrugName = finder.castView(view, R.id.item_continuation_detail_drug_name, "field 'tvDrugName'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends ContinuationDetailDrugListView.DrugViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means the bindings were already cleared; a second call throws instead of
      // silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference marks this unbinder as used and releases the holder.
      target = null;
    }

    /**
     * Nulls the same three fields `bind` set: quantity, specification and drug name.
     */
    protected void unbind(T target) {
      target.tvQuantity = null;
      target.tvSpecification = null;
      target.tvDrugName = null;
    }
  }
}
