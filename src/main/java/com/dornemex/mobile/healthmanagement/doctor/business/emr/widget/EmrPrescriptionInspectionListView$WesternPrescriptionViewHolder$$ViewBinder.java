/*
 * Binds the drug list and processing-mode wrapper of a Western prescription row to the holder's
 * fields by id, and returns an unbinder that nulls both. Only these two fields are touched, so
 * bind and InnerUnbinder.unbind(T) must list the same ones.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.emr.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class EmrPrescriptionInspectionListView$WesternPrescriptionViewHolder$$ViewBinder<T extends EmrPrescriptionInspectionListView.WesternPrescriptionViewHolder>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // The Chinese row binder casts the same id, emr_detail_prescription_list, to
        // EmrPrescriptionChineseListView, so each row layout must hold the list type its own
        // holder declares or castView fails.
        target.emr_detail_prescription_list = (EmrPrescriptionListView) finder.castView((View) finder.findRequiredView(source, R.id.emr_detail_prescription_list, "field 'emr_detail_prescription_list'"), R.id.emr_detail_prescription_list, "field 'emr_detail_prescription_list'");
        target.prescription_layout = (EmrProcessingModeView) finder.castView((View) finder.findRequiredView(source, R.id.emr_detail_prescription_layout, "field 'prescription_layout'"), R.id.emr_detail_prescription_layout, "field 'prescription_layout'");
        return unbinder;
    }

    protected EmrPrescriptionInspectionListView$WesternPrescriptionViewHolder$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
        return new EmrPrescriptionInspectionListView$WesternPrescriptionViewHolder$$ViewBinder.InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends EmrPrescriptionInspectionListView.WesternPrescriptionViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Guards against a second unbind, which would otherwise pass a null target to
            // unbind(T).
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.emr_detail_prescription_list = null;
            target.prescription_layout = null;
        }
    }
}
