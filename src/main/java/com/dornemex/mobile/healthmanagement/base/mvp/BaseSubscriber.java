/*
 * Routes each response by result code in the same way as BaseApiSubscriber, but holds a view that
 * the presenter attaches before subscribing. onFinish drops that reference after every outcome, so
 * later callbacks can no longer reach the view. Token invalidation is reported to the view only
 * while it is attached.
 */
package com.dornemex.mobile.healthmanagement.base.mvp;

import com.dornemex.mobile.healthmanagement.model.response.BaseResponse;
import com.dornemex.mobile.healthmanagement.netservice.ServiceResCode;

import io.reactivex.observers.DisposableObserver;

public abstract class BaseSubscriber<T extends BaseResponse, V extends ILoadDataView> extends DisposableObserver<T> {

    private boolean isViewAttached;

    private V v;

    protected void onFinish() {
        if (v != null && isViewAttached) {
            detachView();
        }

    }

    @Override
    public void onNext(T baseResponse) {
        if (baseResponse.getResultCode() == ServiceResCode.RESULT_SUCCESS) {
            onSuccess(baseResponse);
            onFinish();
        } else if (baseResponse.getResultCode() == ServiceResCode.RESULT_ALERT) {
            onAlert(baseResponse);
            onFinish();
        } else if (baseResponse.getResultCode() == ServiceResCode.RESULT_ACCESS_TOKEN_INVAILD) {
            // If an earlier emission's onFinish already detached the view, the invalid-token
            // notice is skipped.
            if (v != null && isViewAttached) {
                v.onTokenInvalid(baseResponse.getResultDesc());
            }
            onFinish();
        } else {
            onFailure(baseResponse.getResultCode(), baseResponse.getResultDesc());
            onFinish();
        }
    }

    @Override
    public void onError(Throwable e) {
        // onFinish runs after onFailure, so subclasses can still reach the view inside onFailure.
        onFailure(-1, e.getMessage());
        onFinish();
    }

    @Override
    public void onComplete() {

    }

    protected abstract void onSuccess(T baseResponse);

    protected void onAlert(T baseResponse) {
    }

    protected abstract void onFailure(int code, String msg);

    public void attachView(V view) {
        isViewAttached = true;
        v = view;
    }

    public void detachView() {
        isViewAttached = false;
        v = null;
    }
}
