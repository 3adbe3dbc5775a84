/*
 * Connects an EmrProcessingModeView to its inflated layout through ButterKnife. bind looks up the
 * label TextView and the clickable layout in source and stores the label on the target. It sends
 * taps on the layout to the target's tvw_detail_onClick through ButterKnife's debouncing listener.
 * The returned unbinder keeps the layout view so that unbind can detach that listener later.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.emr.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class EmrProcessingModeView$$ViewBinder<T extends com.dornemex.mobile.healthmanagement.doctor.business.emr.widget.EmrProcessingModeView> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    target.tvw_label = finder.castView((View) finder.findRequiredView(source, R.id.emr_processing_mode_type_label, "field 'tvw_label'"), R.id.emr_processing_mode_type_label, "field 'tvw_label'");
    view = (View) finder.findRequiredView(source, R.id.emr_processing_mode_layout, "method 'tvw_detail_onClick'");
    // The view is kept on the unbinder because the target has no field for it, and unbind still
    // needs it to clear the click listener.
    unbinder.emrProcessingModeLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.tvw_detail_onClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.dornemex.mobile.healthmanagement.doctor.business.emr.widget.EmrProcessingModeView> implements Unbinder {
    private T target;

    View emrProcessingModeLayout;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind fails here, because the first call set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvw_label = null;

      emrProcessingModeLayout.setOnClickListener(null);
    }
  }
}
