/*
 * Finds the fragment's four required views in a source and casts them into the tab layout, header,
 * bottom and record fields. bind returns an InnerUnbinder holding the fragment, and its unbind
 * nulls those four fields. Unbinding works once and throws on a second call. No listeners are
 * attached here, so the fields are all there is to release.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.widget.EmrListTabLayout;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.widget.HealthReportBottomView;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.widget.HealthReportHeaderView;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.widget.HealthReportRecordView;

public class HealthyReportFragment$$ViewBinder<T extends HealthyReportFragment> implements ViewBinder<T> {

  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    // Each lookup fails if its id is missing from the source, and castView fails if the view is
    // not of the field's type; the strings name the field in those failures.
    target.tabLayout = finder.castView(finder.findRequiredView(source, R.id.health_report_tablayout, "field 'tabLayout'"), R.id.health_report_tablayout, "field 'tabLayout'");
        target.headerView = finder.castView(finder.findRequiredView(source, R.id.health_report_header, "field 'headerView'"), R.id.health_report_header, "field 'headerView'");
        target.bottomView = finder.castView(finder.findRequiredView(source, R.id.health_report_bottom, "field 'bottomView'"), R.id.health_report_bottom, "field 'bottomView'");
        target.recordView = finder.castView(finder.findRequiredView(source, R.id.health_report_record, "field 'recordView'"), R.id.health_report_record, "field 'recordView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends HealthyReportFragment> implements Unbinder {

    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Nulling target marks the bindings as cleared, so calling unbind again throws rather than
     * reaching a fragment whose views are gone.
     */
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Only the fields are nulled, and the views themselves are left as they are.
     */
    protected void unbind(T target) {
      target.tabLayout = null;
      target.headerView = null;
      target.bottomView = null;
      target.recordView = null;
    }
  }
}
