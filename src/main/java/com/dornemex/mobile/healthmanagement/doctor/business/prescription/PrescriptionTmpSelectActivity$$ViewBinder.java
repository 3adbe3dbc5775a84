/*
 * Looks up the toolbar and the select-all checkbox in the given source, assigns them to the
 * activity's fields, and returns an unbinder that later nulls those same two fields. Each unbinder
 * can be used only once.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.prescription;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class PrescriptionTmpSelectActivity$$ViewBinder<T extends PrescriptionTmpSelectActivity> implements ViewBinder<T> {


    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);

        View view;
        // findRequiredView fails when the id is not found, and the description string names the
        // field in that error.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.emr_template_select_all, "field 'checkAllBox'");
        target.checkAllBox = finder.castView(view, R.id.emr_template_select_all, "field 'checkAllBox'");
        return unbinder;
    }

    /**
     * Lets a subclass of this binder return an unbinder whose unbind(T) clears further fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends PrescriptionTmpSelectActivity> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // The first unbind sets target to null, so any second call lands here and throws.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            unbind(target);
            this.target = null;
        }

        /**
         * Must clear the same fields that bind assigns, so the activity does not hold on to views
         * after unbinding.
         */
        protected void unbind(T target) {
            target.toolbar = null;
            target.checkAllBox = null;
        }
    }
}
