/*
 * Extends the base activity's view binding for the article draft page. The toolbar share button is
 * stored in iconRight and its debounced clicks call ifont_onClick. Unbinding clears the base
 * bindings first, then removes this listener and field.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.x5web;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView;

public class X5ArticleDraftWebViewActivity$$ViewBinder<T extends X5ArticleDraftWebViewActivity> extends X5WebViewActivity$$ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The cast holds because super.bind gets its unbinder from createUnbinder, which this
        // class overrides to return its own InnerUnbinder.
        InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);
        View view;
        view = finder.findRequiredView(source, R.id.ibtn_web_toolbar_share, "field 'iconRight' and method 'ifont_onClick'");
        target.iconRight = finder.castView(view, R.id.ibtn_web_toolbar_share, "field 'iconRight'");
        // Kept so that unbind can detach the click listener; the base binder also binds this same
        // view to iconShare.
        unbinder.shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ifont_onClick();
            }
        });
        return unbinder;
    }

    @Override
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    protected static class InnerUnbinder<T extends X5ArticleDraftWebViewActivity> extends X5WebViewActivity$$ViewBinder.InnerUnbinder<T> {
        View shareView;

        protected InnerUnbinder(T target) {
            super(target);
        }

        protected void unbind(T target) {
            super.unbind(target);
            shareView.setOnClickListener(null);
            target.iconRight = null;
        }
    }
}
