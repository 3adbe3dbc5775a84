/*
 * Registers the app's native JavaScript bridge handlers on an X5WebView. The constructor keeps the
 * view only if it is an X5WebView. createApi then creates an instance of every class that
 * getApiHandlerList names, gives each one the context, and registers it under a name derived from
 * its class. Web pages call a handler by that name. When the view is not an X5WebView, createApi
 * does nothing.
 */
package com.dornemex.mobile.healthmanagement.webapi;

import android.content.Context;
import android.view.View;

import com.dornemex.mobile.healthmanagement.utils.StringUtils;
import com.dornemex.mobile.healthmanagement.webapi.handler.BaseBridgeHandler;
import com.dornemex.mobile.healthmanagement.webapi.handler.CheckJsApi;
import com.dornemex.mobile.healthmanagement.webapi.handler.ChooseImage;
import com.dornemex.mobile.healthmanagement.webapi.handler.CloseConsult;
import com.dornemex.mobile.healthmanagement.webapi.handler.CloseWindow;
import com.dornemex.mobile.healthmanagement.webapi.handler.DispatchBlackListEvent;
import com.dornemex.mobile.healthmanagement.webapi.handler.DispatchSaveCodeAndIdentifiedByWX;
import com.dornemex.mobile.healthmanagement.webapi.handler.ExistsCert;
import com.dornemex.mobile.healthmanagement.webapi.handler.ExistsStamp;
import com.dornemex.mobile.healthmanagement.webapi.handler.GetCaSignInfo;
import com.dornemex.mobile.healthmanagement.webapi.handler.GetUserInfo;
import com.dornemex.mobile.healthmanagement.webapi.handler.OnMenuShare;
import com.dornemex.mobile.healthmanagement.webapi.handler.OpenBrowser;
import com.dornemex.mobile.healthmanagement.webapi.handler.OpenEditAudioContentPage;
import com.dornemex.mobile.healthmanagement.webapi.handler.OpenMediaList;
import com.dornemex.mobile.healthmanagement.webapi.handler.OpenNativePage;
import com.dornemex.mobile.healthmanagement.webapi.handler.OpenPatientDetailInfo;
import com.dornemex.mobile.healthmanagement.webapi.handler.PreviewImage;
import com.dornemex.mobile.healthmanagement.webapi.handler.SendNativeMsg;
import com.dornemex.mobile.healthmanagement.webapi.handler.SetTitle;
import com.dornemex.mobile.healthmanagement.webapi.handler.Start2SignUrl;
import com.dornemex.mobile.healthmanagement.webapi.handler.UploadImage;
import com.dornemex.mobile.healthmanagement.widget.x5webview.X5WebView;

import java.util.ArrayList;
import java.util.List;

/**
 * 入口
 */
public class WebApiEntry {

    /**
     * This stays null unless the constructor received an X5WebView, and createApi checks it before
     * registering anything.
     */
    private X5WebView x5WebView;

    public WebApiEntry(View v) {
        if (v instanceof X5WebView) {
            this.x5WebView = (X5WebView) v;
        }
    }

    public void createApi(Context context) {
        // getApiHandlerList builds a new list on each call, so the size check and the loop get
        // separate copies holding the same classes in the same order.
        if (x5WebView != null && getApiHandlerList().size() > 0) {
            for (Class<? extends BaseBridgeHandler> brigeClass : getApiHandlerList()) {
                try {
                    // newInstance needs an accessible no-argument constructor. A handler class
                    // without one throws here, gets logged and is skipped, and the loop goes on to
                    // the next class.
                    BaseBridgeHandler apiHandler = brigeClass.newInstance();
                    // Every handler gets the same context passed to createApi before it is
                    // registered.
                    apiHandler.setContext(context);
                    // The JS name is the simple class name with its first letter lowercased, e.g.
                    // SetTitle → "setTitle".
                    x5WebView.registerHandler(StringUtils.toLowerCaseFirstOne(brigeClass.getSimpleName()),
                            apiHandler);
                } catch (java.lang.InstantiationException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 例如：setTitle页面，那么在web相对应的页面使用js通过命令调用api
     * getJsBridge().callHandler("setTitle", data, 回调);
     */
    public static List<Class<? extends BaseBridgeHandler>> getApiHandlerList() {
        // A fresh list of 21 handler classes is built on each call, in registration order. To
        // expose another native API, add its class here. Its JavaScript name becomes the class
        // name with a lowercase first letter, for example CloseWindow → "closeWindow".
        List<Class<? extends BaseBridgeHandler>> bridgeHandlerList = new ArrayList<>();
        bridgeHandlerList.add(SetTitle.class);
        bridgeHandlerList.add(CloseWindow.class);
        bridgeHandlerList.add(GetUserInfo.class);
        bridgeHandlerList.add(ChooseImage.class);
        bridgeHandlerList.add(UploadImage.class);
        bridgeHandlerList.add(OpenPatientDetailInfo.class);
        bridgeHandlerList.add(PreviewImage.class);
        bridgeHandlerList.add(OpenEditAudioContentPage.class);
        bridgeHandlerList.add(OnMenuShare.class);
        bridgeHandlerList.add(OpenMediaList.class);
        bridgeHandlerList.add(OpenBrowser.class);
        bridgeHandlerList.add(CheckJsApi.class);
        bridgeHandlerList.add(DispatchBlackListEvent.class);
        bridgeHandlerList.add(DispatchSaveCodeAndIdentifiedByWX.class);
        bridgeHandlerList.add(ExistsCert.class);
        bridgeHandlerList.add(ExistsStamp.class);
        bridgeHandlerList.add(Start2SignUrl.class);
        bridgeHandlerList.add(OpenNativePage.class);
        bridgeHandlerList.add(SendNativeMsg.class);
        bridgeHandlerList.add(CloseConsult.class);
        bridgeHandlerList.add(GetCaSignInfo.class);
        return bridgeHandlerList;
    }


}
