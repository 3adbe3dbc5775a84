/*
 * Wires a DiagnosisActivity to its layout: bind finds each required view by id, casts it into the
 * matching field on the target, and attaches debounced click handlers to the empty view and the
 * filter bar. The returned InnerUnbinder keeps those two clickable views, so unbind can later
 * detach their listeners and null every bound field. An unbinder works once; calling it again
 * throws.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.prescription;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class DiagnosisActivity$$ViewBinder<T extends DiagnosisActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The unbinder is created first so the views that get click listeners can be stored on it
        // as they are found.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.list_disease = finder.castView(finder.findRequiredView(source, R.id.prescription_diagnosis_diseaselist, "field 'list_disease'"), R.id.prescription_diagnosis_diseaselist, "field 'list_disease'");
        target.list_scrollbar = finder.castView(finder.findRequiredView(source, R.id.prescription_diagnosis_scrollbar, "field 'list_scrollbar'"), R.id.prescription_diagnosis_scrollbar, "field 'list_scrollbar'");
        target.searchView = finder.castView(finder.findRequiredView(source, R.id.prescription_diagnosis_searchview, "field 'searchView'"), R.id.prescription_diagnosis_searchview, "field 'searchView'");
        target.searchHistoryView = finder.castView(finder.findRequiredView(source, R.id.prescription_diagnosis_searchview_history, "field 'searchHistoryView'"), R.id.prescription_diagnosis_searchview_history, "field 'searchHistoryView'");
        // The empty view is both a field and a click target, so it is looked up once and reused
        // for both.
        View view = finder.findRequiredView(source, R.id.prescription_diagnosis_empty_view, "field 'emptyView' and method 'onClickEmpty'");
        target.emptyView = finder.castView(view, R.id.prescription_diagnosis_empty_view, "field 'emptyView'");
        unbinder.emptyViewClick = view;
        // DebouncingOnClickListener drops repeated clicks that arrive in a quick burst, so
        // onClickEmpty runs once per tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View finder) {
                target.onClickEmpty();
            }
        });
        target.tv_empty = finder.castView(finder.findRequiredView(source, R.id.prescription_diagnosis_empty_text, "field 'tv_empty'"), R.id.prescription_diagnosis_empty_text, "field 'tv_empty'");
        target.tv_filter = finder.castView(finder.findRequiredView(source, R.id.prescription_diagnosis_searchview_filter_text, "field 'tv_filter'"), R.id.prescription_diagnosis_searchview_filter_text, "field 'tv_filter'");
        target.icon_triangle = finder.castView(finder.findRequiredView(source, R.id.prescription_diagnosis_searchview_filter_triangle, "field 'icon_triangle'"), R.id.prescription_diagnosis_searchview_filter_triangle, "field 'icon_triangle'");
        // The filter container has no field on the activity; it is kept only on the unbinder so
        // its listener can be removed later.
        view = finder.findRequiredView(source, R.id.prescription_diagnosis_searchview_filter, "method 'onClickFliter'");
        unbinder.filterClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View finder) {
                target.onClickFliter();
            }
        });
        return unbinder;
    }

    /**
     * Protected so a subclass binder can return its own unbinder that clears extra fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Simple unbinder implementation.
     */
    protected static class InnerUnbinder<T extends DiagnosisActivity> implements Unbinder {

        /**
         * Set to null after the first unbind; that null is how a second call is detected.
         */
        private T target;

        View emptyViewClick;

        View filterClick;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * The first call clears the fields and listeners through unbind(T), then drops the target;
         * any later call throws IllegalStateException.
         */
        @Override
        public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Undoes bind field by field, and removing the two click listeners drops the anonymous
         * handlers that still reference the activity.
         */
        protected void unbind(T target) {
            target.toolbar = null;
            target.list_disease = null;
            target.list_scrollbar = null;
            target.searchView = null;
            target.searchHistoryView = null;
            emptyViewClick.setOnClickListener(null);
            target.emptyView = null;
            target.tv_empty = null;
            target.tv_filter = null;
            target.icon_triangle = null;
            filterClick.setOnClickListener(null);
        }
    }
}
