/*
 * Ignores incoming data and replies with a fixed string when given a callback.
 */
package com.dornemex.mobile.healthmanagement.widget.x5webview;

public class DefaultHandler implements BridgeHandler {

	@Override
	public void handler(String data, CallBackFunction function) {
		if (function != null) {
			function.onCallBack("X5WebView DefaultHandler response data");
		}
	}

}
