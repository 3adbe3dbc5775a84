/*
 * Base MVP presenter that holds its view, the API service clients and a CompositeDisposable of
 * live subscriptions; construction registers the presenter with the view. executeAPI attaches the
 * view to a BaseSubscriber and checks connectivity. It then runs the call on a new thread and
 * delivers results on the main thread. executeAndCheckAPI returns a stream that turns non-success
 * responses into BaseApiException errors for callers to compose. destroy disposes every
 * subscription added through addSubscribe.
 */
package com.dornemex.mobile.healthmanagement.base.mvp;

import android.content.Context;

import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.model.response.BaseResponse;
import com.dornemex.mobile.healthmanagement.netservice.API;
import com.dornemex.mobile.healthmanagement.netservice.MockAPI;
import com.dornemex.mobile.healthmanagement.netservice.ServiceGenerator;
import com.dornemex.mobile.healthmanagement.netservice.ServiceResCode;
import com.dornemex.mobile.healthmanagement.utils.NetUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public abstract class BasePresenter<V extends ILoadDataView> implements IPresenter {

    private V view;
    private API api;
    private MockAPI mockAPI;

    protected Context context;
    private CompositeDisposable mCompositeSubscription;

    public BasePresenter(V view, Context mContext) {
        this.view = view;
        this.context = mContext;
        this.api = ServiceGenerator.createService();
        this.mockAPI = ServiceGenerator.createMockService();
        this.mCompositeSubscription = new CompositeDisposable();
        // The view receives the presenter from inside this super constructor, before any subclass
        // constructor body or field initializer has run.
        this.view.registerPresenter(this);
    }

    public V getView() {
        return view;
    }

    protected Context getContext() {
        return context;
    }

    protected Context getApplicationContext() {
        return HealthMgmtApplication.getApp().getApplicationContext();
    }

    /**
     * Builds a new service from the given trace id on every call rather than reusing the shared
     * client.
     */
    protected API getIdempotentApi(String traceId) {

        return ServiceGenerator.createIdempotentService(traceId);

    }

    protected API getApi() {
        return api;
    }

    public MockAPI getMockApi() {
        return mockAPI;
    }

    /**
     * Tracks the observer so destroy can dispose it; under RxJava, an observer added after the
     * composite is disposed is disposed at once.
     */
    protected <T> DisposableObserver<T> addSubscribe(DisposableObserver<T> subscribe) {
        if (mCompositeSubscription != null) {
            mCompositeSubscription.add(subscribe);
        }
        return subscribe;
    }

    protected <T extends BaseResponse> void executeAPI(Observable<T> observable, BaseSubscriber<T, V> subscriber) {

        // The view is attached before the network check so that onFinish in the offline path has a
        // view to detach.
        subscriber.attachView(view);

        if (!NetUtils.isNetworkAvailable(getApplicationContext())) {
            view.hideLoading();
            // Offline case: failure code 404 with a localized message, and the subscriber is never
            // subscribed or tracked.
            subscriber.onFailure(404, context.getString(R.string.label_common_no_api_network_msg));
            subscriber.onFinish();
            return;
        }

        addSubscribe(subscriber);
        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);

    }


    public <T extends BaseResponse> Observable<T> executeAndCheckAPI(Observable<T> observable) {

        return observable
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap((Function<T, ObservableSource<T>>) baseResponse -> {
                    if (baseResponse.getResultCode() == ServiceResCode.RESULT_SUCCESS) {
                        return Observable.just(baseResponse);
                    }

                    // Alert and token-invalid codes also become errors here, carrying the whole
                    // response.
                    return Observable.error(new BaseApiException((BaseResponse) baseResponse));
                });
    }

    @Override
    public void create() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {
        if (mCompositeSubscription != null) {
            mCompositeSubscription.dispose();
        }

    }
}
