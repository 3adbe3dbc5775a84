/*
 * Binds the seven views of a chat session row to ChatMessageHolder's fields and returns an
 * Unbinder that clears them. Each field is found by its id in the given source with
 * findRequiredView, which fails on a missing id, and castView checks the view against the field's
 * type, so the row layout must contain every one of these ids. The unbinder keeps a reference to
 * the holder until its single permitted unbind call.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.main.view.provider;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.widget.AvatarImageView;

public class ChatMessageProvider$ChatMessageHolder$$ViewBinder<T extends com.dornemex.mobile.healthmanagement.doctor.business.main.view.provider.ChatMessageProvider.ChatMessageHolder> implements ViewBinder<T> {

	@Override
	public Unbinder bind(final Finder finder, final T target, Object source) {
		// Created first so the returned unbinder refers to the same holder whose fields are
		// assigned below.
		InnerUnbinder unbinder = createUnbinder(target);
		// The avatar field needs the AvatarImageView type, so a view of another type under this id
		// fails the cast.
		target.img_icon = finder.castView(finder.findRequiredView(source, R.id.item_main_message_pic, "field 'img_icon'"), R.id.item_main_message_pic, "field 'img_icon'");
		target.tv_title = finder.castView(finder.findRequiredView(source, R.id.item_main_message_title, "field 'tv_title'"), R.id.item_main_message_title, "field 'tv_title'");
		target.tv_logo = finder.castView(finder.findRequiredView(source, R.id.item_main_message_logo, "field 'tv_logo'"), R.id.item_main_message_logo, "field 'tv_logo'");
		target.tv_time = finder.castView(finder.findRequiredView(source, R.id.item_main_message_time, "field 'tv_time'"), R.id.item_main_message_time, "field 'tv_time'");
		target.tv_content = finder.castView(finder.findRequiredView(source, R.id.item_main_message_content, "field 'tv_content'"), R.id.item_main_message_content, "field 'tv_content'");
		target.tv_badge = finder.castView(finder.findRequiredView(source, R.id.item_main_message_badge, "field 'tv_badge'"), R.id.item_main_message_badge, "field 'tv_badge'");
		target.tv_reception = finder.castView(finder.findRequiredView(source, R.id.item_main_message_reception, "field 'tv_reception'"), R.id.item_main_message_reception, "field 'tv_reception'");
		return unbinder;
	}

	protected InnerUnbinder<T> createUnbinder(T target) {
		return new InnerUnbinder(target);
	}

	protected static class InnerUnbinder<T extends com.dornemex.mobile.healthmanagement.doctor.business.main.view.provider.ChatMessageProvider.ChatMessageHolder> implements Unbinder {
		private T target;

		protected InnerUnbinder(T target) {
			this.target = target;
		}

		@Override
		public final void unbind() {
			// A second unbind finds target already null and throws.
			if (target == null) throw new IllegalStateException("Bindings already cleared.");
			unbind(target);
			target = null;
		}

		/**
		 * Clears the same seven fields that bind assigns, so both lists must change together.
		 */
		protected void unbind(T target) {
			target.img_icon = null;
			target.tv_title = null;
			target.tv_logo = null;
			target.tv_time = null;
			target.tv_content = null;
			target.tv_badge = null;
			target.tv_reception = null;
		}

	}
}
