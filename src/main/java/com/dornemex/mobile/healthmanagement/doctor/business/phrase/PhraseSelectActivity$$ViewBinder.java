/*
 * Binds the phrase list view of PhraseSelectActivity on top of what the BaseBackToolBarActivity
 * binder already binds, and clears it again on unbind. bind runs the parent binding first and then
 * fills selectListView. InnerUnbinder mirrors that order: the parent clears its fields first, then
 * selectListView is nulled.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.phrase;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dornemex.mobile.healthmanagement.base.activity.BaseBackToolBarActivity$$ViewBinder;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.phrase.widget.PhraseSelectListView;

public class PhraseSelectActivity$$ViewBinder<T extends com.dornemex.mobile.healthmanagement.doctor.business.phrase.PhraseSelectActivity> extends BaseBackToolBarActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // createUnbinder below is overridden to return this subclass's InnerUnbinder, which is the
    // type this cast expects.
    InnerUnbinder<T> unbinder = (InnerUnbinder<T>) super.bind(finder, target, source);
    View view;
    // findRequiredView fails with the quoted field description if the layout lacks
    // phrase_select_listview, rather than handing back null.
    view = finder.findRequiredView(source, R.id.phrase_select_listview, "field 'selectListView'");
    target.selectListView = finder.castView(view, R.id.phrase_select_listview, "field 'selectListView'");
    return unbinder;
  }

  @Override
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.dornemex.mobile.healthmanagement.doctor.business.phrase.PhraseSelectActivity> extends BaseBackToolBarActivity$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target) {
      super(target);
    }

    @Override
    protected void unbind(T target) {
      super.unbind(target);
      target.selectListView = null;
    }
  }
}
