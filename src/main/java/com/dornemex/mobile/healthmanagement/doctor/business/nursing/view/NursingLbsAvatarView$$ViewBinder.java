/*
 * Binds NursingLbsAvatarView's ivAvatar field to the view with id nursing_lbs_avatar_img inside a
 * given source. It returns an unbinder that sets the field back to null. The lookup is the
 * required kind, so binding fails if that view is absent.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.nursing.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class NursingLbsAvatarView$$ViewBinder<T extends NursingLbsAvatarView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.nursing_lbs_avatar_img, "field 'ivAvatar'");
    target.ivAvatar = finder.castView(view, R.id.nursing_lbs_avatar_img, "field 'ivAvatar'");
    return viewBinding;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends NursingLbsAvatarView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because the first call drops the target reference.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.ivAvatar = null;
    }
  }
}
