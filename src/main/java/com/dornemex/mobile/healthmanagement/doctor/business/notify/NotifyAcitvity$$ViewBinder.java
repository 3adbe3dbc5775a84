/*
 * Extends the back-toolbar activity binder so it also binds NotifyAcitvity's message list and
 * empty view. bind lets the base class bind its own fields, then looks up the two required views
 * here. Unbinding clears the base fields first and then these two.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.notify;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dornemex.mobile.healthmanagement.base.activity.BaseBackToolBarActivity$$ViewBinder;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.widget.xrecyclerview.XRecyclerView;

public class NotifyAcitvity$$ViewBinder<T extends NotifyAcitvity> extends BaseBackToolBarActivity$$ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The cast expects the base result to be this class's InnerUnbinder, which createUnbinder
    // below is overridden to build.
    InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);
    target.rvMsg = finder.castView(finder.findRequiredView(source, R.id.chatting_rv_msgs, "field 'rvMsg'"), R.id.chatting_rv_msgs, "field 'rvMsg'");
    // The empty view is kept as a plain View, so no cast is needed.
    target.emptyView = finder.findRequiredView(source, R.id.rl_empty_task, "field 'emptyView'");
    return unbinder;
  }

  @Override protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends NotifyAcitvity> extends BaseBackToolBarActivity$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target) {
      super(target);
    }

    /**
     * Clears the base class's fields before this activity's own.
     */
    @Override protected void unbind(T target) {
      super.unbind(target);
      target.rvMsg = null;
      target.emptyView = null;
    }
  }
}
