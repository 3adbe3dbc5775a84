/*
 * Looks up the course selection page's views by id and stores them in the activity's fields. The
 * confirm and repeat views get debounced click listeners that call returnChattingFragment and
 * onClickRepeat. The returned unbinder keeps those two clickable views so it can detach their
 * listeners and null every bound field. Unbinding a second time throws.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.common;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.common.widget.CourseSelectListView;
import com.dornemex.mobile.healthmanagement.widget.AutoTabLayout.AutoTabLayout;

public class CourseSelectActivity$$ViewBinder<T extends CourseSelectActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is created before any lookup so it can record the clickable views as they
        // are bound.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView throws if the id is absent from the layout. The description string
        // names the field and method for that error message.
        view = (View) finder.findRequiredView(source, R.id.resource_select_btn, "field 'btn_ok' and method 'returnChattingFragment'");
        target.btn_ok = (Button) finder.castView(view, R.id.resource_select_btn, "field 'btn_ok'");
        // The view is kept on the unbinder so its listener can be removed during unbind.
        unbinder.okView = view;
        // DebouncingOnClickListener suppresses rapid repeated clicks, so a double tap calls
        // returnChattingFragment once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.returnChattingFragment();
            }
        });
        target.tv_total = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.resource_select_total, "field 'tv_total'"), R.id.resource_select_total, "field 'tv_total'");
        target.list_text = (CourseSelectListView) finder.castView((View) finder.findRequiredView(source, R.id.resource_select_text, "field 'list_text'"), R.id.resource_select_text, "field 'list_text'");
        target.list_voice = (CourseSelectListView) finder.castView((View) finder.findRequiredView(source, R.id.resource_select_voice, "field 'list_voice'"), R.id.resource_select_voice, "field 'list_voice'");
        target.tabLayout = (AutoTabLayout) finder.castView((View) finder.findRequiredView(source, R.id.resource_tab_layout, "field 'tabLayout'"), R.id.resource_tab_layout, "field 'tabLayout'");
        target.tvRepeat = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.resource_select_repeat_text, "field 'tvRepeat'"), R.id.resource_select_repeat_text, "field 'tvRepeat'");
        view = (View) finder.findRequiredView(source, R.id.resource_select_repeat_btn, "field 'btnRepeat' and method 'onClickRepeat'");
        // btnRepeat is typed as a plain View, so no cast is needed.
        target.btnRepeat = view;
        unbinder.repeatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickRepeat();
            }
        });
        return unbinder;
    }
    /**
     * This is protected so a subclass binder can supply its own unbinder.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }
    protected static class InnerUnbinder<T extends CourseSelectActivity> implements Unbinder {
        private T target;

        View okView;

        View repeatView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target is nulled after the first unbind, so a second call fails here instead of
            // touching cleared fields.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            // Listeners are detached through the stored views, which stay reachable even though
            // the target fields are nulled below.
            okView.setOnClickListener(null);
            target.btn_ok = null;
            target.tv_total = null;
            target.list_text = null;
            target.list_voice = null;
            target.tabLayout = null;
            target.tvRepeat = null;
            repeatView.setOnClickListener(null);
            target.btnRepeat = null;
        }
    }
}
