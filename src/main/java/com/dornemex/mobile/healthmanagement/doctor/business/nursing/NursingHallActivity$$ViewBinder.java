/*
 * Connects a NursingHallActivity to its layout. bind finds the view pager and the bottom bar and
 * stores them on the target. It routes the next, previous and accept buttons to onClickNext,
 * onClickPre and onClickAccect through debounced listeners. Each button view is kept in the
 * returned InnerUnbinder, whose unbind nulls the two fields and removes the three listeners. A
 * second unbind throws.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.nursing;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.view.NursingHallViewPager;

public class NursingHallActivity$$ViewBinder<T extends NursingHallActivity> implements ViewBinder<T> {
    public NursingHallActivity$$ViewBinder() {
    }

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = this.createUnbinder(target);
        View pagerView = (View)finder.findRequiredView(source, R.id.nursing_hall_viewPager, "field \'viewPager\'");
        target.viewPager = (NursingHallViewPager)finder.castView(pagerView, R.id.nursing_hall_viewPager, "field \'viewPager\'");
        // bottom needs no castView step because the field's type is plain View.
        target.bottom = (View)finder.findRequiredView(source, R.id.nursing_hall_bottom, "field \'bottom\'");
        View next = (View)finder.findRequiredView(source, R.id.nursing_hall_btn_next, "method \'onClickNext\'");
        // The activity keeps no field for the buttons, so each button view is saved here for
        // unbind to clear its listener.
        unbinder.nextView = next;
        next.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onClickNext();
            }
        });
        View pre = (View)finder.findRequiredView(source, R.id.nursing_hall_btn_pre, "method \'onClickPre\'");
        unbinder.preView = pre;
        pre.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onClickPre();
            }
        });
        // The quoted description repeats the target method name onClickAccect and only appears in
        // the error raised when the id is missing.
        View accept = (View)finder.findRequiredView(source, R.id.nursing_hall_btn_accept, "method \'onClickAccect\'");
        unbinder.acceptView = accept;
        accept.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onClickAccect();
            }
        });
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T activity) {
        return new InnerUnbinder<>(activity);
    }

    protected static class InnerUnbinder<T extends NursingHallActivity> implements Unbinder {
        View acceptView;
        View nextView;
        private T target;
        View preView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target means unbind already ran once, so the call is rejected.
            if(this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.unbind(this.target);
                this.target = null;
            }
        }

        /**
         * All three saved button views must have been set by bind, or clearing their listeners
         * fails on null.
         */
        protected void unbind(T activity) {
            activity.viewPager = null;
            activity.bottom = null;
            this.nextView.setOnClickListener(null);
            this.preView.setOnClickListener(null);
            this.acceptView.setOnClickListener(null);
        }
    }
}
