/*
 * Fills the three view fields of a PhraseSelectViewHolder from its item layout and returns an
 * Unbinder that clears them again. bind looks each view up by id through the ButterKnife Finder,
 * casts it to the field's type and assigns it, then hands back the unbinder from createUnbinder.
 * The unbinder clears exactly the fields bind set, and it can be used once.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.phrase.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class PhraseSelectListView$PhraseSelectViewHolder$$ViewBinder<T extends PhraseSelectListView.PhraseSelectViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // The quoted field name is only a label that the Finder puts in its error message when the
        // id is absent from the layout.
        view = finder.findRequiredView(source, R.id.item_phrase_select_check, "field 'checkBox'");
        target.checkBox = finder.castView(view, R.id.item_phrase_select_check, "field 'checkBox'");
        view = finder.findRequiredView(source, R.id.item_phrase_select_position, "field 'tvPosition'");
        target.tvPosition = finder.castView(view, R.id.item_phrase_select_position, "field 'tvPosition'");
        view = finder.findRequiredView(source, R.id.item_phrase_select_text, "field 'tvContent'");
        target.tvContent = finder.castView(view, R.id.item_phrase_select_text, "field 'tvContent'");
        return unbinder;
    }

    /**
     * Protected so a subclass binder can return an unbinder that also clears its own extra fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends PhraseSelectListView.PhraseSelectViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind call has no target left and fails here instead of silently nulling
            // the fields again.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Overridable hook: subclasses add their own fields, and the final unbind() above still
         * enforces the one-shot rule.
         */
        protected void unbind(T target) {
            target.checkBox = null;
            target.tvPosition = null;
            target.tvContent = null;
        }
    }
}
