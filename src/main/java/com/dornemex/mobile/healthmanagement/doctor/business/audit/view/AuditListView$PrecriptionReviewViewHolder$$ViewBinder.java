/*
 * Connects a PrecriptionReviewViewHolder's tvInfo and imageView fields to views in its row layout.
 * bind looks each view up by id in the source, casts it to the field's type and assigns it, then
 * returns an unbinder that later nulls both fields.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.audit.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

/**
 * ButterKnife代码生成
 * Not for human editing
 */
public class AuditListView$PrecriptionReviewViewHolder$$ViewBinder<T extends AuditListView.PrecriptionReviewViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView is used for both ids, so a layout lacking either view fails at bind
        // time rather than leaving a null field behind.
        view = finder.findRequiredView(source, R.id.item_prescription_audit_info, "field 'tvInfo'");
        target.tvInfo = finder.castView(view, R.id.item_prescription_audit_info, "field 'tvInfo'");
        view = finder.findRequiredView(source, R.id.item_prescription_audit_image, "field 'imageView'");
        target.imageView = finder.castView(view, R.id.item_prescription_audit_image, "field 'imageView'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends AuditListView.PrecriptionReviewViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind finds target already null and throws, so each binding can be cleared
            // only once.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared."); }
            unbind(target);
            // Dropping the reference after clearing the fields is what makes the next call reach
            // the check above.
            target = null;
        }

        protected void unbind(T target) {
            target.tvInfo = null;
            target.imageView = null;
        }
    }
}
