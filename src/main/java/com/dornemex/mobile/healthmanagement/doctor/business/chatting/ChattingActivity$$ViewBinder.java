/*
 * Binds the chatting screen's toolbar, pager and tab layout fields by view id and returns an
 * Unbinder that sets them back to null. findRequiredView fails at bind time if an id is missing
 * from the source, and castView checks each view's type.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.widget.AutoTabLayout.AutoTabLayout;
import com.dornemex.mobile.healthmanagement.widget.commonview.ChattingViewPager;
import com.dornemex.mobile.healthmanagement.widget.toolbar.NavigationToolbar;

public class ChattingActivity$$ViewBinder<T extends ChattingActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The holder is created first so that subclasses overriding createUnbinder can add their
        // own fields to clear.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        target.toolbar = (NavigationToolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.viewPager = (ChattingViewPager) finder.castView((View) finder.findRequiredView(source, R.id.chatting_content, "field 'viewPager'"), R.id.chatting_content, "field 'viewPager'");
        target.chatting_tablayout = (AutoTabLayout) finder.castView((View) finder.findRequiredView(source, R.id.chatting_tablayout, "field 'chatting_tablayout'"), R.id.chatting_tablayout, "field 'chatting_tablayout'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends ChattingActivity> implements Unbinder {

        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind call throws, because the target reference is dropped after the first
            // call.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Only the fields set in bind are cleared; the views themselves are left untouched.
         */
        protected void unbind(T target) {
            target.toolbar = null;
            target.viewPager = null;
            target.chatting_tablayout = null;
        }
    }
}
