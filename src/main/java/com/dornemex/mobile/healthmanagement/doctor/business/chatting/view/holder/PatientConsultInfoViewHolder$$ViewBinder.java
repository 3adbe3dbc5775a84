/*
 * Connects a PatientConsultInfoViewHolder to its layout. bind looks up each annotated view by id
 * in the source, stores it in the matching field and returns an unbinder that later clears those
 * same fields. Every view is fetched as required, so binding fails if any of these ids is missing
 * from the layout.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting.view.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

@SuppressWarnings("ALL")
public class PatientConsultInfoViewHolder$$ViewBinder<T extends PatientConsultInfoViewHolder> implements ViewBinder<T>
{
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source)
    {
        PatientConsultInfoViewHolder$$ViewBinder.InnerUnbinder unbinder = createUnbinder(target);
        // Each lookup carries a field description, so a failure names the field it was for.
        // castView turns the found view into the field's declared type.
        target.tv_title = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
        target.tv_lookmore = finder.castView(finder.findRequiredView(source, R.id.tv_lookmore, "field 'tv_lookmore'"), R.id.tv_lookmore, "field 'tv_lookmore'");
        target.tv_subtitle = finder.castView(finder.findRequiredView(source, R.id.tv_subtitle, "field 'tv_subtitle'"), R.id.tv_subtitle, "field 'tv_subtitle'");
        target.tv_content = finder.castView(finder.findRequiredView(source, R.id.tv_content, "field 'tv_content'"), R.id.tv_content, "field 'tv_content'");
        target.llt_template = finder.castView(finder.findRequiredView(source, R.id.llt_template, "field 'llt_template'"), R.id.llt_template, "field 'llt_template'");
        // There is no cast here because the field is a plain View. The id looked up is
        // view_chatting_template, while the field is named ll_chatting_template.
        target.ll_chatting_template = finder.findRequiredView(source, R.id.view_chatting_template, "field 'll_chatting_template'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(
            T target)
    {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends PatientConsultInfoViewHolder> implements Unbinder
    {
        private T target;

        protected InnerUnbinder(T target)
        {
            this.target = target;
        }

        @Override
        public final void unbind()
        {
            // The target reference doubles as a flag. After the first unbind it is null, so a
            // second call throws instead of clearing twice.
            if( target == null ) throw new IllegalStateException("Bindings already cleared.");
            unbind( target);

            target = null;
        }

        /**
         * Nulls every field that bind set, so the holder keeps no references to the views after
         * unbinding.
         */
        protected void unbind(T target)
        {
            target.tv_title = null;
            target.tv_lookmore = null;
            target.tv_subtitle = null;
            target.tv_content = null;
            target.llt_template = null;
            target.ll_chatting_template = null;
        }
    }
}
