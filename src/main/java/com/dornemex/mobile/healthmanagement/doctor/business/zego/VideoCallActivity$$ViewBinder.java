/*
 * Connects VideoCallActivity's view fields and click handlers to the views found in a source, and
 * undoes that link later. bind looks up each required view by id, casts it to the field's type and
 * stores it on the target. For each clickable view it also installs a debouncing listener that
 * calls the target's handler. The views that carry listeners are recorded on an InnerUnbinder,
 * which bind returns. Calling unbind on it once removes those listeners and nulls the target's
 * fields, and a second call throws.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.zego;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.zego.widget.VideoCameraView;
import com.dornemex.mobile.healthmanagement.widget.AvatarImageView;
import com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView;

/**
 * T is bounded to VideoCallActivity so bind can write that class's package-private fields and call
 * its handlers directly.
 */
public class VideoCallActivity$$ViewBinder<T extends com.dornemex.mobile.healthmanagement.doctor.business.zego.VideoCallActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each view that gets a listener can be recorded on it as
    // soon as it is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an error built from this description when the id is absent, so a
    // layout lacking any of these ids stops binding at that view; the description names both the
    // field and the handler so the error points at both.
    view = finder.findRequiredView(source, R.id.large_view, "field 'large_view' and method 'large_view_onClick'");
    // castView checks that the found view really is a VideoCameraView before the assignment; the
    // uncast view is kept separately so the unbinder can detach its listener.
    target.large_view = finder.<VideoCameraView>castView(view, R.id.large_view, "field 'large_view'");
    unbinder.largeView = view;
    // The debouncing listener drops clicks that arrive before the main thread next runs its queue,
    // so a fast double tap reaches the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.large_view_onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.small_view, "field 'small_view' and method 'small_view_onClick'");
    target.small_view = finder.<VideoCameraView>castView(view, R.id.small_view, "field 'small_view'");
    unbinder.smallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.small_view_onClick();
      }
    });
    // Display-only views are bound without a listener and are not recorded on the unbinder;
    // unbinding just nulls their fields.
    target.ivw_patient = finder.<AvatarImageView>castView(finder.<View>findRequiredView(source, R.id.ivw_patient, "field 'ivw_patient'"), R.id.ivw_patient, "field 'ivw_patient'");
    target.tvw_patient_name = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.tvw_patient_name, "field 'tvw_patient_name'"), R.id.tvw_patient_name, "field 'tvw_patient_name'");
    target.tvw_connect_status = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.tvw_connect_status, "field 'tvw_connect_status'"), R.id.tvw_connect_status, "field 'tvw_connect_status'");
    view = finder.findRequiredView(source, R.id.btn_remind, "field 'btn_remind' and method 'btn_remind_onClick'");
    target.btn_remind = finder.<Button>castView(view, R.id.btn_remind, "field 'btn_remind'");
    unbinder.btnRemind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_remind_onClick();
      }
    });
    target.iconFont_call_img = finder.<IconFontTextView>castView(finder.<View>findRequiredView(source, R.id.iconFont_call_img, "field 'iconFont_call_img'"), R.id.iconFont_call_img, "field 'iconFont_call_img'");
    target.conlayout = finder.<ConstraintLayout>castView(finder.<View>findRequiredView(source, R.id.conlayout, "field 'conlayout'"), R.id.conlayout, "field 'conlayout'");
    target.conlayout_top = finder.<ConstraintLayout>castView(finder.<View>findRequiredView(source, R.id.conlayout_top, "field 'conlayout_top'"), R.id.conlayout_top, "field 'conlayout_top'");
    view = finder.findRequiredView(source, R.id.iconFont_close_camera, "field 'iconFont_close_camera' and method 'iconFont_close_camera_onClick'");
    target.iconFont_close_camera = finder.<IconFontTextView>castView(view, R.id.iconFont_close_camera, "field 'iconFont_close_camera'");
    unbinder.closeCamera = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iconFont_close_camera_onClick();
      }
    });
    // These two fields are plain View, so the found view is assigned without a cast.
    target.topLayout = finder.findRequiredView(source, R.id.video_camera_top, "field 'topLayout'");
    target.bottomLayout = finder.findRequiredView(source, R.id.video_camera_bottom, "field 'bottomLayout'");
    // This id and the next two have a handler but no field on the target, so the found view is
    // kept only on the unbinder for removing its listener later.
    view = finder.findRequiredView(source, R.id.iconfont_min, "method 'iconfont_min_onClick'");
    unbinder.minView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iconfont_min_onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tvw_close, "method 'tvw_close_onClick'");
    unbinder.tvwCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvw_close_onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.iconFont_switch_camera, "method 'iconFont_switch_camera_onClick'");
    unbinder.switchCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to IconFontTextView to match the handler's parameter,
        // and fails if the view has another type.
        target.iconFont_switch_camera_onClick(finder.<IconFontTextView>castParam(p0, "doClick", 0, "iconFont_switch_camera_onClick", 0));
      }
    });
    return unbinder;
  }

  /**
   * Subclasses can override this to return their own InnerUnbinder subtype with extra cleanup in
   * unbind(T).
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and every view that received a listener, so cleanup can reach them after bind
   * has returned.
   */
  protected static class InnerUnbinder<T extends com.dornemex.mobile.healthmanagement.doctor.business.zego.VideoCallActivity> implements Unbinder {
    /**
     * Non-null until the first unbind; null marks the bindings as already cleared.
     */
    private T target;

    View largeView;

    View smallView;

    View btnRemind;

    View closeCamera;

    View minView;

    View tvwCloseView;

    View switchCameraView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws instead of repeating the cleanup, because target was set to null by
      // the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Removes each listener that bind installed, so no view keeps the target reachable through a
     * listener, and nulls each field that bind set.
     */
    protected void unbind(T target) {
      largeView.setOnClickListener(null);
      target.large_view = null;

      smallView.setOnClickListener(null);
      target.small_view = null;

      target.ivw_patient = null;
      target.tvw_patient_name = null;
      target.tvw_connect_status = null;

      btnRemind.setOnClickListener(null);
      target.btn_remind = null;

      target.iconFont_call_img = null;
      target.conlayout = null;
      target.conlayout_top = null;

      closeCamera.setOnClickListener(null);
      target.iconFont_close_camera = null;

      target.topLayout = null;
      target.bottomLayout = null;

      // These views have no field on the target, so only their listeners need clearing.
      minView.setOnClickListener(null);
      tvwCloseView.setOnClickListener(null);
      switchCameraView.setOnClickListener(null);
    }
  }
}
