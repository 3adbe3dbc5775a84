/*
 * Binds AboutActivity's views and clicks with ButterKnife. bind looks up each required view in
 * source, stores four widgets into the activity's fields, and attaches debounced click listeners
 * that call six activity handlers. Every clicked view is recorded in an InnerUnbinder, which later
 * nulls the fields and removes those listeners, so bind must run before unbind and unbind may run
 * only once.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.account.setting;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class AboutActivity$$ViewBinder<T extends com.dornemex.mobile.healthmanagement.doctor.business.account.setting.AboutActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // Created first so each clickable view can be recorded on it as soon as its listener is
        // set.
        InnerUnbinder unbinder = createUnbinder(target);
        View view;
        // findRequiredView fails when the id is absent from the layout, and the description string
        // names the field or method in that error; castView then casts the view to the field's
        // declared type.
        view= finder.findRequiredView(source, R.id.about_tvw_update_info, "field 'tvw_update_info'");
        target.tvw_update_info = finder.castView(view, R.id.about_tvw_update_info, "field 'tvw_update_info'");
        view= finder.findRequiredView(source, R.id.about_ivw_new, "field 'ivw_new'");
        target.ivw_new = finder.castView(view, R.id.about_ivw_new, "field 'ivw_new'");
        view= finder.findRequiredView(source, R.id.about_tvw_version, "field 'tvw_version'");
        target.tvw_version = finder.castView(view, R.id.about_tvw_version, "field 'tvw_version'");
        view= finder.findRequiredView(source, R.id.about_ivw_arrow, "field 'ivw_arrow'");
        target.ivw_arrow = finder.castView(view, R.id.about_ivw_arrow, "field 'ivw_arrow'");
        // The version row is both a field and a click target, so one lookup serves both and the
        // same view is kept in the unbinder.
        view= finder.findRequiredView(source, R.id.about_clayout_version, "field 'clayout_version' and method 'clayout_version_onClick'");
        target.clayout_version = finder.castView(view, R.id.about_clayout_version, "field 'clayout_version'");
        unbinder.view2131296304 = view;
        // The debounced listener drops a repeat tap that arrives before the previous click has
        // been handled, so a double tap does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clayout_version_onClick();
            }
        });
        // The back, welcome, share, privacy and agreement views are not activity fields, so the
        // unbinder is the only holder of these references.
        view= finder.findRequiredView(source, R.id.about_back, "method 'ivw_back_onClick'");
        unbinder.view2131296302 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ivw_back_onClick();
            }
        });
        view= finder.findRequiredView(source, R.id.about_clayout_welcome, "method 'clayout_welcome_onClick'");
        unbinder.view2131296305 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clayout_welcome_onClick();
            }
        });
        view= finder.findRequiredView(source, R.id.about_clayout_share, "method 'clayout_share_onClick'");
        unbinder.view2131296303 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clayout_share_onClick();
            }
        });
        view= finder.findRequiredView(source, R.id.about_tv_privite, "method 'onClickPrivite'");
        unbinder.view2131296312 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPrivite();
            }
        });
        view= finder.findRequiredView(source, R.id.about_tv_agreement, "method 'onClickAgreement'");
        unbinder.view2131296310 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickAgreement();
            }
        });
        return unbinder;
    }

    protected com.dornemex.mobile.healthmanagement.doctor.business.account.setting.AboutActivity$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
        return new com.dornemex.mobile.healthmanagement.doctor.business.account.setting.AboutActivity$$ViewBinder.InnerUnbinder<>(target);
    }


    /**
     * Holds the target until unbind, plus one view for each click binding, six in all.
     */
    protected static class InnerUnbinder<T extends com.dornemex.mobile.healthmanagement.doctor.business.account.setting.AboutActivity> implements Unbinder {
        private T target;

        View view2131296304;

        View view2131296302;

        View view2131296305;

        View view2131296303;

        View view2131296312;

        View view2131296310;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind call throws, since target is nulled after the first.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Clears the four widget fields and the version row field, and detaches all six listeners
         * so the views no longer reference the activity through them.
         */
        protected void unbind(T target) {
            target.tvw_update_info = null;
            target.ivw_new = null;
            target.tvw_version = null;
            target.ivw_arrow = null;
            view2131296304.setOnClickListener(null);
            target.clayout_version = null;
            view2131296302.setOnClickListener(null);
            view2131296305.setOnClickListener(null);
            view2131296303.setOnClickListener(null);
            view2131296312.setOnClickListener(null);
            view2131296310.setOnClickListener(null);
        }
    }
}
