/*
 * Finds the header's logo, avatar and doctor-name views by resource id and assigns them to a
 * LoginHeaderView. It returns an unbinder that later clears those fields.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.login.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class LoginHeaderView$$ViewBinder<T extends LoginHeaderView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails with a message naming the field if the id is absent from the inflated
    // layout, and castView likewise checks that the found view has the declared type.
    target.imgLogo = (android.view.View) finder.findRequiredView(source, R.id.img_login_logo, "field 'imgLogo'");
    target.avatarView = (com.dornemex.mobile.healthmanagement.widget.AvatarImageView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.ivw_avatar, "field 'avatarView'"), R.id.ivw_avatar, "field 'avatarView'");
    target.tvName = (android.widget.TextView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.tvw_doctor_name, "field 'tvName'"), R.id.tvw_doctor_name, "field 'tvName'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.dornemex.mobile.healthmanagement.doctor.business.login.view.LoginHeaderView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding is one-shot: target is nulled after its fields are cleared, so a second call
      // throws instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.imgLogo = null;
      target.avatarView = null;
      target.tvName = null;
    }
  }
}
