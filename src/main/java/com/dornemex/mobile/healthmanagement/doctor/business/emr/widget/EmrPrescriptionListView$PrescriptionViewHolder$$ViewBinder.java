/*
 * Binds the name, specification and quantity text views of a Western drug row to the holder's
 * fields by id, and returns an unbinder that clears them once. bind fills all three fields before
 * the holder's setValue can use them, and after unbind they are null again.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.emr.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class EmrPrescriptionListView$PrescriptionViewHolder$$ViewBinder<T extends EmrPrescriptionListView.PrescriptionViewHolder>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // Each lookup fails when the row layout lacks the id or the view is not a TextView; the
        // quoted field name is used only in the error text.
        target.item_name = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.item_emr_detail_prescription_west_drug_name, "field 'item_name'"), R.id.item_emr_detail_prescription_west_drug_name, "field 'item_name'");
        // item_desc is bound to the specification id, but PrescriptionViewHolder.setValue writes
        // the usage text into it.
        target.item_desc = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.item_emr_detail_prescription_west_drug_specification, "field 'item_desc'"), R.id.item_emr_detail_prescription_west_drug_specification, "field 'item_desc'");
        target.item_num = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.item_emr_detail_prescription_west_drug_quantity, "field 'item_num'"), R.id.item_emr_detail_prescription_west_drug_quantity, "field 'item_num'");
        return unbinder;
    }

    protected EmrPrescriptionListView$PrescriptionViewHolder$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
        return new EmrPrescriptionListView$PrescriptionViewHolder$$ViewBinder.InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends EmrPrescriptionListView.PrescriptionViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A repeated unbind throws, because the first call already set target to null.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.item_name = null;
            target.item_desc = null;
            target.item_num = null;
        }
    }
}
