/*
 * Opens a native screen chosen by the page. The request's numeric page code and its nested params
 * object are handed to OpenNativePageNavigation, whose boolean result decides between a success
 * reply and a failure reply.
 */
package com.dornemex.mobile.healthmanagement.webapi.handler;

import com.dornemex.mobile.healthmanagement.component.navigation.OpenNativePageNavigation;
import com.dornemex.mobile.healthmanagement.utils.GsonUtils;
import com.dornemex.mobile.healthmanagement.utils.StringUtils;
import com.dornemex.mobile.healthmanagement.widget.x5webview.CallBackFunction;

import java.util.Map;

import org.json.JSONObject;

/**
 * 打开原生界面
 */
public class OpenNativePage extends BaseBridgeHandler {

    @Override
    void dispatchHandler(String params, CallBackFunction callBack) {
        try {
            if(!StringUtils.isEmpty(params)){

                JSONObject jsonObject = new JSONObject(params);
                // optInt gives 0 for a missing page and optString gives an empty string for
                // missing params, so both still reach the navigation call.
                int page = jsonObject.optInt("page");
                String paramsJson = jsonObject.optString("params");
                Map<String, Object> map = GsonUtils.jsonToMap(paramsJson);

                OpenNativePageNavigation openNativePageNavigation = new OpenNativePageNavigation(getWebView());
                boolean isOpen = openNativePageNavigation.openNativePage(page, map);
                if (isOpen) {
                    callBack.onCallBack(getCommonSuccessRes());
                } else {
                    callBack.onCallBack(getCommonFailRes("跳转失败"));
                }
            }else{
                callBack.onCallBack(getCommonFailRes("参数为空"));
            }
        } catch (Exception e) {
            // Any exception, including malformed JSON, gets the same failure reply as a refused
            // navigation.
            callBack.onCallBack(getCommonFailRes("跳转失败"));
        }
    }
}
