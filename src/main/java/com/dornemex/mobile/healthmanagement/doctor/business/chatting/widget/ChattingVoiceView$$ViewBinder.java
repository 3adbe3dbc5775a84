/*
 * Binds ChattingVoiceView's record button. bind looks up the required view, attaches a debouncing
 * click listener that calls onClickRecord, and keeps the view in an InnerUnbinder so unbind can
 * detach that listener later.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class ChattingVoiceView$$ViewBinder<T extends ChattingVoiceView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // createUnbinder is a protected hook, so a subclass binder can supply an InnerUnbinder
    // subclass with more to release.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.chatting_input_voice_btn, "method 'onClickRecord'");
    unbinder.chattingInputVoiceBtn = (View) view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRecord();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ChattingVoiceView> implements Unbinder {
    private T target;

    View chattingInputVoiceBtn;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is cleared after the first unbind, so a second call throws instead of running
      // twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      chattingInputVoiceBtn.setOnClickListener(null);
    }
  }
}
