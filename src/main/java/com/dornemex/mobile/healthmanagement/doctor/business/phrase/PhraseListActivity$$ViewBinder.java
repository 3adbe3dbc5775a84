/*
 * Binds PhraseListActivity's tab layout and phrase list fields and wires two clickable views to
 * onClickCancel and onClickSetting. Those views are kept in the unbinder so their listeners can be
 * removed later. It implements ViewBinder directly, with no base binder to call. Its unbinder
 * refuses a second unbind.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.phrase;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.phrase.widget.PhraseListView;
import com.dornemex.mobile.healthmanagement.doctor.business.phrase.widget.PhraseTabLayout;

public class PhraseListActivity$$ViewBinder<T extends PhraseListActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // No parent binder exists, so the unbinder is created here rather than taken from super.bind.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.phrase_list_setting_tablayout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.phrase_list_setting_tablayout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.phrase_list_listview, "field 'phraseListView'");
    target.phraseListView = finder.castView(view, R.id.phrase_list_listview, "field 'phraseListView'");
    view = finder.findRequiredView(source, R.id.phrase_list_cancel, "method 'onClickCancel'");
    // The cancel view has no field on the activity. Holding it here is the only way unbind can
    // reach it to detach the listener.
    unbinder.cancelView = view;
    // The debouncing listener drops rapid repeat taps, so onClickCancel is not run twice from one
    // burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickCancel();
      }
    });
    view = finder.findRequiredView(source, R.id.phrase_list_setting_btn, "method 'onClickSetting'");
    unbinder.settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickSetting();
      }
    });
    return unbinder;
  }

  /**
   * Protected and overridable so a subclass binder could supply its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends PhraseListActivity> implements Unbinder {
    private T target;

    View cancelView;

    View settingView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A null target marks bindings as already cleared, so a second call fails instead of
      // clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tabLayout = null;
      target.phraseListView = null;

      // Removing the listeners drops their references to the activity held by the anonymous
      // classes.
      cancelView.setOnClickListener(null);
      settingView.setOnClickListener(null);
    }
  }
}
