/*
 * ButterKnife ViewBinder for DoctorPrescriptionViewHolder: bind looks up five required views in
 * the source, casts four of them to TextView, and assigns each to a holder field. The returned
 * unbinder nulls the same five fields.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting.view.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class DoctorPrescriptionViewHolder$$ViewBinder<T extends DoctorPrescriptionViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder holds the target from the start; views are looked up one after another, so
        // a failure on a later id leaves earlier fields already set.
        InnerUnbinder unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.tvw_doctor_name, "field \'tvw_doctor_name\'");
        target.tvw_doctor_name = (TextView) finder.castView(view, R.id.tvw_doctor_name, "field \'tvw_doctor_name\'");
        view = finder.findRequiredView(source, R.id.tvw_initial_diagnosis, "field \'tvw_initial_diagnosis\'");
        target.tvw_initial_diagnosis = (TextView) finder.castView(view, R.id.tvw_initial_diagnosis, "field \'tvw_initial_diagnosis\'");
        view = finder.findRequiredView(source, R.id.tvw_drug_num, "field \'tvw_drug_num\'");
        target.tvw_drug_num = (TextView) finder.castView(view, R.id.tvw_drug_num, "field \'tvw_drug_num\'");
        // The clickable prescription area stays a plain View.
        view = finder.findRequiredView(source, R.id.view_prescription, "field \'view_prescription\'");
        target.view_prescription = view;
        // The id tvw_prescription_type is bound to the field tvw_type; lookup errors name
        // tvw_type.
        view = finder.findRequiredView(source, R.id.tvw_prescription_type, "field \'tvw_type\'");
        target.tvw_type = (TextView) finder.castView(view, R.id.tvw_prescription_type, "field \'tvw_type\'");
        return unbinder;
    }

    protected DoctorPrescriptionViewHolder$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
        return new DoctorPrescriptionViewHolder$$ViewBinder.InnerUnbinder(target);
    }

    protected static class InnerUnbinder<T extends DoctorPrescriptionViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * Unbinding is allowed once; the target is set to null afterwards, so repeating the call
         * throws IllegalStateException.
         */
        public final void unbind() {
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.unbind(this.target);
                this.target = null;
            }
        }

        /**
         * Each of the five fields bind assigned is cleared here.
         */
        protected void unbind(T target) {
            target.tvw_doctor_name = null;
            target.tvw_initial_diagnosis = null;
            target.tvw_drug_num = null;
            target.view_prescription = null;
            target.tvw_type = null;
        }
    }
}
