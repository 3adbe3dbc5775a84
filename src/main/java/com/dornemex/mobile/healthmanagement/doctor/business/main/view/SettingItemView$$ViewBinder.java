/*
 * Looks up each view that SettingItemView's fields need inside the given source, assigns it, and
 * returns an Unbinder that later nulls those same fields. bind must run after the item layout is
 * in place, because every lookup uses findRequiredView, which fails when an id is absent, and
 * castView checks the found view against the field's type. The unbinder holds the target until
 * unbind is called once; a second call throws.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.main.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView;

public class SettingItemView$$ViewBinder<T extends com.dornemex.mobile.healthmanagement.doctor.business.main.view.SettingItemView> implements ViewBinder<T> {

	@Override
	public Unbinder bind(final Finder finder, final T target, Object source) {
		// The unbinder is made before any lookup so it wraps the same target whose fields are
		// written below; createUnbinder is protected so a subclass can supply its own
		// InnerUnbinder.
		InnerUnbinder unbinder = createUnbinder(target);
		target.tv_text = finder.castView(finder.findRequiredView(source, R.id.setting_item_text, "field 'tv_text'"), R.id.setting_item_text, "field 'tv_text'");
		target.iv_icon = finder.castView(finder.findRequiredView(source, R.id.setting_item_icon, "field 'iv_icon'"), R.id.setting_item_icon, "field 'iv_icon'");
		target.iv_iconfont = finder.castView(finder.findRequiredView(source, R.id.setting_item_iconfont, "field 'iv_iconfont'"), R.id.setting_item_iconfont, "field 'iv_iconfont'");
		// The line, divider and badge fields are typed as plain View, so these lookups need no
		// cast.
		target.line_bottom = finder.findRequiredView(source, R.id.setting_item_bottomline, "field 'line_bottom'");
		target.line_top = finder.findRequiredView(source, R.id.setting_item_topline, "field 'line_top'");
		target.divide_top = finder.findRequiredView(source, R.id.setting_item_topdivide, "field 'divide_top'");
		target.view_hot = finder.findRequiredView(source, R.id.setting_item_hot, "field 'view_hot'");
		target.view_new = finder.findRequiredView(source, R.id.setting_item_new, "field 'view_new'");
		return unbinder;
	}

	protected InnerUnbinder<T> createUnbinder(T target) {
		return new InnerUnbinder(target);
	}

	protected static class InnerUnbinder<T extends com.dornemex.mobile.healthmanagement.doctor.business.main.view.SettingItemView> implements Unbinder {
		private T target;

		protected InnerUnbinder(T target) {
			this.target = target;
		}

		@Override
		public final void unbind() {
			// target is nulled after the first unbind, which makes this check the guard against a
			// repeated call.
			if (target == null) throw new IllegalStateException("Bindings already cleared.");
			unbind(target);
			target = null;
		}

		/**
		 * Must clear exactly the fields that bind assigns, so a field added to or removed from one
		 * list needs the same change here.
		 */
		protected void unbind(T target) {
			target.tv_text = null;
			target.iv_icon = null;
			target.iv_iconfont = null;
			target.line_bottom = null;
			target.line_top = null;
			target.divide_top = null;
			target.view_hot = null;
			target.view_new = null;
		}

	}
}
