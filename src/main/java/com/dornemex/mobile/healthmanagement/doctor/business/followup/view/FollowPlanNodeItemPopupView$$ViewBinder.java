/*
 * Binds the popup's list, title and cancel button by view id and wires the cancel click to
 * onTitleCancel; the returned unbinder later nulls those fields and detaches the click listener,
 * and can run only once.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.followup.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class FollowPlanNodeItemPopupView$$ViewBinder<T extends FollowPlanNodeItemPopupView> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is created first so it can keep the cancel view, which it needs later to
        // remove the click listener.
        InnerUnbinder<T> unbinder = createUnbinder(target);

        target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.pop_followup_itemlist, "field 'recyclerView'"), R.id.pop_followup_itemlist, "field 'recyclerView'");
        target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.pop_followup_title_text, "field 'tvTitle'"), R.id.pop_followup_title_text, "field 'tvTitle'");
        // findRequiredView fails when the id is absent from source, naming the field or method in
        // its error message.
        unbinder.cancelView = finder.findRequiredView(source, R.id.pop_followup_title_cancel, "method 'onTitleCancel'");
        // The debouncing listener drops a click that follows another too quickly.
        unbinder.cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onTitleCancel();
            }
        });

        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends FollowPlanNodeItemPopupView> implements Unbinder {
        private T target;

        View cancelView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Clearing target after the first unbind makes a second call throw instead of touching
            // the fields again.
            if (target == null)
                throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.recyclerView = null;
            target.tvTitle = null;

            cancelView.setOnClickListener(null);
        }
    }
}
