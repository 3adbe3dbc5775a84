/*
 * Binds NursingSubmitActivity's scroll view, text field, image grid, recognition view and switch
 * view to its fields, and attaches a click handler that calls OnClickRecognize. The returned
 * InnerUnbinder keeps the target and the clicked view. unbind uses them to null every bound field
 * and detach that listener, and it can run only once.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.nursing;

import android.support.v4.widget.NestedScrollView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.view.NursingImageSubmitGridView;
import com.dornemex.mobile.healthmanagement.widget.EditTextBindingView;
import com.dornemex.mobile.healthmanagement.widget.XfRecognizeView;

public class NursingSubmitActivity$$ViewBinder<T extends NursingSubmitActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder=createUnbinder(target);
    target.scrollView = finder.castView(finder.findRequiredView(source, R.id.nursing_submit_scrollview, "field 'scrollView'"), R.id.nursing_submit_scrollview, "field 'scrollView'");
    target.editText = finder.castView(finder.findRequiredView(source, R.id.nursing_submit_content_edt, "field 'editText'"), R.id.nursing_submit_content_edt, "field 'editText'");
    target.gridView = finder.castView(finder.findRequiredView(source, R.id.nursing_submit_imgs, "field 'gridView'"), R.id.nursing_submit_imgs, "field 'gridView'");
    target.recognizeView = finder.castView(finder.findRequiredView(source, R.id.nursing_submit_voice_layout, "field 'recognizeView'"), R.id.nursing_submit_voice_layout, "field 'recognizeView'");
    View view;
    // The same view fills the recognizeSwitchView field and is the click source, so the error
    // message names both.
    view = finder.findRequiredView(source, R.id.nursing_submit_voice_btn_switch_shadow, "field 'recognizeSwitchView' and method 'OnClickRecognize'");
    target.recognizeSwitchView = view;
    // Kept on the unbinder so that unbind can reach the view and clear its click listener.
    unbinder.recognizeSwitchShadowView=view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so a
    // rapid double tap calls OnClickRecognize once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
              target.OnClickRecognize();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends NursingSubmitActivity> implements Unbinder {
    private T target;

    View recognizeSwitchShadowView;
    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // After the first unbind, target is null, so a repeat call throws.
      if (target == null){
        throw new IllegalStateException("Bindings already cleared.");
      }
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.scrollView = null;
      target.editText = null;
      target.gridView = null;
      target.recognizeView = null;
      // Clearing the listener drops the anonymous listener from bind, which holds a reference to
      // target.
      recognizeSwitchShadowView.setOnClickListener(null);

      target.recognizeSwitchView = null;
    }
  }
}
