/*
 * Binds the template edit activity's toolbar, template-name input and drug list fields to views
 * found by id in the given source. It returns an unbinder that nulls those same three fields. No
 * click listeners are attached, so unbinding only clears fields. Every lookup is required, so a
 * layout that lacks one of these ids fails during bind.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.prescription;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget.DrugOrderListView;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget.InputTemplateNameView;
import com.dornemex.mobile.healthmanagement.widget.toolbar.NavigationToolbar;

public class PrescriptionTmpEditActivity$$ViewBinder<T extends PrescriptionTmpEditActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    PrescriptionTmpEditActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (NavigationToolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.prescription_template_name, "field 'input_tmp_name'");
    target.input_tmp_name = (InputTemplateNameView) finder.castView(view, R.id.prescription_template_name, "field 'input_tmp_name'");
    view = finder.findRequiredView(source, R.id.prescription_template_druglist, "field 'list_drug'");
    target.list_drug = (DrugOrderListView) finder.castView(view, R.id.prescription_template_druglist, "field 'list_drug'");
    return unbinder;
  }

  /**
   * Overridable hook; the default unbinder only keeps the target until unbind is called.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends PrescriptionTmpEditActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding a second time throws, because the first call cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the three fields that bind filled in.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.input_tmp_name = null;
      target.list_drug = null;
    }
  }
}
