/*
 * Opens the url from the request in a new web activity, with the token added by
 * NavigationComponent, and reloads the calling web view when that activity returns a result.
 */
package com.dornemex.mobile.healthmanagement.webapi.handler;

import com.dornemex.mobile.healthmanagement.component.ActivityResultComponent;
import com.dornemex.mobile.healthmanagement.component.NavigationComponent;
import com.dornemex.mobile.healthmanagement.widget.x5webview.CallBackFunction;

import java.util.Map;

import org.json.JSONObject;

/**
 * H5 JsBridge 处理器
 */
public class OpenBrowser extends BaseBridgeHandler {

    @Override
    void dispatchHandler(String params, CallBackFunction callBack) {
        try {
            JSONObject jsonObject = new JSONObject(params);
            // optString returns an empty string when url is missing, and navigation is still
            // attempted with it.
            String url = jsonObject.optString("url");
            new NavigationComponent(getContext()).goX5WebActivityWithToken(url, null, new ActivityResultComponent.OnActivityListener() {
                @Override
                public void onActivityResult(Map<String, Object> resultValues) {
                    getWebView().reload();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
