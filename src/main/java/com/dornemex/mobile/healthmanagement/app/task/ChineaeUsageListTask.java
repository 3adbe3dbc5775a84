/*
 * Fetches the Chinese medicine usage dictionary with the loading indicator and error toasts
 * enabled; BackgroundTask's chain does the threading and result-code checks.
 */
package com.dornemex.mobile.healthmanagement.app.task;

import android.content.Context;

import com.dornemex.mobile.healthmanagement.model.response.prescription.GetCMUsageRes;

import io.reactivex.Observable;

/**
 * 描述: 获取中药用法字典数据任务
 */

public class ChineaeUsageListTask extends BackgroundTask<GetCMUsageRes> {


    public ChineaeUsageListTask(Context context) {
        super(context);
        setShowLoading(true);
        setShowErrorToast(true);
    }

    @Override
    public Observable<GetCMUsageRes> create() {
        return getApi().getCMUnitDict();
    }

    @Override
    public void handleResult(GetCMUsageRes bean) {

    }
}
