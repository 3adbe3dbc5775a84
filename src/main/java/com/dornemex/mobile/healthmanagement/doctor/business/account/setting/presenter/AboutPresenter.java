/*
 * Asks the server for app update information when the user requests it and passes the Android
 * entry to the about screen, with a loading indicator shown during the call.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.account.setting.presenter;

import android.content.Context;

import com.dornemex.mobile.healthmanagement.base.mvp.BasePresenter;
import com.dornemex.mobile.healthmanagement.base.mvp.BaseSubscriber;
import com.dornemex.mobile.healthmanagement.doctor.business.account.setting.view.IAboutView;
import com.dornemex.mobile.healthmanagement.model.response.BaseDataResponse;
import com.dornemex.mobile.healthmanagement.model.response.appupdate.CheckUpdateRes;
import com.dornemex.mobile.healthmanagement.model.response.appupdate.UpdateInfoBean;

public class AboutPresenter extends BasePresenter<IAboutView> {

    public AboutPresenter(IAboutView view, Context context) {
        super(view, context);
    }

    public void checkVersion() {
        getView().showLoading();
        executeAPI(getApi().getUpdateInfo(), new BaseSubscriber<BaseDataResponse<CheckUpdateRes>, IAboutView>() {
            @Override
            protected void onSuccess(BaseDataResponse<CheckUpdateRes> response) {
                // Only the Android version entry of the response reaches the view, and this call
                // passes false with it; loading is hidden after the view has handled the result.
                UpdateInfoBean infoBean = response.getData().androidVersion;
                getView().GetVersionInfoSuccess(infoBean, false);
                getView().hideLoading();
            }

            @Override
            protected void onFailure(int errorCode, String msg) {
                // A failed check only hides the loading indicator; no message reaches the view.
                getView().hideLoading();
            }
        });
    }

}
