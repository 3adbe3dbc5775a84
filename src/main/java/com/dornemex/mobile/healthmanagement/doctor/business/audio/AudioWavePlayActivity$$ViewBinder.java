/*
 * Wires the playback screen's views and click handlers onto an AudioWavePlayActivity after the
 * inherited toolbar binding has run. The bind step looks up each view by id, casts it into the
 * matching activity field, and attaches a click listener to three of them that calls playback
 * toggle, cut or save. The views that received listeners are kept on the unbinder, so unbind can
 * detach those listeners before it clears the activity's fields.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.audio;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dornemex.mobile.healthmanagement.base.activity.BaseBackToolBarActivity$$ViewBinder;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.widget.AudioWaveView;
import com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView;

public class AudioWavePlayActivity$$ViewBinder<T extends AudioWavePlayActivity> extends BaseBackToolBarActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The cast relies on the returned unbinder being an InnerUnbinder, which createUnbinder below
    // produces for this class.
    InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);
    View view;
    target.audioWave = (AudioWaveView) finder.castView(finder.findRequiredView(source, R.id.audioWave, "field 'audioWave'"), R.id.audioWave, "field 'audioWave'");
    // The play button is both stored in a field and given a click handler, so its view is also
    // kept on the unbinder for later listener removal.
    view = finder.findRequiredView(source, R.id.playBtn, "field 'playBtn' and method 'onClick'");
    target.playBtn = (RelativeLayout) finder.castView(view, R.id.playBtn, "field 'playBtn'");
    unbinder.playBtnView = view;
    // Butter Knife's debouncing listener ignores a click that arrives right after another one, so
    // a quick double tap toggles playback only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.iconRecord = (IconFontTextView) finder.castView(finder.findRequiredView(source, R.id.icon_record, "field 'iconRecord'"), R.id.icon_record, "field 'iconRecord'");
    target.audioInfoTxt = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_audio_info, "field 'audioInfoTxt'"), R.id.tv_audio_info, "field 'audioInfoTxt'");
    target.seekBar = (SeekBar) finder.castView(finder.findRequiredView(source, R.id.seekBar, "field 'seekBar'"), R.id.seekBar, "field 'seekBar'");
    target.currentTimeTxt = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_play_time, "field 'currentTimeTxt'"), R.id.tv_play_time, "field 'currentTimeTxt'");
    // The cut and save rows have no activity field; their views are held only on the unbinder so
    // their listeners can be cleared.
    view = finder.findRequiredView(source, R.id.ll_audio_cut, "method 'goCut'");
    unbinder.llAudioCutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goCut();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_audio_save, "method 'toSave'");
    unbinder.llAudioSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSave();
      }
    });
    return unbinder;
  }

  @Override
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Extends the toolbar unbinder with the three views whose click listeners this binder set.
   */
  protected static class InnerUnbinder<T extends AudioWavePlayActivity> extends BaseBackToolBarActivity$$ViewBinder.InnerUnbinder<T> {
    View playBtnView;

    View llAudioCutView;

    View llAudioSaveView;

    protected InnerUnbinder(T target) {
      super(target);
    }

    @Override
    protected void unbind(T target) {
      // Parent fields are released first, then this screen's own fields and listeners.
      super.unbind(target);
      target.audioWave = null;

      // Clearing the listener drops the anonymous handler, which holds a reference to the
      // activity.
      playBtnView.setOnClickListener(null);
      target.playBtn = null;
      target.iconRecord = null;
      target.audioInfoTxt = null;
      target.seekBar = null;
      target.currentTimeTxt = null;

      llAudioCutView.setOnClickListener(null);
      llAudioSaveView.setOnClickListener(null);
    }
  }
}
