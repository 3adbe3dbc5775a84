/*
 * Requests how often nursing orders should report their location. It takes no parameters and has
 * error toasts switched off. The response passes through unchanged because handleResult is empty.
 */
package com.dornemex.mobile.healthmanagement.app.task;

import android.content.Context;

import com.dornemex.mobile.healthmanagement.model.response.nursing.BaseNursingReportFrequencyResponse;

import io.reactivex.Observable;

/**
 * ClassName : com.dornemex.mobile.healthmanagement.app.task.GetReportLocationFrequencyTask
 * Descrip   : 获取上报护理订单上报位置的频率
 */

public class GetReportLocationFrequencyTask extends BackgroundTask<BaseNursingReportFrequencyResponse> {

    public GetReportLocationFrequencyTask(Context context) {
        super(context);
        setShowErrorToast(false);
    }

    @Override
    public Observable<BaseNursingReportFrequencyResponse> create() {
        return getApi().nursingReportFrequency();
    }

    @Override
    public void handleResult(BaseNursingReportFrequencyResponse innerRes) {

    }
}
