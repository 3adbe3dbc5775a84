/*
 * Wires a PrescriptionReviewItemView to its three child views and later releases them. bind looks
 * up the content container, the icon and the title by resource id inside source, casts each one
 * and stores it in the target's fields. It returns an InnerUnbinder that holds the target until
 * unbind is called. Calling unbind clears those fields so the view hierarchy is no longer
 * referenced through them.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView;

public class PrescriptionReviewItemView$$ViewBinder<T extends PrescriptionReviewItemView> implements ViewBinder<T> {
  /**
   * Finder.findRequiredView throws if an id is absent from source, and castView throws if the view
   * has another type. The quoted field text only serves as the error message, so the layout must
   * contain all three ids.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.layoutContent = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.prescription_review_content, "field 'layoutContent'"), R.id.prescription_review_content, "field 'layoutContent'");
    target.iconLogo = (IconFontTextView) finder.castView((View) finder.findRequiredView(source, R.id.prescription_review_icon, "field 'iconLogo'"), R.id.prescription_review_icon, "field 'iconLogo'");
    target.tvtitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.prescription_review_text, "field 'tvtitle'"), R.id.prescription_review_text, "field 'tvtitle'");
    return unbinder;
  }

  /**
   * Protected so a subclass binder can supply its own InnerUnbinder that clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends PrescriptionReviewItemView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Unbinding is one-shot: the target is dropped after the first call, so a second call hits the
     * null check and throws.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.layoutContent = null;
      target.iconLogo = null;
      target.tvtitle = null;
    }
  }
}
