/*
 * Connects NursingAlarmView's three TextView fields to their views in a layout and clears them
 * again. bind finds each required view by id and casts it into the matching field, with the field
 * name as the error detail, and returns an unbinder that holds the target. That unbinder's unbind
 * sets all three fields to null and can run once only.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.nursing.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class NursingAlarmView$$ViewBinder<T extends com.dornemex.mobile.healthmanagement.doctor.business.nursing.view.NursingAlarmView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.nursing_alarm_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.nursing_alarm_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.nursing_alarm_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.nursing_alarm_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.nursing_alarm_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.nursing_alarm_address, "field 'tvAddress'");
    return unbinder;
  }

  /**
   * Kept as a separate method so a subclass can return its own unbinder that also clears its extra
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.dornemex.mobile.healthmanagement.doctor.business.nursing.view.NursingAlarmView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds the target already null and throws rather than silently doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the target reference lets the view be collected and marks the bindings as
      // cleared.
      target = null;
    }

    protected void unbind(T target) {
      target.tvName = null;
      target.tvPhone = null;
      target.tvAddress = null;
    }
  }
}
