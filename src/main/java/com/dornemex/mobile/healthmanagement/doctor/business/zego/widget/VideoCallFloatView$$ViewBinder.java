/*
 * Binds VideoCallFloatView's five view fields to their layout ids and clears them again on unbind.
 * bind looks up each id in source; a missing id fails with the field name in the message. It casts
 * the view to the field type where one is needed and returns an InnerUnbinder holding the target.
 * That unbinder clears the same fields once; a second unbind throws IllegalStateException.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.zego.widget;

import android.view.TextureView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.widget.AvatarImageView;

public class VideoCallFloatView$$ViewBinder<T extends VideoCallFloatView> implements ViewBinder<T> {

  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.view_video_live = finder.castView((View) finder.findRequiredView(source, R.id.float_window_video_live, "field 'view_video_live'"), R.id.float_window_video_live, "field 'view_video_live'");
    target.iv_icon = finder.castView((View) finder.findRequiredView(source, R.id.float_window_icon, "field 'iv_icon'"), R.id.float_window_icon, "field 'iv_icon'");
    target.tv_name = finder.castView((View) finder.findRequiredView(source, R.id.float_window_name, "field 'tv_name'"), R.id.float_window_name, "field 'tv_name'");
    // layout_wait and layout_camera_close are declared as plain View, so no cast is needed.
    target.layout_wait = (View) finder.findRequiredView(source, R.id.float_window_waitlayout, "field 'layout_wait'");
    target.layout_camera_close = (View) finder.findRequiredView(source, R.id.float_window_close_camera, "field 'layout_camera_close'");
    return unbinder;
  }

  /**
   * Protected, so a subclass binder can supply an unbinder that also clears its own fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends VideoCallFloatView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing target makes the next unbind call fail with the exception above instead of
      // running twice.
      target = null;
    }

    protected void unbind(T target) {
      target.view_video_live = null;
      target.iv_icon = null;
      target.tv_name = null;
      target.layout_wait = null;
      target.layout_camera_close = null;
    }
  }
}
