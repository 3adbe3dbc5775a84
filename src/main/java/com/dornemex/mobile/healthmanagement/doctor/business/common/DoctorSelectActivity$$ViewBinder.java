/*
 * Binds the doctor search view from the layout to DoctorSelectActivity.commonSearchView and
 * returns an unbinder that clears that field.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.common;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.widget.searchview.CommonSearchView;

public class DoctorSelectActivity$$ViewBinder<T extends DoctorSelectActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // findRequiredView throws if the layout lacks this id.
        target.commonSearchView = (CommonSearchView) finder.castView((View) finder.findRequiredView(source, R.id.doctor_select_searchview, "field 'commonSearchView'"), R.id.doctor_select_searchview, "field 'commonSearchView'");
        return unbinder;
    }
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }
    protected static class InnerUnbinder<T extends DoctorSelectActivity> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind throws, because target is nulled after the first one.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.commonSearchView = null;
        }
    }
}
