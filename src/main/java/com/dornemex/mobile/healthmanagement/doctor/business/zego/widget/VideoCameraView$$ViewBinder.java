/*
 * Binds VideoCameraView's four fields to their child ids and clears them on unbind. Each field
 * goes through findRequiredView, which fails for a missing id and names the field, then castView
 * to the field's type. The returned InnerUnbinder clears the four fields and works once; a second
 * unbind throws IllegalStateException.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.zego.widget;

import android.view.TextureView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView;

public class VideoCameraView$$ViewBinder<T extends VideoCameraView> implements ViewBinder<T> {

  /**
   * source is the view searched for the ids; VideoCameraView binds with itself as both target and
   * source.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.iconCamera = finder.castView((View) finder.findRequiredView(source, R.id.layout_video_icon, "field 'iconCamera'"), R.id.layout_video_icon, "field 'iconCamera'");
    target.textureView = finder.castView((View) finder.findRequiredView(source, R.id.layout_video_texture, "field 'textureView'"), R.id.layout_video_texture, "field 'textureView'");
    target.textView = finder.castView((View) finder.findRequiredView(source, R.id.layout_video_text, "field 'textView'"), R.id.layout_video_text, "field 'textView'");
    target.closeLayout = finder.castView((View) finder.findRequiredView(source, R.id.layout_video_close_layout, "field 'closeLayout'"), R.id.layout_video_close_layout, "field 'closeLayout'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends VideoCameraView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference lets the view be garbage-collected even if the unbinder is kept.
      target = null;
    }

    protected void unbind(T target) {
      target.iconCamera = null;
      target.textureView = null;
      target.textView = null;
      target.closeLayout = null;
    }
  }
}
