/*
 * Looks up the three views of a ClassicalViewHolder and stores them on its fields, then returns an
 * unbinder that clears them. bind resolves each id in the source with findRequiredView and casts
 * it to the field's type through castView. It wraps the target in an InnerUnbinder made by
 * createUnbinder, which subclasses can override. The unbinder keeps the target until its one
 * allowed unbind call.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.main.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class FocusPatientListView$ClassicalViewHolder$$ViewBinder<T extends FocusPatientListView.ClassicalViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.item_my_patient_classical_icon, "field 'icon'");
    target.icon = finder.castView(view, R.id.item_my_patient_classical_icon, "field 'icon'");
    view = finder.findRequiredView(source, R.id.item_my_patient_classical_text, "field 'tvText'");
    target.tvText = finder.castView(view, R.id.item_my_patient_classical_text, "field 'tvText'");
    view = finder.findRequiredView(source, R.id.item_my_patient_classical_padding, "field 'paddingView'");
    // paddingView is typed as plain View, so the found view is stored without a cast.
    target.paddingView = view;
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends FocusPatientListView.ClassicalViewHolder> implements Unbinder {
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

    protected void unbind(T target) {
      target.icon = null;
      target.tvText = null;
      target.paddingView = null;
    }
  }
}
