/*
 * Extends the base back-toolbar binder with the record page's own views. bind first lets the
 * parent bind its views, then looks up the record list and the empty view and casts them into the
 * target. The unbinder subclass clears both fields after the parent's cleanup has run.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.continuation;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class ContinuationRecordActivity$$ViewBinder<T extends com.dornemex.mobile.healthmanagement.doctor.business.continuation.ContinuationRecordActivity>
        extends com.dornemex.mobile.healthmanagement.base.activity.BaseBackToolBarActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.continuation_record_list, "field 'recordListView'");
    target.recordListView = finder.castView(view, R.id.continuation_record_list, "field 'recordListView'");
    view = finder.findRequiredView(source, R.id.continuation_record_empty, "field 'emptyView'");
    target.emptyView = finder.castView(view, R.id.continuation_record_empty, "field 'emptyView'");
    return unbinder;
  }

  /**
   * Overriding createUnbinder supplies this page's unbind step, which also clears recordListView
   * and emptyView.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.dornemex.mobile.healthmanagement.doctor.business.continuation.ContinuationRecordActivity>
          extends com.dornemex.mobile.healthmanagement.base.activity.BaseBackToolBarActivity$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target) {
      super(target);
    }

    @Override
    protected void unbind(T target) {
      super.unbind(target);
      target.recordListView = null;
      target.emptyView = null;
    }
  }
}
