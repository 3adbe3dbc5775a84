/*
 * Finds each view that the schedule item row holder needs in the row's root by resource ID and
 * stores it in the holder's fields. It then returns an unbinder that nulls those fields again. The
 * delete button and root stay plain View. The icon and both text fields are cast to their declared
 * types. The unbinder may be used only once: a second unbind throws IllegalStateException.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.followup.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class FollowupScheduleTimeAxisItemListView$TimeAxisItemViewHolder$$ViewBinder<T extends FollowupScheduleTimeAxisItemListView.TimeAxisItemViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is built first and keeps the target even before any field has been filled.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView raises an error naming the quoted field if the layout lacks this ID. It
        // never leaves the field null.
        view = finder.findRequiredView(source, R.id.item_followup_schedule_timeaxis_item_delete, "field 'btnDelete'");
        target.btnDelete = view;
        view = finder.findRequiredView(source, R.id.item_followup_schedule_timeaxis_item_icon, "field 'icon'");
        // castView checks that the view found under this ID is an ImageDataBindingView, as the
        // icon field declares, and reports the quoted field if it is not.
        target.icon = finder.castView(view, R.id.item_followup_schedule_timeaxis_item_icon, "field 'icon'");
        view = finder.findRequiredView(source, R.id.item_followup_schedule_timeaxis_item_text, "field 'tvContent'");
        target.tvContent = finder.castView(view, R.id.item_followup_schedule_timeaxis_item_text, "field 'tvContent'");
        view = finder.findRequiredView(source, R.id.item_followup_schedule_timeaxis_item_status, "field 'tvStatus'");
        target.tvStatus = finder.castView(view, R.id.item_followup_schedule_timeaxis_item_status, "field 'tvStatus'");
        // The row's root is looked up by its own ID like any other view. The holder uses it as the
        // click target for the whole row.
        view = finder.findRequiredView(source, R.id.item_followup_schedule_timeaxis_item_root, "field 'root'");
        target.root = view;
        return unbinder;
    }

    /**
     * This protected hook lets a subclass return an unbinder that clears more fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Simple implementation of {@link Unbinder} that clears the bound fields of the target.
     */
    protected static class InnerUnbinder<T extends FollowupScheduleTimeAxisItemListView.TimeAxisItemViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Once the target has been dropped, any further unbind is an error rather than a
            // silent no-op.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            // Clearing the reference frees the holder and arms the check above.
            target = null;
        }

        /**
         * These five assignments mirror the five fields set in bind and must stay in step with it.
         */
        protected void unbind(T target) {
            target.btnDelete = null;
            target.icon = null;
            target.tvContent = null;
            target.tvStatus = null;
            target.root = null;
        }
    }
}
