/*
 * Fills the three text fields of an inspection row holder and returns an unbinder that clears them
 * again. Each field is looked up in the source by id and cast to TextView. The description string
 * passed with each lookup names the field, so a missing or wrongly typed view can be reported by
 * field name. bind must run before unbind. The unbinder works only once: a second unbind call
 * throws IllegalStateException.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.emr.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class EmrInspectionListView$InspectionViewHolder$$ViewBinder<T extends EmrInspectionListView.InspectionViewHolder>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is created before any lookup and holds the same target whose fields are
        // assigned below.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // The ids come from the western drug prescription row layout, which the inspection holder
        // inflates for its rows.
        target.item_name = (TextView) finder.castView((View) finder.findRequiredView(source,
                R.id.item_emr_detail_prescription_west_drug_name, "field 'item_name'"),
                R.id.item_emr_detail_prescription_west_drug_name, "field 'item_name'");
        target.item_desc = (TextView) finder.castView((View) finder.findRequiredView(source,
                R.id.item_emr_detail_prescription_west_drug_specification, "field 'item_desc'"),
                R.id.item_emr_detail_prescription_west_drug_specification, "field 'item_desc'");
        target.item_num = (TextView) finder.castView((View) finder.findRequiredView(source,
                R.id.item_emr_detail_prescription_west_drug_quantity, "field 'item_num'"),
                R.id.item_emr_detail_prescription_west_drug_quantity, "field 'item_num'");
        return unbinder;
    }

    /**
     * Kept separate and protected so a subclass can supply its own unbinder with extra clearing
     * steps.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends EmrInspectionListView.InspectionViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target marks an unbinder that has already run, so calling it twice fails
            // instead of doing nothing.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            // Dropping the reference afterwards keeps the unbinder from holding the row holder
            // alive.
            target = null;
        }

        /**
         * Clears exactly the three fields that bind assigned.
         */
        protected void unbind(T target) {
            target.item_name = null;
            target.item_desc = null;
            target.item_num = null;
        }
    }
}
