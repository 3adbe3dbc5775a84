/*
 * Stand-in for Huawei HMS's PendingResult (com.huawei.hms), a push service that is not rebuilt: a
 * result that is handed to the callback as soon as one is set.
 */
package com.huawei.hms.support.api.client;

public class PendingResult<R> {

    private final R result;

    public PendingResult(R result) {
        this.result = result;
    }

    public void setResultCallback(ResultCallback<R> callback) {
        callback.onResult(result);
    }
}
