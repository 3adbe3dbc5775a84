/*
 * Binds the fragment's views by id into its fields and hooks three debounced click listeners to
 * its click handlers. The returned unbinder keeps its own references to the clickable views, so
 * unbind can still remove their listeners after the fragment fields are cleared, and it can be
 * used only once.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.patient;

import android.support.design.widget.AppBarLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.widget.PatientInfoEmrListTabLayout;
import com.dornemex.mobile.healthmanagement.doctor.business.patient.widget.PatientInfoRecordView;

public class PatientInfoFragment$$ViewBinder<T extends PatientInfoFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Created first so each clickable view can be recorded in it as it is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws with a message naming the field when the id is absent from the
    // layout, so every view here must exist.
    view = finder.findRequiredView(source, R.id.patient_info_tablayout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.patient_info_tablayout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.patient_info_record, "field 'recordView'");
    target.recordView = finder.castView(view, R.id.patient_info_record, "field 'recordView'");
    view = finder.findRequiredView(source, R.id.patient_info_app_bar, "field 'appBarLayout'");
    target.appBarLayout = finder.castView(view, R.id.patient_info_app_bar, "field 'appBarLayout'");
    view = finder.findRequiredView(source, R.id.collapsingView, "field 'collapsingView'");
    // Stored as a plain View, so no cast step is needed.
    target.collapsingView = view;
    view = finder.findRequiredView(source, R.id.patient_info_bottom_tvw_label, "field 'btnLabel' and method 'onClickLabel'");
    target.btnLabel = view;
    unbinder.labelView = view;
    // The debouncing listener ignores further clicks until a posted reset runs on the main thread,
    // so a quick double tap calls onClickLabel once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickLabel();
      }
    });
    view = finder.findRequiredView(source, R.id.patient_info_bottom_tvw_focus, "field 'btnFocus' and method 'onClickFocus'");
    target.btnFocus = view;
    unbinder.focusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickFocus();
      }
    });
    // This view has no fragment field, so the unbinder holds the only reference needed to detach
    // its listener.
    view = finder.findRequiredView(source, R.id.health_report_bottom_tvw_blacklist, "method 'onAddBlacklistClick'");
    unbinder.addBlacklistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onAddBlacklistClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends PatientInfoFragment> implements Unbinder {
    private T target;

    View labelView;

    View focusView;

    View addBlacklistView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws because the first one nulled target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears only the fields that bind assigned and detaches the three listeners; it is protected
     * so a subclass unbinder can extend it.
     */
    protected void unbind(T target) {
      target.tabLayout = null;
      target.recordView = null;
      target.appBarLayout = null;
      target.collapsingView = null;
      labelView.setOnClickListener(null);
      target.btnLabel = null;
      focusView.setOnClickListener(null);
      target.btnFocus = null;
      addBlacklistView.setOnClickListener(null);
    }
  }
}
