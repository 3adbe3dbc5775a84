/*
 * Binds PrescriptionReviewDialogView's three review rows to the views with the forbidden, caution
 * and prompt ids. Each view is required and cast to the field's type. The returned unbinder nulls
 * those three fields.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

// Generated code from Butter Knife. Do not modify!
public class PrescriptionReviewDialogView$$ViewBinder<T extends PrescriptionReviewDialogView> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // The first missing id stops bind with an exception that names the field being bound.
    target.itemForbidden = finder.castView(finder.findRequiredView(source, R.id.prescription_review_forbidden, "field 'itemForbidden'"), R.id.prescription_review_forbidden, "field 'itemForbidden'");
    target.itemCaution = finder.castView(finder.findRequiredView(source, R.id.prescription_review_caution, "field 'itemCaution'"), R.id.prescription_review_caution, "field 'itemCaution'");
    target.itemPrompt = finder.castView(finder.findRequiredView(source, R.id.prescription_review_prompt, "field 'itemPrompt'"), R.id.prescription_review_prompt, "field 'itemPrompt'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends PrescriptionReviewDialogView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Only one unbind is allowed; target becomes null afterwards, and a second call throws.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.itemForbidden = null;
      target.itemCaution = null;
      target.itemPrompt = null;
    }
  }
}
