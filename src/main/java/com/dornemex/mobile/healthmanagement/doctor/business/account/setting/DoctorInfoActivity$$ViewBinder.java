/*
 * Binds DoctorInfoActivity's profile views and click handlers on top of the toolbar bindings of
 * its base binder. bind first lets the base class bind and create the unbinder. It then looks up
 * each required view and casts it into the matching activity field, and for the four clickable
 * views it installs a debouncing listener that calls the activity's handler. The unbinder keeps
 * those four views so that unbind can remove their listeners after the base cleanup, and it nulls
 * every field that bind filled.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.account.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dornemex.mobile.healthmanagement.base.activity.BaseBackToolBarActivity$$ViewBinder;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.widget.AvatarImageView;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class DoctorInfoActivity$$ViewBinder<T extends DoctorInfoActivity> extends BaseBackToolBarActivity$$ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The cast relies on the base bind creating its unbinder through createUnbinder. This class
    // overrides that method to return the subclass that holds the extra view fields.
    InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);

    View view;
    // Each findRequiredView throws when the id is missing. castView throws when the view is not of
    // the field's type, for example a plain View under img_doctor_info_change_image for the
    // AvatarImageView field.
    view = finder.findRequiredView(source, R.id.img_doctor_info_change_image, "field 'mPicViewImg'");
    target.mPicViewImg = finder.castView(view, R.id.img_doctor_info_change_image, "field 'mPicViewImg'");
    view = finder.findRequiredView(source, R.id.tv_doctor_name, "field 'doctorNameTxt'");
    target.doctorNameTxt = finder.castView(view, R.id.tv_doctor_name, "field 'doctorNameTxt'");
    view = finder.findRequiredView(source, R.id.tv_doctor_dept, "field 'doctorDeptTxt'");
    target.doctorDeptTxt = finder.castView(view, R.id.tv_doctor_dept, "field 'doctorDeptTxt'");
    view = finder.findRequiredView(source, R.id.tv_doctor_job, "field 'doctorJobTxt'");
    target.doctorJobTxt = finder.castView(view, R.id.tv_doctor_job, "field 'doctorJobTxt'");
    view = finder.findRequiredView(source, R.id.tv_doctor_hospital, "field 'doctorHospitalTxt'");
    target.doctorHospitalTxt = finder.castView(view, R.id.tv_doctor_hospital, "field 'doctorHospitalTxt'");
    view = finder.findRequiredView(source, R.id.tv_doctor_speciality, "field 'doctorSpacialityTxt'");
    target.doctorSpacialityTxt = finder.castView(view, R.id.tv_doctor_speciality, "field 'doctorSpacialityTxt'");
    view = finder.findRequiredView(source, R.id.tv_doctor_intro, "field 'doctorIntroTxt'");
    target.doctorIntroTxt = finder.castView(view, R.id.tv_doctor_intro, "field 'doctorIntroTxt'");
    // The intro row is both a field and a click target, so the same view is stored on the activity
    // and also in the unbinder for later listener removal.
    view = finder.findRequiredView(source, R.id.ll_doctor_alter_intro, "field 'll_doctor_alter_intro' and method 'toIntro'");
    target.ll_doctor_alter_intro = finder.castView(view, R.id.ll_doctor_alter_intro, "field 'll_doctor_alter_intro'");
    unbinder.introView = view;
    // The debouncing listener ignores a repeat tap that arrives before the previous one has been
    // handled, so a quick double tap does not start the edit page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.toIntro();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_doctor_alter_speciality, "field 'll_doctor_alter_speciality' and method 'toSpeciality'");
    target.ll_doctor_alter_speciality = finder.castView(view, R.id.ll_doctor_alter_speciality, "field 'll_doctor_alter_speciality'");
    unbinder.specialityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.toSpeciality();
      }
    });
    view = finder.findRequiredView(source, R.id.tvw_intro_arrow, "field 'tvw_intro_arrow'");
    target.tvw_intro_arrow = finder.castView(view, R.id.tvw_intro_arrow, "field 'tvw_intro_arrow'");
    view = finder.findRequiredView(source, R.id.tvw_speciality_arrow, "field 'tvw_speciality_arrow'");
    target.tvw_speciality_arrow = finder.castView(view, R.id.tvw_speciality_arrow, "field 'tvw_speciality_arrow'");
    // The QR code row and the change-image text are click targets only, with no activity field, so
    // only the unbinder keeps a reference to them.
    view = finder.findRequiredView(source, R.id.ll_doctor_qrcode, "method 'toQrcode'");
    unbinder.qrcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.toQrcode();
      }
    });
    view = finder.findRequiredView(source, R.id.txt_account_setting_change_image, "method 'toAvatorOperate'");
    unbinder.changeImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.toAvatorOperate();
      }
    });
    return unbinder;
  }

  /**
   * Overrides the base factory so that the base bind produces this unbinder, which carries the
   * four extra views.
   */
  @Override protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends DoctorInfoActivity> extends BaseBackToolBarActivity$$ViewBinder.InnerUnbinder<T> {
    View introView;

    View specialityView;

    View qrcodeView;

    View changeImageView;

    protected InnerUnbinder(T target) {
      super(target);
    }

    @Override
    protected void unbind(T target) {
      // The base cleanup runs first. The fields are then nulled so the activity no longer refers
      // to its views after unbinding.
      super.unbind(target);

      target.mPicViewImg = null;
      target.doctorNameTxt = null;
      target.doctorDeptTxt = null;
      target.doctorJobTxt = null;
      target.doctorHospitalTxt = null;
      target.doctorSpacialityTxt = null;
      target.doctorIntroTxt = null;
      introView.setOnClickListener(null);
      target.ll_doctor_alter_intro = null;
      specialityView.setOnClickListener(null);
      target.ll_doctor_alter_speciality = null;
      target.tvw_intro_arrow = null;
      target.tvw_speciality_arrow = null;
      qrcodeView.setOnClickListener(null);
      changeImageView.setOnClickListener(null);
    }
  }
}
