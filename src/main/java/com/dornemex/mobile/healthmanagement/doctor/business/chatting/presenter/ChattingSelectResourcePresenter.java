/*
 * Loads the doctor's recommendable resources for one product type and hands them to the selection
 * view. getServiceList shows the loading indicator and calls getMyResources with the type's value.
 * On success it logs the whole response as JSON and passes the type back together with the
 * resource list, so the view can tell which list it is refreshing. The indicator is hidden on both
 * the success and the failure path.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting.presenter;

import android.content.Context;

import com.elvishew.xlog.XLog;
import com.google.gson.Gson;
import com.dornemex.mobile.healthmanagement.base.mvp.BasePresenter;
import com.dornemex.mobile.healthmanagement.base.mvp.BaseSubscriber;
import com.dornemex.mobile.healthmanagement.constant.ProductType;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.view.IChattingSelectResourceView;
import com.dornemex.mobile.healthmanagement.model.response.BaseDataResponse;
import com.dornemex.mobile.healthmanagement.model.response.message.getMyResources.GetMyResourcesRes;

import io.reactivex.Observable;

public class ChattingSelectResourcePresenter extends BasePresenter<IChattingSelectResourceView> {
    public ChattingSelectResourcePresenter(IChattingSelectResourceView view, Context context) {
        super(view, context);
    }

    public void getServiceList(ProductType productType) {
        getView().showLoading();
        Observable<BaseDataResponse<GetMyResourcesRes>> observable = getApi().getMyResources(productType.value);
        executeAPI(observable, new BaseSubscriber<BaseDataResponse<GetMyResourcesRes>,IChattingSelectResourceView>(){
            @Override
            protected void onSuccess(BaseDataResponse<GetMyResourcesRes> response) {
                XLog.json(new Gson().toJson(response));
                GetMyResourcesRes data = response.getData();
                // The product type is taken from the method argument, not read from the response.
                getView().refreshList(productType, data.getDoctorRecommendResources());
                getView().hideLoading();
            }

            @Override
            protected void onFailure(int code, String error) {
                getView().hideLoading();
            }
        });
    }
}
