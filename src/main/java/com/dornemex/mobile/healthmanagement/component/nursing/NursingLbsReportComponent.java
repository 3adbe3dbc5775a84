/*
 * Process-wide entry point for reporting nursing-order locations. It fetches the report frequency
 * and the order list, loads the orders into NursingLbsReportHandler, and starts three parts
 * together: the handler's upload loop, the location client and the foreground
 * NursingLbsReportService. It starts them only when the handler holds at least one reportable
 * order. Location fixes flow from LbsClient into handler.handleLocation. Stopping one order shuts
 * all three parts down once no orders remain.
 */
package com.dornemex.mobile.healthmanagement.component.nursing;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.app.task.GetNursingProcessListTask;
import com.dornemex.mobile.healthmanagement.app.task.GetReportLocationFrequencyTask;
import com.dornemex.mobile.healthmanagement.component.lbs.LbsClient;
import com.dornemex.mobile.healthmanagement.component.lbs.LbsPointModel;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.model.NursingModel;
import com.dornemex.mobile.healthmanagement.model.response.nursing.BaseNursingReportFrequencyResponse;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;

import java.util.List;

/**
 * 专属医生定位服务对外暴露入口，仅处理上报初始化，上报开关，对外暴露接口
 */

public class NursingLbsReportComponent {
    private Context context;
    /**
     * Created on the first getInstance call and reused after that, so the handler and the client
     * are shared by all callers.
     */
    private static NursingLbsReportComponent instance;
    private NursingLbsReportHandler handler;
    private LbsClient client;

    public static NursingLbsReportComponent getInstance() {


        if (instance == null) {
            instance = new NursingLbsReportComponent();
        }
        return instance;
    }

    private NursingLbsReportComponent() {
        // The application context lets the singleton outlive any activity that calls it.
        context = HealthMgmtApplication.getApp().getApplicationContext();
        this.handler = new NursingLbsReportHandler(context);
        this.client = new LbsClient(context);
    }


    /**
     * 拉取有效上报的护理单
     */
    public void loadNursingProcessList() {
        new GetReportLocationFrequencyTask(context)
                .get()
                .flatMap(new Function<BaseNursingReportFrequencyResponse, ObservableSource<List<NursingModel>>>() {
                    @Override
                    public ObservableSource<List<NursingModel>> apply(BaseNursingReportFrequencyResponse response) throws Exception {
                        // The server gives seconds and the handler wants milliseconds, so 30
                        // becomes 30000. Zero or a negative value keeps the previous value, which
                        // starts at 10000 ms.
                        int time = response.getReportLocationFrequenc();
                        if (time > 0) {
                            handler.setFrequency(time * 1000);
                        }
                        // The order list is fetched after the frequency response, whatever
                        // frequency it held.
                        return new GetNursingProcessListTask(context).getList();
                    }
                })
                .subscribe(new DisposableObserver<List<NursingModel>>() {
                    @Override
                    public void onNext(List<NursingModel> list) {
                        // An empty list leaves any current reporting running; a non-empty one
                        // replaces the handler's whole order set.
                        if (ListUtils.isNotEmpty(list)) {
                            start(list);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("NursingLbsReport", "loadNursingProcessList failed", e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Takes seconds; values of zero or less are ignored.
     */
    public void setFrequency(int second) {
        if (second > 0) {
            handler.setFrequency(second * 1000);
        }
    }

    /**
     * 开启上报
     */
    public void start() {
        // Nothing starts when no loaded order qualifies for reporting.
        if (handler.isEmpty()) { //情况1，服务列表无单
            return;
        }
        // handler.start returns early when it is already running. The location client and the
        // service are still started again on every call.
        handler.start();
        //开启定位
        startLocationClient();
        //开启service
        startLocationService();

    }


    private void startLocationService() {
        try {
            Intent mIntent = new Intent(context, NursingLbsReportService.class);
            // A failure to start the service is swallowed, so location reporting can run without
            // the notification.
            context.startService(mIntent);
        } catch (Exception e) {

        }

    }

    private void stopLocationService() {
        Intent mIntent = new Intent(context, NursingLbsReportService.class);
        context.stopService(mIntent);
    }


    /**
     * Adds one order to the existing set. If the order does not qualify, start still runs for any
     * orders already held.
     */
    public void start(NursingModel model) {
        handler.add(model);
        start();
    }


    public void start(List<NursingModel> models) {
        if (!ListUtils.isNotEmpty(models)) { //情况1，服务列表无单
            return;
        }
        // handler.add with a list clears the previous orders first.
        handler.add(models);
        start();
    }


    private void startLocationClient() {
        client.startLocation(new LbsClient.OnLocationChangeListener() {
            @Override
            public void onLocationStart() {

            }

            @Override
            public void onLocationSuccess(LbsPointModel model) {
                // Every fix goes to the handler, which decides per order whether to cache it.
                handler.handleLocation(model);
            }

            @Override
            public void onLocationFailed(int errorCode, String errorInfo) {

            }
        });
    }

    /**
     * Removing the last remaining order also stops the location client and the service, not just
     * the handler.
     */
    public void stop(String orderId) {
        handler.stop(orderId);
        if (handler.isEmpty()) {
            this.stop();
        }
    }

    /**
     * 停止上报、定位和前台服务
     */
    public void stop() {
        // Safe to call when nothing is running; each part is stopped unconditionally.
        handler.stop();
        client.stop();
        stopLocationService();
    }


}
