/*
 * Binds ContinuationApplyActivity's four required views with ButterKnife. bind first lets the
 * BaseBackToolBarActivity binder bind its own views. It then finds each view by id in the source,
 * casts it to the field's type and stores it on the target. The unbinder it returns clears the
 * same four fields after the base unbinder has cleared its own, so bind and unbind must name the
 * same fields.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.continuation;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class ContinuationApplyActivity$$ViewBinder<T extends com.dornemex.mobile.healthmanagement.doctor.business.continuation.ContinuationApplyActivity>
        extends com.dornemex.mobile.healthmanagement.base.activity.BaseBackToolBarActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The cast holds only if the base bind returns an InnerUnbinder of this class; createUnbinder
    // below is what makes one for a target.
    InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);
    View view;
    // findRequiredView throws when the id is absent, quoting the field description, so a missing
    // view fails at bind time instead of as a later null field.
    view = finder.findRequiredView(source, R.id.continuation_apply_hall, "field 'hallView'");
    target.hallView = finder.castView(view, R.id.continuation_apply_hall, "field 'hallView'");
    view = finder.findRequiredView(source, R.id.continuation_apply_tablayout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.continuation_apply_tablayout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.continuation_apply_list, "field 'listView'");
    target.listView = finder.castView(view, R.id.continuation_apply_list, "field 'listView'");
    view = finder.findRequiredView(source, R.id.continuation_apply_empty, "field 'emptyView'");
    target.emptyView = finder.castView(view, R.id.continuation_apply_empty, "field 'emptyView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.dornemex.mobile.healthmanagement.doctor.business.continuation.ContinuationApplyActivity>
          extends com.dornemex.mobile.healthmanagement.base.activity.BaseBackToolBarActivity$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target) {
      super(target);
    }

    @Override
    protected void unbind(T target) {
      super.unbind(target);
      target.hallView = null;
      target.tabLayout = null;
      target.listView = null;
      target.emptyView = null;
    }
  }
}
