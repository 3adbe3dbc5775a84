/*
 * Attaches the five views of a Chinese prescription row to the holder's fields and detaches them
 * later. bind looks each view up by id in source, casts it to the field's type and stores it on
 * the target. The returned InnerUnbinder keeps that target so that unbind can null the same fields
 * exactly once. The fields set in bind must match the ones cleared in InnerUnbinder.unbind(T), or
 * a view stays referenced after unbinding.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.emr.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class EmrPrescriptionInspectionListView$ChinesePrescriptionViewHolder$$ViewBinder<T extends EmrPrescriptionInspectionListView.ChinesePrescriptionViewHolder>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is created before any lookup and holds the target from then on; a subclass
        // can override createUnbinder to supply its own unbinder.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // findRequiredView fails when the id is absent from source, and castView fails when the
        // view is not the declared type; the quoted field name is the description used in those
        // errors.
        target.emr_detail_prescription_cipher = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.emr_detail_prescription_cipher, "field 'emr_detail_prescription_cipher'"), R.id.emr_detail_prescription_cipher, "field 'emr_detail_prescription_cipher'");
        target.emr_detail_prescription_other = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.emr_detail_prescription_other, "field 'emr_detail_prescription_other'"), R.id.emr_detail_prescription_other, "field 'emr_detail_prescription_other'");
        target.emr_detail_prescription_remark = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.emr_detail_prescription_remark, "field 'emr_detail_prescription_remark'"), R.id.emr_detail_prescription_remark, "field 'emr_detail_prescription_remark'");
        target.emr_detail_prescription_list = (EmrPrescriptionChineseListView) finder.castView((View) finder.findRequiredView(source, R.id.emr_detail_prescription_list, "field 'emr_detail_prescription_list'"), R.id.emr_detail_prescription_list, "field 'emr_detail_prescription_list'");
        // The field is prescription_layout but the id is emr_detail_prescription_layout, so an
        // error names the field, not the id.
        target.prescription_layout = (EmrProcessingModeView) finder.castView((View) finder.findRequiredView(source, R.id.emr_detail_prescription_layout, "field 'prescription_layout'"), R.id.emr_detail_prescription_layout, "field 'prescription_layout'");
        return unbinder;
    }

    protected EmrPrescriptionInspectionListView$ChinesePrescriptionViewHolder$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
        return new EmrPrescriptionInspectionListView$ChinesePrescriptionViewHolder$$ViewBinder.InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends EmrPrescriptionInspectionListView.ChinesePrescriptionViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind finds target already null and throws instead of clearing the fields
            // twice.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            unbind(target);
            // Dropping the reference marks the bindings as cleared and releases the holder.
            target = null;
        }

        protected void unbind(T target) {
            target.emr_detail_prescription_cipher = null;
            target.emr_detail_prescription_other = null;
            target.emr_detail_prescription_remark = null;
            target.emr_detail_prescription_list = null;
            target.prescription_layout = null;
        }
    }
}
