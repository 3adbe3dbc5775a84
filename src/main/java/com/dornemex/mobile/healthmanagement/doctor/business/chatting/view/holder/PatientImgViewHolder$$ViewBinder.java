/*
 * Wires the single retry image view of a PatientImgViewHolder to its field and returns an unbinder
 * that clears it again. A layout without that view makes binding fail.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting.view.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

@SuppressWarnings("ALL")
public class PatientImgViewHolder$$ViewBinder<T extends PatientImgViewHolder> implements ViewBinder<T>
{
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source)
    {
        PatientImgViewHolder$$ViewBinder.InnerUnbinder unbinder = createUnbinder(target);
        // castView hands back the view as a RetryImageView, which is the field's declared type.
        target.retryImageView = finder.castView(finder.findRequiredView(source, R.id.item_msg_chatting_retry_image, "field 'retryImageView'"), R.id.item_msg_chatting_retry_image, "field 'retryImageView'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(
            T target)
    {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends PatientImgViewHolder> implements Unbinder
    {
        private T target;

        protected InnerUnbinder(T target)
        {
            this.target = target;
        }

        @Override
        public final void unbind()
        {
            // A null target means unbind has already run, so a repeated call throws rather than
            // passing silently.
            if( target == null ) throw new IllegalStateException("Bindings already cleared.");
            unbind( target);

            target = null;
        }

        protected void unbind(T target)
        {
            // Clearing the field leaves the holder with no reference to the image view.
            target.retryImageView = null;
        }
    }
}
