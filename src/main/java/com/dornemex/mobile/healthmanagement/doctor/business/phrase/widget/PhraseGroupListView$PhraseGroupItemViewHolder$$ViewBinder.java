/*
 * Binds a group row's delete button: bind finds the required view in the source, stores it in the
 * holder's btnDelete field and returns an unbinder holding the holder. unbind clears that field
 * and the reference, and calling it twice throws IllegalStateException.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.phrase.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class PhraseGroupListView$PhraseGroupItemViewHolder$$ViewBinder<T extends PhraseGroupListView.PhraseGroupItemViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.phrase_group_btn_delete, "field 'btnDelete'");
    target.btnDelete = view;
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends PhraseGroupListView.PhraseGroupItemViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the target after clearing the field lets the holder be collected and makes any
      // repeat call fail fast.
      this.target = null;
    }

    protected void unbind(T target) {
      target.btnDelete = null;
    }
  }
}
