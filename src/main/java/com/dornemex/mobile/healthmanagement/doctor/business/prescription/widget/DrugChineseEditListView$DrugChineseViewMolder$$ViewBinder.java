/*
 * Attaches the seven views of one drug cell to a DrugChineseViewMolder and later detaches them.
 * bind looks up each id inside the source view through the Finder. It casts the five typed fields,
 * assigns root and btnDelete as plain views, and returns an InnerUnbinder that holds the target.
 * Calling unbind on that object nulls the same seven fields and drops its reference to the target.
 * bind must therefore run before any of the holder's fields are read, and a second unbind call is
 * rejected.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class DrugChineseEditListView$DrugChineseViewMolder$$ViewBinder<T extends com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget.DrugChineseEditListView.DrugChineseViewMolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup. Each lookup passes a field description that the
    // Finder uses in its error message when the id is missing or the view has the wrong type.
    InnerUnbinder unbinder = createUnbinder(target);
    target.edtQuantity = finder.castView(finder.findRequiredView(source, R.id.item_prescription_drug_chinese_quantity, "field 'edtQuantity'"), R.id.item_prescription_drug_chinese_quantity, "field 'edtQuantity'");
    target.tvUsage = finder.castView(finder.findRequiredView(source, R.id.item_prescription_drug_chinese_usage, "field 'tvUsage'"), R.id.item_prescription_drug_chinese_usage, "field 'tvUsage'");
    target.tvDrugName = finder.castView(finder.findRequiredView(source, R.id.item_prescription_drug_chinese_drugname, "field 'tvDrugName'"), R.id.item_prescription_drug_chinese_drugname, "field 'tvDrugName'");
    target.tvPrickle = finder.castView(finder.findRequiredView(source, R.id.item_prescription_drug_chinese_prickle, "field 'tvPrickle'"), R.id.item_prescription_drug_chinese_prickle, "field 'tvPrickle'");
    target.tvWarning = finder.castView(finder.findRequiredView(source, R.id.item_prescription_drug_chinese_warning, "field 'tvWarning'"), R.id.item_prescription_drug_chinese_warning, "field 'tvWarning'");
    target.root = finder.findRequiredView(source, R.id.item_prescription_drug_chinese_root, "field 'root'");
    target.btnDelete = finder.findRequiredView(source, R.id.item_prescription_drug_chinese_delete, "field 'btnDelete'");
    return unbinder;
  }

  /**
   * This is protected so that a subclass can return its own InnerUnbinder that clears extra
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget.DrugChineseEditListView.DrugChineseViewMolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target reference doubles as the bound flag: null means unbind has already run, so a
      // repeated call throws IllegalStateException instead of passing null on.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * This clears exactly the fields that bind assigned. A field added to bind also needs a
     * matching line here.
     */
    protected void unbind(T target) {
      target.edtQuantity = null;
      target.tvUsage = null;
      target.tvDrugName = null;
      target.tvPrickle = null;
      target.tvWarning = null;
      target.root = null;
      target.btnDelete = null;
    }
  }
}
