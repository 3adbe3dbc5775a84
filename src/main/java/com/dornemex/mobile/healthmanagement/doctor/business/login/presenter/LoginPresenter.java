/*
 * Performs doctor login for the login screen. The password, code and background entry points all
 * funnel into login, which builds a LoginReq with the phone, one credential and push client ids,
 * posts it as JSON, and routes the result to the ILoginView. On success it stores the user info in
 * the application and saves the account and password in settings. It then either sends the user to
 * hospital selection or reports success. The presenter also reads back the saved account and
 * password and asks for required permissions through a settings dialog.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.login.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.base.mvp.BasePresenter;
import com.dornemex.mobile.healthmanagement.base.mvp.BaseSubscriber;
import com.dornemex.mobile.healthmanagement.component.PushHandleComponent;
import com.dornemex.mobile.healthmanagement.doctor.business.change.SelHospitalActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.login.view.ILoginView;
import com.dornemex.mobile.healthmanagement.doctor.business.permission.model.PermissionModel;
import com.dornemex.mobile.healthmanagement.model.request.login.LoginReq;
import com.dornemex.mobile.healthmanagement.model.response.BaseTokenResponse;
import com.dornemex.mobile.healthmanagement.model.response.login.UserInfo;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.dornemex.mobile.healthmanagement.utils.SettingUtils;
import com.dornemex.mobile.healthmanagement.utils.StringUtils;
import com.mivovan.processor.compiler.PageNavigator;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LoginPresenter extends BasePresenter<ILoginView> {

    /**
     * Guards against overlapping requests: login returns at once while it is set, and it is
     * cleared on failure, on finish, and after handling a non-null success response.
     */
    boolean isLogining = false;

    public LoginPresenter(ILoginView view, Context context) {
        super(view, context);
    }

    public void loginByPassword(String userName, String pswd) {
        login(userName, pswd, "", true);
    }

    public void loginByVcode(String userName, String vcode) {
        login(userName, "", vcode, true);
    }

    /**
     * Same as loginByPassword but shows no loading indicator; hideLoading still runs in onFinish.
     */
    public void backgroundLogin(String userName, String pswd) {
        login(userName, pswd, "", false);
    }

    /**
     * 登录
     */
    private void login(String userName, String pswd, String vcode, boolean showLoading) {
        // A call made while a request is pending is dropped silently, so a double tap plus a
        // keyboard entry sends a single request.
        if (isLogining) {
            return;
        }
        isLogining = true;
        if (showLoading) {
            getView().showLoading("正在登录");
        }
        LoginReq req = new LoginReq();
        req.setPhone(userName);
        // The unused credential goes out as an empty string: password login passes vcode "" and
        // code login passes password "".
        req.setPassword(pswd);

        req.setPushClientId(new PushHandleComponent(context).getGetuiClientId());
        // The second push id is optional and set only when non-empty, while the first is set as
        // returned.
        String regCliendId = new PushHandleComponent(context).getRegCliendId();
        if (!StringUtils.isEmpty(regCliendId)) {
            req.setBrandEquipmentModelPushId(regCliendId);
        }

        req.setVcode(vcode);
        Gson gson = new Gson();
        String json = gson.toJson(req);
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), json);
        executeAPI(getApi().login(body), new BaseSubscriber<BaseTokenResponse<UserInfo>, ILoginView>() {
            @Override
            protected void onSuccess(BaseTokenResponse<UserInfo> response) {
                UserInfo userInfo = response.getData();
                // A success response with null data does nothing here, and isLogining is then
                // cleared only in onFinish.
                if (userInfo != null) {
                    userInfo.setPhone(userName);

                    SettingUtils.get(LoginPresenter.this.context, "last_account", "");

                    HealthMgmtApplication.getApp().setUserInfo(userInfo);
                    SettingUtils.set(LoginPresenter.this.context, "last_account", userName);
                    // The password is saved even for code login, where pswd is the empty string.
                    SettingUtils.setSecret(LoginPresenter.this.context, "last_password", pswd);

                    HealthMgmtApplication.getApp().setUpDoctorInfo(userInfo);

                    // Hospital selection is needed only when there is no default tenant, no doctor
                    // info and a non-empty hospital list; e.g. a user with two hospitals and
                    // neither set goes to SelHospitalActivity via readyGoThenKill instead of
                    // onLoginSuccess.
                    if (TextUtils.isEmpty(userInfo.getDefaultTenantId()) && userInfo.getDoctorInfo() == null && ListUtils.isNotEmpty(userInfo.getHospitalInfoList())) {
                        LoginPresenter.this.getView().readyGoThenKill(SelHospitalActivity.class);
                    } else {
                        LoginPresenter.this.getView().onLoginSuccess();
                    }
                    isLogining = false;
                }
            }

            @Override
            protected void onFailure(int errorCode, String err) {
                LoginPresenter.this.getView().onLoginFailure(errorCode, err);
                isLogining = false;
            }

            @Override
            protected void onFinish() {
                // Hides the loading view even for background logins that never showed it.
                super.onFinish();
                LoginPresenter.this.getView().hideLoading();
                isLogining = false;
            }
        });
    }

    /**
     * 得到上一次的用户名
     */
    public String getLastUserName() {
        // Prefers the saved account, then the phone held by the application, and falls back to an
        // empty string, so it never returns null.
        String lastAccount = SettingUtils.get(context, "last_account", "");
        String phone = HealthMgmtApplication.getApp().getPhone();
        if (!TextUtils.isEmpty(lastAccount)) {
            return lastAccount;
        } else if (!TextUtils.isEmpty(phone)) {
            return phone;
        } else {
            return "";
        }
    }

    /**
     * 得到上一次的密码
     */
    public String getLastPassword() {
        return SettingUtils.getSecret(context, "last_password");
    }

    /**
     * 请求必要权限
     */
    public void requestPermission() {
        // The dialog appears only when getNecessaryPermission returns a non-empty list; its
        // callback ignores requestCode and requests those permissions.
        if (ListUtils.isNotEmpty(PermissionModel.getNecessaryPermission(context))) {
            PageNavigator.readyGoPermissionSettingDialogActivity(context,
                    (requestCode) -> PermissionModel.requestNecessaryPermission(context));
        }
    }
}
