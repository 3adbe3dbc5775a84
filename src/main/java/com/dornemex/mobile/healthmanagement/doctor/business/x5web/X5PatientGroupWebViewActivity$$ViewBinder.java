/*
 * Adds the toolbar share button to the base activity's bindings for the patient group page. The
 * button is stored in ifont_blacklist and its debounced clicks are routed to
 * ifont_blacklist_onClick. Unbinding calls the base unbind first, then drops the listener and the
 * field.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.x5web;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView;

public class X5PatientGroupWebViewActivity$$ViewBinder<T extends X5PatientGroupWebViewActivity> extends X5WebViewActivity$$ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The cast works because createUnbinder is overridden below, and super.bind calls it to
        // build the unbinder.
        InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);
        View view;
        view = finder.findRequiredView(source, R.id.ibtn_web_toolbar_share, "field 'ifont_blacklist' and method 'ifont_blacklist_onClick'");
        target.ifont_blacklist = finder.castView(view, R.id.ibtn_web_toolbar_share, "field 'ifont_blacklist'");
        unbinder.shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ifont_blacklist_onClick();
            }
        });
        return unbinder;
    }

    @Override
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    protected static class InnerUnbinder<T extends X5PatientGroupWebViewActivity> extends X5WebViewActivity$$ViewBinder.InnerUnbinder<T> {
        View shareView;

        protected InnerUnbinder(T target) {
            super(target);
        }

        protected void unbind(T target) {
            super.unbind(target);
            // Removing the listener lets the view stop holding the anonymous listener that refers
            // to the target; the base fields were already cleared by super.unbind.
            shareView.setOnClickListener(null);
            target.ifont_blacklist = null;
        }
    }
}
