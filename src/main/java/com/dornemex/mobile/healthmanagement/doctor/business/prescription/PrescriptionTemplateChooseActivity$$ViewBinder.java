/*
 * Wires the template chooser activity's view fields to views looked up by id in the given source,
 * and attaches debounced click handlers to the add bar and the delete button. bind fills the
 * target's fields in layout order and returns an unbinder. The unbinder keeps the two clicked
 * views so that unbind can detach their listeners and null the same fields. Every lookup is
 * required, so a layout that lacks one of these ids fails during bind instead of leaving a null
 * field.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.prescription;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget.IconFontCheckBox;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget.PrescriptionTemplateExpandListView;
import com.dornemex.mobile.healthmanagement.widget.EmptyView;
import com.dornemex.mobile.healthmanagement.widget.toolbar.NavigationToolbar;

public class PrescriptionTemplateChooseActivity$$ViewBinder<T extends PrescriptionTemplateChooseActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // createUnbinder is protected so a subclass can supply its own unbinder; the default one only
    // remembers the target.
    PrescriptionTemplateChooseActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (NavigationToolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.prescription_template_expand_list, "field 'expandList'");
    target.expandList = (PrescriptionTemplateExpandListView) finder.castView(view, R.id.prescription_template_expand_list, "field 'expandList'");
    view = finder.findRequiredView(source, R.id.prescription_template_empty_view, "field 'emptyView'");
    target.emptyView = (EmptyView) finder.castView(view, R.id.prescription_template_empty_view, "field 'emptyView'");
    // This one view is both the llt_add field and the click source for onClickAddTemplate, so it
    // is also stored on the unbinder before its listener is set.
    view = finder.findRequiredView(source, R.id.prescription_template_bottom_add, "field 'llt_add' and method 'onClickAddTemplate'");
    target.llt_add = (LinearLayout) finder.castView(view, R.id.prescription_template_bottom_add, "field 'llt_add'");
    unbinder.addTemplateView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread resets its shared
    // enabled flag, so a quick double tap runs onClickAddTemplate once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddTemplate();
      }
    });
    view = finder.findRequiredView(source, R.id.prescription_template_bottom_delete, "field 'colayout_delete'");
    target.colayout_delete = (ConstraintLayout) finder.castView(view, R.id.prescription_template_bottom_delete, "field 'colayout_delete'");
    view = finder.findRequiredView(source, R.id.prescription_template_select_all, "field 'cbx_select_all'");
    target.cbx_select_all = (IconFontCheckBox) finder.castView(view, R.id.prescription_template_select_all, "field 'cbx_select_all'");
    // The delete button has no field on the activity. It is looked up only to attach
    // btn_delete_item, and it is kept on the unbinder so that listener can be removed later.
    view = finder.findRequiredView(source, R.id.prescription_template_delete, "method 'btn_delete_item'");
    unbinder.deleteItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_delete_item();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends PrescriptionTemplateChooseActivity> implements Unbinder {
    private T target;

    View addTemplateView;

    View deleteItemView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws, because the first one set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears the same fields that bind set and removes both click listeners, so the anonymous
     * listeners no longer reach the activity through these views.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.expandList = null;
      target.emptyView = null;
      addTemplateView.setOnClickListener(null);
      target.llt_add = null;
      target.colayout_delete = null;
      target.cbx_select_all = null;
      deleteItemView.setOnClickListener(null);
    }
  }
}
