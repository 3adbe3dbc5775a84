/*
 * Connects an InspectionParentViewHolder to its group row layout. bind finds three required views
 * by id and assigns the selection marker, the name text and the arrow image, casting the last two
 * to their field types. The returned unbinder nulls the same three fields. A second unbind throws
 * IllegalStateException because the target has already been cleared.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.inspection.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class InspectionProjectDirectoryListView$InspectionParentViewHolder$$ViewBinder<T extends InspectionProjectDirectoryListView.InspectionParentViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.inspection_project_expand_group_select, "field 'view_select'");
    // The selection marker is stored as a plain View, so it is assigned without a cast.
    target.view_select = view;
    view = finder.findRequiredView(source, R.id.inspection_project_expand_group_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.inspection_project_expand_group_name, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.inspection_project_expand_group_trangle, "field 'iv_trangle'");
    target.iv_trangle = finder.castView(view, R.id.inspection_project_expand_group_trangle, "field 'iv_trangle'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends InspectionProjectDirectoryListView.InspectionParentViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears every field that bind set, so the holder keeps no references to the row's views.
     */
    protected void unbind(T target) {
      target.view_select = null;
      target.tv_name = null;
      target.iv_trangle = null;
    }
  }
}
