/*
 * Wires InspectionOrderActivity's views to its fields and click handlers. bind uses the Finder to
 * look up the submit button, the project list and the add-project layout in source. It stores the
 * button and list in the target and routes clicks on the button and layout to onSubmit and
 * onClickAddProject through debouncing listeners. The two clicked views are kept in an
 * InnerUnbinder, whose unbind clears those listeners and nulls the target's fields.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.inspection;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.inspection.widget.InspectionOrderSelectedListView;
import com.dornemex.mobile.healthmanagement.widget.EnableButton;

public class InspectionOrderActivity$$ViewBinder<T extends InspectionOrderActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // The description string names the field and method in the error raised when the view is
    // absent.
    View view = finder.findRequiredView(source, R.id.inspection_order_submit, "field 'btnSubmit' and method 'onSubmit'");
    target.btnSubmit = finder.castView(view, R.id.inspection_order_submit, "field 'btnSubmit'");
    unbinder.submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onSubmit();
      }
    });
    target.listView_project = finder.castView(finder.findRequiredView(source, R.id.inspection_order_list_project, "field 'listView_project'"), R.id.inspection_order_list_project, "field 'listView_project'");
    // The layout has no field on the target, so the unbinder's reference is the only one kept for
    // removing its listener.
    view = finder.findRequiredView(source, R.id.inspection_order_layout_project, "method 'onClickAddProject'");
    unbinder.layoutProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickAddProject();
      }
    });
    return unbinder;
  }

  /**
   * Protected so a subclass can return its own InnerUnbinder subtype.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends InspectionOrderActivity> implements Unbinder {
    private T target;

    View submitView;

    View layoutProjectView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call fails here instead of touching
      // cleared views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      submitView.setOnClickListener(null);
      target.btnSubmit = null;
      target.listView_project = null;
      layoutProjectView.setOnClickListener(null);
    }
  }
}
