/*
 * Binds the image preview layout's views to ImgPagerActivity's fields and connects three of them
 * to its click handlers. bind looks up each id in source and casts it where the field type needs
 * that. It also records the save, original-size and complete views in an InnerUnbinder so their
 * listeners can be removed later. The unbinder clears the fields and listeners once, and a second
 * unbind call throws.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.img;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView;
import com.dornemex.mobile.healthmanagement.widget.toolbar.NavigationToolbar;

public class ImgPagerActivity$$ViewBinder<T extends ImgPagerActivity> implements ViewBinder<T> {
    public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder unbinder = createUnbinder(target);
        View view;
        // findRequiredView throws when the id is missing from source; the quoted text names the
        // field in that error.
        view = finder.findRequiredView(source, R.id.image_detail_banner, "field 'imgViewPager'");
        target.imgViewPager = finder.castView(view, R.id.image_detail_banner, "field 'imgViewPager'");
        view = finder.findRequiredView(source, R.id.image_detail_btn_save, "field 'btnSave' and method 'onClickSave'");
        target.btnSave = view;
        unbinder.saveView = view;
        // The click goes through ButterKnife's debouncing listener, which filters out rapid repeat
        // clicks before onClickSave is called.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onClickSave();
            }
        });
        view = finder.findRequiredView(source, R.id.image_detail_bottom_layout, "field 'bottomLayout'");
        target.bottomLayout = view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.image_detail_bottom_list, "field 'bottomListView'");
        target.bottomListView = finder.castView(view, R.id.image_detail_bottom_list, "field 'bottomListView'");
        view = finder.findRequiredView(source, R.id.image_detail_bottom_origin, "field 'btnOrigin' and method 'onClickOrigin'");
        target.btnOrigin = finder.castView(view, R.id.image_detail_bottom_origin, "field 'btnOrigin'");
        unbinder.originView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onClickOrigin();
            }
        });
        view = finder.findRequiredView(source, R.id.image_detail_bottom_origin_checkbox, "field 'checkboxOrigin'");
        target.checkboxOrigin = finder.castView(view, R.id.image_detail_bottom_origin_checkbox, "field 'checkboxOrigin'");
        view = finder.findRequiredView(source, R.id.image_detail_bottom_origin_text, "field 'tvOriginSize'");
        target.tvOriginSize = finder.castView(view, R.id.image_detail_bottom_origin_text, "field 'tvOriginSize'");
        // The activity has no field for this view, and only its click handler is bound. The
        // unbinder keeps it just to remove that listener.
        view = finder.findRequiredView(source, R.id.image_detail_bottom_btn, "method 'onClickComplete'");
        unbinder.completeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onClickComplete();
            }
        });
        return unbinder;
    }

    /**
     * This is a protected factory, so a subclass binder can return its own unbinder type.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    /**
     * Holds the target and the three views that have click listeners. target is set to null after
     * the first unbind, which is how a repeat call is detected.
     */
    protected static class InnerUnbinder<T extends ImgPagerActivity> implements Unbinder {
        View saveView;
        View originView;
        View completeView;
        private T target;
        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Sets every bound field to null and detaches the three click listeners. The listener
         * views come from this unbinder, because the complete button has no field on the target.
         */
        protected void unbind(T target) {
            target.imgViewPager = null;
            saveView.setOnClickListener(null);
            target.btnSave = null;
            target.bottomLayout = null;
            target.toolbar = null;
            target.bottomListView = null;
            originView.setOnClickListener(null);
            target.btnOrigin = null;
            target.checkboxOrigin = null;
            target.tvOriginSize = null;
            completeView.setOnClickListener(null);
        }
    }
}
