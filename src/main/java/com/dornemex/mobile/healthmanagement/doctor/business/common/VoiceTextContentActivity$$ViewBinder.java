/*
 * Finds each required view of VoiceTextContentActivity in the given source, casts it to the type
 * of its field and stores it on the activity, and wires the switch and repeat views to the
 * activity's click methods. bind returns an InnerUnbinder that keeps those two clickable views, so
 * that unbind can detach their listeners and then null every bound field. unbind works once per
 * bind; a second call throws.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.common;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.widget.XfRecognizeView;
import com.dornemex.mobile.healthmanagement.widget.toolbar.NavigationToolbar;

public class VoiceTextContentActivity$$ViewBinder<T extends VoiceTextContentActivity> implements ViewBinder<T> {
	@Override
	public Unbinder bind(Finder finder, T target, Object source) {
		// The unbinder is created before any lookup so that each clickable view can be recorded on
		// it as soon as it is found.
		InnerUnbinder<T> unbinder = createUnbinder(target);
		View view;
		view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
		target.toolbar = (NavigationToolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
		view = (View) finder.findRequiredView(source, R.id.voice_text_content_text, "field 'tv_count'");
		target.tv_count = (TextView) finder.castView(view, R.id.voice_text_content_text, "field 'tv_count'");
		view = (View) finder.findRequiredView(source, R.id.voice_text_content_edt, "field 'edt_content'");
		target.edt_content = (EditText) finder.castView(view, R.id.voice_text_content_edt, "field 'edt_content'");
		// The field is declared as a plain View, so no cast is needed; the description string is
		// what the finder reports if the view is missing.
		view = (View) finder.findRequiredView(source, R.id.voice_text_content_voice_btn_switch_shadow, "field 'layout_voice_switch' and method 'onClickSwitch'");
		target.layout_voice_switch = view;
		unbinder.switchView = view;
		// Debounced, so that quick repeated taps don't call onClickSwitch several times.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onClickSwitch();
			}
		});
		view = (View) finder.findRequiredView(source, R.id.voice_text_content_voice_layout, "field 'layout_voice_record'");
		target.layout_voice_record = (XfRecognizeView) finder.castView(view, R.id.voice_text_content_voice_layout, "field 'layout_voice_record'");
		view = (View) finder.findRequiredView(source, R.id.voice_text_content_repeat_layout, "field 'btnRepeat' and method 'onClickRepeat'");
		target.btnRepeat = view;
		unbinder.repeatView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onClickRepeat();
			}
		});
		view = (View) finder.findRequiredView(source, R.id.voice_text_content_repeat_text, "field 'tvRepeat'");
		target.tvRepeat = (TextView) finder.castView(view, R.id.voice_text_content_repeat_text, "field 'tvRepeat'");
		return unbinder;
	}

	protected InnerUnbinder<T> createUnbinder(T target) {
		return new InnerUnbinder<>(target);
	}

	/**
	 * Holds the target only until unbind runs, and keeps its own references to the switch and
	 * repeat views because unbind nulls the target's fields.
	 */
	protected static class InnerUnbinder<T extends VoiceTextContentActivity> implements Unbinder {
		private T target;
		View switchView;
		View repeatView;

		protected InnerUnbinder(T target) {
			this.target = target;
		}

		/**
		 * Nulling target after the first call makes any later call throw instead of touching a
		 * released activity.
		 */
		@Override public final void unbind() {
			if (target == null) throw new IllegalStateException("Bindings already cleared.");
			unbind(target);
			target = null;
		}

		protected void unbind(T target) {
			target.toolbar = null;
			target.tv_count = null;
			target.edt_content = null;
			// The stored view reference is used here, so the listener can still be removed
			// whatever order the target's fields are cleared in.
			switchView.setOnClickListener(null);
			target.layout_voice_switch = null;
			target.layout_voice_record = null;
			repeatView.setOnClickListener(null);
			target.btnRepeat = null;
			target.tvRepeat = null;
		}

	}

}
