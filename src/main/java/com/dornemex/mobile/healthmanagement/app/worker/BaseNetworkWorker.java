package com.dornemex.mobile.healthmanagement.app.worker;

import android.content.Context;
import android.support.annotation.NonNull;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.netservice.API;
import com.dornemex.mobile.healthmanagement.netservice.ServiceGenerator;

import retrofit2.Response;

/**
 * A background step that makes one request and handles its answer. It runs only while a doctor
 * is logged in; a failed request fails the step, and so the steps chained after it.
 */
public abstract class BaseNetworkWorker<T> extends Worker {

    /**
     * The page in front when there is one, so that a step can show a popup or open a page.
     */
    protected Context context;

    public BaseNetworkWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        Context currentContext = HealthMgmtApplication.getApp().getCurrentContext();
        this.context = currentContext != null ? currentContext : context;
    }

    protected API getApi() {
        return ServiceGenerator.createService();
    }

    protected abstract retrofit2.Call<T> create();

    protected abstract void handleResult(T result);

    public boolean checkNecessary() {
        return HealthMgmtApplication.getApp().isLogin();
    }

    @NonNull
    @Override
    public Result doWork() {
        if (!checkNecessary()) {
            return Result.success();
        }
        try {
            Response<T> response = create().execute();
            if (response.isSuccessful() && response.body() != null) {
                handleResult(response.body());
                return Result.success();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Result.failure();
    }
}
