/*
 * Sends a string to page script, optionally with a reply callback.
 */
package com.dornemex.mobile.healthmanagement.widget.x5webview;

public interface WebViewJavascriptBridge {

	void send(String data);

	void send(String data, CallBackFunction responseCallback);

}
