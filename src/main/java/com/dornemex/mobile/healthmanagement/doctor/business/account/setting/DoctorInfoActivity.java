/*
 * Shows the doctor's profile and lets the user change the avatar or, when allowed, edit the
 * speciality and introduction. updateDoctorInfo reads the profile text from the application's
 * cached DoctorInfo; it runs on start and again whenever a started activity returns a result.
 * AlterAvatorPresenter fetches the doctor info and reports back through IAvatorView. A picked
 * photo's path goes to the presenter for upload, and setLocalAvatar shows the local image and
 * posts it as an UpdateDoctorInfoEvent.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.account.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.base.activity.BaseBackToolBarActivity;
import com.dornemex.mobile.healthmanagement.component.photoComponent.PhotoCallBack;
import com.dornemex.mobile.healthmanagement.component.photoComponent.PhotoComponent;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.account.setting.presenter.AlterAvatorPresenter;
import com.dornemex.mobile.healthmanagement.doctor.business.account.setting.view.IAvatorView;
import com.dornemex.mobile.healthmanagement.eventbus.UpdateDoctorInfoEvent;
import com.dornemex.mobile.healthmanagement.model.response.doctor.DoctorInfo;
import com.dornemex.mobile.healthmanagement.widget.AvatarImageView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DoctorInfoActivity extends BaseBackToolBarActivity implements IAvatorView {

    @BindView(R.id.img_doctor_info_change_image) AvatarImageView mPicViewImg;
    @BindView(R.id.tv_doctor_name) TextView doctorNameTxt;
    @BindView(R.id.tv_doctor_dept) TextView doctorDeptTxt;
    @BindView(R.id.tv_doctor_job) TextView doctorJobTxt;
    @BindView(R.id.tv_doctor_hospital) TextView doctorHospitalTxt;
    @BindView(R.id.tv_doctor_speciality) TextView doctorSpacialityTxt;
    @BindView(R.id.tv_doctor_intro) TextView doctorIntroTxt;
    @BindView(R.id.ll_doctor_alter_intro) LinearLayout ll_doctor_alter_intro;
    @BindView(R.id.ll_doctor_alter_speciality) LinearLayout ll_doctor_alter_speciality;
    @BindView(R.id.tvw_intro_arrow) TextView tvw_intro_arrow;
    @BindView(R.id.tvw_speciality_arrow) TextView tvw_speciality_arrow;

    /**
     * Cached copy taken from HealthMgmtApplication and refreshed by updateDoctorInfo; setAvatar
     * reads it.
     */
    private DoctorInfo doctorInfo;
    /**
     * Extra key that tells AlterSpecialityActivity which field to edit, with the value "special"
     * or "intro".
     */
    public static final String BUNDLEPAGE = "BUNDLEPAGE";

    /**
     * Bound to this activity; initViewsAndEvents creates it.
     */
    protected AlterAvatorPresenter alterAvatorPresenter;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_doctor_info;
    }

    @Override
    protected String getToolbarTitle() {
        return "基本信息";
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void initViewsAndEvents() {
        // The presenter must exist before getDoctorInfo is called. Cached info is drawn first, so
        // the page shows data before the presenter's fetch.
        alterAvatorPresenter = new AlterAvatorPresenter(this, this);
        updateDoctorInfo();
        alterAvatorPresenter.getDoctorInfo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result, whatever its request or result code, triggers a reread of the cached
        // profile.
        updateDoctorInfo();
    }


    @OnClick(R.id.ll_doctor_qrcode)
    void toQrcode() {
        readyGo(QrcodeActivity.class);
    }

    @OnClick(R.id.ll_doctor_alter_speciality)
    void toSpeciality() {
        Bundle bundle = new Bundle();
        bundle.putString(DoctorInfoActivity.BUNDLEPAGE, "special");
        // Request code 1 is shared with toIntro, and onActivityResult does not tell the two apart.
        readyGoForResult(AlterSpecialityActivity.class, 1, bundle);
    }

    @OnClick(R.id.ll_doctor_alter_intro)
    void toIntro() {
        Bundle bundle = new Bundle();
        bundle.putString(DoctorInfoActivity.BUNDLEPAGE, "intro");
        readyGoForResult(AlterSpecialityActivity.class, 1, bundle);
    }

    @OnClick(R.id.txt_account_setting_change_image)
    void toAvatorOperate(){
        operatePhoto();
    }


    void operatePhoto (){
        // The picker is configured to crop, and its callback uploads only the first returned path;
        // a null or empty list starts no upload.
        PhotoComponent photoComponent = new PhotoComponent.Builder(DoctorInfoActivity.this)
                .selectMode(0)
                .setCrop(true)
                .setPhotoCallBack(new PhotoCallBack() {
                    @Override
                    public void callBack(List<String> paths) {
                        if(paths != null && paths.size() > 0 ){
                           String path = paths.get(0);
                            alterAvatorPresenter.uploadDtrFaceImg(path);
                        }
                    }
                }).create();

        photoComponent.open();
    }

    @Override
    public void setAvatar(String avatarFid) {
        // Reads the avatar from the cached doctorInfo, so doctorInfo must be non-null here;
        // updateDoctorInfo calls this only inside its null check.
        mPicViewImg.setAvatar(doctorInfo.getDoctorAvatar());
    }

    @Override
    public void setLocalAvatar(String localPath) {
        mPicViewImg.setAvatar(localPath);

        // Posted on the default EventBus, with the local file path as avatarUri.
        UpdateDoctorInfoEvent updateDoctorInfoEvent = new UpdateDoctorInfoEvent();
        updateDoctorInfoEvent.avatarUri = localPath;
        EventBus.getDefault().post(updateDoctorInfoEvent);
    }

    @Override
    public void setIsAllowEdit(boolean isAllowEdit) {
        // The arrows are hidden first and shown again only when editing is allowed. The rows are
        // enabled to match, so rows that may not be edited ignore taps.
        tvw_speciality_arrow.setVisibility(View.GONE);
        tvw_intro_arrow.setVisibility(View.GONE);

        ll_doctor_alter_intro.setEnabled(isAllowEdit);
        ll_doctor_alter_speciality.setEnabled(isAllowEdit);

        if(isAllowEdit) {
            tvw_speciality_arrow.setVisibility(View.VISIBLE);
            tvw_intro_arrow.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void updateDoctorInfo() {
        // Reads the profile from the application on every call instead of reusing the field, so
        // changes to the cached profile show up.
        doctorInfo = HealthMgmtApplication.getApp().getDoctorInfo();
        if (doctorInfo != null) {
            doctorNameTxt.setText(doctorInfo.getDoctorName());
            // A null or empty department, job title, speciality or introduction falls back to
            // fixed placeholder text; name and hospital are shown as given.
            doctorDeptTxt.setText(doctorInfo.getDeptName() == null || doctorInfo.getDeptName().isEmpty() ? "科室未知" : doctorInfo.getDeptName());
            doctorJobTxt.setText(doctorInfo.getJobTitle() == null || doctorInfo.getJobTitle().isEmpty() ? "职称未知" : doctorInfo.getJobTitle());
            doctorHospitalTxt.setText(doctorInfo.getHospitalName());
            doctorSpacialityTxt.setText(doctorInfo.getSpeciality() == null || doctorInfo.getSpeciality().isEmpty() ? "添加擅长" : doctorInfo.getSpeciality());
            doctorIntroTxt.setText(doctorInfo.getIntroduction() == null || doctorInfo.getIntroduction().isEmpty() ? "添加简介" : doctorInfo.getIntroduction());
        }

        // The avatar view is marked as a doctor's even when no profile is cached; gender and
        // avatar are set only when a profile exists.
        mPicViewImg.setDoctor(true);
        if (doctorInfo != null) {
            mPicViewImg.setGender(doctorInfo.getGender());
            setAvatar(doctorInfo.getDoctorAvatar());
        }
    }
}
