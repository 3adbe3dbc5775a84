/*
 * Binds the views of a PatientInfoRecordView to its fields and later clears them. bind finds each
 * of the nine views by id in the source and stores it in the target's field. The two lists and the
 * two EmptyView fields are cast to their declared types, and the other five are kept as plain
 * View. bind returns an InnerUnbinder holding the target, and its unbind nulls the same nine
 * fields and works once per binding.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.patient.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.widget.EmptyView;

public class PatientInfoRecordView$$ViewBinder<T extends PatientInfoRecordView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup. If a required view is absent, findRequiredView
    // throws with the quoted field description and no unbinder is returned.
    InnerUnbinder unbinder = createUnbinder(target);
    // castView converts the found View to the field's declared type, and the id and description
    // are passed again so a type mismatch can name the field.
    target.medical_record_list = finder.castView(finder.findRequiredView(source, R.id.health_report_medical_record_list, "field 'medical_record_list'"), R.id.health_report_medical_record_list, "field 'medical_record_list'");
    target.electron_record_list = finder.castView(finder.findRequiredView(source, R.id.health_report_electron_record_list, "field 'electron_record_list'"), R.id.health_report_electron_record_list, "field 'electron_record_list'");
    target.emptyView_electron = finder.castView(finder.findRequiredView(source, R.id.health_report_electron_record_empty, "field 'emptyView_electron'"), R.id.health_report_electron_record_empty, "field 'emptyView_electron'");
    target.emptyView_medical = finder.castView(finder.findRequiredView(source, R.id.health_report_medical_record_empty, "field 'emptyView_medical'"), R.id.health_report_medical_record_empty, "field 'emptyView_medical'");
    // These five fields are declared as plain View, so no cast step is needed.
    target.emptyView_scroll_electron = finder.findRequiredView(source, R.id.health_report_electron_record_empty_scroll, "field 'emptyView_scroll_electron'");
    target.emptyView_scroll_medical = finder.findRequiredView(source, R.id.health_report_medical_record_empty_scroll, "field 'emptyView_scroll_medical'");
    target.layout_electron = finder.findRequiredView(source, R.id.health_report_electron_record_layout, "field 'layout_electron'");
    target.layout_medical = finder.findRequiredView(source, R.id.health_report_medical_record_layout, "field 'layout_medical'");
    target.gifLoading = finder.findRequiredView(source, R.id.health_report_gifloading, "field 'gifLoading'");
    return unbinder;
  }

  /**
   * Protected hook so a subclass of this binder can return an unbinder that also clears its own
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends PatientInfoRecordView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // After the first unbind the target is null, so any later call throws here instead of
      // touching fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Must clear exactly the fields bind assigns. A field set in bind but missing here would keep
     * its view referenced after unbinding.
     */
    protected void unbind(T target) {
      target.medical_record_list = null;
      target.electron_record_list = null;
      target.emptyView_electron = null;
      target.emptyView_medical = null;
      target.emptyView_scroll_electron = null;
      target.emptyView_scroll_medical = null;
      target.layout_electron = null;
      target.layout_medical = null;
      target.gifLoading = null;
    }
  }
}
