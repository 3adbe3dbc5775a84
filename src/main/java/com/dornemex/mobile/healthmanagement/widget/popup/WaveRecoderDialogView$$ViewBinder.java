/*
 * Connects a WaveRecoderDialogView to the views of its inflated layout. bind looks up each
 * required view by id, casts it to the field's type and stores it on the target, then attaches
 * click listeners to the play, done, cancel and send views. Those click views are kept on the
 * InnerUnbinder that bind returns, so that unbind can later clear their listeners and null the
 * target's fields. bind must run after the layout is inflated, and the returned unbinder can be
 * used only once.
 */
package com.dornemex.mobile.healthmanagement.widget.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.widget.WaveViewBySinCos;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public class WaveRecoderDialogView$$ViewBinder<T extends WaveRecoderDialogView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each click view can be recorded on it as soon as its
    // listener is attached.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails with the quoted description if the id is absent, so every id here
    // must exist in the source layout; castView checks the view against the field's declared type.
    target.recordTime = finder.castView(finder.findRequiredView(source, R.id.wave_voice_tips, "field 'recordTime'"), R.id.wave_voice_tips, "field 'recordTime'");
    target.waveView1 = finder.castView(finder.findRequiredView(source, R.id.wave_voice_waveview1, "field 'waveView1'"), R.id.wave_voice_waveview1, "field 'waveView1'");
    target.waveView2 = finder.castView(finder.findRequiredView(source, R.id.wave_voice_waveview2, "field 'waveView2'"), R.id.wave_voice_waveview2, "field 'waveView2'");
    target.waveView3 = finder.castView(finder.findRequiredView(source, R.id.wave_voice_waveview3, "field 'waveView3'"), R.id.wave_voice_waveview3, "field 'waveView3'");
    target.textTime = finder.castView(finder.findRequiredView(source, R.id.wave_voice_time, "field 'textTime'"), R.id.wave_voice_time, "field 'textTime'");
    target.recordLayout = finder.findRequiredView(source, R.id.wave_voice_recorder, "field 'recordLayout'");
    target.experiencingLayout = finder.findRequiredView(source, R.id.wave_voice_experiencing, "field 'experiencingLayout'");
    target.circularProgressBar = finder.castView(finder.findRequiredView(source, R.id.wave_voice_circularprogress, "field 'circularProgressBar'"), R.id.wave_voice_circularprogress, "field 'circularProgressBar'");
    View view;
    // The play view is both the btnPlay field and a click target, so one lookup covers both, and
    // the description names both uses.
    view = finder.findRequiredView(source, R.id.wave_voice_play, "field 'btnPlay' and method 'onClickPlay'");
    target.btnPlay = finder.castView(view, R.id.wave_voice_play, "field 'btnPlay'");
    unbinder.playView = view;
    // A debouncing listener drops a click that arrives while an earlier click is still being
    // handled, so a double tap does not call onClickPlay twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPlay();
      }
    });
    target.emptyView = finder.findRequiredView(source, R.id.wave_voice_empty, "field 'emptyView'");
    target.emptyView2 = finder.findRequiredView(source, R.id.wave_voice_empty2, "field 'emptyView2'");
    view = finder.findRequiredView(source, R.id.wave_voice_done, "method 'onClickDone'");
    unbinder.doneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDone(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.wave_voice_cancel, "method 'onClickCancel'");
    unbinder.cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.wave_voice_send, "method 'onClickSend'");
    unbinder.sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSend(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected so a subclass can supply its own InnerUnbinder with extra cleanup.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /** Standard unbinder. */
  protected static class InnerUnbinder<T extends WaveRecoderDialogView>
      implements Unbinder {
    /**
     * Set to null after the first unbind, and that null is the sign that unbinding already
     * happened.
     */
    private T target;

    View sendView;

    View cancelView;

    View playView;

    View doneView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws instead of touching views whose references were already dropped.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.recordTime = null;
      target.waveView1 = null;
      target.waveView2 = null;
      target.waveView3 = null;
      target.textTime = null;
      target.recordLayout = null;
      target.experiencingLayout = null;
      target.circularProgressBar = null;
      // Listeners are detached through the views stored on this unbinder, because done, cancel and
      // send have no field on the target.
      playView.setOnClickListener(null);
      target.btnPlay = null;
      target.emptyView = null;
      target.emptyView2 = null;
      doneView.setOnClickListener(null);
      cancelView.setOnClickListener(null);
      sendView.setOnClickListener(null);
    }
  }
}
