/*
 * Connects an InspectionLisExamPopwinView to its inflated layout. bind looks up the list and
 * container views by id and casts them onto the target's fields. It also attaches click listeners
 * to the cancel and complete buttons that call the target's handlers. The returned InnerUnbinder
 * keeps the two button views so unbind can later detach their listeners and null the target's
 * fields; it can be used only once.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.inspection.widget;

import android.support.constraint.ConstraintLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class InspectionLisExamPopwinView$$ViewBinder<T extends InspectionLisExamPopwinView> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // findRequiredView throws if the layout has no view with this id, so a layout missing any
        // of the four ids cannot be bound.
        target.insLisList = (InspectionLisExamListView) finder.castView(finder.findRequiredView(source, R.id.insLisList, "field 'insLisList'"), R.id.insLisList, "field 'insLisList'");
        target.conlayout = (ConstraintLayout) finder.castView(finder.findRequiredView(source, R.id.conlayout, "field 'conlayout'"), R.id.conlayout, "field 'conlayout'");
        // Stored on the unbinder, not the target, so the listener can be removed on unbind.
        unbinder.cancelView = finder.findRequiredView(source, R.id.btn_cancel, "method 'btn_cancel_onClick'");
        // The debouncing listener ignores a second click arriving right after the first, so a
        // double tap runs the handler once.
        unbinder.cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.btn_cancel_onClick();
            }
        });
        unbinder.completeView = finder.findRequiredView(source, R.id.btn_complete, "method 'btn_complete_onClick'");
        unbinder.completeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.btn_complete_onClick();
            }
        });
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends InspectionLisExamPopwinView> implements Unbinder {
        private T target;
        View cancelView;
        View completeView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target means the bindings were already cleared; a second unbind throws
            // instead of failing silently.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.unbind(target);
                this.target = null;
            }
        }

        /**
         * Subclasses may override this to clear more; the final unbind() drops the target
         * reference afterwards.
         */
        protected void unbind(T target) {
            target.insLisList = null;
            target.conlayout = null;
            cancelView.setOnClickListener(null);
            completeView.setOnClickListener(null);
        }
    }
}
