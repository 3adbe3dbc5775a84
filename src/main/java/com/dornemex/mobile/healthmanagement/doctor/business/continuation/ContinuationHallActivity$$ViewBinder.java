/*
 * Connects the hall activity's layout to its fields and button handlers. bind looks up each
 * required view from source, stores the pager and the bottom bar on the target, and attaches
 * debounced click listeners that call onClickNext, onClickPre and onClickAccect. The three buttons
 * are kept in an InnerUnbinder, whose unbind clears the fields and listeners once.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.continuation;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class ContinuationHallActivity$$ViewBinder<T extends com.dornemex.mobile.healthmanagement.doctor.business.continuation.ContinuationHallActivity>
        implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is not in the layout, and the quoted text names the field
    // in its error message.
    view = finder.findRequiredView(source, R.id.continuation_hall_viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.continuation_hall_viewPager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.continuation_hall_bottom, "field 'bottom'");
    target.bottom = view;
    view = finder.findRequiredView(source, R.id.continuation_hall_btn_next, "method 'onClickNext'");
    // The button is kept on the unbinder rather than on the target, so that unbind can remove its
    // listener later.
    unbinder.btnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickNext();
      }
    });
    view = finder.findRequiredView(source, R.id.continuation_hall_btn_pre, "method 'onClickPre'");
    unbinder.btnPre = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickPre();
      }
    });
    view = finder.findRequiredView(source, R.id.continuation_hall_btn_accept, "method 'onClickAccect'");
    unbinder.btnAccept = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickAccect();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.dornemex.mobile.healthmanagement.doctor.business.continuation.ContinuationHallActivity>
          implements Unbinder {
    private T target;

    View btnNext;

    View btnPre;

    View btnAccept;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because the first one sets target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.viewPager = null;
      target.bottom = null;
      // Removing the listeners drops the references to target that the anonymous listeners hold.
      btnNext.setOnClickListener(null);
      btnPre.setOnClickListener(null);
      btnAccept.setOnClickListener(null);
    }
  }
}
