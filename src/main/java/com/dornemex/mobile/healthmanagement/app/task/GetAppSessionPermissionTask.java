/*
 * Fetches a chat session permission for one patient once an order id is available: the order-id
 * Observable is flat-mapped into the permission request, and a successful response gets the order
 * id and cloud user id stamped onto its data. getPermission unwraps that data and maps alert and
 * app-error codes to BasePermissionException, so callers can tell permission denials apart from
 * other errors. create() can also run through the BackgroundTask pipeline with loading and error
 * toasts enabled.
 */
package com.dornemex.mobile.healthmanagement.app.task;

import android.content.Context;

import com.dornemex.mobile.healthmanagement.base.mvp.BaseApiException;
import com.dornemex.mobile.healthmanagement.base.mvp.BasePermissionException;
import com.dornemex.mobile.healthmanagement.model.response.BaseDataResponse;
import com.dornemex.mobile.healthmanagement.model.response.session.GetAppPermissionRes;
import com.dornemex.mobile.healthmanagement.netservice.ServiceResCode;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class GetAppSessionPermissionTask extends BackgroundTask<BaseDataResponse<GetAppPermissionRes>> {

    private String cloudUserId;
    private String configId;
    /**
     * Supplies the order id; each id it emits triggers one permission request.
     */
    private Observable<String> orderIdTask;

    public GetAppSessionPermissionTask(Context context, Observable<String> orderIdTask, String configId, String cloudUserId) {
        super(context);
        this.orderIdTask = orderIdTask;
        this.cloudUserId = cloudUserId;
        this.configId = configId;
        setShowLoading(true);
        setShowErrorToast(true);
    }

    @Override
    public Observable<BaseDataResponse<GetAppPermissionRes>> create() {
        return orderIdTask.flatMap(new Function<String, Observable<BaseDataResponse<GetAppPermissionRes>>>() {
            @Override
            public Observable<BaseDataResponse<GetAppPermissionRes>> apply(final String orderId) throws Exception {
                // The request is subscribed on a new thread and observed on the main thread, so
                // the stamping below runs on the main thread.
                return getApi().getAppSessionPermission(configId, cloudUserId, orderId).subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread()).flatMap(new Function<BaseDataResponse<GetAppPermissionRes>, Observable<BaseDataResponse<GetAppPermissionRes>>>() {
                            @Override
                            public Observable<BaseDataResponse<GetAppPermissionRes>> apply(BaseDataResponse<GetAppPermissionRes> sessionPermissionResBaseResponse) throws Exception {
                                int code = sessionPermissionResBaseResponse.getResultCode();
                                // Null data is treated like a failure code: both become
                                // BaseApiException, so downstream only sees success responses that
                                // carry data.
                                if (sessionPermissionResBaseResponse.getData() != null && code == ServiceResCode.RESULT_SUCCESS) {
                                    GetAppPermissionRes sessionPermissionRes = sessionPermissionResBaseResponse.getData();
                                    sessionPermissionRes.setOrderId(orderId);
                                    sessionPermissionRes.setCloudUserId(cloudUserId);
                                    return Observable.just(sessionPermissionResBaseResponse);
                                } else {
                                    return Observable.error(new BaseApiException(sessionPermissionResBaseResponse));
                                }
                            }
                        });
            }
        });
    }

    /**
     * Calls create() directly rather than createInner, so no loading indicator, toast or
     * handleResult runs here; errors go to whoever subscribes to the returned Observable.
     */
    public Observable<GetAppPermissionRes> getPermission() {
        return create().flatMap(new Function<BaseDataResponse<GetAppPermissionRes>, Observable<GetAppPermissionRes>>() {
            @Override
            public Observable<GetAppPermissionRes> apply(BaseDataResponse<GetAppPermissionRes> baseDataResponse) throws Exception {

                int code = baseDataResponse.getResultCode();

                // The success case unwraps the data, which create has already stamped with orderId
                // and cloudUserId.
                if (code == ServiceResCode.RESULT_SUCCESS) {
                    return Observable.just(baseDataResponse.getData());
                } else if (code == ServiceResCode.RESULT_ALERT) {
                    return Observable.error(new BasePermissionException(baseDataResponse.getData()));
                } else if (code == ServiceResCode.RESULT_APP_ERROR) {
                    return Observable.error(new BasePermissionException(baseDataResponse.getData()));
                } else {
                    return Observable.error(new Exception(baseDataResponse.getResultDesc()));
                }
            }
        });
    }

    @Override
    public void handleResult(BaseDataResponse<GetAppPermissionRes> bean) {

    }
}
