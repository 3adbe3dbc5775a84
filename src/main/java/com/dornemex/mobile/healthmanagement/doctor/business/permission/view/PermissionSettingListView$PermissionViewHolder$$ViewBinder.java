/*
 * Binds the three text fields of a permission list row holder to views found by id in the row, and
 * returns an unbinder that clears them. Lookups run status, description, content; a missing id
 * throws at that lookup and stops the rest. The unbinder nulls all three fields on its first
 * unbind and refuses any further call.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.permission.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class PermissionSettingListView$PermissionViewHolder$$ViewBinder<T extends PermissionSettingListView.PermissionViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Created first so it holds the target before any field is touched; it is the object callers
    // keep to release the row later.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.tvStatus = finder.castView(finder.findRequiredView(source, R.id.item_permission_status, "field 'tvStatus'"), R.id.item_permission_status, "field 'tvStatus'");
    target.tvDescription = finder.castView(finder.findRequiredView(source, R.id.item_permission_description, "field 'tvDescription'"), R.id.item_permission_description, "field 'tvDescription'");
    target.tvContent = finder.castView(finder.findRequiredView(source, R.id.item_permission_content, "field 'tvContent'"), R.id.item_permission_content, "field 'tvContent'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends PermissionSettingListView.PermissionViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Because the target is set to null after clearing, each unbinder works exactly once and a
      // repeated unbind throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvStatus = null;
      target.tvDescription = null;
      target.tvContent = null;
    }
  }
}
