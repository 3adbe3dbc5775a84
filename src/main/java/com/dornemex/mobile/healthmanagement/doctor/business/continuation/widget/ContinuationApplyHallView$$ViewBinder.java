/*
 * Binds ContinuationApplyHallView's pager and horizontal refresh layout to its fields and routes
 * clicks on the go-to-hall button to onClickGoHall. The button is not a field on the target, so
 * bind keeps it on the InnerUnbinder. That unbinder later nulls the two fields and detaches the
 * click listener.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.continuation.widget;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

import xiao.free.horizontalrefreshlayout.HorizontalRefreshLayout;

public class ContinuationApplyHallView$$ViewBinder<T extends ContinuationApplyHallView> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        target.viewPager = (ViewPager) finder.castView(finder.findRequiredView(source, R.id.continuation_apply_horscroll_hall_list, "field 'viewPager'"), R.id.continuation_apply_horscroll_hall_list, "field 'viewPager'");
        target.refreshLayout = (HorizontalRefreshLayout) finder.castView(finder.findRequiredView(source, R.id.continuation_apply_horRefreshLayout, "field 'refreshLayout'"), R.id.continuation_apply_horRefreshLayout, "field 'refreshLayout'");
        unbinder.goHallView = (View) finder.findRequiredView(source, R.id.continuation_apply_horscroll_hall_btn, "method 'onClickGoHall'");
        // DebouncingOnClickListener ignores a click that immediately follows another, so a quick
        // double tap does not run onClickGoHall twice.
        unbinder.goHallView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickGoHall(clickedView);
            }
        });
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends ContinuationApplyHallView> implements Unbinder {
        private T target;

        View goHallView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Fields and the listener are cleared once; after target is nulled, a second call
            // throws IllegalStateException.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.unbind(this.target);
                this.target = null;
            }
        }

        protected void unbind(T target) {
            target.viewPager = null;
            target.refreshLayout = null;

            // Removing the listener drops its reference to the target, so the button no longer
            // calls into the unbound view.
            this.goHallView.setOnClickListener(null);
        }
    }
}
