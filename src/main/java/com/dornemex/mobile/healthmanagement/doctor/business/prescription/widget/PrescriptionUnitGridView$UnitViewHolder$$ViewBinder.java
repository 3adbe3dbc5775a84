/*
 * Binds the two views of a unit grid cell holder: bind looks up each required view by id in the
 * source, casts it into the holder's root and tvText fields, and returns an unbinder that later
 * nulls both fields. The unbinder keeps the target only until its first unbind call.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class PrescriptionUnitGridView$UnitViewHolder$$ViewBinder<T extends PrescriptionUnitGridView.UnitViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup, and the same instance is returned once both
    // fields are assigned.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    //找view
    View view;
    view = finder.findRequiredView(source, R.id.item_prescription_unit_field_root, "field 'root'");
    //强转
    target.root = finder.castView(view, R.id.item_prescription_unit_field_root, "field 'root'");
    view = finder.findRequiredView(source, R.id.item_prescription_unit_field_text, "field 'tvText'");
    target.tvText = finder.castView(view, R.id.item_prescription_unit_field_text, "field 'tvText'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends PrescriptionUnitGridView.UnitViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is cleared after the fields are nulled, so a second unbind call throws instead
      // of running again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.root = null;
      target.tvText = null;
    }
  }
}
