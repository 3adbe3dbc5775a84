/*
 * Backs the account settings screen with data-binding values: doctor info pushed straight into the
 * binding, plus a masked phone number, a version string and the notification switch. Each bindable
 * getter recomputes its value on every call, from the application, the package info or the
 * notification manager. The setters store a value and fire a change notification, which makes the
 * binding call the getter again.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.account.setting.viewmodel;

import android.databinding.Bindable;
import android.support.v4.app.NotificationManagerCompat;

import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.base.mvvm.BaseMvvmActivity;
import com.dornemex.mobile.healthmanagement.base.mvvm.BaseMvvmViewModel;
import com.dornemex.mobile.healthmanagement.doctor.BR;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityAccountSettingBinding;
import com.dornemex.mobile.healthmanagement.model.response.doctor.DoctorInfo;
import com.dornemex.mobile.healthmanagement.utils.AppUtils;

public class AccountSettingViewModel extends BaseMvvmViewModel<ActivityAccountSettingBinding> {
    private DoctorInfo doctorInfo;
    private String phone;
    private String appVersion;
    private boolean notificationEnable;

    public AccountSettingViewModel(BaseMvvmActivity viewModelInterface) {
        super(viewModelInterface);
    }

    public void setDoctorInfo(DoctorInfo doctorInfo) {
        this.doctorInfo = doctorInfo;
        binding.setDoctorInfo(doctorInfo);
    }

    @Bindable
    public String getPhone() {
        // Taken from the application on every read and written back into the field before masking.
        phone = HealthMgmtApplication.getApp().getPhone();
        if (phone != null) {
            // Keeps the first three and last four digits of an eleven-digit run and stars the
            // middle four, so 13812345678 becomes 138****5678; a string with no such run comes
            // back unchanged.
            phone = phone.replaceAll("(\\d{3})\\d{4}(\\d{4})","$1****$2");
        }
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(BR.phone);
    }

    @Bindable
    public String getAppVersion() {
        // Joins version name and version code with a dot, e.g. name 2.3.1 and code 45 give
        // 2.3.1.45.
        appVersion = AppUtils.getVerName(bindingView) + "." + AppUtils.getVerCode(bindingView);
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
        notifyPropertyChanged(BR.appVersion);
    }

    @Bindable
    public boolean isNotificationEnable() {
        // Asked from the system on each read, so a change made in system settings appears once the
        // binding reads it again.
        notificationEnable = NotificationManagerCompat.from(bindingView).areNotificationsEnabled();
        return notificationEnable;
    }

    public void setNotificationEnable(boolean notificationEnable) {
        this.notificationEnable = notificationEnable;
        notifyPropertyChanged(BR.notificationEnable);
    }
}
