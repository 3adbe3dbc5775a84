/*
 * Sets the native navigation title to the page's title value, then replies with success.
 */
package com.dornemex.mobile.healthmanagement.webapi.handler;

import com.dornemex.mobile.healthmanagement.utils.GsonUtils;
import com.dornemex.mobile.healthmanagement.widget.x5webview.CallBackFunction;

import java.util.Map;

/**
 * wx-bridge 之设置页面title
 */
public class SetTitle extends BaseBridgeHandler {
    @Override
    public void dispatchHandler(String params, CallBackFunction callBack) {
        Map<String, Object> map = GsonUtils.jsonToMap(params);
        // toString accepts any JSON value type for title, not only strings.
        String title = map.get("title").toString();
        setNavigationTitle(title);
        callBack.onCallBack(getCommonSuccessRes());
    }
}
