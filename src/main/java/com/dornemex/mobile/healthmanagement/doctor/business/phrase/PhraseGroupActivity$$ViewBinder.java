/*
 * Binds the PhraseGroupListView with id phrase_group_listview into
 * PhraseGroupActivity.groupListView after the toolbar base binder has run, and clears it on
 * unbind.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.phrase;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dornemex.mobile.healthmanagement.base.activity.BaseBackToolBarActivity$$ViewBinder;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.phrase.widget.PhraseGroupListView;

public class PhraseGroupActivity$$ViewBinder<T extends PhraseGroupActivity> extends BaseBackToolBarActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // The cast relies on the createUnbinder override below, which super.bind calls to create the
    // unbinder it returns.
    InnerUnbinder<T> unbinder = (InnerUnbinder<T>) super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.phrase_group_listview, "field 'groupListView'");
    target.groupListView = finder.castView(view, R.id.phrase_group_listview, "field 'groupListView'");
    return unbinder;
  }

  @Override protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends PhraseGroupActivity> extends BaseBackToolBarActivity$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target) {
      super(target);
    }

    @Override protected void unbind(T target) {
      super.unbind(target);

      // Runs after the base unbind, so both the base fields and groupListView end up null.
      target.groupListView = null;
    }
  }
}
