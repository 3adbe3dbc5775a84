/*
 * Asks the server to check the old inspection configuration for the application's currently
 * selected tenant. handleResult leaves the CheckOldConfigRes unused.
 */
package com.dornemex.mobile.healthmanagement.app.task;

import android.content.Context;

import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.model.response.inspection.CheckOldConfigRes;

import io.reactivex.Observable;

public class InspectionOldConfigTask extends BackgroundTask<CheckOldConfigRes> {

    public InspectionOldConfigTask(Context context) {
        super(context);
    }

    @Override
    public Observable<CheckOldConfigRes> create() {
        return getApi().inspectionCheckOldConfig(HealthMgmtApplication.getApp().getSelectedTenantId());
    }

    @Override
    public void handleResult(CheckOldConfigRes result) {

    }
}
