/*
 * Binds the inspection list and its surrounding processing-mode view in an inspection row to the
 * holder's fields by id, and clears them again through the returned unbinder. bind fills both
 * fields before it returns. InnerUnbinder.unbind() may run only once, and after it the fields are
 * null.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.emr.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class EmrPrescriptionInspectionListView$InspectionViewHolder$$ViewBinder<T extends EmrPrescriptionInspectionListView.InspectionViewHolder>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // The view with this id must be an EmrInspectionListView; a missing id or another type
        // makes the lookup or the cast fail, and the error names the field.
        target.emr_detail_inspection_list = (EmrInspectionListView) finder.castView((View) finder.findRequiredView(source, R.id.emr_detail_inspection_list, "field 'emr_detail_inspection_list'"), R.id.emr_detail_inspection_list, "field 'emr_detail_inspection_list'");
        target.inspection_layout = (EmrProcessingModeView) finder.castView((View) finder.findRequiredView(source, R.id.emr_detail_inspection_layout, "field 'inspection_layout'"), R.id.emr_detail_inspection_layout, "field 'inspection_layout'");
        return unbinder;
    }

    protected EmrPrescriptionInspectionListView$InspectionViewHolder$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
        return new EmrPrescriptionInspectionListView$InspectionViewHolder$$ViewBinder.InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends EmrPrescriptionInspectionListView.InspectionViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Calling unbind a second time throws because the first call already cleared target.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.emr_detail_inspection_list = null;
            target.inspection_layout = null;
        }
    }
}
