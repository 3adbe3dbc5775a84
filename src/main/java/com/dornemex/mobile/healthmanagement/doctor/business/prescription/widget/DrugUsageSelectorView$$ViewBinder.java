/*
 * Connects the usage selector to its views. bind finds the required grid and title views by id,
 * casts them and stores them on the target. It then puts a debounced click handler on the cancel
 * view that calls onClickCancel. The unbinder keeps the cancel view so unbind can remove that
 * handler after nulling the two fields.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class DrugUsageSelectorView$$ViewBinder<T extends DrugUsageSelectorView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.drug_chinese_usage_grid, "field 'gridView'");
    target.gridView = (PrescriptionUnitGridView) finder.castView(view, R.id.drug_chinese_usage_grid, "field 'gridView'");
    view = finder.findRequiredView(source, R.id.drug_chinese_usage_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.drug_chinese_usage_title, "field 'tvTitle'");
    // The cancel view has no field on the target, so only the unbinder holds a reference to it.
    view = finder.findRequiredView(source, R.id.drug_chinese_usage_cancel, "method 'onClickCancel'");
    unbinder.cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends DrugUsageSelectorView> implements Unbinder {
    private T target;

    View cancelView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A repeated unbind throws, because the first call cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.gridView = null;
      target.tvTitle = null;
      // Clearing the listener releases the anonymous handler, which references the target.
      cancelView.setOnClickListener(null);
    }
  }
}
