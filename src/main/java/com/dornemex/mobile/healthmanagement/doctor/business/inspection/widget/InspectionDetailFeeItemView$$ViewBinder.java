/*
 * Wires the five child views of an InspectionDetailFeeItemView to its fields and later clears
 * them. bind looks up each id in source, fails with the quoted field name if a view is missing,
 * casts the view to the field's type and assigns it. It then returns an InnerUnbinder holding the
 * target. Calling unbind on that holder nulls the same five fields; a second call throws
 * IllegalStateException because the target reference has already been dropped.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.inspection.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class InspectionDetailFeeItemView$$ViewBinder<T extends InspectionDetailFeeItemView> implements ViewBinder<T> {
  @Override
  public butterknife.Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.item_inspection_fee_item_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.item_inspection_fee_item_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.item_inspection_fee_item_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.item_inspection_fee_item_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.item_inspection_fee_item_totalPrice, "field 'tvTotal'");
    target.tvTotal = finder.castView(view, R.id.item_inspection_fee_item_totalPrice, "field 'tvTotal'");
    view = finder.findRequiredView(source, R.id.item_inspection_fee_item_nav, "field 'iconNav'");
    target.iconNav = finder.castView(view, R.id.item_inspection_fee_item_nav, "field 'iconNav'");
    view = finder.findRequiredView(source, R.id.item_inspection_fee_item_line, "field 'line'");
    // The line field is a plain View, so it is assigned without a cast.
    target.line = view;
    return unbinder;
  }

  /**
   * This factory is protected, so a subclass can return its own InnerUnbinder that also clears
   * extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends InspectionDetailFeeItemView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvTitle = null;
      target.tvContent = null;
      target.tvTotal = null;
      target.iconNav = null;
      target.line = null;
    }
  }
}
