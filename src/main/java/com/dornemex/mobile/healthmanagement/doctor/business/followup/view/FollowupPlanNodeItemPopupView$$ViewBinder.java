/*
 * Connects a FollowupPlanNodeItemPopupView to its inflated layout. bind looks up the list and
 * title views by id, stores them on the target, and hooks the cancel view's clicks to
 * target.onTitleCancel. The returned unbinder keeps the cancel view so that unbind can detach that
 * listener and null the target's fields; it may be used only once.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.followup.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class FollowupPlanNodeItemPopupView$$ViewBinder<T extends FollowupPlanNodeItemPopupView> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // findRequiredView fails with the quoted field description when the id is missing from
        // source, so a layout without these ids breaks at bind time rather than with a null later
        // on.
        target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.pop_followup_itemlist, "field 'recyclerView'"), R.id.pop_followup_itemlist, "field 'recyclerView'");
        target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.pop_followup_title_text, "field 'tvTitle'"), R.id.pop_followup_title_text, "field 'tvTitle'");
        unbinder.titleCancelView = finder.findRequiredView(source, R.id.pop_followup_title_cancel, "method 'onTitleCancel'");
        // DebouncingOnClickListener filters out rapid repeat clicks, so a quick double tap on
        // cancel calls onTitleCancel once.
        unbinder.titleCancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onTitleCancel();
            }
        });
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    protected static class InnerUnbinder<T extends FollowupPlanNodeItemPopupView> implements Unbinder {
        private T target;
        /**
         * Kept only so that unbind can remove the click listener set in bind.
         */
        View titleCancelView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target is cleared after the first unbind, so a second call throws instead of
            // touching stale fields.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.recyclerView = null;
            target.tvTitle = null;
            titleCancelView.setOnClickListener(null);
        }
    }
}
