/*
 * Binds DrugIntroduceWebView by storing the web view in x5WebView and wiring the back and cancel
 * toolbar views to onClickBack and onClickClose through debouncing click listeners. The returned
 * InnerUnbinder keeps both views so that unbind can detach their listeners and null the field.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.widget.x5webview.X5WebView;

public class DrugIntroduceWebView$$ViewBinder<T extends DrugIntroduceWebView> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView fails when the id is absent from the inflated layout, and the
        // description string names the field or method in that error.
        view = finder.findRequiredView(source, R.id.fragment_drug_introduce_webview, "field 'x5WebView'");
        target.x5WebView = finder.castView(view, R.id.fragment_drug_introduce_webview, "field 'x5WebView'");
        view = finder.findRequiredView(source, R.id.fragment_drug_introduce_toolbar_back, "method 'onClickBack'");
        unbinder.backView = view;
        // The debouncing listener ignores rapid repeat clicks, so a quick double tap calls
        // onClickBack once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickBack();
            }
        });
        view = finder.findRequiredView(source, R.id.fragment_drug_introduce_toolbar_cancel, "method 'onClickClose'");
        unbinder.cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickClose();
            }
        });
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends DrugIntroduceWebView> implements Unbinder {
        private T target;

        View backView;

        View cancelView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind throws because target is nulled after the first.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * The views are kept in the unbinder because the target has no fields for them.
         */
        protected void unbind(T target) {
            target.x5WebView = null;

            backView.setOnClickListener(null);
            cancelView.setOnClickListener(null);
        }
    }
}
