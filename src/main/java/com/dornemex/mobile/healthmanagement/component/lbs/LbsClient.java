/*
 * Wraps the AMap location client and geocoder so callers get results as LbsPointModel objects,
 * through callbacks or RxJava Observables. The constructor builds a high-accuracy client that
 * reports every 2 seconds and, when given an AppCompatActivity, ties its teardown to that
 * activity's destroy event. startLocation asks for location permission before starting the client.
 * Each fix then passes through one shared listener field, which doLocationSync overwrites with its
 * own emitter-backed listener. Geocoding is separate: each call creates its own search and reports
 * the first match to the listener it was handed.
 */
package com.dornemex.mobile.healthmanagement.component.lbs;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.elvishew.xlog.XLog;
import com.google.gson.Gson;
import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.component.PermissionComponent;
import com.dornemex.mobile.healthmanagement.doctor.business.permission.model.PermissionModel;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Cancellable;

/**
 * 定位工具控制类
 */

public class LbsClient implements LifecycleObserver{

    //声明mlocationClient对象
    private AMapLocationClient mlocationClient;
    //声明mLocationOption对象
    AMapLocationClientOption mLocationOption;
    /**
     * Shared by every start path: the AMap callback reads this field at each fix, so whichever
     * listener was set last, including one set by doLocationSync, receives all later results.
     */
    private OnLocationChangeListener locationChangeListener;
    /**
     * Used only as the default by the one-argument doGeoCodeResearch, which reads it when that
     * call is made.
     */
    private OnGeocodeSearchedListener geocodeSearchedListener;
    private Context context;

    /**
     * Read inside the AMap callback on every delivery, so it can be switched at any time; when
     * true, the client stops after the first callback whatever its outcome, failures included.
     */
    private boolean doLocationOnce = false;//定位一次就定位一次，（默认是会定位多次的）

    //构造入口
    public LbsClient(Context context) {
        this.context = context;
        // Only activity contexts get automatic teardown; with any other context nothing calls
        // onDestroy on its own.
        if (context instanceof AppCompatActivity) {
            ((AppCompatActivity) context).getLifecycle().addObserver(this);
        }
        initLocation(context);
    }

    /**
     * 初始化定位
     */
    private void initLocation(Context context) {

        //初始化client
        mlocationClient = new AMapLocationClient(context);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mlocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                // A null location produces no listener call at all, but still reaches the stop
                // check below.
                if (amapLocation != null) {
                    if (amapLocation.getErrorCode() == 0) {
                        //可在其中解析amapLocation获取相应内容。
                        LbsPointModel lbsPointModel = new LbsPointModel(amapLocation);
                        if (locationChangeListener != null) {
                            // An error code of 0 is not enough: the point must carry coordinates
                            // (not address-only) and both latitude and longitude must be strictly
                            // positive, otherwise the listener gets a failure with code 0; for
                            // example, a fix at latitude 0.0 and longitude 116.4 is reported as
                            // failed.
                            if(!lbsPointModel.isAddressOnly() && lbsPointModel.getLatitude() > 0.0 && lbsPointModel.getLongitude() > 0.0){
                                locationChangeListener.onLocationSuccess(lbsPointModel);
                            } else {
                                locationChangeListener.onLocationFailed(0, "获取地址失败");
                            }
                        }
                    } else {
                        //如果定位失败,打印错误信息
                        Log.e("AmapError", "location Error, ErrCode:"
                                + amapLocation.getErrorCode() + ", errInfo:"
                                + amapLocation.getErrorInfo());
                        if (locationChangeListener != null) {
                            locationChangeListener.onLocationFailed(amapLocation.getErrorCode(), amapLocation.getErrorInfo());
                        }
                    }
                }
                // Runs after success, failure and null alike, so a one-shot client stops even when
                // the fix failed.
                if (doLocationOnce) {
                    mlocationClient.stopLocation();//并在定位回调停止客户端程序
                }
            }
        });
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // Milliseconds between fixes while the client keeps running.
        mLocationOption.setInterval(2000L);
        //给定位客户端对象设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
    }

    /**
     * 启动定位
     */
    public void startLocation(OnLocationChangeListener locationChangeListener) {
        // Replaces the shared listener before starting, so any previously set listener stops
        // receiving results.
        this.locationChangeListener = locationChangeListener;
        startLocation();
    }
    public void startLocation(){
        if(mlocationClient == null){
            initLocation(context);
        }
        // Permission is requested against the context the application reports as current, not the
        // one given to the constructor.
        Context context = HealthMgmtApplication.getApp().getCurrentContext();
        PermissionModel.ACCESS_LOCATION.requestPermission(context, new PermissionComponent.OnGrantCallback() {
            @Override
            public void onGrant(boolean isGranted) {
                // If permission is denied, onLocationFailed is called and the client is not started.
                if (isGranted) {
                    // onLocationStart fires before the client is started, so a listener hears of
                    // the start before any fix arrives.
                    if (locationChangeListener != null) {
                        locationChangeListener.onLocationStart();
                    }
                    mlocationClient.startLocation();
                } else if (locationChangeListener != null) {
                    locationChangeListener.onLocationFailed(0, "定位权限被拒绝");
                }
            }
        });

    }
    /**
     * Returns a cold Observable: nothing happens until subscription, and each subscription
     * installs its own listener as the shared one and starts location. It emits the first accepted
     * fix, then completes and stops the client; any reported failure, a denied permission
     * included, becomes onError. Disposing stops the client through the cancellable.
     */
    public Observable<LbsPointModel> doLocationSync(){
        return Observable.create(new ObservableOnSubscribe<LbsPointModel>() {
            @Override
            public void subscribe(ObservableEmitter<LbsPointModel> emitter) throws Exception {
                emitter.setCancellable(new Cancellable() {
                    @Override
                    public void cancel() throws Exception {
                        mlocationClient.stopLocation();
                    }
                });
                startLocation(new OnLocationChangeListener() {
                    @Override
                    public void onLocationStart() {

                    }

                    @Override
                    public void onLocationSuccess(LbsPointModel lbsPointModel) {
                        // Logs each accepted fix as JSON before it is emitted.
                        XLog.json(new Gson().toJson(lbsPointModel));
                        // Repeats the address-only check already made in the AMap callback before
                        // this listener is called.
                        if(!lbsPointModel.isAddressOnly()){
                            emitter.onNext(lbsPointModel);
                            emitter.onComplete();
                            // Stops updates explicitly, since the client keeps reporting every 2
                            // seconds unless setLocationOnce(true) was used.
                            mlocationClient.stopLocation();
                        }
                    }

                    @Override
                    public void onLocationFailed(int errorCode, String errInfo) {
                        // Every failure ends the stream with an Exception carrying only the
                        // message; the error code is dropped.
                        emitter.onError(new Exception(errInfo));
                    }
                });
            }
        });

    }

    public void setLocationChangeListener(OnLocationChangeListener locationChangeListener) {
        this.locationChangeListener = locationChangeListener;
    }

    public void setGeocodeSearchedListener(OnGeocodeSearchedListener geocodeSearchedListener) {
        this.geocodeSearchedListener = geocodeSearchedListener;
    }

    /**
     * Stops updates but keeps the client, so startLocation can run it again.
     */
    public void stop(){
        mlocationClient.stopLocation();
    }

    /**
     * Called by the observed activity's destroy event, or by hand when the client was built with
     * another context.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        //销毁定位客户端，同时销毁本地定位服务。
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
        }
    }

    /**
     * 请求地址编码，已有经纬度时直接返回
     */
    public Observable<LbsPointModel> doGeoCodeResearchAsync(LbsPointModel model){
        // Only address-only models need a lookup; a model that already has coordinates is emitted
        // unchanged by Observable.just. For an address-only model the search runs at subscription
        // time, and the emitted point is a new model built from the first geocode match, not the
        // input.
        if(model.isAddressOnly()){
            return Observable.create(new ObservableOnSubscribe<LbsPointModel>() {
                @Override
                public void subscribe(ObservableEmitter<LbsPointModel> emitter) throws Exception {
                    doGeoCodeResearch(model.getAddress(), new OnGeocodeSearchedListener() {
                        @Override
                        public void onSuccess(LbsPointModel lbsPointModel) {
                            emitter.onNext(lbsPointModel);
                            emitter.onComplete();
                        }

                        @Override
                        public void onFailed(int rCode, String errInfo) {
                            emitter.onError(new Exception(errInfo));
                        }
                    });
                }
            });
        }
        return Observable.just(model);
    }

    /**
     * 地址转换成经纬度
     */
    public void doGeoCodeResearch(String address){
        // Passes the field's current value, so changing the listener later does not redirect a
        // search already started.
        doGeoCodeResearch(address, geocodeSearchedListener);
    }

    public void doGeoCodeResearch(String address, OnGeocodeSearchedListener geocodeSearchedListener) {
        // A fresh GeocodeSearch per call means concurrent lookups never share a listener.
        GeocodeSearch geocodeSearch = new GeocodeSearch(context);
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            // Only forward geocoding is requested in this class, so this reverse-geocode callback
            // is left empty.
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                // Only the first match is used. A null result or empty address list calls onFailed.
                if (geocodeResult != null && geocodeResult.getGeocodeAddressList() != null && !geocodeResult.getGeocodeAddressList().isEmpty()) {
                    GeocodeAddress geocodeAddress = geocodeResult.getGeocodeAddressList().get(0);
                    LatLonPoint ll = geocodeAddress.getLatLonPoint();
                    if (geocodeSearchedListener != null) {
                        // The result carries the match's coordinates and its formatted address,
                        // not the address that was searched.
                        geocodeSearchedListener.onSuccess(new LbsPointModel(ll.getLatitude(), ll.getLongitude(), geocodeAddress.getFormatAddress()));
                    }
                } else if (geocodeSearchedListener != null) {
                    // The search's result code is forwarded as rCode, also when the search
                    // returned no match.
                    geocodeSearchedListener.onFailed(i, "获取地址失败");
                }
            }
        });
        //设置请求地址编码的地址，第二个参数是查询城市，限制查询结果
        GeocodeQuery geocodeQuery = new GeocodeQuery(address, "");
        //异步获取经纬度
        geocodeSearch.getFromLocationNameAsyn(geocodeQuery);
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public LbsClient setLocationOnce(boolean doLocationOnce) {
        this.doLocationOnce = doLocationOnce;
        return this;
    }

    /**
     * 位置改回调接口
     */
    public interface OnLocationChangeListener {

        /**
         * Called once permission is granted, just before the client starts; never called on
         * denial.
         */
        void onLocationStart();

        /**
         * Receives only points that have coordinates and a positive latitude and longitude.
         */
        void onLocationSuccess(LbsPointModel pointModel);

        /**
         * errorCode is 0 for a denied permission and for a rejected point, otherwise the AMap
         * error code.
         */
        void onLocationFailed(int errorCode, String errInfo);
    }

    public interface OnGeocodeSearchedListener {

        void onSuccess(LbsPointModel pointModel);

        /**
         * rCode is the geocode search's result code.
         */
        void onFailed(int rCode, String errInfo);
    }
}
