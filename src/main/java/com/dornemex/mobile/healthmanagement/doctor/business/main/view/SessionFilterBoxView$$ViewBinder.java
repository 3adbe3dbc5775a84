package com.dornemex.mobile.healthmanagement.doctor.business.main.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

/**
 * Connects SessionFilterBoxView's fields and click handlers to views in its inflated layout. bind
 * looks up each required view by id, casts it and stores it on the target. It then attaches a
 * DebouncingOnClickListener that calls the matching handler. The returned InnerUnbinder keeps the
 * clickable views so unbind can later remove their listeners and null the target's fields.
 */
public class SessionFilterBoxView$$ViewBinder<T extends SessionFilterBoxView> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        //noinspection unchecked
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView fails with this description when the id is absent, so each id here must
        // exist in the target's layout.
        view = finder.findRequiredView(source, R.id.session_filter_btn_all, "field 'btn_all' and method 'onClickAll'");
        target.btn_all = finder.castView(view, R.id.session_filter_btn_all, "field 'btn_all'");
        unbinder.viewAll = view;
        // The debouncing listener drops a burst of rapid repeat taps, so a quick double tap calls
        // the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickAll();
            }
        });
        view = finder.findRequiredView(source, R.id.session_filter_btn_unread, "field 'btn_unread' and method 'onClickUnread'");
        target.btn_unread = finder.castView(view, R.id.session_filter_btn_unread, "field 'btn_unread'");
        unbinder.viewUnread = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickUnread();
            }
        });
        view = finder.findRequiredView(source, R.id.session_filter_btn_wait, "field 'btn_wait' and method 'onClickWait'");
        target.btn_wait = finder.castView(view, R.id.session_filter_btn_wait, "field 'btn_wait'");
        unbinder.viewWait = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickWait();
            }
        });
        // The checkbox and its click area are two separate views: the checkbox id only fills the
        // checkBox field, while clicks come from session_filter_btn_appointment.
        view = finder.findRequiredView(source, R.id.session_filter_checkbox_appointment, "field 'checkBox'");
        target.checkBox = finder.castView(view, R.id.session_filter_checkbox_appointment, "field 'checkBox'");
        view = finder.findRequiredView(source, R.id.session_filter_btn_appointment, "method 'onClickCheckBox'");
        unbinder.viewAppointment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCheckBox();
            }
        });
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends SessionFilterBoxView> implements Unbinder {
        private T target;
        /**
         * Views kept only so unbind can clear their click listeners; the checkbox itself is not
         * kept because no listener is set on it.
         */
        View viewAll;
        View viewUnread;
        View viewWait;
        View viewAppointment;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target doubles as the bound flag: it is nulled after the first unbind, so a second
            // call throws instead of touching cleared fields.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            viewAll.setOnClickListener(null);
            target.btn_all = null;
            viewUnread.setOnClickListener(null);
            target.btn_unread = null;
            viewWait.setOnClickListener(null);
            target.btn_wait = null;
            target.checkBox = null;
            viewAppointment.setOnClickListener(null);
        }
    }
}
