/*
 * Fills the single drug text field of a Chinese prescription holder and returns a one-use unbinder
 * that clears it. The field is looked up by id and cast to TextView, with a description naming the
 * field for error messages. Calling unbind a second time throws IllegalStateException.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.emr.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class EmrPrescriptionChineseListView$PrescriptionViewHolder$$ViewBinder<T extends EmrPrescriptionChineseListView.PrescriptionViewHolder>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        target.item_drug = (TextView) finder.castView((View) finder.findRequiredView(source,
                R.id.item_emr_detail_prescription_chinese_drug, "field 'item_drug'"),
                R.id.item_emr_detail_prescription_chinese_drug, "field 'item_drug'");
        return unbinder;
    }

    /**
     * Protected so that a subclass can replace the unbinder.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends EmrPrescriptionChineseListView.PrescriptionViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target means this unbinder has already cleared its bindings.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            // Clears the one field that bind assigned.
            target.item_drug = null;
        }
    }
}
