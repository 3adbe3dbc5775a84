/*
 * Switches the doctor's default hospital (tenant) on the server, then rebuilds local session state
 * and reopens the main screen. create() sends the tenantId as a JSON body. handleResult clears
 * chat notification status, stores the returned doctor info and the chosen tenant on the
 * application object, and saves one account row per returned hospital. It then finishes the
 * settings and main screens before navigating to the main page again.
 */
package com.dornemex.mobile.healthmanagement.app.task;

import android.content.Context;

import com.google.gson.Gson;
import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.component.NavigationComponent;
import com.dornemex.mobile.healthmanagement.doctor.business.account.setting.AccountSettingActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.presenter.ChattingConvertor;
import com.dornemex.mobile.healthmanagement.doctor.business.main.MainActivity;
import com.dornemex.mobile.healthmanagement.model.request.login.SetDefHospitalReq;
import com.dornemex.mobile.healthmanagement.model.response.BaseDataResponse;
import com.dornemex.mobile.healthmanagement.model.response.doctor.DoctorInfo;
import com.dornemex.mobile.healthmanagement.model.response.login.HospitalInfoList;
import com.dornemex.mobile.healthmanagement.model.response.login.UserInfo;
import com.dornemex.mobile.healthmanagement.utils.AppManager;
import com.dornemex.mobile.healthmanagement.utils.DaoUtils;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * @describe：设置医生默认医院
 */

public class SetDefaultHospitalTask extends BackgroundTask<BaseDataResponse<UserInfo>> {
    /**
     * The tenant to make the default. After success it is also stored as the selected tenant on
     * the application.
     */
    private String tenantId;

    public SetDefaultHospitalTask(Context context, String tenantId){
        super(context);
        this.tenantId = tenantId;
        setShowLoading(true);
    }

    @Override
    public Observable<BaseDataResponse<UserInfo>> create() {
        SetDefHospitalReq req = new SetDefHospitalReq();
        req.setTenantId(tenantId);
        String json = new Gson().toJson(req);
        // The request body is built with Gson and an explicit UTF-8 JSON media type, rather than
        // through NetUtils.generateRequestBody.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return getApi().setDefHospital(requestBody);
    }

    @Override
    public void handleResult(BaseDataResponse<UserInfo> response) {
        //  修改默认医院成功后，清除所有聊天消息通知服务器
        ChattingConvertor.clearAllMsgStatusNotify(context);

        // getData() must be non-null. The doctor info returned for the new hospital replaces the
        // one held by the application.
        DoctorInfo doctorInfo = response.getData().getDoctorInfo();
        HealthMgmtApplication.getApp().setDoctorInfo(doctorInfo);
        HealthMgmtApplication.getApp().setSelectedTenantId(tenantId);

        // Every hospital row returned is saved under the current user's doctor account id.
        String accountId = HealthMgmtApplication.getApp().getUserInfo().getDoctorAccountId();
        if(response.getData().getHospitalInfoList() != null){
            for (HospitalInfoList item : response.getData().getHospitalInfoList()){
                String doctorOpenId = item.getDoctorOpenId();
                String hospitalName = item.getHospitalName();
                // This local tenantId shadows the field. Each saved row keeps its own hospital's
                // id, while the field's value was already stored as the selection.
                String tenantId = item.getTenantId();
                new DaoUtils().getAccountDoctorDao().saveAccount(accountId, doctorOpenId, tenantId,hospitalName);
            }
        }

        // Both screens are closed before readyGoMainPage, so the main page is opened again with
        // the new hospital's data.
        AppManager.getAppManager().finishActivity(AccountSettingActivity.class);

        AppManager.getAppManager().finishActivity(MainActivity.class);
        new NavigationComponent(context).readyGoMainPage();
    }
}
