/*
 * Connects an InspectionOtherFeeListPopwinView to its layout. bind stores the required ry_list
 * RecyclerView in the target and attaches a debounced click listener to the confirm button that
 * calls btn_confirm_onClick. The returned InnerUnbinder holds the button so unbind can null
 * ry_list and detach the listener. unbind works once; a second call throws.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.inspection.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class InspectionOtherFeeListPopwinView$$ViewBinder<T extends com.dornemex.mobile.healthmanagement.doctor.business.inspection.widget.InspectionOtherFeeListPopwinView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.ry_list, "field 'ry_list'");
    target.ry_list = finder.castView(view, R.id.ry_list, "field 'ry_list'");
    view = finder.findRequiredView(source, R.id.btn_confirm, "method 'btn_confirm_onClick'");
    // The target has no field for the confirm button, so the unbinder keeps it to detach the
    // listener later.
    unbinder.btnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_confirm_onClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.dornemex.mobile.healthmanagement.doctor.business.inspection.widget.InspectionOtherFeeListPopwinView> implements Unbinder {
    private T target;

    View btnConfirm;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled right after the first unbind, and this check catches any later call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.ry_list = null;
      btnConfirm.setOnClickListener(null);
    }
  }
}
