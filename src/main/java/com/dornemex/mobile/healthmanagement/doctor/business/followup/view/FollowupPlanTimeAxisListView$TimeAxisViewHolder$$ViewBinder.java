/*
 * Finds each view that the plan timeline row holder needs in the row's root by resource ID and
 * stores it in the holder's fields. It then returns an unbinder that later nulls those same
 * fields. bind must finish before the holder reads any of these fields. The returned unbinder
 * works only once: a second unbind throws IllegalStateException.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.followup.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class FollowupPlanTimeAxisListView$TimeAxisViewHolder$$ViewBinder<T extends FollowupPlanTimeAxisListView.TimeAxisViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is created before any lookup, so it already refers to the target while the
        // fields are being filled in.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView fails with an error instead of returning null when the ID is absent
        // from the inflated layout. The quoted text names the field in that error.
        view = finder.findRequiredView(source, R.id.item_followup_plan_timeaxis_edit, "field 'btnEdit'");
        target.btnEdit = view;
        view = finder.findRequiredView(source, R.id.item_followup_plan_timeaxis_delete, "field 'btnDelete'");
        target.btnDelete = view;
        view = finder.findRequiredView(source, R.id.item_followup_plan_timeaxis_btn_addnode, "field 'btnAddNode'");
        target.btnAddNode = view;
        view = finder.findRequiredView(source, R.id.item_followup_plan_timeaxis_startDay, "field 'tvStartDay'");
        // castView checks that the found view matches the field's declared type. The plain View
        // fields above skip this step because any view fits them.
        target.tvStartDay = finder.castView(view, R.id.item_followup_plan_timeaxis_startDay, "field 'tvStartDay'");
        view = finder.findRequiredView(source, R.id.item_followup_plan_timeaxis_itemlist, "field 'itemListView'");
        target.itemListView = finder.castView(view, R.id.item_followup_plan_timeaxis_itemlist, "field 'itemListView'");
        return unbinder;
    }

    /**
     * This protected hook lets a subclass supply its own unbinder, for example one that clears
     * extra fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Simple implementation of {@link Unbinder} that clears the bound fields of the target.
     */
    protected static class InnerUnbinder<T extends FollowupPlanTimeAxisListView.TimeAxisViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A target of null means unbind has already run, so repeated calls are rejected rather
            // than silently ignored.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            // Dropping the reference releases the holder and makes any later call hit the check
            // above.
            target = null;
        }

        /**
         * This must clear exactly the fields that bind assigns, so the two lists have to change
         * together.
         */
        protected void unbind(T target) {
            target.btnEdit = null;
            target.btnDelete = null;
            target.btnAddNode = null;
            target.tvStartDay = null;
            target.itemListView = null;
        }
    }
}
