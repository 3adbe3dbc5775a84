/*
 * Binds the resource-card views of a PatientResourceViewHolder: the image, type label, title,
 * content text and clickable container. It returns an unbinder that nulls them again. Each view is
 * required, so a layout without one of these ids fails to bind.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting.view.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

@SuppressWarnings("ALL")
public class PatientResourceViewHolder$$ViewBinder<T extends PatientResourceViewHolder> implements ViewBinder<T>
{
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source)
    {
        PatientResourceViewHolder$$ViewBinder.InnerUnbinder unbinder = createUnbinder(target);
        target.ivw_img = finder.castView(finder.findRequiredView(source, R.id.ivw_img, "field 'ivw_img'"), R.id.ivw_img, "field 'ivw_img'");
        target.tvw_type = finder.castView(finder.findRequiredView(source, R.id.tvw_type, "field 'tvw_type'"), R.id.tvw_type, "field 'tvw_type'");
        // The tvw_title field is filled from the tvw_article_title id. Because the names differ, a
        // layout change must keep that id.
        target.tvw_title = finder.castView(finder.findRequiredView(source, R.id.tvw_article_title, "field 'tvw_title'"), R.id.tvw_article_title, "field 'tvw_title'");
        target.tvw_content = finder.castView(finder.findRequiredView(source, R.id.tvw_content, "field 'tvw_content'"), R.id.tvw_content, "field 'tvw_content'");
        // This view is kept as a plain View with no cast, matching the field's type.
        target.view_resource = finder.findRequiredView(source, R.id.view_resource, "field 'view_resource'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(
            T target)
    {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends PatientResourceViewHolder> implements Unbinder
    {
        private T target;

        protected InnerUnbinder(T target)
        {
            this.target = target;
        }

        @Override
        public final void unbind()
        {
            // A second unbind throws, because the first one already dropped the target.
            if( target == null ) throw new IllegalStateException("Bindings already cleared.");
            unbind( target);

            target = null;
        }

        protected void unbind(T target)
        {
            target.ivw_img = null;
            target.tvw_type = null;
            target.tvw_title = null;
            target.tvw_content = null;
            target.view_resource = null;
        }
    }
}
