/*
 * ButterKnife ViewBinder for DoctorPhoneViewHolder: bind looks up two required text views and
 * assigns them to the holder's fields, and the returned unbinder clears them again. The view with
 * id img_phone_status is bound to the tv_status field.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting.view.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class DoctorPhoneViewHolder$$ViewBinder<T extends DoctorPhoneViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder unbinder = createUnbinder(target);
        View view;
        // The lookup fails with a message naming tv_status if img_phone_status is missing from the
        // layout, and the cast fails if that view is not a TextView.
        view = finder.findRequiredView(source, R.id.img_phone_status, "field \'tv_status\'");
        target.tv_status = (TextView) finder.castView(view, R.id.img_phone_status, "field \'tv_status\'");
        view = finder.findRequiredView(source, R.id.tv_phone_message, "field \'tv_phone_message\'");
        target.tv_phone_message = (TextView) finder.castView(view, R.id.tv_phone_message, "field \'tv_phone_message\'");
        return unbinder;
    }

    protected DoctorPhoneViewHolder$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
        return new DoctorPhoneViewHolder$$ViewBinder.InnerUnbinder(target);
    }

    protected static class InnerUnbinder<T extends DoctorPhoneViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * A single use: the target is nulled after clearing, so calling unbind again throws.
         */
        public final void unbind() {
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.unbind(this.target);
                this.target = null;
            }
        }

        /**
         * Clears both fields so the holder no longer refers to the row's views.
         */
        protected void unbind(T target) {
            target.tv_status = null;
            target.tv_phone_message = null;
        }
    }
}
