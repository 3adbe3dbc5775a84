/*
 * Binds the activity's view fields to layout views by resource id, after the parent binder has
 * bound its own fields. It also attaches click handlers to the save button and the
 * selected-projects icon, which call the activity's onClickSave and onClickIcon. The returned
 * unbinder keeps the two clickable views so that unbind can detach their listeners after every
 * bound field has been set back to null. The cast of the parent's result requires that object to
 * be this class's InnerUnbinder, which is the type createUnbinder here builds.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.inspection;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dornemex.mobile.healthmanagement.base.activity.BaseBackToolBarActivity$$ViewBinder;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.inspection.widget.InspectionProjectDirectoryListView;
import com.dornemex.mobile.healthmanagement.doctor.business.inspection.widget.InspectionProjectListView;
import com.dornemex.mobile.healthmanagement.doctor.business.inspection.widget.InspectionProjectSearchListView;
import com.dornemex.mobile.healthmanagement.doctor.business.inspection.widget.InspectionSelectChestView;
import com.dornemex.mobile.healthmanagement.widget.AmountTextView.AmountTextView;
import com.dornemex.mobile.healthmanagement.widget.EmptyView;
import com.dornemex.mobile.healthmanagement.widget.searchview.CommonSearchView;

import pl.droidsonroids.gif.GifImageView;

public class InspectionProjectSelectActivity$$ViewBinder<T extends InspectionProjectSelectActivity> extends BaseBackToolBarActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The parent binds its own fields first and returns the unbinder that this method fills in
    // with the clickable views.
    InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);

    View view;
    // findRequiredView fails with an exception naming the quoted field if the id is missing from
    // the layout, so every view bound here must exist in the layout.
    view = finder.findRequiredView(source, R.id.inspection_project_select_search, "field 'commonSearchView'");
    // castView checks the found view against the field's type, and the quoted description names
    // the field in the error if the type does not match.
    target.commonSearchView = finder.castView(view, R.id.inspection_project_select_search, "field 'commonSearchView'");
    view = finder.findRequiredView(source, R.id.inspection_project_select_list_search, "field 'searchListView'");
    target.searchListView = finder.castView(view, R.id.inspection_project_select_list_search, "field 'searchListView'");
    view = finder.findRequiredView(source, R.id.inspection_project_select_list_directory, "field 'directoryListView'");
    target.directoryListView = finder.castView(view, R.id.inspection_project_select_list_directory, "field 'directoryListView'");
    view = finder.findRequiredView(source, R.id.inspection_project_select_list_project, "field 'projectListView'");
    target.projectListView = finder.castView(view, R.id.inspection_project_select_list_project, "field 'projectListView'");
    view = finder.findRequiredView(source, R.id.inspection_project_select_directory_title, "field 'directoryTitle'");
    target.directoryTitle = finder.castView(view, R.id.inspection_project_select_directory_title, "field 'directoryTitle'");
    view = finder.findRequiredView(source, R.id.inspection_project_select_chest, "field 'chestView'");
    target.chestView = finder.castView(view, R.id.inspection_project_select_chest, "field 'chestView'");
    view = finder.findRequiredView(source, R.id.inspection_project_select_count, "field 'selectCountView'");
    target.selectCountView = finder.castView(view, R.id.inspection_project_select_count, "field 'selectCountView'");
    view = finder.findRequiredView(source, R.id.inspection_project_select_total, "field 'selectTotalTextView'");
    target.selectTotalTextView = finder.castView(view, R.id.inspection_project_select_total, "field 'selectTotalTextView'");
    view = finder.findRequiredView(source, R.id.inspection_project_select_list_search_alpha, "field 'alphaView'");
    // The field is a plain View, so the found view is assigned without a cast.
    target.alphaView = view;
    view = finder.findRequiredView(source, R.id.inspection_project_select_btnsave, "field 'btnSave' and method 'onClickSave'");
    target.btnSave = finder.castView(view, R.id.inspection_project_select_btnsave, "field 'btnSave'");
    // The view is stored on the unbinder because target.btnSave is set to null during unbind, and
    // the listener must still be removed from the same view.
    unbinder.saveView = view;
    // The debouncing listener ignores a click that arrives while an earlier debounced click is
    // still pending, so a quick double tap does not save twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSave();

      }
    });
    view = finder.findRequiredView(source, R.id.inspection_project_select_emptyview_search, "field 'searchEmptyView'");
    target.searchEmptyView = finder.castView(view, R.id.inspection_project_select_emptyview_search, "field 'searchEmptyView'");
    view = finder.findRequiredView(source, R.id.inspection_project_select_emptyview_project, "field 'projectEmptyView'");
    target.projectEmptyView = finder.castView(view, R.id.inspection_project_select_emptyview_project, "field 'projectEmptyView'");
    view = finder.findRequiredView(source, R.id.inspection_project_select_icon, "field 'inspection_project_select_icon' and method 'onClickIcon'");
    target.inspection_project_select_icon = finder.castView(view, R.id.inspection_project_select_icon, "field 'inspection_project_select_icon'");
    // The view is stored for the same reason as saveView: unbind clears this listener after its
    // field has been nulled.
    unbinder.iconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickIcon();

      }
    });
    view = finder.findRequiredView(source, R.id.main_layout_content, "field 'main_layout_content'");
    target.main_layout_content = finder.castView(view, R.id.main_layout_content, "field 'main_layout_content'");
    view = finder.findRequiredView(source, R.id.inspection_project_select_gif_loading, "field 'gifLoading'");
    target.gifLoading = finder.castView(view, R.id.inspection_project_select_gif_loading, "field 'gifLoading'");
    return unbinder;
  }

  @Override
  protected InnerUnbinder<T> createUnbinder(T target) {
    // Supplies the unbinder subtype that the cast in bind expects.
    return new InnerUnbinder(target);
  }

  /**
   * Holds the target plus the two views that got click listeners, so the listeners can be removed
   * later.
   */
  protected static class InnerUnbinder<T extends InspectionProjectSelectActivity> extends BaseBackToolBarActivity$$ViewBinder.InnerUnbinder<T> {
    View saveView;

    View iconView;

    protected InnerUnbinder(T target) {
      super(target);
    }

    @Override
    protected void unbind(T target) {
      // The parent releases its own fields before this class clears the fields it bound.
      super.unbind(target);

      target.commonSearchView = null;
      target.searchListView = null;
      target.directoryListView = null;
      target.projectListView = null;
      target.directoryTitle = null;
      target.chestView = null;
      target.selectCountView = null;
      target.selectTotalTextView = null;
      target.alphaView = null;
      // Removing the listener drops the anonymous class, which holds the activity, so the view no
      // longer keeps the activity alive after unbinding.
      saveView.setOnClickListener(null);
      target.btnSave = null;
      target.searchEmptyView = null;
      target.projectEmptyView = null;
      // Cleared through the stored view because the target's field is nulled on the next line.
      iconView.setOnClickListener(null);
      target.inspection_project_select_icon = null;
      target.main_layout_content = null;
      target.gifLoading = null;
    }
  }
}
