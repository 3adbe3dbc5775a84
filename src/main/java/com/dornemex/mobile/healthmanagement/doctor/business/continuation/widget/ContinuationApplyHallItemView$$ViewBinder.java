/*
 * Wires the views of ContinuationApplyHallItemView to its fields and clears them again. bind looks
 * up each view by id in source, checks its type and assigns it to the matching package-private
 * field on the target. It then returns an InnerUnbinder holding the target, whose unbind nulls the
 * same nine fields. ButterKnife.bind in the item view's init runs this binding, so the inflated
 * layout must contain every id used here.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.continuation.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.widget.AvatarImageView;
import com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView;

public class ContinuationApplyHallItemView$$ViewBinder<T extends ContinuationApplyHallItemView> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // findRequiredView fails with an exception when the id is missing from source, and
        // castView fails when the view is not of the field's type; the quoted string names the
        // field in that error.
        target.tvDiseaseView = (TextView) finder.castView(finder.findRequiredView(source, R.id.item_continuation_hall_disease, "field 'tvDiseaseView'"), R.id.item_continuation_hall_disease, "field 'tvDiseaseView'");
        target.tvDrugView = (TextView) finder.castView(finder.findRequiredView(source, R.id.item_continuation_hall_drug, "field 'tvDrugView'"), R.id.item_continuation_hall_drug, "field 'tvDrugView'");
        target.tvAttendtimeView = (TextView) finder.castView(finder.findRequiredView(source, R.id.item_continuation_hall_attendanceTime, "field 'tvAttendtimeView'"), R.id.item_continuation_hall_attendanceTime, "field 'tvAttendtimeView'");
        target.iconView = (AvatarImageView) finder.castView(finder.findRequiredView(source, R.id.item_continuation_hall_icon, "field 'iconView'"), R.id.item_continuation_hall_icon, "field 'iconView'");
        target.tvNameView = (TextView) finder.castView(finder.findRequiredView(source, R.id.item_continuation_hall_name, "field 'tvNameView'"), R.id.item_continuation_hall_name, "field 'tvNameView'");
        target.iconGenderView = (IconFontTextView) finder.castView(finder.findRequiredView(source, R.id.item_continuation_hall_sex, "field 'iconGenderView'"), R.id.item_continuation_hall_sex, "field 'iconGenderView'");
        target.tvAgeView = (TextView) finder.castView(finder.findRequiredView(source, R.id.item_continuation_hall_age, "field 'tvAgeView'"), R.id.item_continuation_hall_age, "field 'tvAgeView'");
        target.tvDateView = (TextView) finder.castView(finder.findRequiredView(source, R.id.item_continuation_hall_date, "field 'tvDateView'"), R.id.item_continuation_hall_date, "field 'tvDateView'");
        // btnAccept is declared as a plain View, so no cast is applied.
        target.btnAccept = finder.findRequiredView(source, R.id.item_continuation_hall_accept, "field 'btnAccept'");
        return unbinder;
    }

    /**
     * Overridable so that a subclass binder can return its own InnerUnbinder subclass that also
     * clears extra fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends ContinuationApplyHallItemView> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.unbind(this.target);
                this.target = null;
            }
        }

        protected void unbind(T target) {
            target.tvDiseaseView = null;
            target.tvDrugView = null;
            target.tvAttendtimeView = null;
            target.iconView = null;
            target.tvNameView = null;
            target.iconGenderView = null;
            target.tvAgeView = null;
            target.tvDateView = null;
            target.btnAccept = null;
        }
    }
}
