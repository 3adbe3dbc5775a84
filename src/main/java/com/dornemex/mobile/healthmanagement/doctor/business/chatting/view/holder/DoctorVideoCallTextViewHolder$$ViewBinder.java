/*
 * Binds DoctorVideoCallTextViewHolder's status and message text views from the source view. It
 * returns an unbinder that nulls both fields. The bind step must run before the holder uses them,
 * and unbinding twice throws IllegalStateException.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting.view.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class DoctorVideoCallTextViewHolder$$ViewBinder<T extends DoctorVideoCallTextViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        DoctorVideoCallTextViewHolder$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // The id img_video_status is cast into the TextView field tv_status, so the layout must
        // hold a TextView at that id or the cast fails.
        view = finder.findRequiredView(source, R.id.img_video_status, "field 'tv_status'");
        target.tv_status = finder.castView(view, R.id.img_video_status, "field 'tv_status'");
        view = finder.findRequiredView(source, R.id.tv_video_message, "field 'tv_video_message'");
        target.tv_video_message = finder.castView(view, R.id.tv_video_message, "field 'tv_video_message'");
        return unbinder;
    }

    protected DoctorVideoCallTextViewHolder$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
        return new DoctorVideoCallTextViewHolder$$ViewBinder.InnerUnbinder(target);
    }

    protected static class InnerUnbinder<T extends DoctorVideoCallTextViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        public final void unbind() {
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.unbind(this.target);
                // Nulling the target makes any later unbind throw instead of clearing again.
                this.target = null;
            }
        }

        protected void unbind(T target) {
            target.tv_status = null;
            target.tv_video_message = null;
        }
    }
}
