/*
 * Binds DoctorVoiceViewHolder's play icon, total-time label, tappable row, download spinner and
 * duration bar from the source view. It returns an unbinder that nulls all of those fields. The
 * bind step must come before the holder touches its views. The unbinder works once, and a second
 * call throws IllegalStateException.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting.view.holder;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class DoctorVoiceViewHolder$$ViewBinder<T extends DoctorVoiceViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        DoctorVoiceViewHolder$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView throws when an id is absent, so the voice layout must contain each of
        // these ids.
        view = finder.findRequiredView(source, R.id.voice_control, "field 'voice_control'");
        target.voice_control = finder.castView(view, R.id.voice_control, "field 'voice_control'");
        view = finder.findRequiredView(source, R.id.tv_voice_total_time, "field 'tv_voice_total_time'");
        target.tv_voice_total_time = finder.castView(view, R.id.tv_voice_total_time, "field 'tv_voice_total_time'");
        // ll_sender_voice is a plain View, so it is stored uncast.
        view = finder.findRequiredView(source, R.id.ll_sender_voice, "field 'll_sender_voice'");
        target.ll_sender_voice = view;
        // The spinner field pb_loading is bound from the voice_downloading id.
        view = finder.findRequiredView(source, R.id.voice_downloading, "field 'pb_loading'");
        target.pb_loading = finder.castView(view, R.id.voice_downloading, "field 'pb_loading'");
        view = finder.findRequiredView(source, R.id.voice_duration, "field 'voice_duration'");
        target.voice_duration = finder.castView(view, R.id.voice_duration, "field 'voice_duration'");
        return unbinder;
    }

    protected DoctorVoiceViewHolder$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
        return new DoctorVoiceViewHolder$$ViewBinder.InnerUnbinder(target);
    }

    protected static class InnerUnbinder<T extends DoctorVoiceViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        public final void unbind() {
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.unbind(this.target);
                // The null target marks the bindings as cleared, so a repeat unbind throws.
                this.target = null;
            }
        }

        protected void unbind(T target) {
            target.voice_control = null;
            target.tv_voice_total_time = null;
            target.ll_sender_voice = null;
            target.pb_loading = null;
            target.voice_duration = null;
        }
    }
}
