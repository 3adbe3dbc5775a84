/*
 * Binds AudioRecordActivity's views and click handlers after the base toolbar binder has bound its
 * own. bind looks up each required view in source and casts it into the matching target field. For
 * clickable views it attaches a listener that calls the activity's handler. Every clicked view is
 * also kept in InnerUnbinder, which createUnbinder supplies, so that unbind can later clear the
 * fields and detach the listeners; bind must therefore run before unbind.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.audio;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dornemex.mobile.healthmanagement.base.activity.BaseBackToolBarActivity$$ViewBinder;
import com.dornemex.mobile.healthmanagement.doctor.R;

public class AudioRecordActivity$$ViewBinder<T extends AudioRecordActivity> extends BaseBackToolBarActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The superclass binds the toolbar views first and returns the unbinder built by
    // createUnbinder, which is why the cast to this InnerUnbinder holds.
    InnerUnbinder<T> unbinder = (InnerUnbinder<T>) super.bind(finder, target, source);
    View view;
    // findRequiredView fails with a message naming the field when the layout has no view with this
    // id, so a renamed or removed id shows up as soon as the screen binds.
    target.audioWave = finder.castView(finder.findRequiredView(source, R.id.audioWave, "field 'audioWave'"), R.id.audioWave, "field 'audioWave'");
    view = finder.findRequiredView(source, R.id.reset, "field 'reset' and method 'resetAudio'");
    target.reset = finder.castView(view, R.id.reset, "field 'reset'");
    unbinder.resetView = view;
    // The debouncing listener ignores a second tap that arrives right after the first, so a quick
    // double tap on reset calls resetAudio once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetAudio();
      }
    });
    view = finder.findRequiredView(source, R.id.wavePlay, "field 'wavePlay' and method 'wavePlayAudio'");
    target.wavePlay = finder.castView(view, R.id.wavePlay, "field 'wavePlay'");
    unbinder.wavePlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wavePlayAudio();
      }
    });
    target.playText = finder.castView(finder.findRequiredView(source, R.id.playText, "field 'playText'"), R.id.playText, "field 'playText'");
    view = finder.findRequiredView(source, R.id.rl_record, "field 'recordRl' and method 'recordAudio'");
    target.recordRl = finder.castView(view, R.id.rl_record, "field 'recordRl'");
    unbinder.recordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.recordAudio();
      }
    });
    target.recordBadgeTx = finder.castView(finder.findRequiredView(source, R.id.txt_record_badge, "field 'recordBadgeTx'"), R.id.txt_record_badge, "field 'recordBadgeTx'");
    target.recordInfoTxt = finder.castView(finder.findRequiredView(source, R.id.txt_record_info, "field 'recordInfoTxt'"), R.id.txt_record_info, "field 'recordInfoTxt'");
    target.recordIcon = finder.castView(finder.findRequiredView(source, R.id.icon_record, "field 'recordIcon'"), R.id.icon_record, "field 'recordIcon'");
    target.maxTimeTxt = finder.castView(finder.findRequiredView(source, R.id.txt_record_max_time, "field 'maxTimeTxt'"), R.id.txt_record_max_time, "field 'maxTimeTxt'");
    target.voiceCrtolView = finder.castView(finder.findRequiredView(source, R.id.voice_control_ll, "field 'voiceCrtolView'"), R.id.voice_control_ll, "field 'voiceCrtolView'");
    // The back, save and cut views have no field on the activity; the reference kept in the
    // unbinder is the only handle used to remove their listeners.
    view = finder.findRequiredView(source, R.id.ivw_back, "method 'back'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_voice_save, "method 'saveAudio'");
    unbinder.saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveAudio();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_cut_audio, "method 'goCut'");
    unbinder.cutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goCut();
      }
    });
    return unbinder;
  }

  @Override
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the six clicked views so unbind can remove their listeners; they are filled in during
   * bind, so calling unbind before bind would dereference null views.
   */
  protected static class InnerUnbinder<T extends AudioRecordActivity> extends BaseBackToolBarActivity$$ViewBinder.InnerUnbinder<T> {
    View resetView;

    View wavePlayView;

    View recordView;

    View backView;

    View saveView;

    View cutView;

    protected InnerUnbinder(T target) {
      super(target);
    }

    @Override
    protected void unbind(T target) {
      // The base toolbar bindings are released first, then this activity's fields are nulled and
      // each listener is detached so the views stop calling back into the activity.
      super.unbind(target);
      target.audioWave = null;
      target.reset = null;
      resetView.setOnClickListener(null);
      target.wavePlay = null;
      wavePlayView.setOnClickListener(null);
      target.playText = null;
      target.recordRl = null;
      recordView.setOnClickListener(null);
      target.recordBadgeTx = null;
      target.recordInfoTxt = null;
      target.recordIcon = null;
      target.maxTimeTxt = null;
      target.voiceCrtolView = null;
      backView.setOnClickListener(null);
      saveView.setOnClickListener(null);
      cutView.setOnClickListener(null);
    }
  }
}
