/*
 * Connects views from the fragment's layout to its fields and the back button to its click
 * handler, then returns an object that later clears those links. bind looks up each view by id
 * through the Finder, casts it to the field's type and stores it on the target. The back button's
 * view is also kept on the unbinder so that its listener can be removed. Each bind allows one
 * unbind; a second call throws.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.x5web;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView;
import com.dornemex.mobile.healthmanagement.widget.x5webview.X5WebView;

public class X5WebViewFragment$$ViewBinder<T extends X5WebViewFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so the back view can be recorded on it before its listener is
    // attached; createUnbinder is protected so a subclass can supply its own unbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the given description when the id is missing from source, so
    // every one of these views must exist in the layout.
    view = finder.findRequiredView(source, R.id.x5_web_view, "field 'x5WebView'");
    target.x5WebView = finder.castView(view, R.id.x5_web_view, "field 'x5WebView'");
    view = finder.findRequiredView(source, R.id.txt_toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.txt_toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.progress_my_profile_tracker, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progress_my_profile_tracker, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.ibtn_web_toolbar_share, "field 'iconShare'");
    target.iconShare = finder.castView(view, R.id.ibtn_web_toolbar_share, "field 'iconShare'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tvw_web_flag, "field 'tvw_web_flag'");
    target.tvw_web_flag = finder.castView(view, R.id.tvw_web_flag, "field 'tvw_web_flag'");
    // The back button is not stored on the fragment; only its listener is wired, and the
    // debouncing listener collapses rapid repeated taps.
    view = finder.findRequiredView(source, R.id.ibtn_web_toolbar_back, "method 'tvBackClick'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvBackClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends X5WebViewFragment> implements Unbinder {
    private T target;

    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the bound flag: it is null after the first unbind, so a second call
      // fails instead of clearing the fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.x5WebView = null;
      target.toolbarTitle = null;
      target.progressBar = null;
      target.iconShare = null;
      target.toolbar = null;
      target.tvw_web_flag = null;

      // Removing the listener drops the anonymous listener's reference to the fragment.
      backView.setOnClickListener(null);
    }
  }
}
