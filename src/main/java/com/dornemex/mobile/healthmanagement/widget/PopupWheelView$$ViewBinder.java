/*
 * Connects a PopupWheelView to the views in its inflated layout. bind looks up the wheel picker
 * and title text by id and casts them into the target's fields. It also attaches debounced click
 * listeners that forward cancel and confirm taps to onTitleCancel and onClickConfirm. The returned
 * unbinder keeps the two clicked views so that unbind can later clear the target fields and detach
 * both listeners.
 */
package com.dornemex.mobile.healthmanagement.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class PopupWheelView$$ViewBinder<T extends PopupWheelView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so the clicked views can be stored on it as they are found;
    // unbind later needs them to remove the listeners.
    InnerUnbinder unbinder = createUnbinder(target);
    target.wheelPicker = finder.castView((View) finder.findRequiredView(source, R.id.pop_wheel_picker, "field 'wheelPicker'"), R.id.pop_wheel_picker, "field 'wheelPicker'");
    target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.pop_wheel_title_text, "field 'tvTitle'"), R.id.pop_wheel_title_text, "field 'tvTitle'");
    // findRequiredView throws with the given description when the id is missing, so the layout
    // must contain all four ids for binding to succeed.
    unbinder.titleCancelView = (View) finder.findRequiredView(source, R.id.pop_wheel_title_cancel, "method 'onTitleCancel'");
    unbinder.titleCancelView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTitleCancel();
      }
    });
    unbinder.titleConfirmView = (View) finder.findRequiredView(source, R.id.pop_wheel_title_confirm, "method 'onClickConfirm'");
    unbinder.titleConfirmView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickConfirm();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends PopupWheelView> implements Unbinder {
    private T target;

    View titleCancelView;

    View titleConfirmView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // The target is nulled after the first call, so a second unbind throws instead of clearing
      // fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Protected so a subclass can clear more state; it runs while the target reference is still
     * held.
     */
    protected void unbind(T target) {
      target.wheelPicker = null;
      target.tvTitle = null;

      titleCancelView.setOnClickListener(null);
      titleConfirmView.setOnClickListener(null);
    }
  }
}
