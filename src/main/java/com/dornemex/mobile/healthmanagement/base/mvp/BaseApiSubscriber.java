/*
 * Observer base for API calls that sorts each emitted response by its result code into success,
 * alert, invalid-token or failure handling, then calls onFinish. Token invalidation goes to the
 * application object rather than to a subclass callback. Subclasses must supply onSuccess and
 * onFailure, and may override onAlert and onFinish.
 */
package com.dornemex.mobile.healthmanagement.base.mvp;

import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.model.response.BaseResponse;
import com.dornemex.mobile.healthmanagement.netservice.ServiceResCode;

import io.reactivex.observers.DisposableObserver;

public abstract class BaseApiSubscriber<T extends BaseResponse> extends DisposableObserver<T> {

    @Override
    public void onNext(T baseResponse) {
        if (baseResponse.getResultCode() == ServiceResCode.RESULT_SUCCESS) {
            onSuccess(baseResponse);
            onFinish();
        } else if (baseResponse.getResultCode() == ServiceResCode.RESULT_ALERT) {
            onAlert(baseResponse);
            onFinish();
        } else if (baseResponse.getResultCode() == ServiceResCode.RESULT_ACCESS_TOKEN_INVAILD) {
            HealthMgmtApplication.getApp().onTokenInvalid(baseResponse.getResultDesc());
            onFinish();
        } else {
            onFailure(baseResponse.getResultCode(), baseResponse.getResultDesc());
            onFinish();
        }
    }

    @Override
    public void onError(Throwable e) {
        // A stream error reports failure code -1 with the throwable's message, which may be null,
        // and still ends with onFinish.
        onFailure(-1, e.getMessage());
        onFinish();
    }

    @Override
    public void onComplete() {
    }

    public abstract void onSuccess(T baseResponse);

    public void onAlert(T baseResponse) {
    }

    public abstract void onFailure(int code, String msg);

    public void onFinish() {
    }

}
