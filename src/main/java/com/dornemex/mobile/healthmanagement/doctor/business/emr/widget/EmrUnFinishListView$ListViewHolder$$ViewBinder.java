/*
 * Connects one row holder of the unfinished-record list to its item view through ButterKnife. bind
 * finds the title and date TextViews in source, which the holder passes as its itemView, and
 * stores them on the holder. The returned unbinder sets both fields to null on unbind, and a
 * second unbind throws IllegalStateException.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.emr.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class EmrUnFinishListView$ListViewHolder$$ViewBinder<T extends com.dornemex.mobile.healthmanagement.doctor.business.emr.widget.EmrUnFinishListView.ListViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    // Both lookups are required, so an item layout that lacks either id fails as soon as the
    // holder is constructed.
    target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.item_emr_unfinish_title, "field 'tvTitle'"), R.id.item_emr_unfinish_title, "field 'tvTitle'");
    target.tvDate = finder.castView((View) finder.findRequiredView(source, R.id.item_emr_unfinish_date, "field 'tvDate'"), R.id.item_emr_unfinish_date, "field 'tvDate'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.dornemex.mobile.healthmanagement.doctor.business.emr.widget.EmrUnFinishListView.ListViewHolder> implements Unbinder {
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
      target.tvTitle = null;
      target.tvDate = null;
    }
  }
}
