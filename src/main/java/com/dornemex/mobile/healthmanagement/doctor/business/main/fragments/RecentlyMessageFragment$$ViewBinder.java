/*
 * Binds RecentlyMessageFragment's message list and toolbar by resource id with ButterKnife and
 * returns an unbinder that nulls both fields again. Each lookup is required and cast to the
 * field's type. The InnerUnbinder keeps the target until its one allowed unbind, and a repeated
 * call throws IllegalStateException.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.main.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.main.view.RecentlyMessageListView;
import com.dornemex.mobile.healthmanagement.widget.toolbar.NavigationToolbar;

public class RecentlyMessageFragment$$ViewBinder<T extends RecentlyMessageFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.recentlyMessageListView = (RecentlyMessageListView) finder.castView((View) finder.findRequiredView(source, R.id.rv_message_list, "field 'recentlyMessageListView'"), R.id.rv_message_list, "field 'recentlyMessageListView'");
    target.toolbar = (NavigationToolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends RecentlyMessageFragment> implements Unbinder {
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
     * Nulling these fields is what the fragment's null checks on recentlyMessageListView and
     * toolbar guard against after unbinding.
     */
    protected void unbind(T target) {
      target.recentlyMessageListView = null;
      target.toolbar = null;
    }
  }
}
