/*
 * Binds the config list and its seek bar in a ConfigMessageViewHolder by id and returns an
 * Unbinder that nulls both fields on its first and only allowed call. findRequiredView fails on a
 * missing id and castView checks each view against its field's type, so the row layout must hold
 * both ids.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.main.view.provider;

import android.view.View;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.main.view.ConfigMessageListView;

public class ConfigMessageProvider$ConfigMessageViewHolder$$ViewBinder<T extends com.dornemex.mobile.healthmanagement.doctor.business.main.view.provider.ConfigMessageProvider.ConfigMessageViewHolder> implements ViewBinder<T> {

	@Override
	public Unbinder bind(final Finder finder, final T target, Object source) {
		// Made before the lookups so it holds the same holder those fields belong to.
		InnerUnbinder unbinder = createUnbinder(target);
		target.listView = finder.castView(finder.findRequiredView(source, R.id.item_msg_recently_config_list, "field 'listView'"), R.id.item_msg_recently_config_list, "field 'listView'");
		target.seekBar = finder.castView(finder.findRequiredView(source, R.id.item_msg_recently_config_seekbar, "field 'seekBar'"), R.id.item_msg_recently_config_seekbar, "field 'seekBar'");
		return unbinder;
	}

	protected InnerUnbinder<T> createUnbinder(T target) {
		return new InnerUnbinder(target);
	}

	protected static class InnerUnbinder<T extends com.dornemex.mobile.healthmanagement.doctor.business.main.view.provider.ConfigMessageProvider.ConfigMessageViewHolder> implements Unbinder {
		private T target;

		protected InnerUnbinder(T target) {
			this.target = target;
		}

		@Override
		public final void unbind() {
			// target is nulled after clearing, so a repeated call throws here.
			if (target == null) throw new IllegalStateException("Bindings already cleared.");
			unbind(target);
			target = null;
		}

		protected void unbind(T target) {
			target.listView = null;
			target.seekBar = null;
		}

	}
}
