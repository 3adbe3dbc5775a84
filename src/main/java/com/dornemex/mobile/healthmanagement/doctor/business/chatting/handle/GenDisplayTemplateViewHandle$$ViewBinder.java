/*
 * Connects GenDisplayTemplateViewHandle's four view fields (the clickable root, icon, content
 * container and description) to views found in a source view, and returns an Unbinder that nulls
 * them again. Each lookup uses findRequiredView, which is given a field name for its message when
 * an id is missing. Views other than view_g_tmp also pass through castView to reach their declared
 * type. The InnerUnbinder keeps the handle until its single permitted unbind call.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting.handle;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class GenDisplayTemplateViewHandle$$ViewBinder<T extends GenDisplayTemplateViewHandle> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // view_g_tmp is stored as a plain View, so it needs no cast.
        target.view_g_tmp = (View) finder.findRequiredView(source, R.id.view_g_tmp, "field 'view_g_tmp'");
        View view = (View) finder.findRequiredView(source, R.id.ivw_icon, "field 'ivw_icon'");
        target.ivw_icon = (ImageView) finder.castView(view, R.id.ivw_icon, "field 'ivw_icon'");
        View view2 = (View) finder.findRequiredView(source, R.id.llt_content, "field 'llt_content'");
        target.llt_content = (LinearLayout) finder.castView(view2, R.id.llt_content, "field 'llt_content'");
        View view3 = (View) finder.findRequiredView(source, R.id.tvw_desc, "field 'tvw_desc'");
        target.tvw_desc = (TextView) finder.castView(view3, R.id.tvw_desc, "field 'tvw_desc'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Holds the bound handle; unbind(T) can be overridden to clear extra fields.
     */
    protected static class InnerUnbinder<T extends GenDisplayTemplateViewHandle> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Calling unbind twice throws, because the first call drops the reference.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            // The fields are cleared while target is still set, and only then is the reference
            // released.
            unbind(this.target);
            this.target = null;
        }

        protected void unbind(T target) {
            target.view_g_tmp = null;
            target.ivw_icon = null;
            target.llt_content = null;
            target.tvw_desc = null;
        }
    }
}
