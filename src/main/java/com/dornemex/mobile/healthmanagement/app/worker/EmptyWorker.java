package com.dornemex.mobile.healthmanagement.app.worker;

import android.content.Context;
import android.support.annotation.NonNull;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

/**
 * Does nothing; it marks the end of a chain, so that its state tells when the chain is done.
 */
public class EmptyWorker extends Worker {

    public EmptyWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        return Result.success();
    }
}
