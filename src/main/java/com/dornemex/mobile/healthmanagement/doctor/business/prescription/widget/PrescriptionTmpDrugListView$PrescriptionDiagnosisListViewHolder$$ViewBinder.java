/*
 * Attaches a drug row holder from PrescriptionTmpDrugListView to the four views of its item
 * layout: name, quantity, usage details and an invalid marker. bind looks up each id in source and
 * stores the result in the holder's public fields, casting the three text views. The returned
 * InnerUnbinder nulls those fields when unbind is called, and it allows that only once.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class PrescriptionTmpDrugListView$PrescriptionDiagnosisListViewHolder$$ViewBinder<T extends PrescriptionTmpDrugListView.PrescriptionDiagnosisListViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws if the item layout lacks an id, and castView throws if the view is
    // not a TextView.
    target.tvw_drug_name = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvw_drug_name, "field 'tvw_drug_name'"), R.id.tvw_drug_name, "field 'tvw_drug_name'");
    target.tvw_drug_num = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvw_drug_num, "field 'tvw_drug_num'"), R.id.tvw_drug_num, "field 'tvw_drug_num'");
    target.tvw_drug_detail = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvw_drug_detail, "field 'tvw_drug_detail'"), R.id.tvw_drug_detail, "field 'tvw_drug_detail'");
    // The field has type View, so the found view is stored without a castView check.
    target.view_drug_invalid = (View) finder.findRequiredView(source, R.id.view_drug_invalid, "field 'view_drug_invalid'");
    return unbinder;
  }

  /**
   * Protected hook so a subclass binder can return an unbinder that clears more fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends PrescriptionTmpDrugListView.PrescriptionDiagnosisListViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * The first call clears the fields and drops target. Any later call throws
     * IllegalStateException.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvw_drug_name = null;
      target.tvw_drug_num = null;
      target.tvw_drug_detail = null;
      target.view_drug_invalid = null;
    }
  }
}
