/*
 * Binds a DrugCountView to its layout. bind finds the remove and add buttons, the count EditText
 * and the root view by id and stores them in the target's fields. It also attaches click listeners
 * that call onClickRemove and onClickAdd. The returned unbinder keeps its own references to the
 * two clickable views so that unbind can detach their listeners before nulling the target's
 * fields.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

/**
 * Auto-generate code
 *
 */
public class DrugCountView$$ViewBinder<T extends DrugCountView>
        implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> viewBinder = createUnbinder(target);
        View view;

        view = finder.findRequiredView(source, R.id.item_drug_count_remove, "field 'item_drug_count_remove' and method 'onClickRemove'");
        target.item_drug_count_remove = view;
        // Kept on the unbinder because the target's field is nulled during unbind while its
        // listener still has to be removed.
        viewBinder.removeClickView = view;
        // DebouncingOnClickListener ignores a click arriving right after another, so rapid taps do
        // not fire several count changes at once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickRemove();
            }
        });

        view = finder.findRequiredView(source, R.id.item_drug_count_add, "field 'item_drug_count_add' and method 'onClickAdd'");
        target.item_drug_count_add = view;
        viewBinder.addClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickAdd();
            }
        });

        view = finder.findRequiredView(source, R.id.item_drug_count_text, "field 'item_drug_count_text'");
        // Cast to the EditText type of the target field.
        target.item_drug_count_text = finder.castView(view, R.id.item_drug_count_text, "field 'item_drug_count_text'");

        view = finder.findRequiredView(source, R.id.item_drug_count_root, "field 'root'");
        target.root = view;

        return viewBinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    protected static class InnerUnbinder<T extends DrugCountView>
            implements Unbinder {
        View removeClickView;
        View addClickView;
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Throws on a second call, because the first call set target to null.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            // Listeners are removed so the views no longer hold callbacks that reach the target
            // after unbinding.
            removeClickView.setOnClickListener(null);
            target.item_drug_count_remove = null;
            addClickView.setOnClickListener(null);
            target.item_drug_count_add = null;
            target.item_drug_count_text = null;
            target.root = null;
        }
    }
}
