/*
 * Binds FollowButton's icon and label fields by looking up required ids in the source and casting
 * them. It returns an unbinder that nulls both fields again. bind must run before either field is
 * used, and the returned unbinder can be used once.
 */
package com.dornemex.mobile.healthmanagement.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView;

public class FollowButton$$ViewBinder<T extends com.dornemex.mobile.healthmanagement.widget.FollowButton> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // Both ids are required: a missing view fails with the field description, and castView checks
    // that the view has the declared type.
    target.icon_love = (IconFontTextView) finder.castView((View) finder.findRequiredView(source, R.id.icon_love, "field 'icon_love'"), R.id.icon_love, "field 'icon_love'");
    target.tvw_con = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvw_con, "field 'tvw_con'"), R.id.tvw_con, "field 'tvw_con'");
    return unbinder;
  }

  /**
   * Overridable factory for the unbinder that bind returns.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.dornemex.mobile.healthmanagement.widget.FollowButton> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Calling unbind twice throws, because the first call clears the target reference.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls each field that bind assigned.
     */
    protected void unbind(T target) {
      target.icon_love = null;
      target.tvw_con = null;
    }
  }
}
