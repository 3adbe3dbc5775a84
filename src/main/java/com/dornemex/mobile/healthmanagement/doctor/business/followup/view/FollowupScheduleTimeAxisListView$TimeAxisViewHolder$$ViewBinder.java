/*
 * Binds and releases the nine views of a time-axis node row holder: the edit, delete and add-node
 * buttons, the day and start-day texts, the top and bottom connector lines, the nested item list
 * and the line icon. bind resolves each view by resource ID from the source and assigns it to the
 * holder's field. The returned unbinder nulls the same fields once. The field names passed along
 * are the text used to name the field when a view cannot be found.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.followup.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class FollowupScheduleTimeAxisListView$TimeAxisViewHolder$$ViewBinder<T extends FollowupScheduleTimeAxisListView.TimeAxisViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // The buttons are stored as plain View, so only the lookup is needed and no cast.
        target.btnEdit = (View) finder.findRequiredView(source, R.id.item_followup_schedule_timeaxis_edit, "field 'btnEdit'");
        target.btnDelete = (View) finder.findRequiredView(source, R.id.item_followup_schedule_timeaxis_delete, "field 'btnDelete'");
        target.btnAddNode = (View) finder.findRequiredView(source, R.id.item_followup_schedule_timeaxis_btn_addnode, "field 'btnAddNode'");
        target.tvDay = finder.castView((View) finder.findRequiredView(source, R.id.item_followup_schedule_timeaxis_day, "field 'tvDay'"), R.id.item_followup_schedule_timeaxis_day, "field 'tvDay'");
        target.tvStartDay = finder.castView((View) finder.findRequiredView(source, R.id.item_followup_schedule_timeaxis_startDay, "field 'tvStartDay'"), R.id.item_followup_schedule_timeaxis_startDay, "field 'tvStartDay'");
        target.lineTop = (View) finder.findRequiredView(source, R.id.item_followup_schedule_timeaxis_line_top, "field 'lineTop'");
        target.lineBottom = (View) finder.findRequiredView(source, R.id.item_followup_schedule_timeaxis_line_bottom, "field 'lineBottom'");
        // The nested list is cast to the holder's declared list type, so the layout must use that
        // view class at this ID.
        target.itemListView = finder.castView((View) finder.findRequiredView(source, R.id.item_followup_schedule_timeaxis_itemlist, "field 'itemListView'"), R.id.item_followup_schedule_timeaxis_itemlist, "field 'itemListView'");
        target.lineIcon = finder.castView((View) finder.findRequiredView(source, R.id.item_followup_schedule_timeaxis_line_icon, "field 'lineIcon'"), R.id.item_followup_schedule_timeaxis_line_icon, "field 'lineIcon'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    protected static class InnerUnbinder<T extends FollowupScheduleTimeAxisListView.TimeAxisViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        public final void unbind() {
            // Unbinding twice throws, and the target reference is dropped only after its fields
            // are cleared.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.unbind(this.target);
                this.target = null;
            }
        }

        /**
         * Must clear every field set in bind, so a binding added above needs a matching line here.
         */
        protected void unbind(T target) {
            target.btnEdit = null;
            target.btnDelete = null;
            target.btnAddNode = null;
            target.tvDay = null;
            target.tvStartDay = null;
            target.lineTop = null;
            target.lineBottom = null;
            target.itemListView = null;
            target.lineIcon = null;
        }
    }
}
