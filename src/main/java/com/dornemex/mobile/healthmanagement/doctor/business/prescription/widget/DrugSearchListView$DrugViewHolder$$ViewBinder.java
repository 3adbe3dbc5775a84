/*
 * Connects a drug row holder to its views using ButterKnife. bind looks up seven required child
 * views in source by id, casts each to the holder's field type and stores it. It then attaches a
 * debounced click handler on the row root that forwards to the holder's onClick. The returned
 * unbinder keeps the root view so that unbind can detach that handler and null every field bind
 * set.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.widget.AmountTextView.AmountTextView;

public class DrugSearchListView$DrugViewHolder$$ViewBinder<T extends DrugSearchListView.DrugViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws an exception quoting the description string when the id is absent. A
    // layout missing any of these ids therefore fails during bind instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.item_drug_name, "field 'tvDrugName'");
    target.tvDrugName = (TextView) finder.castView(view, R.id.item_drug_name, "field 'tvDrugName'");
    view = finder.findRequiredView(source, R.id.item_drug_specification, "field 'tvSpecification'");
    target.tvSpecification = (TextView) finder.castView(view, R.id.item_drug_specification, "field 'tvSpecification'");
    view = finder.findRequiredView(source, R.id.item_drug_manufacturer, "field 'tvManufacturer'");
    target.tvManufacturer = (TextView) finder.castView(view, R.id.item_drug_manufacturer, "field 'tvManufacturer'");
    view = finder.findRequiredView(source, R.id.item_drug_price, "field 'amountTextView'");
    target.amountTextView = (AmountTextView) finder.castView(view, R.id.item_drug_price, "field 'amountTextView'");
    // viewL and inValidView are plain View fields, so the found view is stored without going
    // through castView.
    view = finder.findRequiredView(source, R.id.item_drug_l, "field 'viewL'");
    target.viewL = view;
    view = finder.findRequiredView(source, R.id.item_drug_countview, "field 'drugCountView'");
    target.drugCountView = (DrugCountView) finder.castView(view, R.id.item_drug_countview, "field 'drugCountView'");
    view = finder.findRequiredView(source, R.id.item_drug_invalid, "field 'inValidView'");
    target.inValidView = view;
    // The row root has no field on the holder. It is kept on the unbinder only so that unbind can
    // clear its click listener.
    view = finder.findRequiredView(source, R.id.item_drug_root, "method 'onClick'");
    unbinder.itemRootView = view;
    // The debouncing listener suppresses rapid repeated clicks before calling the holder's onClick
    // with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * This method is protected so a subclass binder can return its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends DrugSearchListView.DrugViewHolder> implements Unbinder {
    private T target;

    View itemRootView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The first unbind nulls target, so a second call throws here instead of clearing the fields
      // again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvDrugName = null;
      target.tvSpecification = null;
      target.tvManufacturer = null;
      target.amountTextView = null;
      target.viewL = null;
      target.drugCountView = null;
      target.inValidView = null;
      // Removing the listener drops the anonymous handler, which still references the holder.
      itemRootView.setOnClickListener(null);
    }
  }
}
