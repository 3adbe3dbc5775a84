/*
 * Wires a FeeChildViewHolder's tvName and tvUnit to their views in the inflated child row. It
 * returns an Unbinder that nulls both fields when called.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.inspection.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class InspectionDetailFeeExpandListView$FeeChildViewHolder$$ViewBinder<T extends InspectionDetailFeeExpandListView.FeeChildViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails with a message naming the field if the row lacks the id.
    target.tvName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.item_inspection_fee_item_feeItemName, "field 'tvName'"), R.id.item_inspection_fee_item_feeItemName, "field 'tvName'");
    target.tvUnit = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.item_inspection_fee_item_feeItemUint, "field 'tvUnit'"), R.id.item_inspection_fee_item_feeItemUint, "field 'tvUnit'");
    return unbinder;
  }

  /**
   * Protected so a subclass can supply its own unbinder that clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends InspectionDetailFeeExpandListView.FeeChildViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws, because target is nulled after the fields are cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvName = null;
      target.tvUnit = null;
    }
  }
}
