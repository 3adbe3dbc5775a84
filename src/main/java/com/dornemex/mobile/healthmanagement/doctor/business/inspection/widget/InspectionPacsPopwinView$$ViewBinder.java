/*
 * Binds InspectionPacsPopwinView to its inflated layout. It looks up the two list views and the
 * constraint layout by id and stores them in the target's package-visible fields. It then wires
 * the cancel and complete buttons to the target's click methods through debouncing listeners. The
 * returned unbinder keeps the two button views so that unbind can clear their listeners and null
 * the fields.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.inspection.widget;

import android.support.constraint.ConstraintLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class InspectionPacsPopwinView$$ViewBinder<T extends InspectionPacsPopwinView> implements ViewBinder<T> {
    @Override public Unbinder bind(final Finder finder, final T target, Object source) {
        InspectionPacsPopwinView$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView throws when the id is missing from the layout, and the quoted text
        // names the field in that error.
        view = finder.findRequiredView(source, R.id.insPacsParentList, "field 'parentListView'");
        target.parentListView = finder.castView(view, R.id.insPacsParentList, "field 'parentListView'");
        view = finder.findRequiredView(source, R.id.insPacsChildList, "field 'childListView'");
        target.childListView = finder.castView(view, R.id.insPacsChildList, "field 'childListView'");
        view = finder.findRequiredView(source, R.id.conlayout, "field 'conlayout'");
        target.conlayout = finder.castView(view, R.id.conlayout, "field 'conlayout'");
        view = finder.findRequiredView(source, R.id.btn_cancel, "method 'btn_cancel_onClick'");
        unbinder.btnCancel = view;
        // DebouncingOnClickListener drops quick repeat clicks, so a double tap does not run the
        // handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.btn_cancel_onClick();
            }
        });
        view = finder.findRequiredView(source, R.id.btn_complete, "method 'btn_complete_onClick'");
        unbinder.btnComplete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.btn_complete_onClick();
            }
        });
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends InspectionPacsPopwinView> implements Unbinder {
        private T target;

        View btnCancel;

        View btnComplete;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * May run only once: the first call nulls target, so a second call throws.
         */
        @Override public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Clears the target's view fields and the button listeners so that the views no longer
         * hold references to the target.
         */
        protected void unbind(T target) {
            target.parentListView = null;
            target.childListView = null;
            target.conlayout = null;

            btnCancel.setOnClickListener(null);
            btnComplete.setOnClickListener(null);
        }
    }
}
