package com.dornemex.mobile.healthmanagement.doctor.business.login.view;

import android.databinding.Bindable;

import com.dornemex.mobile.healthmanagement.base.activity.BaseActivity;
import com.dornemex.mobile.healthmanagement.base.mvvm.BaseMvvmViewModel;
import com.dornemex.mobile.healthmanagement.doctor.BR;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityLoginBinding;
import com.dornemex.mobile.healthmanagement.model.response.doctor.DoctorInfo;

/**
 * Bindable login form state. Every setter stores its value first and then notifies that property's
 * id, so bound views read the new value.
 */
public class LoginViewModel extends BaseMvvmViewModel<ActivityLoginBinding> {

    /**
     * 密码错误次数
     */
    private int errorCount;
    /**
     * 是否是验证码模式登录
     */
    private boolean isInVCodeMode;

    /**
     * 密码
     */
    private String password;
    /**
     * 验证码
     */
    private String vcode;
    /**
     * 用户名
     */
    private String username;
    /**
     * 用户信息
     */
    private DoctorInfo doctorInfo;
    /**
     * 协议是否被勾选
     */
    private boolean hasVerify;

    public LoginViewModel(BaseActivity baseActivity) {
        super(baseActivity);
    }

    @Bindable
    public boolean isHasVerify() {
        return hasVerify;
    }

    public void setHasVerify(boolean hasVerify) {
        this.hasVerify = hasVerify;
        // Each number must equal the data-binding BR id of the matching @Bindable getter. If they
        // drift apart, views refresh the wrong property or none.
        notifyPropertyChanged(BR.hasVerify);
    }

    @Bindable
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
        notifyPropertyChanged(BR.password);
    }

    @Bindable
    public String getVcode() {
        return vcode;
    }

    public void setVcode(String vcode) {
        this.vcode = vcode;
        notifyPropertyChanged(BR.vcode);
    }

    @Bindable
    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
        notifyPropertyChanged(BR.username);
    }

    @Bindable
    public DoctorInfo getDoctorInfo() {
        return doctorInfo;
    }

    public void setDoctorInfo(DoctorInfo doctorInfo) {
        this.doctorInfo = doctorInfo;
        notifyPropertyChanged(BR.doctorInfo);
    }

    @Bindable
    public int getErrorCount() {
        return errorCount;
    }

    public void setErrorCount(int errorCount) {
        this.errorCount = errorCount;
        // No bound or reset is applied here; callers own the counting.
        notifyPropertyChanged(BR.errorCount);
    }

    @Bindable
    public boolean isInVCodeMode() {
        return isInVCodeMode;
    }

    public void setInVCodeMode(boolean inVCodeMode) {
        isInVCodeMode = inVCodeMode;
        notifyPropertyChanged(BR.inVCodeMode);
    }
}
