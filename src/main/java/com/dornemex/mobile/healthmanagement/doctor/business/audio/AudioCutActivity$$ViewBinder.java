/*
 * Wires the audio-cut screen's views and click handlers into an AudioCutActivity, and later undoes
 * that wiring. bind lets the parent binder handle its own views first, then looks up each required
 * view by id, stores it in the activity's fields and attaches debounced click listeners that call
 * the activity's onClick, cancel and cut. The returned InnerUnbinder keeps the three clickable
 * views so that unbind can clear both the activity's fields and their listeners.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.audio;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dornemex.mobile.healthmanagement.base.activity.BaseBackToolBarActivity$$ViewBinder;
import com.dornemex.mobile.healthmanagement.doctor.R;

public class AudioCutActivity$$ViewBinder<T extends AudioCutActivity>
        extends BaseBackToolBarActivity$$ViewBinder<T>
{

    @Override
        public Unbinder bind(final Finder finder, final T target, Object source)
    {
        // The parent binds its views first; its unbinder is then extended with this screen's
        // clickable views.
        InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);


        target.audioWave = finder.castView(finder.findRequiredView(source, R.id.audioWave, "field 'audioWave'"), R.id.audioWave, "field 'audioWave'");
        // findRequiredView fails with the given description if the layout lacks the id. The view
        // is kept in a local because it is both stored in a field and given a listener.
        View view = finder.findRequiredView(source, R.id.playBtn, "field 'playBtn' and method 'onClick'");


        target.playBtn = finder.castView(view, R.id.playBtn, "field 'playBtn'");
        // Saved on the unbinder because unbind nulls target.playBtn before it detaches this
        // listener.
        unbinder.playBtnView = view;
        // Debouncing drops rapid repeat taps, so a quick double tap toggles playback only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0)
                    {
                        target.onClick();
                    }
                });

        target.seekBar = finder.castView(finder.findRequiredView(source, R.id.seekBar, "field 'seekBar'"), R.id.seekBar, "field 'seekBar'");
        target.audioInfoTxt = finder.castView(finder.findRequiredView(source, R.id.tv_audio_info, "field 'audioInfoTxt'"), R.id.tv_audio_info, "field 'audioInfoTxt'");

        target.iconRecord = finder.castView(finder.findRequiredView(source, R.id.icon_record, "field 'iconRecord'"), R.id.icon_record, "field 'iconRecord'");
        target.cutTimeTxt = finder.castView(finder.findRequiredView(source, R.id.tv_cut_time, "field 'cutTimeTxt'"), R.id.tv_cut_time, "field 'cutTimeTxt'");
        View view2;

        // The cancel and cut containers have no fields on the activity, so only the unbinder holds
        // them for later listener removal.
        view2 = finder.findRequiredView(source, R.id.ll_audio_cancel, "method 'cancel'");
        unbinder.cancelView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0)
                    {
                        target.cancel();
                    }
                });

        view2 = finder.findRequiredView(source, R.id.ll_audio_cut, "method 'cut'");
        unbinder.cutView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0)
                    {
                        target.cut();
                    }
                });
        return unbinder;
    }

    @Override
    protected InnerUnbinder<T> createUnbinder(T arg0) {
        return new InnerUnbinder<T>(arg0);
    }

    /**
     * Holds the clickable views so their listeners can still be removed after the activity's
     * fields are nulled.
     */
    protected static class InnerUnbinder<T extends AudioCutActivity> extends BaseBackToolBarActivity$$ViewBinder.InnerUnbinder<T>
    {
                View cancelView, cutView, playBtnView;

        protected InnerUnbinder(T target) {
            super(target);
        }

        @Override
            protected void unbind(T target)
        {
            // Nulling the fields stops the activity from holding views after unbinding. Removing
            // the listeners through the saved views stops clicks from calling into the target.
            super.unbind(target);


            target.audioWave = null;

            target.playBtn = null;
            playBtnView.setOnClickListener(null);
            target.seekBar = null;

            target.audioInfoTxt = null;

            target.iconRecord = null;
            target.cutTimeTxt = null;
            cancelView.setOnClickListener(null);
            cutView.setOnClickListener(null);
        }
    }
}
