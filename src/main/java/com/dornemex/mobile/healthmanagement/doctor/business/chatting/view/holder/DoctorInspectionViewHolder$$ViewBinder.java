/*
 * ButterKnife ViewBinder for DoctorInspectionViewHolder: bind looks up three required views in the
 * source, casts the two text views, and assigns all three to the holder's fields. The returned
 * unbinder clears the same three fields.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting.view.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class DoctorInspectionViewHolder$$ViewBinder<T extends DoctorInspectionViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is created first and keeps the target, so a lookup that fails partway
        // leaves the fields assigned before the failure in place.
        InnerUnbinder unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.tvw_ins_name, "field \'tvw_ins_name\'");
        target.tvw_ins_name = (TextView) finder.castView(view, R.id.tvw_ins_name, "field \'tvw_ins_name\'");
        view = finder.findRequiredView(source, R.id.tvw_ins_num, "field \'tvw_ins_num\'");
        target.tvw_ins_num = (TextView) finder.castView(view, R.id.tvw_ins_num, "field \'tvw_ins_num\'");
        // The clickable area is kept as a plain View, so no cast is needed.
        view = finder.findRequiredView(source, R.id.view_inspection, "field \'view_inspection\'");
        target.view_inspection = view;
        return unbinder;
    }

    protected DoctorInspectionViewHolder$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
        return new DoctorInspectionViewHolder$$ViewBinder.InnerUnbinder(target);
    }

    protected static class InnerUnbinder<T extends DoctorInspectionViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * Only the first call clears bindings; later calls throw because the target has already
         * been dropped.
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
         * Nulls every field bind assigned, releasing the holder's references to the inflated
         * views.
         */
        protected void unbind(T target) {
            target.tvw_ins_name = null;
            target.tvw_ins_num = null;
            target.view_inspection = null;
        }
    }
}
