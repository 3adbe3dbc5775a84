/*
 * Attaches the check-in submit screen's views to a NursingCheckInSubmitActivity, and later
 * detaches them. bind finds the photo grid, the text field and the voice view by id, casts each
 * one and stores it on the target. It also routes clicks on the switch view to OnClickSwitch. It
 * returns an InnerUnbinder that keeps the target and the switch view. unbind later nulls the three
 * fields and removes the listener, and a second unbind call throws.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.nursing;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.widget.XfRecognizeView;
import com.dornemex.mobile.healthmanagement.widget.image.ImagePickGridView;

public class NursingCheckInSubmitActivity$$ViewBinder<T extends NursingCheckInSubmitActivity> implements ViewBinder<T> {
    public NursingCheckInSubmitActivity$$ViewBinder() {
    }

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = this.createUnbinder(target);
        // findRequiredView throws when the id is absent from source. The quoted description names
        // the field in that error, so a layout mismatch fails at bind time instead of leaving a
        // null field.
        View photoView = (View)finder.findRequiredView(source, R.id.nursing_checkin_submit_photo, "field \'imagePickView\'");
        target.imagePickView = (ImagePickGridView)finder.castView(photoView, R.id.nursing_checkin_submit_photo, "field \'imagePickView\'");
        View textView = (View)finder.findRequiredView(source, R.id.nursing_checkin_submit_editText, "field \'editText\'");
        target.editText = (EditText)finder.castView(textView, R.id.nursing_checkin_submit_editText, "field \'editText\'");
        View voiceView = (View)finder.findRequiredView(source, R.id.nursing_checkin_submit_voice_layout, "field \'xfRecognizeView\'");
        target.xfRecognizeView = (XfRecognizeView)finder.castView(voiceView, R.id.nursing_checkin_submit_voice_layout, "field \'xfRecognizeView\'");
        View switchView = (View)finder.findRequiredView(source, R.id.nursing_checkin_submit_voice_btn_switch_shadow, "method \'OnClickSwitch\'");
        // The switch view is kept on the unbinder because the activity has no field for it, and
        // unbind needs it to remove the click listener.
        unbinder.voiceSwitchView = switchView;
        // DebouncingOnClickListener ignores further clicks until it resets, so a rapid double tap
        // calls OnClickSwitch only once.
        switchView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.OnClickSwitch();
            }
        });
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T activity) {
        return new InnerUnbinder<>(activity);
    }

    protected static class InnerUnbinder<T extends NursingCheckInSubmitActivity> implements Unbinder {
        private T target;
        View voiceSwitchView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target marks bindings that were already cleared, so a repeat call fails
            // loudly instead of nulling fields twice.
            if(this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.unbind(this.target);
                // target is cleared only after the fields are nulled, so the check above stays
                // false until the cleanup has finished.
                this.target = null;
            }
        }

        protected void unbind(T activity) {
            activity.imagePickView = null;
            activity.editText = null;
            activity.xfRecognizeView = null;
            // This depends on bind having stored voiceSwitchView. An unbinder created without
            // going through bind would fail here.
            this.voiceSwitchView.setOnClickListener(null);
        }
    }
}
