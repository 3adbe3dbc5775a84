/*
 * Connects an InspectionChildViewHolder to its row layout. bind looks up the required child-name
 * view in the given source, casts it, stores it in tv_name, and returns an unbinder that later
 * clears that field.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.inspection.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class InspectionProjectDirectoryListView$InspectionChildViewHolder$$ViewBinder<T extends InspectionProjectDirectoryListView.InspectionChildViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted text names the field in the error raised when the required view is missing from
    // the layout.
    view = finder.findRequiredView(source, R.id.inspection_project_expand_child_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.inspection_project_expand_child_name, "field 'tv_name'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends InspectionProjectDirectoryListView.InspectionChildViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The first unbind nulls target, so a second call throws IllegalStateException instead of
      // touching the holder again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tv_name = null;
    }
  }
}
