/*
 * Connects HealthReportBottomView's fields and click handlers to views found in a source view, and
 * returns an unbinder that undoes the connection. bind looks up four required views by id, stores
 * three of them in the target's fields, and attaches debouncing click listeners that call
 * add_blacklist_onClick and llt_follow_onClick. The unbinder keeps the two clickable views so that
 * unbind can remove their listeners and then null the fields; it can be used only once.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView;

public class HealthReportBottomView$$ViewBinder<T extends com.dornemex.mobile.healthmanagement.doctor.business.chatting.widget.HealthReportBottomView> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView throws when the id is absent, and the description string names the
        // field or method in that error.
        view = finder.findRequiredView(source, R.id.health_report_bottom_icon_follow, "field 'icon_follow'");

        target.icon_follow = (IconFontTextView) finder.castView(view, R.id.health_report_bottom_icon_follow, "field 'icon_follow'");
        view = finder.findRequiredView(source, R.id.health_report_bottom_tvw_blacklist, "field 'tvw_blacklist' and method 'add_blacklist_onClick'");

        target.tvw_blacklist = (TextView) finder.castView(view, R.id.health_report_bottom_tvw_blacklist, "field 'tvw_blacklist'");
        // The blacklist text view is both a field and a click target, so the unbinder keeps it in
        // order to clear its listener later.
        unbinder.blacklistView = view;
        // DebouncingOnClickListener drops further clicks that arrive before the main thread has
        // moved on, which blocks a double tap from firing the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.add_blacklist_onClick();
            }
        });
        view = finder.findRequiredView(source, R.id.health_report_bottom_tvw_follow, "field 'tvw_follow'");

        target.tvw_follow = (TextView) finder.castView(view, R.id.health_report_bottom_tvw_follow, "field 'tvw_follow'");
        // The follow button is never stored in a field; the unbinder keeps it only so that its
        // listener can be removed.
        view = finder.findRequiredView(source, R.id.health_report_bottom_btn_follow, "method 'llt_follow_onClick'");
        unbinder.followView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.llt_follow_onClick();
            }
        });
        return unbinder;
    }

    /**
     * Subclasses can override this to supply their own InnerUnbinder subclass.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends com.dornemex.mobile.healthmanagement.doctor.business.chatting.widget.HealthReportBottomView> implements Unbinder {
        private T target;

        View blacklistView;

        View followView;


        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // The first call clears target, so a second call throws instead of touching the view
            // again.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            this.target = null;
        }

        /**
         * Nulls the three view fields and removes both click listeners, so the views no longer
         * call back into the target.
         */
        protected void unbind(T target) {

            target.icon_follow = null;

            blacklistView.setOnClickListener(null);
            target.tvw_blacklist = null;

            target.tvw_follow = null;

            followView.setOnClickListener(null);
        }
    }
}
