/*
 * Wires the accept button with id permission_dialog_accept to the activity's onClickAccept. The
 * button is kept in the unbinder so the click listener can be removed later. findRequiredView
 * fails if the layout lacks that id.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.permission;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class PermissionSettingDialogActivity$$ViewBinder<T extends PermissionSettingDialogActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.permission_dialog_accept, "method 'onClickAccept'");
    unbinder.acceptView = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap calls
    // onClickAccept once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickAccept();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends PermissionSettingDialogActivity> implements Unbinder {
    private T target;

    /**
     * Held only so that unbind can clear the listener on this view.
     */
    View acceptView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding twice throws, because target is cleared after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(final T target) {
      // Removing the listener also drops the anonymous listener's reference to the activity.
      acceptView.setOnClickListener(null);
    }
  }
}
