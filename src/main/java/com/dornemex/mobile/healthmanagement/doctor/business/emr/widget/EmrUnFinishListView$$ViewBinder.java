/*
 * Connects an EmrUnFinishListView to its inflated layout through ButterKnife. bind finds the
 * RecyclerView by id in source, casts it and stores it in the target's recyclerView field. The
 * returned unbinder sets that field to null on unbind and rejects a second unbind with an
 * IllegalStateException.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.emr.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class EmrUnFinishListView$$ViewBinder<T extends com.dornemex.mobile.healthmanagement.doctor.business.emr.widget.EmrUnFinishListView> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.item_emr_unfinish_list, "field 'recyclerView'");
    // castView checks the found view against the field's type, so a layout with a different kind
    // of view under this id fails here at bind time.
    target.recyclerView = finder.castView(view, R.id.item_emr_unfinish_list, "field 'recyclerView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.dornemex.mobile.healthmanagement.doctor.business.emr.widget.EmrUnFinishListView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.recyclerView = null;
    }
  }
}
