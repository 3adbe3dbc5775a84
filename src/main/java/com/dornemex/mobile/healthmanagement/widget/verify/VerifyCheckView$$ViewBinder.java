/*
 * Wires a VerifyCheckView to its inflated layout. bind looks up three required views by id, casts
 * them into the target's fields, and attaches click listeners on the close and refresh buttons
 * that call the target's handler methods. The returned InnerUnbinder keeps the two button views so
 * that unbind can clear their listeners and null the fields again.
 */
package com.dornemex.mobile.healthmanagement.widget.verify;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class VerifyCheckView$$ViewBinder<T extends VerifyCheckView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The last argument names the member in the error raised when the layout has no view with that
    // id.
    view = finder.findRequiredView(source, R.id.verify_content_error, "field 'errorView'");
    target.errorView = finder.castView(view, R.id.verify_content_error, "field 'errorView'");
    view = finder.findRequiredView(source, R.id.verify_content_seekbar, "field 'seekBar'");
    target.seekBar = finder.castView(view, R.id.verify_content_seekbar, "field 'seekBar'");
    view = finder.findRequiredView(source, R.id.verify_content_img, "field 'verifyView'");
    target.verifyView = finder.castView(view, R.id.verify_content_img, "field 'verifyView'");
    view = finder.findRequiredView(source, R.id.verify_btn_close, "method 'onClickClose'");
    unbinder.closeView = view;
    // The debouncing listener ignores repeated clicks in quick succession, so a double tap runs
    // onClickClose once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onClickClose();
      }
    });
    view = finder.findRequiredView(source, R.id.verify_btn_refresh, "method 'onClickRefresh'");
    unbinder.refreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onClickRefresh();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends VerifyCheckView> implements Unbinder {
    private T target;

    View closeView;

    View refreshView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Clearing target below makes unbinding one-shot, because a second call finds null and
      // throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.errorView = null;
      target.seekBar = null;
      target.verifyView = null;

      closeView.setOnClickListener(null);
      refreshView.setOnClickListener(null);
    }
  }
}
