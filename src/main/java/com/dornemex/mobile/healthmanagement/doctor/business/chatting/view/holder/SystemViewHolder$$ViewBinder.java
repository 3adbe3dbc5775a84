/*
 * Wires the text view and root layout of a system row into SystemViewHolder and returns an
 * InnerUnbinder that nulls both. bind fails on the first id it cannot find in source, so both
 * views must exist in the inflated layout.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting.view.holder;

import android.support.constraint.ConstraintLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.widget.RichTextView;

public class SystemViewHolder$$ViewBinder<T extends SystemViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder unbinder = createUnbinder(target);

        View view;
        view = finder.findRequiredView(source, R.id.item_chat_system_text, "field 'tvw_sys'");
        target.tvw_sys = finder.castView(view, R.id.item_chat_system_text, "field 'tvw_sys'");
        view = finder.findRequiredView(source, R.id.item_chat_system_root, "field 'layout_content'");
        // The root is cast to ConstraintLayout to match the field type; a different view class at
        // this id fails the cast.
        target.layout_content = finder.castView(view, R.id.item_chat_system_root, "field 'layout_content'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    protected static class InnerUnbinder<T extends SystemViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Once unbind has run the target is null, so a repeat call throws
            // IllegalStateException.
            if(this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.unbind(this.target);
                this.target = null;
            }
        }

        protected void unbind(T target) {
            target.tvw_sys = null;
            target.layout_content = null;
        }
    }
}
