/*
 * Binds InputTemplateNameView's text field to the view with id prescription_template_input_name,
 * and returns an unbinder that nulls that field again.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

// Generated code from Butter Knife. Do not modify!
public class InputTemplateNameView$$ViewBinder<T extends InputTemplateNameView> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws if the id is missing from the source view tree, so the inflated
    // layout must contain it; castView then casts the found view to the field's EditText type.
    target.prescription_template_name = finder.castView(finder.findRequiredView(source, R.id.prescription_template_input_name, "field 'prescription_template_name'"), R.id.prescription_template_input_name, "field 'prescription_template_name'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends InputTemplateNameView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Bindings can be cleared only once: the first call sets target to null, so a second call
     * throws IllegalStateException.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.prescription_template_name = null;
    }
  }
}
