/*
 * Binds the views of DrugWesternActivity's layout to its fields and wires the save and icon
 * clicks, returning an InnerUnbinder that later nulls those fields and detaches both listeners.
 * Each lookup is required, so a missing id or a view of the wrong type fails inside bind rather
 * than leaving a null field behind.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.prescription;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget.DrugSearchListView;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget.MedicineChestView;
import com.dornemex.mobile.healthmanagement.widget.AmountTextView.AmountTextView;
import com.dornemex.mobile.healthmanagement.widget.searchview.CommonSearchView;

public class DrugWesternActivity$$ViewBinder<T extends DrugWesternActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first so the clickable views found below can be stored on it for removal in unbind.
    InnerUnbinder unbinder = createUnbinder(target);
    target.searchView = finder.castView((View) finder.findRequiredView(source, R.id.prescription_drug_search, "field 'searchView'"), R.id.prescription_drug_search, "field 'searchView'");
    target.drugListView = finder.castView((View) finder.findRequiredView(source, R.id.prescription_drug_list, "field 'drugListView'"), R.id.prescription_drug_list, "field 'drugListView'");
    target.layoutTotal = finder.castView((View) finder.findRequiredView(source, R.id.prescription_drug_totallayout, "field 'layoutTotal'"), R.id.prescription_drug_totallayout, "field 'layoutTotal'");
    target.tvTotal = finder.castView((View) finder.findRequiredView(source, R.id.prescription_drug_total, "field 'tvTotal'"), R.id.prescription_drug_total, "field 'tvTotal'");
    target.tvCount = finder.castView((View) finder.findRequiredView(source, R.id.prescription_drug_count, "field 'tvCount'"), R.id.prescription_drug_count, "field 'tvCount'");
    // Kept as a plain View, so no cast step is needed; the same holds for ll_empty_view.
    target.drugBottomView = (View) finder.findRequiredView(source, R.id.prescription_drug_emptyview, "field 'drugBottomView'");
    target.medicineChestView = finder.castView((View) finder.findRequiredView(source, R.id.prescription_drug_chest_view, "field 'medicineChestView'"), R.id.prescription_drug_chest_view, "field 'medicineChestView'");
    target.ll_empty_view = (View) finder.findRequiredView(source, R.id.ll_empty_view, "field 'll_empty_view'");
    // Stored on the unbinder rather than the activity, which only receives the click through
    // onSaveClick.
    unbinder.saveView = (View) finder.findRequiredView(source, R.id.prescription_drug_btnsave, "method 'onSaveClick'");
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap calls onSaveClick once.
    unbinder.saveView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClick();
      }
    });
    unbinder.iconView = (View) finder.findRequiredView(source, R.id.prescription_drug_icon, "method 'prescription_drug_icon_onClick'");
    unbinder.iconView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.prescription_drug_icon_onClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends DrugWesternActivity> implements Unbinder {
    private T target;

    View saveView;

    View iconView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding can run only once: target is cleared at the end, so a second call hits this
      // check and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls the eight bound fields and removes both click listeners, whose callbacks would
     * otherwise keep the views pointing at the activity.
     */
    protected void unbind(T target) {
      target.searchView = null;
      target.drugListView = null;
      target.layoutTotal = null;
      target.tvTotal = null;
      target.tvCount = null;
      target.drugBottomView = null;
      target.medicineChestView = null;
      target.ll_empty_view = null;

      saveView.setOnClickListener(null);
      iconView.setOnClickListener(null);
    }
  }
}
