/*
 * Binds HealthReportRecordView's two record lists, their empty views and scroll containers, and
 * the two section layouts to views found in the source by id. None of these views gets a click
 * handler. The returned InnerUnbinder therefore holds only the target and nulls those eight fields
 * on unbind.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.widget.EmptyView;

public class HealthReportRecordView$$ViewBinder<T extends HealthReportRecordView> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // Created first through createUnbinder, so a subclass can supply its own unbinder.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // Each lookup throws at bind time if the id is missing or the view is of another type. The
        // last four fields are declared as plain View, so their lookups skip castView.
        target.medical_record_list = (MedicalRecordListView) finder.castView((View) finder.findRequiredView(source, R.id.health_report_medical_record_list, "field 'medical_record_list'"), R.id.health_report_medical_record_list, "field 'medical_record_list'");
        target.electron_record_list = (ElectronRecordListView) finder.castView((View) finder.findRequiredView(source, R.id.health_report_electron_record_list, "field 'electron_record_list'"), R.id.health_report_electron_record_list, "field 'electron_record_list'");
        target.emptyView_electron = (EmptyView) finder.castView((View) finder.findRequiredView(source, R.id.health_report_electron_record_empty, "field 'emptyView_electron'"), R.id.health_report_electron_record_empty, "field 'emptyView_electron'");
        target.emptyView_medical = (EmptyView) finder.castView((View) finder.findRequiredView(source, R.id.health_report_medical_record_empty, "field 'emptyView_medical'"), R.id.health_report_medical_record_empty, "field 'emptyView_medical'");
        target.emptyView_scroll_electron = (View) finder.findRequiredView(source, R.id.health_report_electron_record_empty_scroll, "field 'emptyView_scroll_electron'");
        target.emptyView_scroll_medical = (View) finder.findRequiredView(source, R.id.health_report_medical_record_empty_scroll, "field 'emptyView_scroll_medical'");
        target.layout_electron = (View) finder.findRequiredView(source, R.id.health_report_electron_record_layout, "field 'layout_electron'");
        target.layout_medical = (View) finder.findRequiredView(source, R.id.health_report_medical_record_layout, "field 'layout_medical'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends HealthReportRecordView> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // The first call nulls target, so a second unbind throws instead of clearing the
            // fields again.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Only the target's fields are cleared. There are no listeners to remove, because bind set
         * none.
         */
        protected void unbind(T target) {
            target.medical_record_list = null;
            target.electron_record_list = null;
            target.emptyView_electron = null;
            target.emptyView_medical = null;
            target.emptyView_scroll_electron = null;
            target.emptyView_scroll_medical = null;
            target.layout_electron = null;
            target.layout_medical = null;
        }
    }
}
