/*
 * Binds ChattingPhoneView with ButterKnife: bind looks up four views by id into the target's
 * fields, then attaches debounced click listeners that call onClickDefault and onClickOther on the
 * two buttons. Because findRequiredView is used, each id must exist in the layout. The returned
 * InnerUnbinder keeps both button views so that unbind can null the fields and detach the
 * listeners. Unbinding works once, and a second call throws.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class ChattingPhoneView$$ViewBinder<T extends ChattingPhoneView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target,
                       Object source) {
    // Protected, so a subclass of this binder can supply its own unbinder type.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.edt_other = finder.castView(finder.findRequiredView(source, R.id.phone_call_other_edt, "field 'edt_other'"), R.id.phone_call_other_edt, "field 'edt_other'");
    target.layout_default = finder.findRequiredView(source, R.id.phone_call_default_layout, "field 'layout_default'");
    target.layout_other = finder.findRequiredView(source, R.id.phone_call_other_layout, "field 'layout_other'");
    target.edt_error = finder.castView(finder.findRequiredView(source, R.id.phone_call_other_error, "field 'edt_error'"), R.id.phone_call_other_error, "field 'edt_error'");
    view = finder.findRequiredView(source, R.id.phone_call_default_btn, "method 'onClickDefault'");
    // The button is kept so unbind can remove its listener later.
    unbinder.defaultBtnView = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickDefault();
      }
    });
    view = finder.findRequiredView(source, R.id.phone_call_other_btn, "method 'onClickOther'");
    unbinder.otherBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickOther();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ChattingPhoneView> implements Unbinder {
    private T target;

    View defaultBtnView;

    View otherBtnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Clearing target after the first unbind makes any later call fail here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls the bound fields and detaches both click listeners.
     */
    protected void unbind(T target) {
      target.edt_other = null;
      target.layout_default = null;
      target.layout_other = null;
      target.edt_error = null;

      defaultBtnView.setOnClickListener(null);
      otherBtnView.setOnClickListener(null);
    }
  }
}
