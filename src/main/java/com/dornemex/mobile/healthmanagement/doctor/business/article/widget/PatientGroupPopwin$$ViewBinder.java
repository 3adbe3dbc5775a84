/*
 * Wires the group picker popup: fills its list, select-all checkbox and tag TextView fields, and
 * sends clicks on two more views to the target's back and confirm handlers. The unbinder keeps
 * those two clicked views so it can remove their listeners, and it nulls the fields, allowing only
 * one unbind.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.article.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class PatientGroupPopwin$$ViewBinder<T extends PatientGroupPopwin> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    PatientGroupPopwin$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.patientGroupListVew, "field 'patientGroupListView'");
    target.patientGroupListView = finder.castView(view, R.id.patientGroupListVew, "field 'patientGroupListView'");
    view = finder.findRequiredView(source, R.id.cbx_select_all, "field 'cbx_select_all'");
    target.cbx_select_all = finder.castView(view, R.id.cbx_select_all, "field 'cbx_select_all'");
    view = finder.findRequiredView(source, R.id.tvw_tag, "field 'tvw_tag'");
    target.tvw_tag = finder.castView(view, R.id.tvw_tag, "field 'tvw_tag'");
    // The debouncing listener ignores a repeat click until the previous one has been handled, so a
    // fast double tap does not call the handler twice.
    view = finder.findRequiredView(source, 2131298426, "method 'tvw_back_onClick'");
    // The view is kept on the unbinder because the target has no field for it, and unbind needs it
    // to remove the listener.
    unbinder.tvwBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvw_back_onClick();
      }
    });
    view = finder.findRequiredView(source, 2131298432, "method 'tvw_confirm_onClick'");
    unbinder.tvwConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvw_confirm_onClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends PatientGroupPopwin> implements Unbinder {
    private T target;

    View tvwBackView;

    View tvwConfirmView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.patientGroupListView = null;
      target.cbx_select_all = null;
      target.tvw_tag = null;

      // Clearing the listeners cuts the link from these views back to the target that the
      // anonymous handlers hold.
      tvwBackView.setOnClickListener(null);

      tvwConfirmView.setOnClickListener(null);

    }
  }
}
