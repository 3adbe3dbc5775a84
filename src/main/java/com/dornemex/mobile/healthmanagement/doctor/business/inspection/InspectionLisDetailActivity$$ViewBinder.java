/*
 * Binds the inspection detail screen's views: each one is looked up in the source by resource id,
 * cast to its field's declared type and stored on the activity. The five clickable views also get
 * a debouncing listener that calls the matching handler. The parent binder runs first, and the
 * result it returns is cast to this class's InnerUnbinder, which is built by createUnbinder.
 * unbind later detaches those five listeners and nulls every field, so the activity no longer
 * holds its views.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.inspection;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dornemex.mobile.healthmanagement.base.activity.BaseBackToolBarActivity$$ViewBinder;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.widget.AmountTextView.AmountTextView;
import com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView;

public class InspectionLisDetailActivity$$ViewBinder<T extends InspectionLisDetailActivity> extends BaseBackToolBarActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The cast expects super.bind to return the InnerUnbinder built by createUnbinder below; any
    // other type would throw ClassCastException here.
    InnerUnbinder<T> unbinder = (InnerUnbinder<T>) super.bind(finder, target, source);
    View view;
    // findRequiredView fails if the id is not in the inflated layout, and castView fails if the
    // view's class does not match the field. The quoted string names the field in that error.
    target.tvw_lis_name = (TextView) finder.castView(finder.findRequiredView(source, R.id.tvw_lis_name, "field 'tvw_lis_name'"), R.id.tvw_lis_name, "field 'tvw_lis_name'");
    target.tvw_price = (AmountTextView) finder.castView(finder.findRequiredView(source, R.id.tvw_price, "field 'tvw_price'"), R.id.tvw_price, "field 'tvw_price'");
    target.tvw_select_name = (TextView) finder.castView(finder.findRequiredView(source, R.id.tvw_select_name, "field 'tvw_select_name'"), R.id.tvw_select_name, "field 'tvw_select_name'");
    // Each clickable view is found once into the shared local, so the field, the unbinder slot and
    // the listener all use the same instance.
    view = finder.findRequiredView(source, R.id.inspection_project_collect, "field 'inspection_project_collect' and method 'inspection_project_collect_onClick'");
    target.inspection_project_collect = (LinearLayout) finder.castView(view, R.id.inspection_project_collect, "field 'inspection_project_collect'");
    // The view is kept on the unbinder so unbind can still remove its listener.
    unbinder.collectView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.inspection_project_collect_onClick(
        );
      }
    });
    view = finder.findRequiredView(source, R.id.inspection_project_delete, "field 'inspection_project_delete' and method 'inspection_project_delete_onClick'");
    target.inspection_project_delete = (TextView) finder.castView(view, R.id.inspection_project_delete, "field 'inspection_project_delete'");
    unbinder.deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.inspection_project_delete_onClick(
        );
      }
    });
    view = finder.findRequiredView(source, R.id.inspection_project_save, "field 'inspection_project_save' and method 'inspection_project_save_onClick'");
    target.inspection_project_save = (TextView) finder.castView(view, R.id.inspection_project_save, "field 'inspection_project_save'");
    unbinder.saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.inspection_project_save_onClick(
        );
      }
    });
    target.view_item_line = finder.findRequiredView(source, R.id.view_item_line, "field 'view_item_line'");
    // llt_lis_items is declared as a plain View, so it needs no castView; the same holds for
    // llt_lis_exam_methods below.
    view = finder.findRequiredView(source, R.id.llt_lis_items, "field 'llt_lis_items' and method 'llt_lis_items_onClick'");
    target.llt_lis_items = view;
    unbinder.itemsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.llt_lis_items_onClick(
        );
      }
    });
    target.tvw_collect = (TextView) finder.castView(finder.findRequiredView(source, R.id.tvw_collect, "field 'tvw_collect'"), R.id.tvw_collect, "field 'tvw_collect'");
    target.icon_collect = (IconFontTextView) finder.castView(finder.findRequiredView(source, R.id.icon_collect, "field 'icon_collect'"), R.id.icon_collect, "field 'icon_collect'");
    target.edit_tips = (EditText) finder.castView(finder.findRequiredView(source, R.id.edit_tips, "field 'edit_tips'"), R.id.edit_tips, "field 'edit_tips'");
    target.tvw_select_exam_name = (TextView) finder.castView(finder.findRequiredView(source, R.id.tvw_select_exam_name, "field 'tvw_select_exam_name'"), R.id.tvw_select_exam_name, "field 'tvw_select_exam_name'");
    view = finder.findRequiredView(source, R.id.llt_lis_exam_methods, "field 'llt_lis_exam_methods' and method 'llt_lis_exam_methods_onClick'");
    target.llt_lis_exam_methods = view;
    unbinder.examMethodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.llt_lis_exam_methods_onClick(
        );
      }
    });
    target.view_line_exam = finder.findRequiredView(source, R.id.view_line_exam, "field 'view_line_exam'");
    return unbinder;
  }

  @Override
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the five clickable views whose listeners must be cleared. Each slot is filled in bind,
   * so unbind expects a completed bind first.
   */
  protected static class InnerUnbinder<T extends InspectionLisDetailActivity> extends BaseBackToolBarActivity$$ViewBinder.InnerUnbinder<T> {
    View collectView;

    View deleteView;

    View saveView;

    View itemsView;

    View examMethodsView;

    protected InnerUnbinder(T target) {
      super(target);
    }

    /**
     * The parent unbind runs first. Then each listener is removed before its field is nulled.
     */
    @Override protected void unbind(T target) {
      super.unbind(target);
      target.tvw_lis_name = null;
      target.tvw_price = null;
      target.tvw_select_name = null;
      collectView.setOnClickListener(null);
      target.inspection_project_collect = null;
      deleteView.setOnClickListener(null);
      target.inspection_project_delete = null;
      saveView.setOnClickListener(null);
      target.inspection_project_save = null;
      target.view_item_line = null;
      itemsView.setOnClickListener(null);
      target.llt_lis_items = null;
      target.tvw_collect = null;
      target.icon_collect = null;
      target.edit_tips = null;
      target.tvw_select_exam_name = null;
      examMethodsView.setOnClickListener(null);
      target.llt_lis_exam_methods = null;
      target.view_line_exam = null;
    }
  }
}
