/*
 * Binds the prescription page's list field and its new-prescription button. bind looks up both
 * required views, casts the list into target.listView, and gives the button a debounced listener
 * that calls onClickNewPrescription. The returned InnerUnbinder keeps the button, so unbind can
 * clear the list field and remove that listener.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.continuation;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class ContinuationPrescriptionActivity$$ViewBinder<T extends com.dornemex.mobile.healthmanagement.doctor.business.continuation.ContinuationPrescriptionActivity>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.continuation_prescription_listView, "field 'listView'");
        target.listView = finder.castView(view, R.id.continuation_prescription_listView, "field 'listView'");
        view = finder.findRequiredView(source, R.id.continuation_prescription_btnlayout, "method 'onClickNewPrescription'");
        unbinder.btnNewPrescription = view;
        // Debouncing drops repeat taps that arrive right after the first one, so a double tap
        // starts the new-prescription flow only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickNewPrescription();
            }
        });
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    protected static class InnerUnbinder<T extends com.dornemex.mobile.healthmanagement.doctor.business.continuation.ContinuationPrescriptionActivity>
            implements Unbinder {
        private T target;

        View btnNewPrescription;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Unbinding twice throws, because the first call sets target to null.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.listView = null;
            // The listener holds a reference to target, so clearing it lets the target be
            // released.
            btnNewPrescription.setOnClickListener(null);
        }
    }
}
