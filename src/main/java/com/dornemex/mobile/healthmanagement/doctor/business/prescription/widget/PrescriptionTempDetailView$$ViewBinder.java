/*
 * Connects a PrescriptionTempDetailView to its template-name text, its diagnosis text and its drug
 * RecyclerView. bind finds each view by id in source, casts it and assigns it to the target's
 * fields. The InnerUnbinder it returns sets those fields back to null on unbind, and it can do
 * that only once.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class PrescriptionTempDetailView$$ViewBinder<T extends PrescriptionTempDetailView> implements ViewBinder<T> {
  /**
   * findRequiredView throws when the layout lacks one of the ids and castView throws on a wrong
   * view type. The quoted field name is used only in those error messages.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.tvw_tmp_name = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.prescription_template_name, "field 'tvw_tmp_name'"), R.id.prescription_template_name, "field 'tvw_tmp_name'");
    target.tvw_diagnosis = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.prescription_template_diagnosis, "field 'tvw_diagnosis'"), R.id.prescription_template_diagnosis, "field 'tvw_diagnosis'");
    target.data_list = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.prescription_template_list, "field 'data_list'"), R.id.prescription_template_list, "field 'data_list'");
    return unbinder;
  }

  /**
   * A subclass can override this to return an unbinder that also clears its own fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends PrescriptionTempDetailView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * After the first call target becomes null, so calling unbind again throws
     * IllegalStateException.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvw_tmp_name = null;
      target.tvw_diagnosis = null;
      target.data_list = null;
    }
  }
}
