/*
 * Assigns LoginUserNameView's clearable username field, area-number label and underline by id, and
 * routes clicks on the icon layout to onClickAreaNum. The returned unbinder nulls those fields and
 * removes the click listener, and it can be used only once.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.login.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class LoginUserNameView$$ViewBinder<T extends LoginUserNameView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.editClearView = (com.dornemex.mobile.healthmanagement.widget.editclearview.EditClearView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.login_autotxt_username, "field 'editClearView'"), R.id.login_autotxt_username, "field 'editClearView'");
    target.tvAreaNum = (android.widget.TextView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.login_autotxt_area_num, "field 'tvAreaNum'"), R.id.login_autotxt_area_num, "field 'tvAreaNum'");
    target.line = (android.view.View) finder.findRequiredView(source, R.id.login_autotxt_line, "field 'line'");
    // The icon layout has no field on the target, so the unbinder keeps it to detach the listener
    // later; a missing id fails here with a message naming the method.
    unbinder.iconLayoutView = (android.view.View) finder.findRequiredView(source, R.id.login_autotxt_icon_layout, "method 'onClickAreaNum'");
    unbinder.iconLayoutView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        // onClickAreaNum is package-private, and this binder can call it because it lives in the
        // same package.
        target.onClickAreaNum();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.dornemex.mobile.healthmanagement.doctor.business.login.view.LoginUserNameView> implements Unbinder {
    private T target;

    View iconLayoutView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.editClearView = null;
      target.tvAreaNum = null;
      target.line = null;

      // Removing the listener releases the reference that the click handler holds to target.
      iconLayoutView.setOnClickListener(null);
    }
  }
}
