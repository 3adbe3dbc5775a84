/*
 * Binds the five toolbar view fields of BaseBackToolBarActivity from the inflated layout and wires
 * the back image to the target's back method. It returns an InnerUnbinder that undoes both. Every
 * lookup uses findRequiredView, so a layout missing any of these IDs fails during binding instead
 * of leaving a null field.
 */
package com.dornemex.mobile.healthmanagement.base.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView;

public class BaseBackToolBarActivity$$ViewBinder<T extends BaseBackToolBarActivity>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.txt_toolbar_title, "field 'mToolbarTitleTxt'");
    target.mToolbarTitleTxt =
        finder.castView(view, R.id.txt_toolbar_title, "field 'mToolbarTitleTxt'");
    view = finder.findRequiredView(source, R.id.txt_toolbar_click, "field 'mToolbarClickTxt'");
    target.mToolbarClickTxt =
        finder.castView(view, R.id.txt_toolbar_click, "field 'mToolbarClickTxt'");
    view = finder.findRequiredView(source, R.id.ibtn_common_toolbar_right, "field 'mToolbarRightButton'");
    target.mToolbarRightButton =
        finder.castView(view, R.id.ibtn_common_toolbar_right, "field 'mToolbarRightButton'");
    view = finder.findRequiredView(source, R.id.ibtn_common_toolbar_right_iconfont, "field 'mToolbarRightButtonIconFont'");
    target.mToolbarRightButtonIconFont =
        finder.castView(view, R.id.ibtn_common_toolbar_right_iconfont, "field 'mToolbarRightButtonIconFont'");
    view = finder.findRequiredView(source, R.id.ivw_back, "method 'back'");
    // The back view has no field on the target, so the unbinder keeps it in order to clear its
    // listener later.
    unbinder.ivwBack = view;
    // ButterKnife's debouncing listener ignores repeated clicks in quick succession, so a fast
    // double tap calls back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.back();
      }
    });
    return unbinder;
  }

  /**
   * Subclasses can return their own InnerUnbinder subclass here to clear extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  public static class InnerUnbinder<T extends BaseBackToolBarActivity> implements Unbinder {
    private T target;

    View ivwBack;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws, because target is set to null after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears each bound field and removes the back view's listener.
     */
    protected void unbind(T target) {
      target.mToolbar = null;
      target.mToolbarTitleTxt = null;
      target.mToolbarClickTxt = null;
      target.mToolbarRightButton = null;
      target.mToolbarRightButtonIconFont = null;

      ivwBack.setOnClickListener(null);
    }
  }
}
