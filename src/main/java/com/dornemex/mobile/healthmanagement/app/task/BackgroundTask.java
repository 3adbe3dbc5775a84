/*
 * Base for one-shot network requests: a subclass builds the request in create(), and createInner
 * wraps it to run on a new thread, deliver on the main thread, turn any result code other than
 * RESULT_SUCCESS into BaseApiException, then route a success to handleResult and onSuccess or an
 * error to toast, dialog or token handlers. When showLoading is set and the context is an IView,
 * loading is shown while building the chain and hidden on either outcome. Observers go into a
 * CompositeDisposable disposed at ON_DESTROY if the task is registered as a lifecycle observer.
 * executeAPI is a separate path that checks connectivity first.
 */
package com.dornemex.mobile.healthmanagement.app.task;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.view.View;

import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.base.mvp.BaseApiException;
import com.dornemex.mobile.healthmanagement.base.mvp.BaseApiSubscriber;
import com.dornemex.mobile.healthmanagement.base.mvp.IView;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.model.response.BaseResponse;
import com.dornemex.mobile.healthmanagement.netservice.API;
import com.dornemex.mobile.healthmanagement.netservice.MockAPI;
import com.dornemex.mobile.healthmanagement.netservice.ServiceGenerator;
import com.dornemex.mobile.healthmanagement.netservice.ServiceResCode;
import com.dornemex.mobile.healthmanagement.utils.NetUtils;
import com.dornemex.mobile.healthmanagement.utils.Toastor;
import com.dornemex.mobile.healthmanagement.widget.popup.DialogOnClickListener;
import com.dornemex.mobile.healthmanagement.widget.popup.DialogUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

public abstract class BackgroundTask<T extends BaseResponse> implements LifecycleObserver {

    protected Context context;
    /**
     * Holds every observer passed to addSubscribe, so the single dispose call in destroy cancels
     * all of them at once.
     */
    private CompositeDisposable mCompositeSubscription;
    private Toastor toastor;
    /**
     * Off by default; it must be set before execute or get, because createInner reads it when
     * building the chain and again inside its callbacks.
     */
    private boolean showLoading = false;
    /**
     * Gates only onErrorToast; showErrorToast and onErrorOtherCode show their toasts regardless of
     * this flag.
     */
    private boolean showErrorToast = true;

    public BackgroundTask(Context context) {
        this.context = context;
        toastor = new Toastor(context);
        mCompositeSubscription = new CompositeDisposable();
    }

    protected API getApi() {
        return ServiceGenerator.createService();
    }

    protected API getIdempotentApi(String requestId) {
        return ServiceGenerator.createIdempotentService(requestId);
    }

    protected MockAPI getMockApi() {
        return ServiceGenerator.createMockService();
    }

    /**
     * Registers the observer for disposal and returns it, so the call can be passed straight to
     * subscribe; the raw parameter type accepts any DisposableObserver.
     */
    protected DisposableObserver<Object> addSubscribe(DisposableObserver observer) {
        if (mCompositeSubscription != null) {
            mCompositeSubscription.add(observer);
        }
        return observer;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void destroy() {
        if (mCompositeSubscription != null) {
            // After this, the disposed composite immediately disposes any observer added later, so
            // this task instance cannot run new requests.
            mCompositeSubscription.dispose();

        }
    }

    protected <T extends BaseResponse> void executeAPI(Observable<T> observable, BaseApiSubscriber<T> subscriber) {

        // Without connectivity the request is never subscribed: the subscriber gets onFailure with
        // code 404 and the no-network message, then onFinish, directly on the calling thread.
        if (!NetUtils.isNetworkAvailable(HealthMgmtApplication.getApp().getApplicationContext())) {
            subscriber.onFailure(404,
                    context.getString(R.string.label_common_no_api_network_msg));
            subscriber.onFinish();
            return;
        }
        addSubscribe(subscriber);
        // This path does not go through createInner, so the result-code check, loading indicator
        // and handleResult are not applied here.
        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void execute() {
        // The observer ignores every event because the work happens in the doOnNext and doOnError
        // steps of createInner; subscribing is what starts the request, and errors end here after
        // those steps have handled them.
        createInner()
                .subscribe(addSubscribe(new DisposableObserver<T>() {
                    @Override
                    public void onNext(T bean) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

     protected Observable<T> createInner() {
        Observable<T> observable = create();
        // A null from create yields an empty Observable, so nothing is requested, no loading is
        // shown and handleResult is never called.
        if (observable != null) {

            IView view = null;
            if (context instanceof IView) {
                view = (IView) context;
            }

            // Loading is shown here, when the chain is built, not when it is subscribed.
            if (view != null && showLoading) {
                view.showLoading();
            }
            // Copied into an effectively final local so the anonymous consumers below can capture
            // it.
            IView finalView = view;
            return observable.observeOn(AndroidSchedulers.mainThread()).
                    subscribeOn(Schedulers.newThread())
                    .flatMap(new Function<T, Observable<T>>() {
                        // Any result code other than RESULT_SUCCESS becomes an error carrying the
                        // whole response, so the doOnNext below only ever sees successful
                        // responses.
                        @Override
                        public Observable<T> apply(T baseResponse) throws Exception {

                            // 处理 200 异常情况
                            if ((baseResponse).getResultCode() == ServiceResCode.RESULT_SUCCESS) {
                                return Observable.just(baseResponse);
                            }else {
                                return Observable.error(new BaseApiException((BaseResponse) baseResponse));
                            }
                        }
                    })
                    .doOnError(new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {

                            if (finalView != null && showLoading) {
                                finalView.hideLoading();
                            }
                            // The handleErrorResult hook runs first for every error kind, before
                            // the type-specific handler below.
                            handleErrorResult(throwable);

                            if (throwable instanceof BaseApiException) {
                                BaseApiException baseApiException = (BaseApiException) throwable;
                                        handleApiException(baseApiException);
                            } else if (throwable instanceof UnknownHostException ||
                                    throwable instanceof TimeoutException ||
                                    throwable instanceof SocketTimeoutException) {
                                handleHttpException(throwable);
                            } else {
                                handleOtherException(throwable);
                            }

                        }
                    })
                    .doOnNext(new Consumer<T>() {
                        @Override
                        public void accept(T baseResponse) throws Exception {
                            if (finalView != null && showLoading) {
                                finalView.hideLoading();
                            }

                            // handleResult runs before onSuccess, both on the main thread because
                            // of the observeOn at the start of the chain.
                            handleResult(baseResponse);
                            onSuccess(baseResponse);
                        }
                    });
        }
        return Observable.empty();
    }

    public void handleErrorResult(Throwable throwable) {

    }

    public abstract Observable<T> create();

    public void onSuccess(T baseResponse) {

    }

    /**
     * Default for result codes without a dedicated branch: toast the server's result description.
     */
    protected void onErrorOtherCode(T baseResponse) {
        toastor.showErrorToast(baseResponse.getResultDesc());
    }

    public void onErrorToken(String msg) {
        HealthMgmtApplication.getApp().onTokenInvalid(msg);
    }

    /**
     * Shows the server's result description in a confirm dialog whose click does nothing.
     */
    public void onErrorAlert(T apiException) {
        DialogUtil.showConfirmTips(context, apiException.getResultDesc(), new DialogOnClickListener() {
            @Override
            public void onClick(View v, int position) {

            }
        });
    }

    public void onErrorAlert(T apiException, String title, DialogOnClickListener clickListener) {
        DialogUtil.showConfirmTips(context, apiException.getResultDesc(), clickListener);
    }

    public void onErrorToast(String msg) {
        if (showErrorToast) {
            toastor.showErrorToast(msg);
        }

    }

    public void showSuccessToast(String msg) {
        toastor.showSuccessToast(msg);
    }

    public void showErrorToast(String msg) {
        toastor.showErrorToast(msg);
    }

    public void setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
    }

    public void setShowErrorToast(boolean showErrorToast) {
        this.showErrorToast = showErrorToast;
    }

    /**
     * Returns the wrapped chain without subscribing so callers can compose it; the loading, result
     * and error handlers still run as side effects once they subscribe.
     */
    public Observable<T> get() {

        return createInner();
    }

    /**
     * 处理 BaseApiException
     *
     * @param baseApiException
     */
    private void handleApiException(BaseApiException baseApiException) {
        // Dispatch by result code: RESULT_ALERT shows a dialog, RESULT_APP_ERROR a toast gated by
        // showErrorToast, RESULT_ACCESS_TOKEN_INVAILD hands the message to the application, and
        // any other code toasts the result description.
        int errCode = baseApiException.getResponse().getResultCode();
        if (errCode == ServiceResCode.RESULT_ALERT) {
            onErrorAlert((T) baseApiException.getResponse());
        } else if (errCode == ServiceResCode.RESULT_APP_ERROR) {
            onErrorToast(baseApiException.getMessage());
        } else if (errCode == ServiceResCode.RESULT_ACCESS_TOKEN_INVAILD) {
            // token 失效
            onErrorToken(baseApiException.getMessage());
        } else {
            onErrorOtherCode((T) baseApiException.getResponse());
        }
    }

    private void handleHttpException(Throwable throwable) {
        onErrorToast(context.getString(R.string.label_common_no_api_network_msg));
    }

    private void handleOtherException(Throwable throwable) {
        String msg = throwable.getMessage();
        onErrorToast(msg);
    }

    public abstract void handleResult(T bean);
}
