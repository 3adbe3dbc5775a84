/*
 * Looks up the five health-record views of a PatientReportViewHolder by id, casts each one to its
 * field type and stores it on the holder. The returned unbinder later clears them. If any of the
 * ids is missing from the source layout, binding stops with an error, because all of them are
 * fetched as required.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting.view.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

@SuppressWarnings("ALL")
public class PatientReportViewHolder$$ViewBinder<T extends PatientReportViewHolder> implements ViewBinder<T>
{
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source)
    {
        // The unbinder is created before the lookups and holds the target until unbind is called.
        PatientReportViewHolder$$ViewBinder.InnerUnbinder unbinder = createUnbinder(target);
        // The container is cast to LinearLayout. The name and date fields are TextViews despite
        // their ll_ prefix, and the icon field is an ImageView.
        target.ll_reciver_healthyrecord = finder.castView(finder.findRequiredView(source, R.id.ll_reciver_healthyrecord, "field 'll_reciver_healthyrecord'"), R.id.ll_reciver_healthyrecord, "field 'll_reciver_healthyrecord'");
        target.ll_reciver_healthyrecord_name = finder.castView(finder.findRequiredView(source, R.id.ll_reciver_healthyrecord_name, "field 'll_reciver_healthyrecord_name'"), R.id.ll_reciver_healthyrecord_name, "field 'll_reciver_healthyrecord_name'");
        target.ll_reciver_healthyrecord_date = finder.castView(finder.findRequiredView(source, R.id.ll_reciver_healthyrecord_date, "field 'll_reciver_healthyrecord_date'"), R.id.ll_reciver_healthyrecord_date, "field 'll_reciver_healthyrecord_date'");
        target.tv_reciver_healthyrecord_type = finder.castView(finder.findRequiredView(source, R.id.tv_reciver_healthyrecord_type, "field 'tv_reciver_healthyrecord_type'"), R.id.tv_reciver_healthyrecord_type, "field 'tv_reciver_healthyrecord_type'");
        target.ll_reciver_healthyrecord_icon = finder.castView(finder.findRequiredView(source, R.id.ll_reciver_healthyrecord_icon, "field 'll_reciver_healthyrecord_icon'"), R.id.ll_reciver_healthyrecord_icon, "field 'll_reciver_healthyrecord_icon'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(
            T target)
    {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends PatientReportViewHolder> implements Unbinder
    {
        private T target;

        protected InnerUnbinder(T target)
        {
            this.target = target;
        }

        @Override
        public final void unbind()
        {
            // Guards against clearing twice. The first unbind nulls the target, so any later call
            // throws IllegalStateException.
            if( target == null ) throw new IllegalStateException("Bindings already cleared.");
            unbind( target);

            target = null;
        }

        /**
         * Sets each of the five view fields back to null, so the holder keeps no views after
         * unbinding.
         */
        protected void unbind(T target)
        {
            target.ll_reciver_healthyrecord = null;
            target.ll_reciver_healthyrecord_name = null;
            target.ll_reciver_healthyrecord_date = null;
            target.tv_reciver_healthyrecord_type = null;
            target.ll_reciver_healthyrecord_icon = null;
        }
    }
}
