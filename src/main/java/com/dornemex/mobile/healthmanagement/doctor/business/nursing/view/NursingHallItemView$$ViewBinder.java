/*
 * Connects NursingHallItemView's address and icon fields to views found by id, with no cast
 * because both fields are plain Views. The unbinder from bind sets both fields to null once and
 * throws on any further call, since its target is already gone.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.nursing.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class NursingHallItemView$$ViewBinder<T extends com.dornemex.mobile.healthmanagement.doctor.business.nursing.view.NursingHallItemView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // The field name in the description goes into the error raised when the id is not in the
    // layout.
    view = finder.findRequiredView(source, R.id.item_nursing_hall_project_address, "field 'addressView'");
    target.addressView = view;
    view = finder.findRequiredView(source, R.id.item_nursing_hall_patient_icon, "field 'iconView'");
    target.iconView = view;
    return unbinder;
  }

  /**
   * Overridable so a subclass unbinder can clear more fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.dornemex.mobile.healthmanagement.doctor.business.nursing.view.NursingHallItemView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a repeat call fails loudly.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.addressView = null;
      target.iconView = null;
    }
  }
}
