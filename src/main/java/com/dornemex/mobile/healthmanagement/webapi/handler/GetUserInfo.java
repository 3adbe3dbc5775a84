/*
 * Returns the signed-in user's info to the web page as JSON taken from the application object, or
 * an empty string when no user is stored.
 */
package com.dornemex.mobile.healthmanagement.webapi.handler;

import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.model.response.login.UserInfo;
import com.dornemex.mobile.healthmanagement.utils.GsonUtils;
import com.dornemex.mobile.healthmanagement.widget.x5webview.CallBackFunction;

/**
 * H5 JsBridge 获取用户信息的handler
 */
public class GetUserInfo extends BaseBridgeHandler {

    @Override
    void dispatchHandler(String params, CallBackFunction callBack) {
        try {
            UserInfo userInfo= HealthMgmtApplication.getApp().getUserInfo();
            if (userInfo!=null){
                String json = GsonUtils.objectToJson(userInfo);
                callBack.onCallBack(json);
            } else {
                // An empty string, not a failure wrapper, tells the page there is no user.
                callBack.onCallBack("");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
