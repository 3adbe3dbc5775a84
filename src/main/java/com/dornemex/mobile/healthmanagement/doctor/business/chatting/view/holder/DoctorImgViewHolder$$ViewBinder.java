/*
 * ButterKnife ViewBinder for DoctorImgViewHolder: bind looks up the retry image view in the source
 * and assigns it to the holder's imageView field, then returns an unbinder that clears that field
 * again.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting.view.holder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.widget.RetryImageView;

public class DoctorImgViewHolder$$ViewBinder<T extends DoctorImgViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder unbinder = createUnbinder(target);
        View view;
        // A missing id makes the lookup fail with a message naming the imageView field.
        view = finder.findRequiredView(source, R.id.item_msg_chatting_retry_image, "field \'imageView\'");
        target.imageView = (RetryImageView) finder.castView(view, R.id.item_msg_chatting_retry_image, "field \'imageView\'");
        return unbinder;
    }

    protected DoctorImgViewHolder$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
        return new DoctorImgViewHolder$$ViewBinder.InnerUnbinder(target);
    }

    protected static class InnerUnbinder<T extends DoctorImgViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * Unbinding works once: the target reference is dropped afterwards, so a second call
         * throws.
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
         * Overridable hook that releases each bound field.
         */
        protected void unbind(T target) {
            target.imageView = null;
        }
    }
}
