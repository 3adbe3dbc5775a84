/*
 * Base view model that inflates an activity's layout through data binding, sets itself as the
 * layout's viewModel variable and observes the activity lifecycle. It mirrors the presenter's
 * networking helpers: executeAPI checks connectivity and subscribes a BaseApiSubscriber on a new
 * thread, and executeAndCheckAPI turns non-success responses into BaseApiException errors. When
 * the activity reaches ON_DESTROY, every tracked subscription is disposed and the binding is
 * unbound.
 */
package com.dornemex.mobile.healthmanagement.base.mvvm;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.databinding.BaseObservable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

import com.dornemex.mobile.healthmanagement.base.activity.BaseActivity;
import com.dornemex.mobile.healthmanagement.base.mvp.BaseApiException;
import com.dornemex.mobile.healthmanagement.base.mvp.BaseApiSubscriber;
import com.dornemex.mobile.healthmanagement.doctor.BR;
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

public abstract class BaseMvvmViewModel<T extends ViewDataBinding> extends BaseObservable implements LifecycleObserver {

    private CompositeDisposable mCompositeSubscription;
    private API api;
    private MockAPI mockAPI;

    protected T binding;
    protected BaseActivity bindingView;


    public BaseMvvmViewModel(BaseActivity bindingView) {
        this.bindingView = bindingView;
        // Inflation happens in this constructor, so the activity's getContentViewLayoutID decides
        // the screen, and the binding exists before any subclass field initializer runs.
        this.binding = DataBindingUtil.setContentView(bindingView, bindingView.getContentViewLayoutID());
        binding.setVariable(BR.viewModel, this);

        // Registering as an observer ties the annotated lifecycle methods below to the activity;
        // destroy depends on this to dispose subscriptions.
        this.bindingView.getLifecycle().addObserver(this);
        this.api = ServiceGenerator.createService();
        this.mockAPI = ServiceGenerator.createMockService();
        this.mCompositeSubscription = new CompositeDisposable();
    }

    /**
     * The method's type parameter T shadows the class's binding type T, so inside this method T
     * means the response type; the same holds for the two helpers below.
     */
    protected <T extends BaseResponse> void executeAPI(Observable<T> observable, BaseApiSubscriber<T> subscriber) {

        // Connectivity is checked against the activity context. When offline, the subscriber gets
        // failure code 404 with a localized message and is never subscribed or tracked.
        if (!NetUtils.isNetworkAvailable(bindingView)) {
            bindingView.hideLoading();
            subscriber.onFailure(404, bindingView.getString(R.string.label_common_no_api_network_msg));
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
                .flatMap((Function<T, ObservableSource<T>>) t -> {
                    if (t.getResultCode() == ServiceResCode.RESULT_SUCCESS) {
                        return Observable.just(t);
                    }
                    // Alert and token-invalid codes also become errors here, whereas
                    // BaseApiSubscriber handles them through their own branches.
                    return Observable.error(new BaseApiException((BaseResponse) t));
                });

    }

    protected <T> DisposableObserver<T> addSubscribe(DisposableObserver<T> subscribe) {
        if (mCompositeSubscription != null) {
            mCompositeSubscription.add(subscribe);
        }
        return subscribe;
    }


    public API getApi() {
        return api;
    }

    /**
     * Builds a fresh service from the trace id on each call instead of using the shared client.
     */
    protected API getIdempotentApi(String traceId) {

        return ServiceGenerator.createIdempotentService(traceId);

    }

    public MockAPI getMockApi() {
        return mockAPI;
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void create() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void pause() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void resume() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        // Disposing first stops pending observers from receiving further results before the
        // binding is unbound.
        if (mCompositeSubscription != null) {
            mCompositeSubscription.dispose();
        }
        // Unbinding after disposal detaches the binding from its views at the end of the
        // activity's lifecycle.
        binding.unbind();
    }


}
