/*
 * Binds the fields of HealthReportHeaderView to views found in the source by resource id, and
 * gives five of those views click handlers that call methods on the target. bind returns an
 * InnerUnbinder that keeps the target and the five clickable views. Its unbind can later remove
 * their listeners and null the target's fields. bind must run before unbind, and a second unbind
 * throws.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.widget.AvatarImageView;
import com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView;

public class HealthReportHeaderView$$ViewBinder<T extends HealthReportHeaderView> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is created first so that each clickable view can be stored on it as it is
        // bound. createUnbinder is the hook a subclass can override to supply its own
        // InnerUnbinder.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // findRequiredView throws if source has no view with this id, and castView throws if the
        // view is not the declared type. A layout mismatch therefore fails here at bind time, not
        // later as a null field. The quoted text only feeds that error message.
        target.ivw_head = (AvatarImageView) finder.castView((View) finder.findRequiredView(source, R.id.health_report_header_icon, "field 'ivw_head'"), R.id.health_report_header_icon, "field 'ivw_head'");
        target.tvw_name = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.health_report_header_doctor_name, "field 'tvw_name'"), R.id.health_report_header_doctor_name, "field 'tvw_name'");
        target.tvw_card = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.health_report_header_tvw_card, "field 'tvw_card'"), R.id.health_report_header_tvw_card, "field 'tvw_card'");
        target.tvw_gender = (IconFontTextView) finder.castView((View) finder.findRequiredView(source, R.id.health_report_header_gender, "field 'tvw_gender'"), R.id.health_report_header_gender, "field 'tvw_gender'");
        target.tvw_age = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.health_report_header_age, "field 'tvw_age'"), R.id.health_report_header_age, "field 'tvw_age'");
        target.tvw_collect_flag = (IconFontTextView) finder.castView((View) finder.findRequiredView(source, R.id.health_report_header_collect_flag, "field 'tvw_collect_flag'"), R.id.health_report_header_collect_flag, "field 'tvw_collect_flag'");
        // Clickable containers are kept as plain View, so no cast is needed. The description names
        // both the field and the handler, so an error for a missing view reports both uses.
        View clayout_labelView = (View) finder.findRequiredView(source, R.id.health_report_header_clayout_label, "field 'clayout_label' and method 'clayout_label_onClick'");
        target.clayout_label = clayout_labelView;
        // Stored on the unbinder so that unbind can remove this view's click listener.
        unbinder.labelView = clayout_labelView;
        // DebouncingOnClickListener drops a click that arrives before the main thread re-enables
        // it, so a quick double tap calls the handler once.
        clayout_labelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // The anonymous listener captures the bind parameter target, so the view keeps the
                // target reachable until unbind clears the listener.
                target.clayout_label_onClick();
            }
        });
        View clayout_pres_recordView = (View) finder.findRequiredView(source, R.id.health_report_header_clayout_pres_record, "field 'clayout_pres_record' and method 'clayout_pres_record_onClick'");
        target.clayout_pres_record = clayout_pres_recordView;
        unbinder.presRecordView = clayout_pres_recordView;
        clayout_pres_recordView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clayout_pres_record_onClick();
            }
        });
        View clayout_inspectionView = (View) finder.findRequiredView(source, R.id.health_report_header_clayout_inspection, "field 'clayout_inspection' and method 'clayout_inspection_onClick'");
        target.clayout_inspection = clayout_inspectionView;
        unbinder.inspectionView = clayout_inspectionView;
        clayout_inspectionView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clayout_inspection_onClick();
            }
        });
        View clayout_followupView = (View) finder.findRequiredView(source, R.id.health_report_header_clayout_followup, "field 'clayout_followup' and method 'clayout_followup_onclick'");
        target.clayout_followup = clayout_followupView;
        unbinder.followupView = clayout_followupView;
        clayout_followupView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clayout_followup_onclick();
            }
        });
        target.tvw_label = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.health_report_header_tvw_label, "field 'tvw_label'"), R.id.health_report_header_tvw_label, "field 'tvw_label'");
        target.tvw_addBL_tips = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.health_report_tvw_addBL_tips, "field 'tvw_addBL_tips'"), R.id.health_report_tvw_addBL_tips, "field 'tvw_addBL_tips'");
        // This button has no field on the target, only a click handler. The unbinder's reference
        // is the only one kept to it.
        View btn_health_infoView = (View) finder.findRequiredView(source, R.id.health_report_header_btn_health_info, "method 'btn_health_info_onClick'");
        unbinder.healthInfoView = btn_health_infoView;
        btn_health_infoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.btn_health_info_onClick();
            }
        });
        // The binder itself has no fields, so the caller must keep this unbinder to release the
        // bindings later.
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Holds the target until unbind, plus the views whose listeners must be removed; bind fills in
     * the package-private view fields.
     */
    protected static class InnerUnbinder<T extends HealthReportHeaderView> implements Unbinder {
        private T target;

        View labelView;

        View presRecordView;

        View inspectionView;

        View followupView;

        View healthInfoView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // The first call nulls target, so any later call fails here instead of touching
            // released views.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            // Cleared only after unbind(target) returns, so an exception while clearing leaves
            // target set.
            target = null;
        }

        /**
         * Removes each stored click listener and nulls each bound field on the target. The
         * health-info button has no target field, so for it only the listener is cleared.
         */
        protected void unbind(T target) {
            target.ivw_head = null;
            target.tvw_name = null;
            target.tvw_card = null;
            target.tvw_gender = null;
            target.tvw_age = null;
            target.tvw_collect_flag = null;
            labelView.setOnClickListener(null);
            target.clayout_label = null;
            presRecordView.setOnClickListener(null);
            target.clayout_pres_record = null;
            inspectionView.setOnClickListener(null);
            target.clayout_inspection = null;
            followupView.setOnClickListener(null);
            target.clayout_followup = null;
            target.tvw_label = null;
            target.tvw_addBL_tips = null;
            healthInfoView.setOnClickListener(null);
        }
    }
}
