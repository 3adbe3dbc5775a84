/*
 * Connects a file-selection activity to its layout views. bind looks up the list and the delete
 * button, stores the list on the activity and sends delete clicks to onClickDelete. The returned
 * unbinder later clears the list field and detaches the click listener, and it works only once.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.file;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class FileSelectActivity$$ViewBinder<T extends FileSelectActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when an id is missing from the inflated layout, so both views must
    // exist there.
    view = finder.findRequiredView(source, R.id.file_select_list, "field 'selectListView'");
    target.selectListView = finder.castView(view, R.id.file_select_list, "field 'selectListView'");
    view = finder.findRequiredView(source, R.id.file_select_delete, "method 'onClickDelete'");
    // The button is kept on the unbinder so unbind can remove its listener later.
    unbinder.deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDelete();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends FileSelectActivity> implements Unbinder {
    private T target;

    View deleteView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a repeated call fails here instead of touching
      // a released activity.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.selectListView = null;

      // Dropping the listener releases the lambda, which holds the activity.
      deleteView.setOnClickListener(null);
    }
  }
}
