/*
 * Wires the five views of a patient voice row into PatientVoiceViewHolder and returns an
 * InnerUnbinder that nulls them. Each lookup fails if its id is missing from source. unbind may
 * run only once per bind, because it drops its reference to the holder after clearing the fields.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting.view.holder;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class PatientVoiceViewHolder$$ViewBinder<T extends PatientVoiceViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder unbinder = createUnbinder(target);

        View view;
        view = finder.findRequiredView(source, R.id.voice_control, "field 'voice_control'");
        target.voice_control = finder.castView(view, R.id.voice_control, "field 'voice_control'");
        view = finder.findRequiredView(source, R.id.tv_voice_total_time, "field 'tv_voice_total_time'");
        target.tv_voice_total_time = finder.castView(view, R.id.tv_voice_total_time, "field 'tv_voice_total_time'");
        // The holder field is a plain View, so the found view is stored without a cast.
        view = finder.findRequiredView(source, R.id.ll_sender_voice, "field 'll_sender_voice'");
        target.ll_sender_voice = view;
        // The field pb_loading is filled from the view with id voice_downloading; the quoted text
        // names the field, not the id.
        view = finder.findRequiredView(source, R.id.voice_downloading, "field 'pb_loading'");
        target.pb_loading = finder.castView(view, R.id.voice_downloading, "field 'pb_loading'");
        view = finder.findRequiredView(source, R.id.voice_duration, "field 'voice_duration'");
        target.voice_duration = finder.castView(view, R.id.voice_duration, "field 'voice_duration'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    /**
     * Holds the bound holder until unbind. createUnbinder can be overridden to supply a subclass
     * that clears more fields.
     */
    protected static class InnerUnbinder<T extends PatientVoiceViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            if(this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.unbind(this.target);
                this.target = null;
            }
        }

        /**
         * Clears every field that bind set, in the same order.
         */
        protected void unbind(T target) {
            target.voice_control = null;
            target.tv_voice_total_time = null;
            target.ll_sender_voice = null;
            target.pb_loading = null;
            target.voice_duration = null;
        }
    }
}
