/*
 * Wires the title, subtitle, description, template row container and clickable card of a template
 * row into TemplateViewHolder, and returns an InnerUnbinder that nulls them. Lookups run in field
 * order, and the first missing id stops binding. The unbinder clears the same five fields and
 * refuses a second call.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting.view.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class TemplateViewHolder$$ViewBinder<T extends TemplateViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder unbinder = createUnbinder(target);

        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
        view = finder.findRequiredView(source, R.id.tv_subtitle, "field 'tv_subtitle'");
        target.tv_subtitle = finder.castView(view, R.id.tv_subtitle, "field 'tv_subtitle'");
        view = finder.findRequiredView(source, R.id.tv_content, "field 'tv_content'");
        target.tv_content = finder.castView(view, R.id.tv_content, "field 'tv_content'");
        // The view at this id must be a LinearLayout, since the holder adds rows to it.
        view = finder.findRequiredView(source, R.id.llt_template, "field 'llt_template'");
        target.llt_template = finder.castView(view, R.id.llt_template, "field 'llt_template'");
        // The card is kept as a plain View because only its click listener is used, so no cast is
        // needed.
        view = finder.findRequiredView(source, R.id.view_chatting_template, "field 'll_chatting_template'");
        target.ll_chatting_template = view;
        return unbinder;
    }

    /**
     * Subclasses can override this to return an InnerUnbinder subclass that clears extra fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    protected static class InnerUnbinder<T extends TemplateViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            if(this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.unbind(this.target);
                this.target = null;
            }
        }

        /**
         * Clears the same five fields that bind assigned.
         */
        protected void unbind(T target) {
            target.tv_title = null;
            target.tv_subtitle = null;
            target.tv_content = null;
            target.llt_template = null;
            target.ll_chatting_template = null;
        }
    }
}
