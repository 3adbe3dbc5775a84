/*
 * Binds the PhraseListView with id phrase_group_detail_phrase_list into
 * PhraseGroupDetailActivity.phraseListView on top of the toolbar base binding, and clears it on
 * unbind.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.phrase;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dornemex.mobile.healthmanagement.base.activity.BaseBackToolBarActivity$$ViewBinder;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.phrase.widget.PhraseListView;

public class PhraseGroupDetailActivity$$ViewBinder<T extends PhraseGroupDetailActivity> extends BaseBackToolBarActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // super.bind runs first and, through the createUnbinder override below, returns this class's
    // InnerUnbinder, so the cast holds.
    InnerUnbinder<T> unbinder = (InnerUnbinder<T>) super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.phrase_group_detail_phrase_list, "field 'phraseListView'");
    target.phraseListView = finder.castView(view, R.id.phrase_group_detail_phrase_list, "field 'phraseListView'");
    return unbinder;
  }

  @Override protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends PhraseGroupDetailActivity> extends BaseBackToolBarActivity$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target) {
      super(target);
    }

    @Override protected void unbind(T target) {
      super.unbind(target);

      // Cleared after the base fields, so the whole toolbar and list binding is released together.
      target.phraseListView = null;
    }
  }
}
