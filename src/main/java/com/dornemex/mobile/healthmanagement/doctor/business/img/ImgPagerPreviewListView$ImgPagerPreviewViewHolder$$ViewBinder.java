/*
 * Binds the preview thumbnail's image view and selection marker to the view holder's fields. The
 * returned unbinder sets both fields to null once and throws if unbind is called again.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.img;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class ImgPagerPreviewListView$ImgPagerPreviewViewHolder$$ViewBinder<T extends ImgPagerPreviewListView.ImgPagerPreviewViewHolder> implements ViewBinder<T> {
    public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder unbinder = createUnbinder(target);
        View view;
        // findRequiredView throws when the id is missing from the item layout; the quoted text
        // names the field in that error.
        view = finder.findRequiredView(source, R.id.photo_select_preview_iv, "field 'imageView'");
        target.imageView = finder.castView(view, R.id.photo_select_preview_iv, "field 'imageView'");
        view = finder.findRequiredView(source, R.id.photo_select_preview_selected, "field 'selected'");
        // The marker stays a plain View, so no cast is needed.
        target.selected = view;
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends ImgPagerPreviewListView.ImgPagerPreviewViewHolder> implements Unbinder {
        private T target;
        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target is set to null after the first unbind, which is how a repeat call is
            // detected.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.imageView = null;
            target.selected = null;
        }
    }
}
