/*
 * Reads and changes the doctor's do-not-disturb mode and mirrors it into local settings.
 * getDisturbStatusInfo fetches the busy mode from the hospital record, and setDisturbStatus sends
 * the new on/off state. Both pass the returned mode through setSp, which writes the status and the
 * start and end times before the view is notified.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.account.setting.presenter;

import android.content.Context;

import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.base.mvp.BasePresenter;
import com.dornemex.mobile.healthmanagement.base.mvp.BaseSubscriber;
import com.dornemex.mobile.healthmanagement.doctor.business.account.setting.view.INoDisturbView;
import com.dornemex.mobile.healthmanagement.model.dto.NoDisturbModel;
import com.dornemex.mobile.healthmanagement.model.response.BaseDataResponse;
import com.dornemex.mobile.healthmanagement.model.response.doctor.DoctorHospitalList;
import com.dornemex.mobile.healthmanagement.model.response.setting.SetNoDisturbResponse;
import com.dornemex.mobile.healthmanagement.utils.SettingUtils;
import com.dornemex.mobile.healthmanagement.utils.StringUtils;

public class NoDisturbPresenter extends BasePresenter<INoDisturbView> {
    public NoDisturbPresenter(INoDisturbView view, Context context) {
        super(view, context);
    }

    public void getDisturbStatusInfo() {
        // No loading is shown here, and a failure does nothing, so the stored settings and the
        // view stay as they were.
        executeAPI(getApi().getPhoneHospitalRecord(HealthMgmtApplication.getApp().getToken()),
                new BaseSubscriber<BaseDataResponse<DoctorHospitalList>, INoDisturbView>() {

                    @Override
                    protected void onSuccess(BaseDataResponse<DoctorHospitalList> response) {
                        if(null != response.getData()){
                            NoDisturbModel data = response.getData().busyMode;
                            // The view is notified only when both the data and its busy mode are
                            // present.
                            if (null != data) {
                                setSp(data);
                                getView().getDisturbStatusInfo();
                            }
                        }
                    }

                    @Override
                    protected void onFailure(int errorCode, String msg) {

                    }
                });
    }

    public void setDisturbStatus(String account, String hospitalEmployeeID, boolean isNotDisturb) {
        getView().showLoading();
        // The boolean is sent as 1 for on and 0 for off.
        executeAPI(getApi().setNoDisturb(account, hospitalEmployeeID, isNotDisturb ? 1 : 0),
                new BaseSubscriber<SetNoDisturbResponse, INoDisturbView>() {
                    @Override
                    protected void onSuccess(SetNoDisturbResponse res) {
                        // The view is notified even when busyMode is null, in which case setSp
                        // writes nothing.
                        setSp(res.busyMode);
                        getView().hideLoading();
                        getView().setDisturbStatusResponse();
                    }

                    @Override
                    protected void onFailure(int errorCode, String msg) {
                        getView().hideLoading();
                        getView().showToast(msg);
                    }
                });
    }

    private void setSp(NoDisturbModel data) {
        if (null != data) {
            // The status is stored as true only for modeStatus 1, so 0 or 2 store false. Empty
            // times fall back to 23:00 and 7:00, so startTime "" with endTime "6:30" stores 23:00
            // and 6:30.
            SettingUtils.set(context, "KEY_NODISTURB_STATUS", data.modeStatus == 1);
            SettingUtils.set(context, "KEY_NODISTURB_START_TIME", StringUtils.isEmpty(data.startTime) ? "23:00" : data.startTime);
            SettingUtils.set(context, "KEY_NODISTURB_END_TIME", StringUtils.isEmpty(data.endTime) ? "7:00" : data.endTime);
        }
    }

}
