/*
 * Wires a DrugChineseDetailView to its layout. bind looks up five required child views by id and
 * stores them in the target's fields. It then attaches debounced click listeners to five layouts,
 * each forwarding to one of the target's click methods. The returned InnerUnbinder keeps those
 * clicked views so unbind can clear the target's fields and detach every listener. unbind works
 * once: a second call finds the target already cleared and throws.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class DrugChineseDetailView$$ViewBinder<T extends DrugChineseDetailView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup so the click views can be stored on it as they are
    // found. createUnbinder is the hook a subclass can override to supply its own InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails when the id is missing from source, and castView converts the found
    // View to the field's declared type. The quoted text only names the member in those failure
    // messages.
    target.unitGridView = finder.castView(finder.findRequiredView(source, R.id.drug_chinese_detail_unit_view, "field 'unitGridView'"), R.id.drug_chinese_detail_unit_view, "field 'unitGridView'");
    target.unitWholeGridView = finder.castView(finder.findRequiredView(source, R.id.drug_chinese_detail_unit_whole_view, "field 'unitWholeGridView'"), R.id.drug_chinese_detail_unit_whole_view, "field 'unitWholeGridView'");
    target.dosageNumWheelView = finder.castView(finder.findRequiredView(source, R.id.drug_chinese_detail_wheelPicker_dosageNum, "field 'dosageNumWheelView'"), R.id.drug_chinese_detail_wheelPicker_dosageNum, "field 'dosageNumWheelView'");
    target.eachDayNumWheel = finder.castView(finder.findRequiredView(source, R.id.drug_chinese_detail_wheelPicker_dosageDay, "field 'eachDayNumWheel'"), R.id.drug_chinese_detail_wheelPicker_dosageDay, "field 'eachDayNumWheel'");
    target.eachDoseNumWheel = finder.castView(finder.findRequiredView(source, R.id.drug_chinese_detail_wheelPicker_doseTimes, "field 'eachDoseNumWheel'"), R.id.drug_chinese_detail_wheelPicker_doseTimes, "field 'eachDoseNumWheel'");
    // Click views are held on the unbinder rather than the target because the target has no field
    // for them, yet unbind must reach them to remove the listeners.
    unbinder.viewFrequencyLayout = finder.findRequiredView(source, R.id.drug_chinese_detail_frequency_layout, "method 'onClickFrequency'");
    // DebouncingOnClickListener drops a click that arrives right after another, so a double tap
    // does not call the handler twice.
    unbinder.viewFrequencyLayout.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFrequency();
      }
    });
    unbinder.viewDosageLayout = finder.findRequiredView(source, R.id.drug_chinese_detail_dosage_layout, "method 'onClickDosage'");
    unbinder.viewDosageLayout.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDosage();
      }
    });
    unbinder.viewUsageLayout = finder.findRequiredView(source, R.id.drug_chinese_detail_usage_layout, "method 'onClickUsage'");
    unbinder.viewUsageLayout.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUsage();
      }
    });
    unbinder.viewUsageWholeLayout = finder.findRequiredView(source, R.id.drug_chinese_detail_usage_whole_layout, "method 'onClickWholeUsage'");
    unbinder.viewUsageWholeLayout.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWholeUsage();
      }
    });
    unbinder.viewButton = finder.findRequiredView(source, R.id.drug_chinese_detail_button, "method 'onClickButton'");
    unbinder.viewButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends DrugChineseDetailView> implements Unbinder {
    /**
     * Set to null by the first unbind; that null is what marks the bindings as cleared.
     */
    private T target;

    View viewFrequencyLayout;

    View viewDosageLayout;

    View viewUsageLayout;

    View viewUsageWholeLayout;

    View viewButton;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A repeated unbind ends here with IllegalStateException instead of touching fields that are
      // already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Undoes bind: the target's five view fields become null and each stored click view gets a
     * null listener, so neither side keeps the other reachable through these bindings.
     */
    protected void unbind(T target) {
      target.unitGridView = null;
      target.unitWholeGridView = null;
      target.dosageNumWheelView = null;
      target.eachDayNumWheel = null;
      target.eachDoseNumWheel = null;

      viewFrequencyLayout.setOnClickListener(null);
      viewDosageLayout.setOnClickListener(null);
      viewUsageLayout.setOnClickListener(null);
      viewUsageWholeLayout.setOnClickListener(null);
      viewButton.setOnClickListener(null);
    }
  }
}
