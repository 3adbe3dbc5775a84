/*
 * Connects a TimeAxisItemViewHolder to its row layout by looking up the delete button and the row
 * root by id and storing them on the holder; no listeners are set here. The returned unbinder
 * nulls those two fields and may be used only once.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.followup.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class FollowupPlanTimeAxisItemListView$TimeAxisItemViewHolder$$ViewBinder<T extends FollowupPlanTimeAxisItemListView.TimeAxisItemViewHolder> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // A row layout missing either id fails here with the quoted field description, not later
        // with a null.
        target.btnDelete = finder.findRequiredView(source, R.id.item_followup_plan_timeaxis_item_delete, "field 'btnDelete'");
        target.root = finder.findRequiredView(source, R.id.item_followup_plan_timeaxis_item_root, "field 'root'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    protected static class InnerUnbinder<T extends FollowupPlanTimeAxisItemListView.TimeAxisItemViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target is cleared after the first unbind, so a second call throws.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.btnDelete = null;
            target.root = null;
        }
    }
}
