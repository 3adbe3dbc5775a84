/*
 * Binds the card, name, sex and age text views of a PatientUserInfoView by id and returns an
 * unbinder that nulls them again. Each view is required, so a missing id or a view that is not a
 * TextView fails the bind. Unbinding is allowed once; a second call throws IllegalStateException.
 */
package com.dornemex.mobile.healthmanagement.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class PatientUserInfoView$$ViewBinder<T extends PatientUserInfoView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.tv_card = finder.castView(finder.findRequiredView(source, R.id.user_info_card, "field 'tv_card'"), R.id.user_info_card, "field 'tv_card'");
    target.tv_name = finder.castView(finder.findRequiredView(source, R.id.user_info_name, "field 'tv_name'"), R.id.user_info_name, "field 'tv_name'");
    target.tv_sex = finder.castView(finder.findRequiredView(source, R.id.user_info_sex, "field 'tv_sex'"), R.id.user_info_sex, "field 'tv_sex'");
    target.tv_age = finder.castView(finder.findRequiredView(source, R.id.user_info_age, "field 'tv_age'"), R.id.user_info_age, "field 'tv_age'");
    return unbinder;
  }

  /**
   * Overriding this lets a subclass supply an unbinder that clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends PatientUserInfoView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Runs before the target reference is dropped, so the view stops holding its bound views.
     */
    protected void unbind(T target) {
      target.tv_card = null;
      target.tv_name = null;
      target.tv_sex = null;
      target.tv_age = null;
    }
  }
}
