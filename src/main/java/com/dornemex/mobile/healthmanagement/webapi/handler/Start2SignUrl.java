/*
 * Bridge handler that reads a numeric "page" field from the web page's JSON and routes it to one
 * CA certificate or stamp operation on the shared YwxCaSignComponent singleton. For pages 1 to 5,
 * the native flow is started and the web callback gets a generic success reply at once.
 * CaReloadCallBack later handles the real outcome by showing an error toast or reloading the web
 * view. The remember-password and auto-sign pages answer the callback only when their asynchronous
 * result arrives. A parse or dispatch exception gives the failure reply "跳转失败".
 */
package com.dornemex.mobile.healthmanagement.webapi.handler;

import cn.org.bjca.sdk.core.bean.ResultBean;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.dornemex.mobile.healthmanagement.component.ca.YwxCaCallBack;
import com.dornemex.mobile.healthmanagement.component.ca.YwxCaSignComponent;
import com.dornemex.mobile.healthmanagement.widget.x5webview.CallBackFunction;

import io.reactivex.observers.DisposableObserver;

/**
 * 根据 page 打开对应的 CA 证书/签章页面
 **/

public class Start2SignUrl extends BaseBridgeHandler {
    /**
     * Page codes the web side sends in "page". The switch has no default, so a value outside 1..7
     * matches no case and no callback is sent at all.
     */
    private final int CERT_DOWN = 1;
    private final int CERT_BACK = 2;
    private final int SET_STAMP = 3;
    private final int CERT_UPDATE = 4;
    private final int CERT_INFO = 5;
    private final int CERT_PSW_REMEMBER = 6;
    private final int CERT_AUTO_SIGN = 7;


    @Override
    void dispatchHandler(String data, CallBackFunction function) {
        try {
            // Gson's JsonObject.get returns null for a missing "page" key, so getAsInt throws and
            // the catch below sends the failure reply.
            JsonObject jsonData = new Gson().fromJson(data, JsonObject.class);
            int page = jsonData.get("page").getAsInt();
            switch (page) {
                // The success reply means only that the download flow was started. Whether the
                // certificate was obtained shows later, as an error toast or a page reload.
                case CERT_DOWN:
                    YwxCaSignComponent.getInstance().downloadCert(getWebView(), new CaReloadCallBack(true));
                    function.onCallBack(getCommonSuccessRes());
                    break;
                case CERT_BACK:
                    YwxCaSignComponent.getInstance().findCert(getWebView(), new CaReloadCallBack(true));
                    function.onCallBack(getCommonSuccessRes());
                    break;
                case SET_STAMP:
                    // With an existing stamp only the detail screen opens, with no callback.
                    // Otherwise the stamp setup flow runs and reloads the page on success.
                    if (YwxCaSignComponent.getInstance().existsStamp(getWebView())) {
                        YwxCaSignComponent.getInstance().openStampDetail(getWebView());
                    } else {
                        YwxCaSignComponent.getInstance().setStamp(getWebView(), new CaReloadCallBack(true));
                    }
                    function.onCallBack(getCommonSuccessRes());
                    break;
                case CERT_UPDATE:
                    YwxCaSignComponent.getInstance().updateCert(getWebView(), new CaReloadCallBack(true));
                    function.onCallBack(getCommonSuccessRes());
                    break;
                case CERT_INFO:
                    // Certificate info only displays data, so this callback is built with reload
                    // false and success leaves the page as it is.
                    YwxCaSignComponent.getInstance().showCertActivity(getWebView(), new CaReloadCallBack(false));
                    function.onCallBack(getCommonSuccessRes());
                    break;
                case CERT_PSW_REMEMBER:
                    // The reply is sent from onComplete or onError, never from onNext. Emitted
                    // values are ignored, and the stored settings are read after completion.
                    YwxCaSignComponent.getInstance().checkRemeberPasswordImmediately(getWebView()).subscribe(new DisposableObserver<Boolean>() {

                        @Override
                        public void onNext(Boolean o) {
                        }

                        @Override
                        public void onError(Throwable e) {
                            function.onCallBack(getCommonFailRes("跳转失败"));

                        }

                        @Override
                        public void onComplete() {
                            int rememberPswDay = YwxCaSignComponent.getInstance().getRememberPswDay(getWebView());
                            long rememberPswEndTime = YwxCaSignComponent.getInstance().getRememberPswEndTime(getWebView());
                            // The reply is the serialized KeepPinInfo itself, not the common
                            // success format. It holds whether the PIN is remembered, the
                            // remembered day count and the end time.
                            GetCaSignInfo.KeepPinInfo keepPinInfo = new GetCaSignInfo.KeepPinInfo();
                            keepPinInfo.hasKeepPin = YwxCaSignComponent.getInstance().isRemeberPassword(getContext());
                            keepPinInfo.day = rememberPswDay;
                            keepPinInfo.endTime = rememberPswEndTime;
                            function.onCallBack(new Gson().toJson(keepPinInfo));
                        }
                    });
                    break;
                case CERT_AUTO_SIGN:
                    // A missing "open" key or a false value both turn automatic signing off.
                    boolean open = false;
                    if (jsonData.has("open") && jsonData.get("open").getAsBoolean()) {
                        open = true;
                    }
                    // Here the web reply waits for the component. Success gives the common success
                    // reply, and failure shows the component's message as a toast and returns it
                    // as the failure reply.
                    YwxCaCallBack ywxCallBack = new YwxCaCallBack() {
                        @Override
                        public void onCallback(boolean success, String cmd, String msg, ResultBean
                                bean) throws Exception {
                            if (success) {
                                function.onCallBack(getCommonSuccessRes());
                            } else {
                                getWebView().showErrorToast(msg);
                                function.onCallBack(getCommonFailRes(msg));
                            }
                        }
                    };
                    if (open) {
                        YwxCaSignComponent.getInstance().openAutoSign(getWebView(), null, ywxCallBack);
                    } else {
                        YwxCaSignComponent.getInstance().stopSignAuto(getWebView(), null, ywxCallBack);
                    }
                    break;

            }

        } catch (Exception e) {
            // Only exceptions thrown synchronously land here. Errors inside the asynchronous flows
            // reach the web page through their own callbacks or toasts.
            e.printStackTrace();
            function.onCallBack(getCommonFailRes("跳转失败"));
        }
    }


    /**
     * Completion callback shared by the screens started above. Any failure shows the message as a
     * toast, and a success reloads the web view only when reload was true.
     */
    class CaReloadCallBack extends YwxCaCallBack {
        boolean reload;

        CaReloadCallBack(boolean reload) {
            this.reload = reload;
        }

        @Override
        public void onCallback(boolean isSuccess, String cmd, String msg, ResultBean resultBean) {
            if (!isSuccess) {
                getWebView().showErrorToast(msg);
            } else if (reload) {
                getWebView().reload();
            }
        }
    }
}
