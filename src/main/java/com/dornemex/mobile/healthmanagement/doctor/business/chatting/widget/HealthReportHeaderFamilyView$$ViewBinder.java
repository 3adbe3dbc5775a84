/*
 * Wires a HealthReportHeaderFamilyView to its inflated layout. bind looks up each required child
 * by id, stores it in the view's package-visible field, and attaches debounced click listeners
 * that forward to the view's handler methods. The four clickable children are also kept on the
 * returned InnerUnbinder, so unbind can detach their listeners later. bind must run before unbind,
 * and unbind may run only once per binding.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.widget.AvatarImageView;
import com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView;

// Generated code from Butter Knife. Do not modify!
public class HealthReportHeaderFamilyView$$ViewBinder<T extends HealthReportHeaderFamilyView> implements ViewBinder<T> {

  /**
   * findRequiredView throws if any of these ids is absent from source, so a layout that drops one
   * of them breaks every construction of the view. The description string is what appears in that
   * error.
   */
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.ivw_head = finder.castView((View) finder.findRequiredView(source, R.id.health_report_header_icon, "field 'ivw_head'"), R.id.health_report_header_icon, "field 'ivw_head'");
    target.tvw_name = finder.castView((View) finder.findRequiredView(source, R.id.health_report_header_doctor_name, "field 'tvw_name'"), R.id.health_report_header_doctor_name, "field 'tvw_name'");
    target.tvw_card = finder.castView((View) finder.findRequiredView(source, R.id.health_report_header_tvw_card, "field 'tvw_card'"), R.id.health_report_header_tvw_card, "field 'tvw_card'");
    target.tvw_gender = finder.castView((View) finder.findRequiredView(source, R.id.health_report_header_gender, "field 'tvw_gender'"), R.id.health_report_header_gender, "field 'tvw_gender'");
    target.tvw_age = finder.castView((View) finder.findRequiredView(source, R.id.health_report_header_age, "field 'tvw_age'"), R.id.health_report_header_age, "field 'tvw_age'");
    target.tvw_collect_flag = finder.castView((View) finder.findRequiredView(source, R.id.health_report_header_collect_flag, "field 'tvw_collect_flag'"), R.id.health_report_header_collect_flag, "field 'tvw_collect_flag'");
    // One local is reused for each clickable child. After lookup it is stored both on the target
    // and on the unbinder, because the unbinder needs its own reference to clear the listener.
    View view;
    view = (View) finder.findRequiredView(source, R.id.health_report_header_clayout_label, "field 'clayout_label' and method 'clayout_label_onClick'");
    target.clayout_label = view;
    unbinder.clayoutLabel = view;
    // The debouncing listener drops repeat clicks that arrive before the first one has been
    // handled, so a quick double tap does not start the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clayout_label_onClick();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.health_report_header_clayout_pres_record, "field 'clayout_pres_record' and method 'clayout_pres_record_onClick'");
    target.clayout_pres_record = view;
    unbinder.clayoutPresRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clayout_pres_record_onClick();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.health_report_header_clayout_inspection, "field 'clayout_inspection' and method 'clayout_inspection_onClick'");
    target.clayout_inspection = view;
    unbinder.clayoutInspection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clayout_inspection_onClick();
      }
    });
    target.tvw_label = finder.castView((View) finder.findRequiredView(source, R.id.health_report_header_tvw_label, "field 'tvw_label'"), R.id.health_report_header_tvw_label, "field 'tvw_label'");
    target.tvw_addBL_tips = finder.castView((View) finder.findRequiredView(source, R.id.health_report_tvw_addBL_tips, "field 'tvw_addBL_tips'"), R.id.health_report_tvw_addBL_tips, "field 'tvw_addBL_tips'");
    // This button has no field on the view, only a click handler, so the unbinder is the only
    // holder of its reference.
    view = (View) finder.findRequiredView(source, R.id.health_report_header_btn_health_info, "method 'btn_health_info_onClick'");
    unbinder.btnHealthInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_health_info_onClick();
      }
    });
    return unbinder;
  }

  /**
   * Kept as a separate protected hook so that a subclass binder can return its own InnerUnbinder
   * subclass that clears extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Clears the bound views and click listeners of a {@link HealthReportHeaderFamilyView}.
   */
  protected static class InnerUnbinder<T extends HealthReportHeaderFamilyView> implements Unbinder {
    /**
     * Set to null by unbind; a null target marks the bindings as cleared.
     */
    private T target;

    View clayoutLabel;

    View clayoutPresRecord;

    View clayoutInspection;

    View btnHealthInfo;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call fails here rather than touching views that were already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.ivw_head = null;
      target.tvw_name = null;
      target.tvw_card = null;
      target.tvw_gender = null;
      target.tvw_age = null;
      target.tvw_collect_flag = null;
      clayoutLabel.setOnClickListener(null);
      target.clayout_label = null;
      clayoutPresRecord.setOnClickListener(null);
      target.clayout_pres_record = null;
      clayoutInspection.setOnClickListener(null);
      target.clayout_inspection = null;
      target.tvw_label = null;
      target.tvw_addBL_tips = null;
      // The info button's listener is removed through the unbinder's own reference, since the view
      // keeps no field for it.
      btnHealthInfo.setOnClickListener(null);
    }
  }
}
