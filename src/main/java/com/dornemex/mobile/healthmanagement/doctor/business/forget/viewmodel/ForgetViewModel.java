/*
 * Holds the forgot-password form's username, code and password as bindable properties and submits
 * them for a reset. Each setter stores its value and notifies data binding with the matching BR
 * id. confirmResetPswd shows loading and calls the reset API. On success it shows a toast, hides
 * loading and closes the page. On failure it shows the error message and keeps the page open for
 * another try.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.forget.viewmodel;

import android.databinding.Bindable;

import com.dornemex.mobile.healthmanagement.base.mvp.BaseApiSubscriber;
import com.dornemex.mobile.healthmanagement.base.mvvm.BaseMvvmActivity;
import com.dornemex.mobile.healthmanagement.base.mvvm.BaseMvvmViewModel;
import com.dornemex.mobile.healthmanagement.doctor.BR;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityForgetBinding;
import com.dornemex.mobile.healthmanagement.model.response.BaseResponse;

public class ForgetViewModel extends BaseMvvmViewModel<ActivityForgetBinding> {

    private String userName;
    private String vcode;
    private String password;

    public ForgetViewModel(BaseMvvmActivity bindingView) {
        super(bindingView);
    }

    @Bindable
    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
        // The BR id must match the @Bindable getter so that bound layout expressions refresh.
        notifyPropertyChanged(BR.userName);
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
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
        notifyPropertyChanged(BR.password);
    }


    /**
     * Sends its arguments rather than reading the fields, so the caller decides which values go to
     * the API.
     */
    public void confirmResetPswd(String userName, String vcode, String password) {
        bindingView.showLoading();
        executeAPI(getApi().resetUserPassword(userName, vcode, password), new BaseApiSubscriber<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                bindingView.showSuccessToast("重置密码成功！");
                bindingView.hideLoading();
                bindingView.finishPage();
            }

            @Override
            public void onFailure(int code, String message) {
                bindingView.showErrorToast(message);
                bindingView.hideLoading();
            }
        });
    }
}
