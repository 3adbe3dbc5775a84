/*
 * Binds the two text fields of a dialog list row holder to views looked up by id in the row, and
 * returns an unbinder that clears them. The finder's required lookup throws if either id is
 * missing from the row layout. The unbinder keeps the holder until unbind nulls both fields.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.permission.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class PermissionSettingDialogListView$PermissionDialogViewHolder$$ViewBinder<T extends PermissionSettingDialogListView.PermissionDialogViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any field is assigned and keeps its own reference to the
    // holder, which it drops on the first unbind.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.tvContent = finder.castView(finder.findRequiredView(source, R.id.item_permission_dialog_content, "field 'tvContent'"), R.id.item_permission_dialog_content, "field 'tvContent'");
    target.tvDescription = finder.castView(finder.findRequiredView(source, R.id.item_permission_dialog_description, "field 'tvDescription'"), R.id.item_permission_dialog_description, "field 'tvDescription'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends PermissionSettingDialogListView.PermissionDialogViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after the first call, so a second unbind on the same unbinder always
      // throws instead of clearing fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvContent = null;
      target.tvDescription = null;
    }
  }
}
