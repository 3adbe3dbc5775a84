/*
 * Binds a phrase row's three views: bind finds the required text view, delete button and edit
 * button in the source, casting the first to TextView, and stores them in the holder's fields. The
 * returned unbinder keeps the holder until unbind, which nulls all three fields and then the
 * reference; a second unbind throws IllegalStateException.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.phrase.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class PhraseListView$PhraseItemViewHolder$$ViewBinder<T extends PhraseListView.PhraseItemViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.item_phrase_list_text, "field 'tvContent'");
    target.tvContent = (TextView) finder.castView(view, R.id.item_phrase_list_text, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.item_phrase_list_btn_delete, "field 'btnDelete'");
    target.btnDelete = view;
    view = finder.findRequiredView(source, R.id.item_phrase_list_btn_change, "field 'btnChange'");
    target.btnChange = view;
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends PhraseListView.PhraseItemViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing the reference after the fields lets the holder be collected, and the null check
      // above then detects repeat calls.
      this.target = null;
    }

    protected void unbind(T target) {
      target.tvContent = null;
      target.btnDelete = null;
      target.btnChange = null;
    }
  }
}
