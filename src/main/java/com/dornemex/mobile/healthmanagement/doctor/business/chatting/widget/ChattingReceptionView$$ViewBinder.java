/*
 * Binds ChattingReceptionView's accept button, return view and text view from the given source
 * through the Finder. It wires the two clickable views to onClickAccept and onClickReturn with
 * debouncing listeners and returns an unbinder. The unbinder keeps both clickable views so it can
 * later clear their listeners and null the target's three fields. It can be used only once.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class ChattingReceptionView$$ViewBinder<T extends ChattingReceptionView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with this description if the id is absent from the source, so the
    // layout must hold all three ids for bind to succeed.
    view = finder.findRequiredView(source, R.id.chatting_reception_accpet, "field 'btnAccept' and method 'onClickAccept'");
    target.btnAccept = (TextView) finder.castView(view, R.id.chatting_reception_accpet, "field 'btnAccept'");
    // Kept on the unbinder so unbind can remove this listener even after target.btnAccept has been
    // set to null.
    unbinder.view2131296425 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickAccept();
      }
    });
    view = finder.findRequiredView(source, R.id.chatting_reception_return, "field 'btnReturn' and method 'onClickReturn'");
    target.btnReturn = view;
    unbinder.view2131296426 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickReturn();
      }
    });
    // The text view gets no click handler, so no view is stored for it on the unbinder.
    view = finder.findRequiredView(source, R.id.chatting_reception_text, "field 'tvText'");
    target.tvText = finder.castView(view, R.id.chatting_reception_text, "field 'tvText'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ChattingReceptionView> implements Unbinder {
    private T target;

    View view2131296425;

    View view2131296426;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call throws instead of clearing
      // twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      view2131296425.setOnClickListener(null);
      target.btnAccept = null;
      view2131296426.setOnClickListener(null);
      target.btnReturn = null;
      target.tvText = null;
    }
  }
}
