/*
 * Connects ContinuationRejectPopwin's view fields and click handlers to an inflated view. bind
 * looks up each required view by id, stores it in the target's field and attaches a debouncing
 * click listener that forwards to the target's handler method. Each view that gets a listener is
 * also kept in an InnerUnbinder, which later removes those listeners and nulls the target's
 * fields. bind must run before unbind, since unbind touches the stored views.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.continuation.widget;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class ContinuationRejectPopwin$$ViewBinder<T extends ContinuationRejectPopwin> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // All four reason chips forward to the single reason_onClick and pass the clicked view, so the
    // handler can tell them apart by id.
    view = finder.findRequiredView(source, R.id.tvw_reason_1, "field 'tvw_reason_1' and method 'reason_onClick'");
    target.tvw_reason_1 = finder.<TextView>castView(view, R.id.tvw_reason_1, "field 'tvw_reason_1'");
    unbinder.reason1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.reason_onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tvw_reason_2, "field 'tvw_reason_2' and method 'reason_onClick'");
    target.tvw_reason_2 = finder.<TextView>castView(view, R.id.tvw_reason_2, "field 'tvw_reason_2'");
    unbinder.reason2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.reason_onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tvw_reason_3, "field 'tvw_reason_3' and method 'reason_onClick'");
    target.tvw_reason_3 = finder.<TextView>castView(view, R.id.tvw_reason_3, "field 'tvw_reason_3'");
    unbinder.reason3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.reason_onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tvw_reason_4, "field 'tvw_reason_4' and method 'reason_onClick'");
    target.tvw_reason_4 = finder.<TextView>castView(view, R.id.tvw_reason_4, "field 'tvw_reason_4'");
    unbinder.reason4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.reason_onClick(clicked);
      }
    });
    // The edit field only has its field assigned. It has no click handler, so it is not kept in
    // the unbinder.
    view = finder.findRequiredView(source, R.id.edt_content, "field 'edt_content'");
    target.edt_content = finder.<EditText>castView(view, R.id.edt_content, "field 'edt_content'");
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm' and method 'btn_confirm_onClick'");
    target.btn_confirm = finder.<Button>castView(view, R.id.btn_confirm, "field 'btn_confirm'");
    unbinder.confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btn_confirm_onClick();
      }
    });
    // The cancel button has no field on the target, only a click handler, so only its view is kept
    // for later listener removal.
    view = finder.findRequiredView(source, R.id.btn_cancel, "method 'btn_cancel_onClick'");
    unbinder.cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btn_cancel_onClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target plus each view that was given a listener, so that unbind can detach exactly
   * those listeners after bind has run.
   */
  protected static class InnerUnbinder<T extends ContinuationRejectPopwin> implements Unbinder {
    private T target;

    View reason1View;

    View reason2View;

    View reason3View;

    View reason4View;

    View confirmView;

    View cancelView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target already null and throws, so each unbinder can be used only
      // once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Setting each listener to null drops the anonymous listener that captured target. Nulling the
     * fields drops the target's references to the bound views.
     */
    protected void unbind(T target) {
      reason1View.setOnClickListener(null);
      target.tvw_reason_1 = null;
      reason2View.setOnClickListener(null);
      target.tvw_reason_2 = null;
      reason3View.setOnClickListener(null);
      target.tvw_reason_3 = null;
      reason4View.setOnClickListener(null);
      target.tvw_reason_4 = null;
      target.edt_content = null;
      confirmView.setOnClickListener(null);
      target.btn_confirm = null;
      cancelView.setOnClickListener(null);
    }
  }
}
