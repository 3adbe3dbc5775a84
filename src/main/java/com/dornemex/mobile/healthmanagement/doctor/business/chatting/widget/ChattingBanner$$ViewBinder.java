/*
 * Connects a ChattingBanner to its inflated children. bind looks up the banner and the two
 * navigation buttons by id and stores them in the target's fields. It gives each button a
 * debounced click listener that calls onClickBefore or onClickAfter. It returns an InnerUnbinder
 * that holds the two button views; its unbind detaches those listeners, nulls the fields, and may
 * be used only once.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class ChattingBanner$$ViewBinder<T extends ChattingBanner> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        InnerUnbinder<T> innerUnbinder = createUnbinder(target);

        // findRequiredView fails with the given description when the id is missing. A layout
        // lacking any of these three ids therefore makes bind throw instead of leaving a field
        // null.
        target.banner = finder.castView(finder.findRequiredView(source, R.id.banner_content, "field 'banner'"),
                R.id.banner_content, "field 'banner'");
        View view;
        view = finder.findRequiredView(source, R.id.banner_nav_before, "field 'btn_navBefore' and method 'onClickBefore'");
        target.btn_navBefore = view;
        innerUnbinder.viewNavBefore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickBefore();
            }
        });

        view = finder.findRequiredView(source, R.id.banner_nav_after, "field 'btn_navAfter' and method 'onClickAfter'");
        target.btn_navAfter = view;
        innerUnbinder.viewNavAfter = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickAfter();
            }
        });

        return innerUnbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends ChattingBanner> implements Unbinder {
        private T target;

        View viewNavBefore;
        View viewNavAfter;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target doubles as the used-once flag: it is set to null after the first unbind, so a
            // second call throws here.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.banner = null;

            viewNavBefore.setOnClickListener(null);
            target.btn_navBefore = null;
            viewNavAfter.setOnClickListener(null);
            target.btn_navAfter = null;
        }
    }
}
