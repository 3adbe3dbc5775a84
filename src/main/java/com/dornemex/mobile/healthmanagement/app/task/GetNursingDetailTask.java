/*
 * Loads one nursing order's details. Through getCompleteModel, it also fills in the order's
 * coordinates and the phone's current position. The steps run in order: fetch the order info,
 * geocode the address when it has an address but no coordinates, then attach the device location.
 * Each step changes and re-emits the same NursingModel instance, so the final emission carries all
 * three pieces. handleResult is empty; callers use getCompleteModel or subscribe to the task
 * directly.
 */
package com.dornemex.mobile.healthmanagement.app.task;

import android.content.Context;

import com.dornemex.mobile.healthmanagement.component.lbs.LbsClient;
import com.dornemex.mobile.healthmanagement.component.lbs.LbsPointModel;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.model.NursingModel;
import com.dornemex.mobile.healthmanagement.model.response.nursing.BaseNursingInfoResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Descrip   : 获取护理的详情
 */

public class GetNursingDetailTask extends BackgroundTask<BaseNursingInfoResponse> {

    private String orderId;

    public GetNursingDetailTask(Context context, String orderId) {
        super(context);
        setShowErrorToast(true);
        setShowLoading(true);
        this.orderId = orderId;
    }

    @Override
    public Observable<BaseNursingInfoResponse> create() {
        return getApi().nursingInfo(orderId);
    }


    /**
     * Emits one completed model per order response. If the geocode or location lookup completes
     * without emitting, flatMap yields no model. An error in either lookup ends the chain with
     * that error.
     */
    public Observable<NursingModel> getCompleteModel() {
        return createInner()
                .flatMap(innerRes -> {
                    final NursingModel model = innerRes.getOrderInfo();
                    // Only an address without coordinates triggers geocoding; an order that
                    // already has coordinates keeps them.
                    if (model.getLocation().isAddressOnly()) {
                        //只有地址没有经纬度，发送请求获取
                        LbsClient lbsClient = new LbsClient(context);
                        return lbsClient.doGeoCodeResearchAsync(model.getLocation())
                                .flatMap(new Function<LbsPointModel, ObservableSource<NursingModel>>() {
                                    @Override
                                    public ObservableSource<NursingModel> apply(LbsPointModel point) throws Exception {
                                        // The model stores coordinates as strings, so each number
                                        // is concatenated with an empty string; for example 31.2
                                        // becomes "31.2".
                                        model.setLatitude(point.getLatitude() + "");
                                        model.setLongitude(point.getLongitude() + "");
                                        return Observable.just(model);
                                    }
                                });
                    } else {
                        return Observable.just(model);
                    }
                })
                .flatMap(new Function<NursingModel, ObservableSource<NursingModel>>() {
                    @Override
                    public ObservableSource<NursingModel> apply(NursingModel model) throws Exception {
                        // A fresh client is made for this step, because the geocode step's client
                        // exists only on the address-only path.
                        LbsClient lbsClient = new LbsClient(context);
                        //获取当前手机位置
                        return lbsClient.doLocationSync().flatMap(new Function<LbsPointModel, ObservableSource<NursingModel>>() {
                            @Override
                            public ObservableSource<NursingModel> apply(LbsPointModel myPoint) throws Exception {
                                // The phone's position is attached on both paths, always after any
                                // geocoding has finished.
                                model.setMyLocation(myPoint);
                                return Observable.just(model);
                            }
                        });
                    }
                });
    }


    @Override
    public void handleResult(BaseNursingInfoResponse innerRes) {

    }
}
