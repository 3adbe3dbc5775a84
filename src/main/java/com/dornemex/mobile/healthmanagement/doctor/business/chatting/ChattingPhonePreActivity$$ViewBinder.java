/*
 * Wires the two controls of the pre-call screen to ChattingPhonePreActivity. bind finds each
 * required view by id, failing if the layout lacks it, and attaches a debouncing listener that
 * calls onClickStart or onClickOther. The returned unbinder keeps both views so that unbind can
 * detach the listeners. A second unbind throws, because target is cleared after the first.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class ChattingPhonePreActivity$$ViewBinder<T extends ChattingPhonePreActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    unbinder.startView = (View) finder.findRequiredView(source, R.id.phone_call_pre_start, "method 'onClickStart'");
    unbinder.startView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStart();
      }
    });
    unbinder.otherView = (View) finder.findRequiredView(source, R.id.phone_call_pre_other, "method 'onClickOther'");
    unbinder.otherView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOther();
      }
    });
    return unbinder;
  }
  
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }
  
  protected static class InnerUnbinder<T extends ChattingPhonePreActivity> implements Unbinder {
    private T target;
    View startView;
    
    View otherView;
    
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
      // No view fields are bound on the target, so only the two listeners need removing.
      startView.setOnClickListener(null);
      otherView.setOnClickListener(null);
    }
  }
}
