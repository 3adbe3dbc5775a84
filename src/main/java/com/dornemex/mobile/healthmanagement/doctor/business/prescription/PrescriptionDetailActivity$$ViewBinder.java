/*
 * Connects a PrescriptionDetailActivity to its layout. bind looks up eight views and stores them
 * in the activity's fields, then finds thirteen clickable views and gives each a listener that
 * calls the matching onClick method on the activity. Each clickable view is also kept in the
 * returned InnerUnbinder, so a later unbind can clear the activity's view fields and detach every
 * listener. bind needs the activity's layout to be in place already, because each lookup requires
 * its view to be present in source.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.prescription;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget.CoverScrollView;
import com.dornemex.mobile.healthmanagement.widget.toolbar.NavigationToolbar;

public class PrescriptionDetailActivity$$ViewBinder<T extends com.dornemex.mobile.healthmanagement.doctor.business.prescription.PrescriptionDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    // castView casts the found view to the field's declared type, here NavigationToolbar. A view
    // of any other type fails the cast instead of being stored.
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.prescription_detail_count_down, "field 'count_down_view'");
    // count_down_view and headerLayout are declared as plain View, so the found view is stored
    // without a cast.
    target.count_down_view = view;
    view = finder.findRequiredView(source, R.id.prescription_detail_count_down_num, "field 'tvw_count_dount'");
    target.tvw_count_dount = finder.castView(view, R.id.prescription_detail_count_down_num, "field 'tvw_count_dount'");
    view = finder.findRequiredView(source, R.id.prescription_detail_status, "field 'tv_status'");
    target.tv_status = finder.castView(view, R.id.prescription_detail_status, "field 'tv_status'");
    view = finder.findRequiredView(source, R.id.prescription_detail_description, "field 'tv_description'");
    target.tv_description = finder.castView(view, R.id.prescription_detail_description, "field 'tv_description'");
    view = finder.findRequiredView(source, R.id.prescription_detail_return, "field 'tv_return_reason'");
    target.tv_return_reason = finder.castView(view, R.id.prescription_detail_return, "field 'tv_return_reason'");
    view = finder.findRequiredView(source, R.id.prescription_detail_scroll_layout, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.prescription_detail_scroll_layout, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.prescription_detail_status_layout, "field 'headerLayout'");
    target.headerLayout = view;
    view = finder.findRequiredView(source, R.id.prescription_detail_btn_reset, "method 'onClickReset'");
    // The view is saved here before its listener is set, because unbind later calls
    // setOnClickListener on this field and would fail if it were still null.
    unbinder.view2131297954 = view;
    // DebouncingOnClickListener drops taps that arrive right after one it has just handled, so a
    // quick double tap calls onClickReset once. The same holds for every handler wired below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickReset();
      }
    });
    view = finder.findRequiredView(source, R.id.prescription_detail_btn_type_hospital, "method 'onClickChangeHospital'");
    unbinder.view2131297955 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChangeHospital();
      }
    });
    view = finder.findRequiredView(source, R.id.prescription_detail_btn_type_outflow, "method 'onClickChangeOutflow'");
    unbinder.view2131297956 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChangeOutflow();
      }
    });
    view = finder.findRequiredView(source, R.id.prescription_detail_btn_orderdetail, "method 'onClickOrderDetail'");
    unbinder.view2131297951 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOrderDetail();
      }
    });
    view = finder.findRequiredView(source, R.id.prescription_detail_btn_casign, "method 'onClickCaSign'");
    unbinder.view2131297949 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCaSign();
      }
    });
    view = finder.findRequiredView(source, R.id.prescription_detail_btn_create_tmp, "method 'onClickCreateTmp'");
    unbinder.view2131297950 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCreateTmp();
      }
    });
    view = finder.findRequiredView(source, R.id.prescription_detail_btn_patient, "method 'onClickPatientInfo'");
    unbinder.view2131297952 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPatientInfo();
      }
    });
    view = finder.findRequiredView(source, R.id.prescription_detail_prescriptionNumber_copy, "method 'onClickCopyId'");
    unbinder.view2131297985 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCopyId();
      }
    });
    view = finder.findRequiredView(source, R.id.prescription_detail_rational_notice_layout, "method 'onClickRationalNotice'");
    unbinder.view2131297989 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRationalNotice();
      }
    });
    view = finder.findRequiredView(source, R.id.prescription_detail_btn_phone, "method 'onClickAuditPhone'");
    unbinder.view2131297953 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAuditPhone();
      }
    });
    view = finder.findRequiredView(source, R.id.prescription_detail_btn_audit_result, "method 'onClickAuditResult'");
    unbinder.view2131297948 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAuditResult();
      }
    });
    view = finder.findRequiredView(source, R.id.prescription_detail_btn_audit_agree, "method 'onClickAuditAgree'");
    unbinder.view2131297946 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAuditAgree();
      }
    });
    view = finder.findRequiredView(source, R.id.prescription_detail_btn_audit_reject, "method 'onClickAuditReject'");
    unbinder.view2131297947 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAuditReject();
      }
    });
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return its own InnerUnbinder subclass, for example one that
   * clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the activity and every clickable view found by bind. The view fields have package access
   * so bind can fill them directly.
   */
  protected static class InnerUnbinder<T extends com.dornemex.mobile.healthmanagement.doctor.business.prescription.PrescriptionDetailActivity> implements Unbinder {
    private T target;

    View view2131297954;

    View view2131297955;

    View view2131297956;

    View view2131297951;

    View view2131297949;

    View view2131297950;

    View view2131297952;

    View view2131297985;

    View view2131297989;

    View view2131297953;

    View view2131297948;

    View view2131297946;

    View view2131297947;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call fails fast instead of touching fields that are already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // target is cleared only after unbind(target) has run, so the hook still receives the
      // activity. The null then marks the bindings as released for the check above.
      target = null;
    }

    /**
     * Nulls all eight view fields on the activity, then removes each click listener so the views
     * no longer hold handlers that reference the activity. Afterwards, any code in the activity
     * that reads those fields sees null.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.count_down_view = null;
      target.tvw_count_dount = null;
      target.tv_status = null;
      target.tv_description = null;
      target.tv_return_reason = null;
      target.scrollView = null;
      target.headerLayout = null;
      view2131297954.setOnClickListener(null);
      view2131297955.setOnClickListener(null);
      view2131297956.setOnClickListener(null);
      view2131297951.setOnClickListener(null);
      view2131297949.setOnClickListener(null);
      view2131297950.setOnClickListener(null);
      view2131297952.setOnClickListener(null);
      view2131297985.setOnClickListener(null);
      view2131297989.setOnClickListener(null);
      view2131297953.setOnClickListener(null);
      view2131297948.setOnClickListener(null);
      view2131297946.setOnClickListener(null);
      view2131297947.setOnClickListener(null);
    }
  }
}
