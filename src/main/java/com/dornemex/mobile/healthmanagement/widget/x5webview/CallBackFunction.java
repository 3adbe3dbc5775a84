/*
 * Receives a reply string from the other side of the bridge.
 */
package com.dornemex.mobile.healthmanagement.widget.x5webview;

public interface CallBackFunction {
	public void onCallBack(String data);
}
