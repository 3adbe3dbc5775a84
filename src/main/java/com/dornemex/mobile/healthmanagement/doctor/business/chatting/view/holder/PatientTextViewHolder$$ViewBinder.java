/*
 * Wires the text view of a patient text row into PatientTextViewHolder and returns an
 * InnerUnbinder that clears it again. bind looks up the required view by id in source, casts it to
 * the field's type and stores it. unbind may run at most once per bind.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting.view.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class PatientTextViewHolder$$ViewBinder<T extends PatientTextViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder unbinder = createUnbinder(target);

        View view;
        // The quoted field name appears in the error raised when no view with this id exists in
        // source.
        view = finder.findRequiredView(source, R.id.tv_reciver_txt, "field 'tv_reciver_txt'");
        target.tv_reciver_txt = finder.castView(view, R.id.tv_reciver_txt, "field 'tv_reciver_txt'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    protected static class InnerUnbinder<T extends PatientTextViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target means unbind already ran, so a second call throws instead of passing
            // silently.
            if(this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.unbind(this.target);
                this.target = null;
            }
        }

        protected void unbind(T target) {
            target.tv_reciver_txt = null;
        }
    }
}
