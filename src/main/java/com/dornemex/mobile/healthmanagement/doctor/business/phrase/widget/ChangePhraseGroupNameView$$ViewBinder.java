/*
 * Binds the name editor's views: bind looks up the required edit text and error view in the source
 * and stores them in the target's fields, then returns an unbinder that holds the target. Calling
 * unbind once nulls both fields and drops the target, so the views are no longer referenced.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.phrase.widget;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class ChangePhraseGroupNameView$$ViewBinder<T extends ChangePhraseGroupNameView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.phrase_name_view_edt, "field 'editText'");
    target.editText = (EditText) finder.castView(view, R.id.phrase_name_view_edt, "field 'editText'");
    view = finder.findRequiredView(source, R.id.phrase_name_view_error, "field 'errorView'");
    target.errorView = view;
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ChangePhraseGroupNameView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second call throws instead of silently doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.editText = null;
      target.errorView = null;
    }
  }
}
