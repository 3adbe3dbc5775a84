package com.dornemex.mobile.healthmanagement.doctor.business.main.presenter;

import android.content.Context;

import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.app.task.GetConfigListTask;
import com.dornemex.mobile.healthmanagement.base.mvp.BasePresenter;
import com.dornemex.mobile.healthmanagement.base.mvp.BaseSubscriber;
import com.dornemex.mobile.healthmanagement.config.ConfigCode;
import com.dornemex.mobile.healthmanagement.database.serviceOption.IServiceOptionDao;
import com.dornemex.mobile.healthmanagement.doctor.business.main.view.IMainSetView;
import com.dornemex.mobile.healthmanagement.model.response.BaseDataResponse;
import com.dornemex.mobile.healthmanagement.model.response.base.BaseObjResponse;
import com.dornemex.mobile.healthmanagement.model.response.doctor.DoctorInfo;
import com.dornemex.mobile.healthmanagement.model.response.login.UserInfo;
import com.dornemex.mobile.healthmanagement.model.response.main.AdvBannerResponse;
import com.dornemex.mobile.healthmanagement.netservice.ServiceResCode;
import com.dornemex.mobile.healthmanagement.utils.DaoUtils;
import com.dornemex.mobile.healthmanagement.utils.GsonUtils;
import com.dornemex.mobile.healthmanagement.utils.SettingUtils;

public class MainSetPresenter extends BasePresenter<IMainSetView> {
    private IMainSetView setView;

    public MainSetPresenter(IMainSetView view, Context context) {
        super(view, context);
        this.setView = view;
    }

    public void getDoctorServiceData() {
        executeAPI(getApi().getDoctorServiceData(HealthMgmtApplication.getApp().getToken()),
                new BaseSubscriber<BaseDataResponse<UserInfo>, IMainSetView>() {
                    @Override
                    protected void onSuccess(BaseDataResponse<UserInfo> response) {
                        if (response.getData() != null) {
                            HealthMgmtApplication.getApp().setServiceData(response.getData().getServiceData());
                            setView.updateServiceData();
                        }
                    }

                    @Override
                    protected void onFailure(int code, String message) {

                    }
                });
    }

    public void getDoctorInfo() {
        executeAPI(getApi().getDoctorInfo(),
                new BaseSubscriber<BaseObjResponse, IMainSetView>() {
                    @Override
                    protected void onSuccess(BaseObjResponse response) {
                        if (response.getResultCode() == ServiceResCode.RESULT_SUCCESS) {
                            try {
                                DoctorInfo info = (DoctorInfo) GsonUtils.json2b(response.data.get("doctorInfo").toString(), DoctorInfo.class);
                                HealthMgmtApplication.getApp().setDoctorInfo(info);
                                setView.updateDoctorInfo();
                                setView.netComplete();
                            } catch (Exception e) {
                                setView.netComplete();
                            }

                        }
                    }

                    @Override
                    protected void onFailure(int code, String message) {
                        setView.netComplete();
                    }
                });
    }

    public void getServiceAuthority() {
        refreshConfigItems();
        new GetConfigListTask(context, "", new String[]{ConfigCode.MYITEM.code}).execute();
    }

    public void getAdvertisingSpaceInfo() {
        executeAPI(getApi().getAdvertisingSpaceInfo(),
                new BaseSubscriber<BaseDataResponse<AdvBannerResponse>, IMainSetView>() {
                    @Override
                    protected void onSuccess(BaseDataResponse<AdvBannerResponse> response) {
                        if (response.getResultCode() == ServiceResCode.RESULT_SUCCESS && !SettingUtils.get(MainSetPresenter.this.getContext(), "KEY_ADV_BANNER_SHOW", false)) {
                            MainSetPresenter.this.getView().updateAdvBanner(response.getData().advertisingInfo);
                        }
                    }

                    @Override
                    protected void onFailure(int code, String message) {
                    }
                });
    }

    public void refreshConfigItems() {
        IServiceOptionDao dao = new DaoUtils().getServiceStatusDao();
        IMainSetView view = getView();
        view.updateSettingConfigList(dao.queryByCode(ConfigCode.MYITEM.code));
    }
}
