/*
 * Binds the decrement and increment buttons of a DrugChineseCountView to fields and click
 * handlers, and binds the finish button to a click handler only. Each click listener is debounced
 * and forwards to a method on the target view. The unbinder keeps all three views, so unbinding
 * can detach their listeners as well as null the fields.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class DrugChineseCountView$$ViewBinder<T extends DrugChineseCountView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // The description names both the field and the handler method. It appears only in the error
    // raised when the id is missing.
    view = finder.findRequiredView(source, R.id.prescription_drug_chinese_count_reduce, "field 'btnDown' and method 'onClickDown'");
    target.btnDown = view;
    // Kept on the unbinder so the listener can be detached later even after target.btnDown is
    // nulled.
    unbinder.reduceView = view;
    // ButterKnife's debouncing listener drops a second click that arrives before it re-enables
    // itself on the main thread, so a fast double tap calls onClickDown once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDown();
      }
    });
    view = finder.findRequiredView(source, R.id.prescription_drug_chinese_count_add, "field 'btnUp' and method 'onClickAdd'");
    target.btnUp = view;
    unbinder.addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAdd();
      }
    });
    // Finish has no field, so only the unbinder keeps this view, and only for clearing its
    // listener.
    view = finder.findRequiredView(source, R.id.prescription_drug_chinese_count_finish, "method 'onClickFinish'");
    unbinder.finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFinish();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends DrugChineseCountView> implements Unbinder {
    View reduceView;

    View addView;

    View finishView;

    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after the first unbind, so a repeated call fails here instead of
      // touching views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed before the fields are nulled, because each debounced listener holds
     * the target and would otherwise keep it reachable.
     */
    protected void unbind(T target) {
      reduceView.setOnClickListener(null);
      target.btnDown = null;
      addView.setOnClickListener(null);
      target.btnUp = null;
      finishView.setOnClickListener(null);
    }
  }
}
