/*
 * Connects a CommonSearchHistoryView to its inflated layout through ButterKnife. It looks up the
 * history RecyclerView and stores it in the target's field. It finds the delete and label views
 * and gives them debounced click listeners that call onDeleteAll and onClickLabel. The returned
 * InnerUnbinder keeps those two views so that unbinding can detach their listeners and clear the
 * list field, and it allows only one unbind.
 */
package com.dornemex.mobile.healthmanagement.widget.searchview;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class CommonSearchHistoryView$$ViewBinder<T extends CommonSearchHistoryView> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder unbinder = createUnbinder(target);
        // findRequiredView fails at bind time if the layout lacks the id, and castView then casts
        // the found view to the field's RecyclerView type.
        target.searcgHistoryList = finder.castView(finder.findRequiredView(source, R.id.search_common_history_list, "field 'searcgHistoryList'"), R.id.search_common_history_list, "field 'searcgHistoryList'");
        View view;
        view = finder.findRequiredView(source, R.id.search_common_history_delete, "method 'onDeleteAll'");
        // The view is kept in the unbinder so unbind can remove this listener later without
        // looking the view up again.
        unbinder.deleteView = view;
        // The debouncing listener drops taps that arrive while an earlier click is still pending,
        // so rapid double taps call onDeleteAll once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDeleteAll();
            }
        });
        view = finder.findRequiredView(source, R.id.search_common_history_label, "method 'onClickLabel'");
        unbinder.labelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickLabel();
            }
        });
        return unbinder;
    }

    /**
     * Protected so a subclass binder can return its own unbinder that clears extra bindings.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends CommonSearchHistoryView> implements Unbinder {
        private T target;

        View deleteView;
        View labelView;
        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target means unbind already ran, so a second call fails instead of touching
            // released views.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            // Clearing the target here is what marks the bindings as released for the check above.
            target = null;

        }

        protected void unbind(T target) {
            target.searcgHistoryList = null;
            deleteView.setOnClickListener(null);
            labelView.setOnClickListener(null);
        }
    }
}
