/*
 * Connects the three views of an ImageFolderViewHolder to the item layout and clears them again on
 * unbind. bind looks up each view by id through the Finder, failing if a required view is missing,
 * casts it into the holder's field, and returns an InnerUnbinder that holds the target.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.photo.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class PhotoSelectPopupWindow$ImageFolderViewHolder$$ViewBinder<T extends PhotoSelectPopupWindow.ImageFolderViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    Unbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.photo_select_folder_count, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.photo_select_folder_count, "field 'tvCount'");
    view = finder.findRequiredView(source, R.id.photo_select_folder_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.photo_select_folder_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.photo_select_folder_covers, "field 'ivCover'");
    target.ivCover = finder.castView(view, R.id.photo_select_folder_covers, "field 'ivCover'");
    return unbinder;
  }

  /**
   * Protected so a subclass can supply an unbinder that clears more fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends PhotoSelectPopupWindow.ImageFolderViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding can happen only once: the target is nulled afterwards, so a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvCount = null;
      target.tvName = null;
      target.ivCover = null;
    }
  }
}
