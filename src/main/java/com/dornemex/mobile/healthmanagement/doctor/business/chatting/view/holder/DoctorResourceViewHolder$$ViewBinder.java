/*
 * Looks up each view that DoctorResourceViewHolder uses in the inflated source view, casts it and
 * stores it in the holder's field. It returns an unbinder that later sets those same fields back
 * to null. The bind step has to run before the holder reads any of its views. The returned
 * unbinder works once, and a second call throws IllegalStateException.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class DoctorResourceViewHolder$$ViewBinder<T extends DoctorResourceViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        DoctorResourceViewHolder$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView throws when the id is missing from the layout, so every id listed here
        // must exist in the holder's layout.
        view = finder.findRequiredView(source, R.id.ivw_img, "field 'ivw_img'");
        target.ivw_img = finder.castView(view, R.id.ivw_img, "field 'ivw_img'");
        view = finder.findRequiredView(source, R.id.tvw_type, "field 'tvw_type'");
        target.tvw_type = finder.castView(view, R.id.tvw_type, "field 'tvw_type'");
        // The title field is filled from the tvw_article_title id, not from an id named after the
        // field.
        view = finder.findRequiredView(source, R.id.tvw_article_title, "field 'tvw_title'");
        target.tvw_title = finder.castView(view, R.id.tvw_article_title, "field 'tvw_title'");
        view = finder.findRequiredView(source, R.id.tvw_content, "field 'tvw_content'");
        target.tvw_content = finder.castView(view, R.id.tvw_content, "field 'tvw_content'");
        view = finder.findRequiredView(source, R.id.view_resource, "field 'view_resource'");
        // view_resource is declared as a plain View, so it is stored without a cast.
        target.view_resource = view;
        return unbinder;
    }

    /**
     * Overridable factory for the unbinder that bind returns.
     */
    protected DoctorResourceViewHolder$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
        return new DoctorResourceViewHolder$$ViewBinder.InnerUnbinder(target);
    }

    protected static class InnerUnbinder<T extends DoctorResourceViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * Clearing the target after the fields are nulled is what makes a second unbind fail fast
         * instead of silently doing nothing.
         */
        public final void unbind() {
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.unbind(this.target);
                this.target = null;
            }
        }

        protected void unbind(T target) {
            target.ivw_img = null;
            target.tvw_type = null;
            target.tvw_title = null;
            target.tvw_content = null;
            target.view_resource = null;
        }
    }
}
