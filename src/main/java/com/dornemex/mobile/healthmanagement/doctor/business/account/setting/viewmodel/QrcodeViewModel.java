/*
 * Holds the doctor shown on the QR code screen and a display mode for it, and builds a shareable
 * link card from the doctor's details.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.account.setting.viewmodel;

import android.databinding.Bindable;
import android.text.TextUtils;

import com.dornemex.mobile.healthmanagement.base.activity.BaseActivity;
import com.dornemex.mobile.healthmanagement.base.mvvm.BaseMvvmViewModel;
import com.dornemex.mobile.healthmanagement.component.umeng.UmengShareComponent;
import com.dornemex.mobile.healthmanagement.config.H5Link;
import com.dornemex.mobile.healthmanagement.doctor.BR;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityDoctorQrcodeBinding;
import com.dornemex.mobile.healthmanagement.model.response.doctor.DoctorInfo;

public class QrcodeViewModel extends BaseMvvmViewModel<ActivityDoctorQrcodeBinding> {
    private DoctorInfo doctorInfo;

    public QrcodeViewModel(BaseActivity activity) {
        super(activity);
    }

    @Bindable
    public DoctorInfo getDoctorInfo() {
        return doctorInfo;
    }

    public void setDoctorInfo(DoctorInfo doctorInfo) {
        this.doctorInfo = doctorInfo;
        notifyPropertyChanged(BR.doctorInfo);
        // Besides the doctorInfo notification, the object is also set on the binding directly, so
        // layout expressions that read either one update.
        binding.setDoctorInfo(doctorInfo);

    }
    /**
     * Values for showMode, which starts at 0, equal to MODE_NONE, until setShowMode is called.
     */
    public final static int MODE_NONE=0;
    public final static int MODE_WECHAT=1;
    public final static int MODE_ALIPAY=2;

    private int showMode;
    @Bindable
    public int getShowMode(){
        return showMode;
    }
    public void setShowMode(int showMode){
        this.showMode=showMode;
        notifyPropertyChanged(BR.showMode);
    }

    public void shareDoctor() {
        // setDoctorInfo must have run first, because a null doctorInfo throws here.
        String url = H5Link.getDoctorShareUrl(doctorInfo.getDoctorOpenId());
        String title = "给你推荐：" + doctorInfo.getDoctorName() + " 医生";
        String image = doctorInfo.getDoctorAvatar();
        String depName = TextUtils.isEmpty(doctorInfo.getDeptName()) ? "" : doctorInfo.getDeptName();
        String title2 = TextUtils.isEmpty(doctorInfo.getJobTitle()) ? "" : doctorInfo.getJobTitle();
        String hospital = TextUtils.isEmpty(doctorInfo.getHospitalName()) ? "" : doctorInfo.getHospitalName();
        // An empty or null department, job title or hospital becomes an empty string, e.g.
        // department 心内科 with no title or hospital gives 心内科, a space, then a line break.
        String describe = depName + " " + title2 + "\n" + hospital;
        UmengShareComponent.shareLink(bindingView, url, title, image , describe);
    }

}
