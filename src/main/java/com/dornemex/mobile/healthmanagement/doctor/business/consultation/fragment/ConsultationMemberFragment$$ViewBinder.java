/*
 * Binds and clears the fragment's member list view. bind finds the required view with id
 * fragment_consultation_member_list in the source, casts it and stores it in memberListView, then
 * returns an unbinder that nulls that field.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.consultation.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.consultation.widget.ConsultationMemberListView;

public class ConsultationMemberFragment$$ViewBinder<T extends ConsultationMemberFragment> implements ViewBinder<T> {
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> innerUnbinder = createUnbinder(target);
        target.memberListView = (ConsultationMemberListView) finder.castView((View) finder.findRequiredView(source, R.id.fragment_consultation_member_list, "field 'memberListView'"), R.id.fragment_consultation_member_list, "field 'memberListView'");
        return innerUnbinder;
    }

    /**
     * Protected hook, so a subclass can return its own InnerUnbinder that clears more fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends ConsultationMemberFragment> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * Works once only: the first call nulls the target's view field and drops the target
         * reference, so a second call finds null and throws IllegalStateException.
         */
        public final void unbind() {
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            unbind(this.target);
            this.target = null;
        }

        protected void unbind(T target) {
            target.memberListView = null;
        }
    }
}
