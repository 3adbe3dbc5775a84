/*
 * Binds the single name text field of a label row in the drug list and returns an unbinder that
 * later nulls it. The unbinder holds the row holder until its one allowed `unbind` call; calling
 * it again throws.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.continuation.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class ContinuationDetailDrugListView$LabelViewHolder$$ViewBinder<T extends ContinuationDetailDrugListView.LabelViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder exists before the lookup, so a missing view fails the whole bind call.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.divide_label_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.divide_label_name, "field 'tvName'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends ContinuationDetailDrugListView.LabelViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A target already set to null shows the unbinder has run once before.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Only the one field `bind` assigned is cleared.
     */
    protected void unbind(T target) {
      target.tvName = null;
    }
  }
}
