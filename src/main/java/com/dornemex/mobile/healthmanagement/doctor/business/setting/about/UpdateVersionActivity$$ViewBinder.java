/*
 * Butter Knife binder for the update screen. It looks up required views by id, assigns them to the
 * activity's fields, and attaches debounced click listeners on the close icon and the update
 * button, both of which call closeUpdate. The returned unbinder keeps those two views so it can
 * clear their listeners and null the fields. Unbinding a second time throws.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.setting.about;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView;

public class UpdateVersionActivity$$ViewBinder<T extends UpdateVersionActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // findRequiredView throws with the given description if the layout lacks this id, so a
        // missing view fails at bind time rather than later.
        target.tvw_title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvw_article_title, "field 'tvw_title'"), R.id.tvw_article_title, "field 'tvw_title'");
        target.tvw_content = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvw_content, "field 'tvw_content'"), R.id.tvw_content, "field 'tvw_content'");
        View view;
        view = (View) finder.findRequiredView(source, R.id.iconTv_close, "field 'iconTv_close' and method 'closeUpdate'");
        target.iconTv_close = (IconFontTextView) finder.castView(view, R.id.iconTv_close, "field 'iconTv_close'");
        unbinder.iconTvCloseView = view;
        // The debouncing listener drops rapid repeat clicks before calling closeUpdate.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.closeUpdate(clickedView);
            }
        });
        target.tvw_version = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvw_version, "field 'tvw_version'"), R.id.tvw_version, "field 'tvw_version'");
        // The update button is bound only for its click; no activity field receives it.
        view = (View) finder.findRequiredView(source, R.id.btn_update, "method 'closeUpdate'");
        unbinder.btnUpdateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.closeUpdate(clickedView);
            }
        });
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends UpdateVersionActivity> implements Unbinder {
        private T target;

        View btnUpdateView;

        View iconTvCloseView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target marks bindings already cleared, so calling unbind twice fails loudly.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.tvw_title = null;
            target.tvw_content = null;
            // Listeners are cleared on the stored views because the activity keeps no field for
            // the update button.
            iconTvCloseView.setOnClickListener(null);
            target.iconTv_close = null;
            target.tvw_version = null;
            btnUpdateView.setOnClickListener(null);
        }
    }
}
