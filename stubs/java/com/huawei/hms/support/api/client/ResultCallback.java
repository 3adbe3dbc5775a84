/*
 * Stand-in for Huawei HMS's ResultCallback (com.huawei.hms), a push service that is not rebuilt:
 * receives the result of a PendingResult.
 */
package com.huawei.hms.support.api.client;

public interface ResultCallback<R> {
    void onResult(R result);
}
