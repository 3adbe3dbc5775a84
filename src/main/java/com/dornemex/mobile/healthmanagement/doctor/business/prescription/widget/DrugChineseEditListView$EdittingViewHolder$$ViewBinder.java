/*
 * Attaches the name input and root view of the trailing name-search cell to an EdittingViewHolder.
 * The returned InnerUnbinder keeps the target until unbind nulls both fields. After that its own
 * reference is null, so a second unbind call throws IllegalStateException.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class DrugChineseEditListView$EdittingViewHolder$$ViewBinder<T extends com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget.DrugChineseEditListView.EdittingViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    target.edtName = finder.castView(finder.findRequiredView(source, R.id.item_prescription_drug_chinese_edittext, "field 'edtName'"), R.id.item_prescription_drug_chinese_edittext, "field 'edtName'");
    // root shares its id with the drug cell's root. Each holder searches only its own inflated
    // item view, so the lookups do not collide.
    target.root = finder.findRequiredView(source, R.id.item_prescription_drug_chinese_root, "field 'root'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget.DrugChineseEditListView.EdittingViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means the bindings were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.edtName = null;
      target.root = null;
    }
  }
}
