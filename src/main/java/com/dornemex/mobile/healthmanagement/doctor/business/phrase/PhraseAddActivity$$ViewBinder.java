/*
 * Binds the EditText with id phrase_add_edittext into PhraseAddActivity.edt_content after the
 * toolbar base binder has bound its own views, and sets that field back to null on unbind.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.phrase;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dornemex.mobile.healthmanagement.base.activity.BaseBackToolBarActivity$$ViewBinder;
import com.dornemex.mobile.healthmanagement.doctor.R;

public class PhraseAddActivity$$ViewBinder<T extends PhraseAddActivity> extends BaseBackToolBarActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // The cast holds because createUnbinder is overridden below, so super.bind builds this class's
    // InnerUnbinder. Binding the base views first keeps the parent and child fields in step.
    InnerUnbinder<T> unbinder = (InnerUnbinder<T>) super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.phrase_add_edittext, "field 'edt_content'");
    target.edt_content = finder.castView(view, R.id.phrase_add_edittext, "field 'edt_content'");
    return unbinder;
  }

  @Override protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends PhraseAddActivity> extends BaseBackToolBarActivity$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target) {
      super(target);
    }

    /**
     * The base fields are cleared before edt_content. This reverses nothing that matters, because
     * each level only clears its own fields.
     */
    @Override protected void unbind(T target) {
      super.unbind(target);

      target.edt_content = null;
    }
  }
}
