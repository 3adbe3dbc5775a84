/*
 * Binds DoctorTextViewHolder's one text view from the source view. It returns an unbinder that
 * clears that field. The unbinder can be used only once, and a repeat unbind throws
 * IllegalStateException.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting.view.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class DoctorTextViewHolder$$ViewBinder<T extends DoctorTextViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        DoctorTextViewHolder$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView throws if the layout has no tv_sender_txt.
        view = finder.findRequiredView(source, R.id.tv_sender_txt, "field 'tv_sender_txt'");
        target.tv_sender_txt = finder.castView(view, R.id.tv_sender_txt, "field 'tv_sender_txt'");
        return unbinder;
    }

    protected DoctorTextViewHolder$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
        return new DoctorTextViewHolder$$ViewBinder.InnerUnbinder(target);
    }

    protected static class InnerUnbinder<T extends DoctorTextViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        public final void unbind() {
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.unbind(this.target);
                // The target is cleared so that a second unbind hits the exception branch.
                this.target = null;
            }
        }

        protected void unbind(T target) {
            target.tv_sender_txt = null;
        }
    }
}
