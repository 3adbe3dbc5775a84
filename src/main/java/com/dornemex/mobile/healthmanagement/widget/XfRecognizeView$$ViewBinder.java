/*
 * Binds an XfRecognizeView's annotated fields to views in its inflated layout and routes clicks on
 * the done and cancel views to its handler methods, using ButterKnife's Finder, which fails when a
 * required id is absent. The returned unbinder keeps both clicked views so it can detach their
 * listeners later, and it nulls the target's fields.
 */
package com.dornemex.mobile.healthmanagement.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class XfRecognizeView$$ViewBinder<T extends XfRecognizeView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    XfRecognizeView$$ViewBinder.InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.wave_voice_waveview1, "field 'waveView1'");
    target.waveView1 = finder.castView(view, R.id.wave_voice_waveview1, "field 'waveView1'");
    view = finder.findRequiredView(source, R.id.wave_voice_waveview2, "field 'waveView2'");
    target.waveView2 = finder.castView(view, R.id.wave_voice_waveview2, "field 'waveView2'");
    view = finder.findRequiredView(source, R.id.wave_voice_waveview3, "field 'waveView3'");
    target.waveView3 = finder.castView(view, R.id.wave_voice_waveview3, "field 'waveView3'");
    view = finder.findRequiredView(source, R.id.wave_voice_tips, "field 'textTip'");
    target.textTip = finder.castView(view, R.id.wave_voice_tips, "field 'textTip'");
    // One lookup serves both the btnDone field and the onClickDone handler, and the same view is
    // kept for unbinding.
    view = finder.findRequiredView(source, R.id.wave_voice_done, "field 'btnDone' and method 'onClickDone'");
    target.btnDone = finder.castView(view, R.id.wave_voice_done, "field 'btnDone'");
    unbinder.doneView = view;
    // ButterKnife's debouncing listener drops repeated clicks arriving in quick succession before
    // forwarding to the target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDone();
      }
    });
    // The cancel view has no field on the target; only the unbinder holds it.
    view = finder.findRequiredView(source, R.id.xf_recoginise_cancel, "method 'onClickCancel'");
    unbinder.cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends XfRecognizeView> implements Unbinder {
    private T target;

    View doneView;

    View cancelView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding is one-shot: target is cleared after the first call, so a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Removing the listeners drops the click closures' hold on the target, and nulling the fields
     * releases the views.
     */
    protected void unbind(final T target) {
      target.waveView1 = null;
      target.waveView2 = null;
      target.waveView3 = null;
      target.textTip = null;
      doneView.setOnClickListener(null);
      target.btnDone = null;
      cancelView.setOnClickListener(null);
    }
  }
}
