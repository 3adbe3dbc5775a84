/*
 * Connects PatientOrderFragment's rvList and emptyView fields to views found in a source view, and
 * hands back an Unbinder that later clears them. bind looks up each id through the Finder and
 * casts it to the field's type. The returned InnerUnbinder holds the fragment until unbind is
 * called once, after which the fields are null and the fragment is no longer referenced.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.widget.PatientOrderListView;

public class PatientOrderFragment$$ViewBinder<T extends PatientOrderFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // findRequiredView is given a field description that is used to name the missing field
        // when rv_list is not in the layout.
        View view = (View) finder.findRequiredView(source, R.id.rv_list, "field 'rvList'");
        target.rvList = (PatientOrderListView) finder.castView(view, R.id.rv_list, "field 'rvList'");
        target.emptyView = (View) finder.findRequiredView(source, R.id.rl_empty_task, "field 'emptyView'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Owns the one reference to the bound fragment; a subclass can override unbind(T) to clear
     * more fields.
     */
    protected static class InnerUnbinder<T extends PatientOrderFragment> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind call finds target null and throws, so each binding can be released
            // only once.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            // Fields are cleared before the reference is dropped, because unbind(T) needs the
            // target.
            unbind(this.target);
            this.target = null;
        }

        protected void unbind(T target) {
            target.rvList = null;
            target.emptyView = null;
        }
    }
}
