/*
 * Finds the item_setting_view view in a ConfigViewHolder's row and stores it in settingItemView.
 * findRequiredView fails with the quoted description if the row layout lacks that id. The
 * InnerUnbinder returned by bind clears the field once and throws IllegalStateException if unbind
 * is called again. No click listener is attached here, so clicks are handled in the holder's
 * setValue.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.main.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class SettingConfigListView$ConfigViewHolder$$ViewBinder<T extends SettingConfigListView.ConfigViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        //noinspection unchecked
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.item_setting_view, "field 'settingItemView'");
        target.settingItemView = finder.castView(view, R.id.item_setting_view, "field 'settingItemView'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends SettingConfigListView.ConfigViewHolder> implements Unbinder {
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

        protected void unbind(T target) {
            target.settingItemView = null;
        }
    }
}
