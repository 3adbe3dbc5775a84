/*
 * Binds the photo page's grid, toolbar and root layout fields, and wires debounced click handlers
 * on the preview and complete buttons to onClickPreView and onClickComplete. The unbinder keeps
 * the two clicked views because the activity has no fields for them. Unbind nulls the three fields
 * and removes both click listeners, and it can run only once.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.photo;

import android.support.constraint.ConstraintLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.photo.widget.PhotoSelectGridView;
import com.dornemex.mobile.healthmanagement.widget.toolbar.NavigationToolbar;

public class PhotoSelectActivity$$ViewBinder<T extends PhotoSelectActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // Each required lookup throws if its id is absent, so a missing view stops binding at that
    // point and later fields and clicks are not set.
    target.gridView = finder.castView(finder.findRequiredView(source, R.id.photo_select_gridview, "field 'gridView'"), R.id.photo_select_gridview, "field 'gridView'");
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.rootView = finder.castView(finder.findRequiredView(source, R.id.photo_select_layout_root, "field 'rootView'"), R.id.photo_select_layout_root, "field 'rootView'");
    // The clicked view is stored in the unbinder's view2131297883 field so unbind can detach its
    // listener later.
    unbinder.view2131297883 = finder.findRequiredView(source, R.id.photo_select_preview, "method 'onClickPreView'");
    // ButterKnife's debouncing listener suppresses rapid repeat clicks, so a double tap opens the
    // preview only once.
    unbinder.view2131297883.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickPreView();
      }
    });
    unbinder.view2131297872 = finder.findRequiredView(source, R.id.photo_select_complete, "method 'onClickComplete'");
    // Also debounced, so a quick double tap on complete does not submit twice.
    unbinder.view2131297872.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickComplete();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends PhotoSelectActivity> implements Unbinder {
    private T target;

    View view2131297883;

    View view2131297872;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Target is nulled after clearing, so a second unbind throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.gridView = null;
      target.toolbar = null;
      target.rootView = null;
      // Removing the listeners releases the anonymous click listeners, which each hold the
      // activity.
      view2131297883.setOnClickListener(null);
      view2131297872.setOnClickListener(null);
    }
  }
}
