/*
 * Binds PrescriptionCipherActivity's list, search box and history views to its fields and routes
 * cancel taps to onClickCancel; the returned InnerUnbinder later nulls the three fields and
 * removes the cancel listener. A missing view, or one of the wrong type, fails inside bind.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.prescription;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget.PrescriptionCipherListView;
import com.dornemex.mobile.healthmanagement.widget.searchview.CommonSearchHistoryView;
import com.dornemex.mobile.healthmanagement.widget.searchview.CommonSearchView;

public class PrescriptionCipherActivity$$ViewBinder<T extends PrescriptionCipherActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    target.cipherListView = finder.castView((View) finder.findRequiredView(source, R.id.prescription_cipher_listview, "field 'cipherListView'"), R.id.prescription_cipher_listview, "field 'cipherListView'");
    target.searchView = finder.castView((View) finder.findRequiredView(source, R.id.prescription_cipher_searchview, "field 'searchView'"), R.id.prescription_cipher_searchview, "field 'searchView'");
    target.searchHistoryView = finder.castView((View) finder.findRequiredView(source, R.id.prescription_cipher_history, "field 'searchHistoryView'"), R.id.prescription_cipher_history, "field 'searchHistoryView'");
    // The cancel view is kept only on the unbinder, which needs it to detach the listener.
    unbinder.cancelView = (View) finder.findRequiredView(source, R.id.prescription_cipher_cancel, "method 'onClickCancel'");
    // Taps that arrive before the previous one has been handled are dropped, so the page is not
    // returned twice.
    unbinder.cancelView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends PrescriptionCipherActivity> implements Unbinder {
    private T target;

    View cancelView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already cleared and throws instead of touching the views
      // again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.cipherListView = null;
      target.searchView = null;
      target.searchHistoryView = null;

      // Removing the listener drops the view's reference to the activity held by the click
      // callback.
      cancelView.setOnClickListener(null);
    }
  }
}
