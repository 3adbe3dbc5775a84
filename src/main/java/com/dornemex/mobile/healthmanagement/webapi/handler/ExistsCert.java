/*
 * Reports to JS whether YwxCaSignComponent finds a certificate for the stored context. That
 * component's result is sent as the data of a success reply.
 */
package com.dornemex.mobile.healthmanagement.webapi.handler;

import com.dornemex.mobile.healthmanagement.component.ca.YwxCaSignComponent;
import com.dornemex.mobile.healthmanagement.widget.x5webview.CallBackFunction;

public class ExistsCert extends BaseBridgeHandler {
    @Override
    void dispatchHandler(String data, CallBackFunction function) {
        function.onCallBack(getCommonSuccessRes(YwxCaSignComponent.getInstance().existsCert(getContext())));
    }
}
