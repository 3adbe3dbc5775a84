/*
 * Binds AuditListActivity's tab layout, list view and empty view from the source by id, casting
 * each one to its field type. findRequiredView fails with the quoted field name when an id is
 * missing, so a layout that lacks any of these ids breaks binding. The returned unbinder holds the
 * target until it is unbound and then sets the same three fields back to null.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.audit;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.audit.view.AuditListView;
import com.dornemex.mobile.healthmanagement.widget.BadgeTabLayout;

public class AuditListActivity$$ViewBinder<T extends AuditListActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> innerUnbinder = createUnbinder(target);

        target.tablayout = (BadgeTabLayout) finder.castView((View) finder.findRequiredView(source, R.id.prescription_audit_list_tablayout, "field 'tablayout'"), R.id.prescription_audit_list_tablayout, "field 'tablayout'");

        target.listView = (AuditListView) finder.castView((View) finder.findRequiredView(source,
                R.id.prescription_audit_list, "field 'listView'"), R.id.prescription_audit_list, "field 'listView'");

        target.emptyView = (View) finder.findRequiredView(source, R.id.prescription_audit_empty, "field 'emptyView'");

        return innerUnbinder;
    }

    /**
     * Protected factory, so a subclass binder can return an unbinder that also clears extra
     * fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends AuditListActivity> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // The first unbind call clears the target reference, so any later call throws instead
            // of nulling fields twice.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.tablayout = null;
            target.listView = null;
            target.emptyView = null;
        }
    }
}
