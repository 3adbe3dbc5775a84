/*
 * Fills the five view fields of a PatientViewHolder from the row's layout and returns an unbinder
 * that clears them again. Each id is resolved with findRequiredView, which fails when the view is
 * missing, and castView converts the view to the field's declared type. The description string
 * names the field in any error. createUnbinder is the hook that chooses the unbinder class.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.main.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView;

public class FocusPatientListView$PatientViewHolder$$ViewBinder<T extends FocusPatientListView.PatientViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.item_my_patient_gender, "field 'iv_genter'");
    target.iv_genter = finder.castView(view, R.id.item_my_patient_gender, "field 'iv_genter'");
    view = finder.findRequiredView(source, R.id.item_my_patient_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.item_my_patient_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.item_my_patient_age, "field 'tvAge'");
    target.tvAge = finder.castView(view, R.id.item_my_patient_age, "field 'tvAge'");
    view = finder.findRequiredView(source, R.id.item_my_patient_firstletter, "field 'tvFirstLetter'");
    target.tvFirstLetter = finder.castView(view, R.id.item_my_patient_firstletter, "field 'tvFirstLetter'");
    view = finder.findRequiredView(source, R.id.item_my_patient_gender_bg, "field 'genderBg'");
    // genderBg is a plain View, so no cast step is needed.
    target.genderBg = view;
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends FocusPatientListView.PatientViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means the bindings were already released, so a second unbind throws instead
      // of silently running again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls the same five fields that bind set, so the views are no longer held by the holder.
     */
    protected void unbind(T target) {
      target.iv_genter = null;
      target.tvName = null;
      target.tvAge = null;
      target.tvFirstLetter = null;
      target.genderBg = null;
    }
  }
}
