/*
 * Base for the JS bridge handlers hosted in an X5 web container. The bridge calls handler, which
 * forwards the raw JSON string and callback to the subclass's dispatchHandler. Subclasses answer
 * the page by passing a string from one of the getCommon*Res builders to that callback. Every
 * builder funnels into generateCommonCallbackRes, which applies a result code (0 success, 1
 * cancel, -1 fail) and serializes one of two response shapes. setContext has to run before any
 * helper that needs the host, because getContext only returns the stored value. The title,
 * navigation, temp-data, finish and share-button helpers forward to the hosting X5WebViewActivity
 * and do nothing when the stored context is not one.
 */
package com.dornemex.mobile.healthmanagement.webapi.handler;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.base.mvp.BaseApiSubscriber;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.x5web.X5WebViewActivity;
import com.dornemex.mobile.healthmanagement.model.jsresponse.NewBaseJsDataRes;
import com.dornemex.mobile.healthmanagement.model.jsresponse.NewBaseJsRes;
import com.dornemex.mobile.healthmanagement.model.response.BaseResponse;
import com.dornemex.mobile.healthmanagement.netservice.API;
import com.dornemex.mobile.healthmanagement.netservice.ServiceGenerator;
import com.dornemex.mobile.healthmanagement.utils.GsonUtils;
import com.dornemex.mobile.healthmanagement.utils.LogUtils;
import com.dornemex.mobile.healthmanagement.utils.NetUtils;
import com.dornemex.mobile.healthmanagement.utils.StringUtils;
import com.dornemex.mobile.healthmanagement.widget.x5webview.BridgeHandler;
import com.dornemex.mobile.healthmanagement.widget.x5webview.CallBackFunction;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 * Describe:适配层基础父类
 *
 */
public abstract class BaseBridgeHandler implements BridgeHandler {
    /**
     * Set only through setContext. Until then it is null, so getWebView returns null and every
     * forwarding helper does nothing.
     */
    private Context mContext;

    /**
     * Result codes sent to JS as resultCode: 0 for success, 1 for a user cancel, -1 for failure.
     */
    private int successCode = 0;
    private int cancelCode = 1;
    private int failCode = -1;

    /**
     * Default messages for the builder overloads that take no message text. The overloads that do
     * take one shadow these fields with their parameter.
     */
    private String successMsg = "ok";
    private String cancelMsg = "cancel";
    private String failMsg = "fail";

    /**
     * 返回X5容器上下文WebView并包装成X5WV
     *
     * @return 上下文为X5WebViewActivity时返回该Activity，否则返回null
     */
    public X5WebViewActivity getWebView() {
        try {
            // If the context is not an X5WebViewActivity, the cast throws ClassCastException,
            // which is logged and turned into null. A null context casts to null without throwing.
            return (X5WebViewActivity) getContext();
        } catch (Exception e) {
            LogUtils.d("getWebView", "getWebView error");
        }
        return null;
    }

    /**
     * 获取当前API实现类的上下文
     *
     * @return 返回 上下文数据
     */
    public Context getContext() {
        return mContext;
    }

    /**
     * 通用成功返回结构
     *
     * @param data 返回的数据体
     * @return 返回 转换成Json后的String类型
     */
    public String getCommonSuccessRes(Object data) {
        return generateCommonCallbackRes(data, successCode, successMsg);
    }


    /**
     * 通用成功返回结构
     *
     * @param data 返回的数据体
     * @return 返回 转换成Json后的String类型
     */
    public String getCommonSuccessRes(Object data, String successMsg) {
        // The successMsg parameter shadows the field, so the caller's text replaces the default ok
        // while the code stays 0.
        return generateCommonCallbackRes(data, successCode, successMsg);
    }

    /**
     * 通用成功返回结构
     *
     * @param successMsg 返回的提示信息
     * @return 返回 转换成Json后的String类型
     */
    public String getCommonSuccessRes(String successMsg) {
        // Null data selects the NewBaseJsRes shape, which has no data member and no class-name
        // prefix on errMsg.
        return generateCommonCallbackRes(null, successCode, successMsg);
    }

    /**
     * 通用成功返回结构
     *
     * @return 返回 转换成Json后的String类型
     */
    public String getCommonSuccessRes() {
        return generateCommonCallbackRes(null, successCode, successMsg);
    }

    /**
     * 通用用户取消返回结构
     *
     * @param data 返回的数据体
     * @return 返回 转换成Json后的String类型
     */
    public String getCommonCancelRes(Object data) {
        return generateCommonCallbackRes(data, cancelCode, cancelMsg);
    }

    /**
     * 通用用户取消返回结构
     *
     * @param cancelMsg 返回的提示信息
     * @return 返回 转换成Json后的String类型
     */
    public String getCommonCancelRes(Object data, String cancelMsg) {
        return generateCommonCallbackRes(data, cancelCode, cancelMsg);
    }

    /**
     * 通用用户取消返回结构
     *
     * @param cancelMsg 返回的提示信息
     * @return 返回 转换成Json后的String类型
     */
    public String getCommonCancelRes(String cancelMsg) {
        return generateCommonCallbackRes(null, cancelCode, cancelMsg);
    }

    /**
     * 通用用户取消返回结构
     *
     * @return 返回 转换成Json后的String类型
     */
    public String getCommonCancelRes() {
        return generateCommonCallbackRes(null, cancelCode, cancelMsg);
    }

    /**
     * 通用失败返回结构
     *
     * @param data 返回的数据体
     * @return 返回 转换成Json后的String类型
     */
    public String getCommonFailRes(Object data) {
        return generateCommonCallbackRes(data, failCode, failMsg);
    }

    /**
     * 通用失败返回结构
     *
     * @param failMsg 返回的提示信息
     * @return 返回 转换成Json后的String类型
     */
    public String getCommonFailRes(Object data, String failMsg) {
        return generateCommonCallbackRes(data, failCode, failMsg);
    }

    /**
     * 通用失败返回结构
     *
     * @param failMsg 返回的提示信息
     * @return 返回 转换成Json后的String类型
     */
    public String getCommonFailRes(String failMsg) {
        return generateCommonCallbackRes(null, failCode, failMsg);
    }

    /**
     * 通用失败返回结构
     *
     * @return 返回 转换成Json后的String类型
     */
    public String getCommonFailRes() {
        return generateCommonCallbackRes(null, failCode, failMsg);
    }

    /**
     * JS Bridge 通用返回数据对象生成方法
     *
     * @param data       返回的数据体
     * @param resultCode 返回的结果标示
     * @param msg        返回的提示信息
     * @return 返回 转换成Json后的String类型
     */
    private String generateCommonCallbackRes(Object data, int resultCode, String msg) {
        String callBack;
        // Any non-null data takes the data-carrying shape, including an empty list. Its errMsg is
        // the handler's simple class name passed through StringUtils.toLowerCaseFirstOne, then a
        // colon, then msg. For example, ChooseImage cancelling with data gives that form of
        // ChooseImage followed by :cancel.
        if (data != null) {
            NewBaseJsDataRes baseJsDataRes = new NewBaseJsDataRes();
            baseJsDataRes.setErrMsg(StringUtils.toLowerCaseFirstOne(getClass().getSimpleName()) + ":" + msg);
            baseJsDataRes.setData(data);
            baseJsDataRes.setResultCode(resultCode);
            callBack = GsonUtils.objectToJson(baseJsDataRes);
        } else {
            NewBaseJsRes baseJsRes = new NewBaseJsRes();
            // Without data, the message is sent exactly as given, with no class-name prefix.
            baseJsRes.setErrMsg(msg);
            baseJsRes.setResultCode(resultCode);
            callBack = GsonUtils.objectToJson(baseJsRes);
        }
        return callBack;
    }

    @Override
    public void handler(String data, CallBackFunction function) {
        // Single entry point from the bridge. All subclass logic runs through dispatchHandler with
        // the raw payload, which may be null or empty.
        dispatchHandler(data, function);
    }

    public void setNavigationTitle(String title) {
        // getWebView is evaluated twice. Both calls read the same stored context, so the null
        // check also covers the second call unless setContext runs in between.
        if (getWebView() != null) {
            getWebView().setTitle(title);
        }
    }

    /**
     * Package-private, so implementing handlers must sit in this package. Each one receives the
     * raw JS payload and must call function itself, because nothing here replies on its behalf.
     */
    abstract void dispatchHandler(String data, CallBackFunction function);

    public void readyGo(Class<?> targetActivity, Bundle extras) {
        if (getWebView() != null) {
            getWebView().readyGo(targetActivity, extras);
        }
    }

    public void readyGoBack(Class<?> targetActivity, Bundle extras) {
        if (getWebView() != null) {
            getWebView().readyGoBack(targetActivity, extras);
        }
    }

    /**
     * Hands the map to the hosting activity. Nothing is kept when no X5WebViewActivity is
     * attached.
     */
    public void setTempJsData(Map<String, Object> tmpJsData) {
        if (getWebView() != null) {
            getWebView().setTempJsData(tmpJsData);
        }
    }

    public void finish() {
        if (getWebView() != null) {
            getWebView().finish();
        }
    }

    public void showContainerShareButton(View.OnClickListener shareClick) {
        if (getWebView() != null) {
            getWebView().showContainerShareButton(shareClick);
        }
    }

    /**
     * Calls ServiceGenerator.createService on every call and returns its result. Callers pass the
     * Observables it produces to executeAPI.
     */
    public API getApi() {
        return ServiceGenerator.createService();
    }

    /**
     * 执行API请求封装，无网络时直接回调失败
     *
     * @param api        请求
     * @param subscriber 订阅者
     * @param <T>        响应类型
     */
    protected <T extends BaseResponse> void executeAPI(Observable<T> api, BaseApiSubscriber<T> subscriber) {
        // Connectivity is checked against the application context, not the stored one. When
        // offline, the Observable is never subscribed: the subscriber gets code 404 with the
        // no-network string, then onFinish is called directly so its closing step still runs.
        if (!NetUtils.isNetworkAvailable(HealthMgmtApplication.getApp().getApplicationContext())) {//网络请求测试
            subscriber.onFailure(404, getWebView().getString(R.string.label_common_no_api_network_msg));
            subscriber.onFinish();
        } else {
            api.subscribeOn(Schedulers.newThread())//非主线程订阅
                    .observeOn(AndroidSchedulers.mainThread()) //管道继承在主线程，因此最终订阅者也运行在主线程
                    .subscribe(subscriber);
        }
    }

    /**
     * Must run before dispatch for any helper that needs the host. Storing a context that is not
     * the X5 activity still serves getContext, but makes getWebView return null.
     */
    public void setContext(Context mContext) {
        this.mContext = mContext;
    }
}
