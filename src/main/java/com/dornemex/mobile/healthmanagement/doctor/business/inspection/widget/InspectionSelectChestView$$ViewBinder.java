/*
 * Connects InspectionSelectChestView's annotated fields and click handlers to views found in the
 * source, and undoes that. bind looks up each required view by id and assigns alphaView,
 * recyclerView, itemLayout and maxLayout. It also wires debounced clicks on the alpha view and the
 * delete view to constraintLayout_onClick and onClickDelete. The returned InnerUnbinder keeps both
 * clicked views, so unbind can remove their listeners and null the target's fields.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.inspection.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class InspectionSelectChestView$$ViewBinder<T extends InspectionSelectChestView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description names the field and method that need this id, for the error raised when the
    // view is missing.
    view = finder.findRequiredView(source, R.id.item_inspection_chest_alpha, "field 'alphaView' and method 'constraintLayout_onClick'");
    target.alphaView = view;
    // Kept on the unbinder as well, because unbind nulls target.alphaView but must still reach
    // this view to drop its listener.
    unbinder.alphaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.constraintLayout_onClick();
      }
    });
    // castView converts the found view to the field's RecyclerView type.
    target.recyclerView = finder.castView((View) finder.findRequiredView(source, R.id.item_inspection_chest_list, "field 'recyclerView'"), R.id.item_inspection_chest_list, "field 'recyclerView'");
    target.itemLayout = (View) finder.findRequiredView(source, R.id.item_inspection_chest_itemlayout, "field 'itemLayout'");
    target.maxLayout = (View) finder.findRequiredView(source, R.id.item_inspection_chest_maxlayout, "field 'maxLayout'");
    // The delete view has no field on the target, so the unbinder's reference is the only way to
    // detach its listener later.
    view = finder.findRequiredView(source, R.id.item_inspection_chest_delete, "method 'onClickDelete'");
    unbinder.deleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDelete();
      }
    });
    return unbinder;
  }

  /**
   * Protected so a subclass can supply its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Simple unbinder that has code to unbind action binding, view fields. Generated code calls protected
   * methods in this class to allow customization.
   */
  protected static class InnerUnbinder<T extends InspectionSelectChestView> implements Unbinder {
    private T target;

    View alphaClickView;

    View deleteClickView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      alphaClickView.setOnClickListener(null);
      target.alphaView = null;
      target.recyclerView = null;
      target.itemLayout = null;
      target.maxLayout = null;
      deleteClickView.setOnClickListener(null);
    }
  }
}
