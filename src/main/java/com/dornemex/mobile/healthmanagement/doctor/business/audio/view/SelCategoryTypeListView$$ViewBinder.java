/*
 * Looks up the three views of a SelCategoryTypeListView by id and writes them into its fields,
 * then returns an unbinder that later sets those same fields back to null. Each lookup goes
 * through findRequiredView, so a layout that lacks one of the ids fails inside bind instead of
 * leaving a field null. The unbinder holds the target until unbind runs, and a second unbind
 * throws.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.audio.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

/**
 * Binds the list, the confirm button and the title of pop_sel_type_list, which init inflates into
 * the view before it binds.
 */
public class SelCategoryTypeListView$$ViewBinder<T extends SelCategoryTypeListView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted field description names this field in the finder's error when the id is missing
    // or the view has another type.
    view = finder.findRequiredView(source, R.id.pop_list_recycler, "field 'selTypeListRecycle'");
    target.selTypeListRecycle = (RecyclerView) finder.castView(view, R.id.pop_list_recycler, "field 'selTypeListRecycle'");
    view = finder.findRequiredView(source, R.id.btn_sel, "field 'selBtn'");
    // selBtn is typed as a plain View, so no cast is needed.
    target.selBtn = view;
    view = finder.findRequiredView(source, R.id.tv_pop_sel_type, "field 'tvType'");
    target.tvType = (TextView) finder.castView(view, R.id.tv_pop_sel_type, "field 'tvType'");
    return unbinder;
  }

  /**
   * A subclass can override this to return an unbinder that clears more fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SelCategoryTypeListView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.selTypeListRecycle = null;
      target.selBtn = null;
      target.tvType = null;
    }
  }
}
