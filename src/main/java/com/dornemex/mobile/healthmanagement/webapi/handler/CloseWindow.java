/*
 * Closes the hosting web container activity through the base finish helper. It never calls
 * function, so the page receives no reply.
 */
package com.dornemex.mobile.healthmanagement.webapi.handler;

import com.dornemex.mobile.healthmanagement.widget.x5webview.CallBackFunction;

/**
 * Describe: API业务 - 关闭当前窗口实现类，该类提供的是统一关闭当前WebApi窗口调用业务API（实现关闭Activity）
 *
 */
public class CloseWindow extends BaseBridgeHandler {

    @Override
    public void dispatchHandler(String data, CallBackFunction function) {
        finish();
    }
}
