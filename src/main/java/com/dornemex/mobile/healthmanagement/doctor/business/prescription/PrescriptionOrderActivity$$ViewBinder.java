/*
 * Attaches PrescriptionOrderActivity's views and click handlers from a view source. bind looks up
 * three required views into activity fields, then puts click listeners on two more views that call
 * onClickAddTmp and onClickSubmit. The returned InnerUnbinder keeps those two views so that unbind
 * can clear the activity fields and remove both listeners. Unbinding works once per bind.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.prescription;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget.DrugChineseOrderListView;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget.DrugOrderListView;
import com.dornemex.mobile.healthmanagement.widget.toolbar.NavigationToolbar;

public class PrescriptionOrderActivity$$ViewBinder<T extends PrescriptionOrderActivity>
        implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws if the id is missing from the source, and the message names the
    // field. castView then casts the view to the field's declared type.
    target.list_western = finder.castView((View) finder.findRequiredView(source, R.id.prescription_order_druglist_western, "field 'list_western'"), R.id.prescription_order_druglist_western, "field 'list_western'");
    target.list_chinese = finder.castView((View) finder.findRequiredView(source, R.id.prescription_order_druglist_chinese, "field 'list_chinese'"), R.id.prescription_order_druglist_chinese, "field 'list_chinese'");
    target.toolbar = finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    unbinder.addTmpView = (View) finder.findRequiredView(source, R.id.prescription_order_add_tmp, "method 'onClickAddTmp'");
    // The debouncing listener drops a rapid second tap, so the handler does not run twice for a
    // double tap.
    unbinder.addTmpView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickAddTmp();
      }
    });
    unbinder.submitView = (View) finder.findRequiredView(source, R.id.prescription_order_submit, "method 'onClickSubmit'");
    unbinder.submitView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickSubmit();
      }
    });
    return unbinder;
  }

  /**
   * This is an overridable hook, so a subclass can return its own unbinder type and still reuse
   * bind.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends PrescriptionOrderActivity> implements Unbinder {
    /**
     * Nulled after the first unbind, which makes a second unbind call throw.
     */
    private T target;

    View addTmpView;
    View submitView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Marked final so the once-only check and the clearing of target cannot be bypassed.
     * Subclasses extend unbind(T) instead.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls the activity's view fields and detaches both click listeners. The two click views
     * themselves stay referenced by this unbinder.
     */
    protected void unbind(T target) {
      target.list_western = null;
      target.list_chinese = null;
      target.toolbar = null;
      addTmpView.setOnClickListener(null);
      submitView.setOnClickListener(null);
    }
  }
}
