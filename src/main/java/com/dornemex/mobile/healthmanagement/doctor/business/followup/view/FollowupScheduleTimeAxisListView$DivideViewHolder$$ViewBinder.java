/*
 * Binds and releases the two views of a time-axis divider row holder. bind looks up the date text
 * and the divider line by resource ID in the given source and stores them on the holder. It then
 * returns an unbinder that later nulls both fields, and that unbinder can run only once.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.followup.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class FollowupScheduleTimeAxisListView$DivideViewHolder$$ViewBinder<T extends FollowupScheduleTimeAxisListView.DivideViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // castView casts the found view to the field's declared type, so a layout whose view at
        // this ID is not a TextView fails here rather than on later use.
        target.tvDate = finder.castView((View) finder.findRequiredView(source, R.id.followup_schedule_timeaxit_divide_text, "field 'tvDate'"), R.id.followup_schedule_timeaxit_divide_text, "field 'tvDate'");
        target.line = (View) finder.findRequiredView(source, R.id.followup_schedule_timeaxit_divide_line, "field 'line'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    protected static class InnerUnbinder<T extends FollowupScheduleTimeAxisListView.DivideViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        public final void unbind() {
            // A second unbind call finds the target already cleared and throws instead of doing
            // nothing.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.unbind(this.target);
                this.target = null;
            }
        }

        protected void unbind(T target) {
            target.tvDate = null;
            target.line = null;
        }
    }
}
