/*
 * Binds the base web activity's views to its fields and wires the close and back buttons to
 * btnCloseClick and tvBackClick through debounced listeners. bind builds its unbinder through
 * createUnbinder, so subclass binders can return an extended InnerUnbinder and add their own views
 * after calling super.bind. The returned unbinder clears those fields and listeners and can be
 * used only once.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.x5web;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView;
import com.dornemex.mobile.healthmanagement.widget.x5webview.X5WebView;

public class X5WebViewActivity$$ViewBinder<T extends X5WebViewActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        InnerUnbinder unbinder = createUnbinder(target);
        View view;
        // findRequiredView fails when an id is missing from the layout, so activity_x5_web must
        // contain every id looked up here.
        view = finder.findRequiredView(source, R.id.x5_web_view, "field 'x5WebView'");
        target.x5WebView = finder.castView(view, R.id.x5_web_view, "field 'x5WebView'");
        view = finder.findRequiredView(source, R.id.txt_toolbar_title, "field 'toolbarTitle'");
        target.toolbarTitle = finder.castView(view, R.id.txt_toolbar_title, "field 'toolbarTitle'");
        view = finder.findRequiredView(source, R.id.ibtn_web_toolbar_close, "field 'toolbarClose' and method 'btnCloseClick'");
        target.toolbarClose = view;
        unbinder.closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnCloseClick();
            }
        });
        view = finder.findRequiredView(source, R.id.progress_my_profile_tracker, "field 'progressBar'");
        target.progressBar = finder.castView(view, R.id.progress_my_profile_tracker, "field 'progressBar'");
        // Only the field is set for the share button; its click handling comes from subclass
        // binders or showContainerShareButton.
        view = finder.findRequiredView(source, R.id.ibtn_web_toolbar_share, "field 'iconShare'");
        target.iconShare = finder.castView(view, R.id.ibtn_web_toolbar_share, "field 'iconShare'");
        view = finder.findRequiredView(source, R.id.tvw_web_flag, "field 'tvw_web_flag'");
        target.tvw_web_flag = finder.castView(view, R.id.tvw_web_flag, "field 'tvw_web_flag'");
        // The back button has no field, so the unbinder keeps the view in order to detach its
        // listener later.
        view = finder.findRequiredView(source, R.id.ibtn_web_toolbar_back, "method 'tvBackClick'");
        unbinder.backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvBackClick();
            }
        });
        return unbinder;
    }

    /**
     * Hook that subclass binders override so that bind returns their own InnerUnbinder type.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    protected static class InnerUnbinder<T extends X5WebViewActivity> implements Unbinder {
        View closeView;
        View backView;
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second call throws because the first call set target to null.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Subclass overrides call this first, then clear their own views.
         */
        protected void unbind(T target) {
            target.x5WebView = null;
            target.toolbarTitle = null;
            closeView.setOnClickListener(null);
            target.toolbarClose = null;
            target.progressBar = null;
            target.iconShare = null;
            target.tvw_web_flag = null;
            backView.setOnClickListener(null);
        }
    }
}
