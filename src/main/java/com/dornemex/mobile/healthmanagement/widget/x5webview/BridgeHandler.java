/*
 * Handles a message from page script and replies through the given callback.
 */
package com.dornemex.mobile.healthmanagement.widget.x5webview;

public interface BridgeHandler {

	void handler(String data, CallBackFunction function);

}
