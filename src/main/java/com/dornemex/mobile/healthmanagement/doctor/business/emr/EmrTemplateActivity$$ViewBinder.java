/*
 * Binds EmrTemplateActivity's views and clicks on top of the toolbar binding done by the base
 * binder. bind looks up five required views by id and casts them into the activity's fields. It
 * wires the add and delete views to onClickAddTemplate and btn_delete_item through debouncing
 * listeners. Those two clicked views are kept on InnerUnbinder, so unbind can detach their
 * listeners and clear every field again after the base unbind.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.emr;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dornemex.mobile.healthmanagement.base.activity.BaseBackToolBarActivity$$ViewBinder;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.emr.widget.EmrTemplateExpandListView;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget.IconFontCheckBox;
import com.dornemex.mobile.healthmanagement.widget.EmptyView;

public class EmrTemplateActivity$$ViewBinder<T extends EmrTemplateActivity> extends BaseBackToolBarActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // The base binder binds its own views first; its unbinder is cast to this class's
    // InnerUnbinder so the two clicked views can be stored on it.
    InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);

    View view;
    // findRequiredView throws when the layout lacks the id; the description string names the field
    // in that error.
    target.expandList = (EmrTemplateExpandListView) finder.castView(finder.findRequiredView(source, R.id.emr_template_expand_list, "field 'expandList'"), R.id.emr_template_expand_list, "field 'expandList'");
    target.emptyView = (EmptyView) finder.castView(finder.findRequiredView(source, R.id.emr_template_empty_view, "field 'emptyView'"), R.id.emr_template_empty_view, "field 'emptyView'");
    // The view stays in a local because it serves both as the llt_add field and as the click
    // target.
    view = finder.findRequiredView(source, R.id.emr_template_bottom_add, "field 'llt_add' and method 'onClickAddTemplate'");
    target.llt_add = (LinearLayout) finder.castView(view, R.id.emr_template_bottom_add, "field 'llt_add'");
    unbinder.addView = view;
    // The debouncing listener swallows a rapid second tap, so one double tap starts one add
    // screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddTemplate();
      }
    });
    target.colayout_delete = (ConstraintLayout) finder.castView(finder.findRequiredView(source, R.id.emr_template_bottom_delete, "field 'colayout_delete'"), R.id.emr_template_bottom_delete, "field 'colayout_delete'");
    target.cbx_select_all = (IconFontCheckBox) finder.castView(finder.findRequiredView(source, R.id.emr_template_select_all, "field 'cbx_select_all'"), R.id.emr_template_select_all, "field 'cbx_select_all'");
    // The delete button gets no field of its own; only its click handler is wired, and the
    // unbinder keeps the view.
    view = finder.findRequiredView(source, R.id.emr_template_delete, "method 'btn_delete_item'");
    unbinder.deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_delete_item();
      }
    });
    return unbinder;
  }

  /**
   * Supplies the subclass unbinder that bind casts to.
   */
  @Override
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.dornemex.mobile.healthmanagement.doctor.business.emr.EmrTemplateActivity> extends BaseBackToolBarActivity$$ViewBinder.InnerUnbinder<T> {
    View addView;

    View deleteView;

    protected InnerUnbinder(T target) {
      super(target);
    }

    /**
     * Base fields are cleared first, then this activity's fields. Removing the two listeners drops
     * the references they hold to the activity.
     */
    @Override
    protected void unbind(T target) {
      super.unbind(target);

      target.expandList = null;
      target.emptyView = null;
      addView.setOnClickListener(null);
      target.llt_add = null;
      target.colayout_delete = null;
      target.cbx_select_all = null;
      deleteView.setOnClickListener(null);
    }
  }
}
