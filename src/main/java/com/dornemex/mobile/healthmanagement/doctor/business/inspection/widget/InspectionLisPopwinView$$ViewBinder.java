/*
 * Connects an InspectionLisPopwinView to its inflated layout. bind looks up the list and the
 * constraint container, stores them in the target's fields, and attaches debounced click listeners
 * to the cancel and complete buttons that call the target's handlers. It returns an InnerUnbinder
 * that keeps both button views, so unbind can later clear the fields and detach those listeners.
 * unbind works once per bind; a second call throws.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.inspection.widget;

import android.support.constraint.ConstraintLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class InspectionLisPopwinView$$ViewBinder<T extends com.dornemex.mobile.healthmanagement.doctor.business.inspection.widget.InspectionLisPopwinView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if source lacks the id, so the layout must contain every id used
    // here; the description string names the field or method in that failure.
    view = finder.findRequiredView(source, R.id.insLisList, "field 'insLisList'");
    target.insLisList = finder.castView(view, R.id.insLisList, "field 'insLisList'");
    view = finder.findRequiredView(source, R.id.conlayout, "field 'conlayout'");
    target.conlayout = finder.castView(view, R.id.conlayout, "field 'conlayout'");
    view = finder.findRequiredView(source, R.id.btn_cancel, "method 'btn_cancel_onClick'");
    // The target has no field for this button, so the unbinder keeps it to remove the listener
    // during unbind.
    unbinder.btnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_cancel_onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_complete, "method 'btn_complete_onClick'");
    unbinder.btnComplete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_complete_onClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.dornemex.mobile.healthmanagement.doctor.business.inspection.widget.InspectionLisPopwinView> implements Unbinder {
    private T target;

    View btnCancel;

    View btnComplete;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled right after the first unbind, so a repeated call fails here instead of
      // touching released views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.insLisList = null;
      target.conlayout = null;
      btnCancel.setOnClickListener(null);
      btnComplete.setOnClickListener(null);
    }
  }
}
