/*
 * Binds and clears the single tvBody field of an InspectionDetailPacsListView row holder. bind
 * finds the required view by id, casts it to the field type and names the field in any failure
 * message, then returns an InnerUnbinder. Its unbind nulls tvBody once and throws
 * IllegalStateException if it is called again.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.inspection.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class InspectionDetailPacsListView$ItemViewHolder$$ViewBinder<T extends InspectionDetailPacsListView.ItemViewHolder> implements ViewBinder<T> {
  @Override
  public butterknife.Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.item_inspection_detail_pacs, "field 'tvBody'");
    target.tvBody = finder.castView(view, R.id.item_inspection_detail_pacs, "field 'tvBody'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends InspectionDetailPacsListView.ItemViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the target marks this unbinder as spent, which is what the null check above tests
      // on a repeat call.
      target = null;
    }

    protected void unbind(T target) {
      target.tvBody = null;
    }
  }
}
