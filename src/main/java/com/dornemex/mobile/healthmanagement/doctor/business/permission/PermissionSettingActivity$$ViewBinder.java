/*
 * Connects PermissionSettingActivity's listView field to the view with id permission_text_list and
 * returns an unbinder that clears it. findRequiredView fails if the layout lacks that id, and
 * castView fails if that view is not a PermissionSettingListView.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.permission;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.permission.view.PermissionSettingListView;

public class PermissionSettingActivity$$ViewBinder<T extends PermissionSettingActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.permission_text_list, "field 'listView'");
    target.listView = (PermissionSettingListView) finder.castView(view, R.id.permission_text_list, "field 'listView'");
    return unbinder;
  }

  /**
   * A separate factory, so a subclass can supply its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends PermissionSettingActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws, because target is set to null after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Drops the view reference, so the activity no longer holds the list view after unbinding.
     */
    protected void unbind(T target) {
      target.listView = null;
    }
  }
}
