/*
 * Data-binding view model for the set-password screen: it holds the password, confirmation and
 * verification-code inputs, validates them on every change, and submits the new password to the
 * server. Each input setter stores the value, notifies the binding through its BR id and re-runs
 * checkValidate. That recomputes the validate and confirmValidate flags and their messages so the
 * layout can react. The two submit methods follow the same flow as the presenter, using the
 * hosting activity in bindingView for loading, toasts, storage and navigation.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.password.viewmodel;

import android.databinding.Bindable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.base.mvp.BaseApiSubscriber;
import com.dornemex.mobile.healthmanagement.base.mvvm.BaseMvvmActivity;
import com.dornemex.mobile.healthmanagement.base.mvvm.BaseMvvmViewModel;
import com.dornemex.mobile.healthmanagement.doctor.BR;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivitySetPasswordBinding;
import com.dornemex.mobile.healthmanagement.model.request.accountsetting.AlterPsdReq;
import com.dornemex.mobile.healthmanagement.model.request.login.SetPsdReq;
import com.dornemex.mobile.healthmanagement.model.response.BaseResponse;
import com.dornemex.mobile.healthmanagement.utils.RegUtils;
import com.dornemex.mobile.healthmanagement.utils.SettingUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SetPasswordViewModel extends BaseMvvmViewModel<ActivitySetPasswordBinding> {

    /**
     * Two-way bound inputs; each setter triggers validation, so the validity flags and messages
     * below follow whatever the user last typed.
     */
    private String vcode;

    private String passwordConfirm;

    private String password;

    /**
     * Error texts for the password and confirmation fields; checkValidate sets each to an empty
     * string when its check passes.
     */
    private String validateMsg;

    private String confirmValidateMsg;

    private boolean hasValidate;

    private boolean hasConfirmValidate;

    private boolean alterPassword;

    /**
     * Results of checkValidate: validate is true when the password is non-empty and passes
     * RegUtils, confirmValidate when the confirmation is non-empty and equals the password.
     */
    private boolean validate;

    private boolean confirmValidate;

    public SetPasswordViewModel(BaseMvvmActivity bindingView) {
        super(bindingView);
    }

    @Bindable
    public String getVcode() {
        return vcode;
    }

    /**
     * Validation does not read vcode, yet changing it still re-runs checkValidate, which refreshes
     * both flags and both messages.
     */
    public void setVcode(String vcode) {
        this.vcode = vcode;
        notifyPropertyChanged(BR.vcode);
        checkValidate();
    }

    @Bindable
    public String getPasswordConfirm() {
        return passwordConfirm;
    }

    public void setPasswordConfirm(String passwordConfirm) {
        this.passwordConfirm = passwordConfirm;
        notifyPropertyChanged(BR.passwordConfirm);
        checkValidate();
    }

    @Bindable
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
        notifyPropertyChanged(BR.password);
        checkValidate();
    }

    @Bindable
    public boolean isAlterPassword() {
        return alterPassword;
    }

    public void setAlterPassword(boolean alterPassword) {
        this.alterPassword = alterPassword;
        notifyPropertyChanged(BR.alterPassword);
    }

    @Bindable
    public boolean isValidate() {
        return validate;
    }

    public void setValidate(boolean validate) {
        this.validate = validate;
        notifyPropertyChanged(BR.validate);
    }

    /**
     * Runs after every input change and always evaluates both checks, so editing the password also
     * re-tests a confirmation that was already typed.
     */
    public void checkValidate() {
        boolean valid;
        // A null or empty password fails here before RegUtils is consulted.
        valid = !TextUtils.isEmpty(password) && RegUtils.isPasswordValid(password);
        setValidate(valid);
        if (valid) {
            setValidateMsg("");
        } else {
            // Picks the failure message: null or fewer than 8 characters, e.g. "abc" with length
            // 3, gets the 8-20 length message. From 8 characters up, any RegUtils rejection gets
            // the letters, digits and special characters message, e.g. a 9-character string that
            // RegUtils rejects.
            if (null != password && password.length() >= 8) {
                setValidateMsg("密码必须包含字母，数字和特殊字符");
            } else {
                setValidateMsg("密码长度为8-20位");
            }
        }

        // An empty confirmation counts as a mismatch, so the mismatch message is set from the
        // first call, even before the user types in that field. A null password with a non-empty
        // confirmation also fails, because equals(null) is false.
        valid = !TextUtils.isEmpty(passwordConfirm) && passwordConfirm.equals(password);
        setConfirmValidate(valid);
        if (valid) {
            setConfirmValidateMsg("");
        } else {
            setConfirmValidateMsg("两次密码设置不一致");
        }
    }

    @Bindable
    public boolean isHasValidate() {
        return hasValidate;
    }

    public void setHasValidate(boolean hasValidate) {
        this.hasValidate = hasValidate;
        notifyPropertyChanged(BR.hasValidate);
    }

    @Bindable
    public boolean isConfirmValidate() {
        return confirmValidate;
    }

    public void setConfirmValidate(boolean confirmValidate) {
        this.confirmValidate = confirmValidate;
        notifyPropertyChanged(BR.confirmValidate);
    }

    @Bindable
    public boolean isHasConfirmValidate() {
        return hasConfirmValidate;
    }

    public void setHasConfirmValidate(boolean hasConfirmValidate) {
        this.hasConfirmValidate = hasConfirmValidate;
        notifyPropertyChanged(BR.hasConfirmValidate);
    }

    @Bindable
    public String getValidateMsg() {
        return validateMsg;
    }

    public void setValidateMsg(String validateMsg) {
        this.validateMsg = validateMsg;
        notifyPropertyChanged(BR.validateMsg);
    }

    @Bindable
    public String getConfirmValidateMsg() {
        return confirmValidateMsg;
    }

    public void setConfirmValidateMsg(String confirmValidateMsg) {
        this.confirmValidateMsg = confirmValidateMsg;
        notifyPropertyChanged(BR.confirmValidateMsg);
    }

    /**
     * The password parameter hides the bound field, so the value sent is whatever the caller
     * passes, not necessarily the field checked above. It is final so the anonymous callback can
     * store it on success.
     */
    public void changePasswordAfterLogin(final String password, String vcode) {

        bindingView.showLoading();

        AlterPsdReq req = new AlterPsdReq();
        req.setNewPwd(password);
        req.setVcode(vcode);
        String json = new Gson().toJson(req);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        // On success the password is saved under last_password, the page is closed and the main
        // page opened. On failure only the error is shown and loading hidden, leaving the inputs
        // for another attempt.
        executeAPI(getApi().changePasswordAfterLogin(HealthMgmtApplication.getApp().getToken(), body),
                new BaseApiSubscriber<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        SettingUtils.setSecret(bindingView, "last_password", password);
                        bindingView.hideLoading();
                        bindingView.showSuccessToast("设置密码成功");
                        bindingView.finishPage();
                        bindingView.readyGoMainPage();
                    }

                    @Override
                    public void onFailure(int code, String error) {
                        bindingView.showErrorToast(error);
                        bindingView.hideLoading();
                    }
                });
    }

    /**
     * Sends only the new password, with no verification code, and on success closes the page
     * without opening the main page.
     */
    public void changePassword(final String password) {

        bindingView.showLoading();

        SetPsdReq req = new SetPsdReq();
        req.setNewPwd(password);
        String json = new Gson().toJson(req);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        executeAPI(getApi().changePassword(HealthMgmtApplication.getApp().getToken(), body),
                new BaseApiSubscriber<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        SettingUtils.setSecret(bindingView, "last_password", password);
                        bindingView.hideLoading();
                        bindingView.showSuccessToast("设置密码成功");
                        bindingView.finishPage();
                    }

                    @Override
                    public void onFailure(int code, String error) {
                        bindingView.showErrorToast(error);
                        bindingView.hideLoading();
                    }
                });
    }
}
