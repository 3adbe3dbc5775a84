/*
 * Wires the dialog's views to its fields and click methods, and undoes that on request. bind looks
 * up each view by id, casts it into the matching field, and attaches click listeners for the
 * cancel and submit buttons. The returned unbinder keeps those two views so that unbind can clear
 * the fields and detach the listeners later.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.consultation.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.widget.EditTextBindingView;

public class ConsultationInvitationPopupView$$ViewBinder<T extends ConsultationInvitationPopupView> implements ViewBinder<T>{
	@Override
	public Unbinder bind(final Finder finder, final T target, Object source) {
		// The unbinder is created first so that each clickable view can be recorded on it as soon
		// as it is found.
		InnerUnbinder<T> unbinder = createUnbinder(target);
		// findRequiredView fails instead of returning null when the id is absent from the inflated
		// layout, and the string names the field in that failure.
		target.edtTips = (EditTextBindingView)finder.castView((View)finder.findRequiredView(source, R.id.consultation_invitation_tips_edt, "field 'edtTips'"), R.id.consultation_invitation_tips_edt, "field 'edtTips'");
		target.edtOtherPurpose = (EditTextBindingView)finder.castView((View)finder.findRequiredView(source, R.id.consultation_invitation_purpose_edt, "field 'edtOtherPurpose'"), R.id.consultation_invitation_purpose_edt, "field 'edtOtherPurpose'");
		target.gridView = (ConsultationInvitationPurposeGridView)finder.castView((View)finder.findRequiredView(source, R.id.consultation_invitation_purpose_grid, "field 'gridView'"), R.id.consultation_invitation_purpose_grid, "field 'gridView'");
		View view;
		view = (View)finder.findRequiredView(source, R.id.consultation_invitation_cancel, "method 'onClickCancel'");
		unbinder.cancelView = view;
		// The debouncing listener collapses rapid repeated clicks, so a double tap does not call
		// the target method twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
		  @Override public void doClick(View p0) {
		    target.onClickCancel();
		  }
		});
		view = (View)finder.findRequiredView(source, R.id.consultation_invitation_submit, "method 'onClickSubmit'");
		unbinder.submitView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
		  @Override public void doClick(View p0) {
		    target.onClickSubmit();
		  }
		});
		return unbinder;
	}

	protected InnerUnbinder<T> createUnbinder(T target) {
		return new InnerUnbinder<T>(target);
	}

	protected static class InnerUnbinder<T extends ConsultationInvitationPopupView> implements Unbinder {
		private T target;

		View cancelView;
		View submitView;

		protected InnerUnbinder(T target) {
			this.target = target;
		}

		@Override public final void unbind() {
			// A second unbind throws because target is nulled after the first one, which also
			// drops the reference to the fragment.
			if (target == null) throw new IllegalStateException("Bindings already cleared.");
			unbind(target);
			target = null;
		}

		protected void unbind(T target) {
			target.edtTips = null;
			target.edtOtherPurpose = null;
			target.gridView = null;

			cancelView.setOnClickListener(null);
			submitView.setOnClickListener(null);
		}
	}
}
