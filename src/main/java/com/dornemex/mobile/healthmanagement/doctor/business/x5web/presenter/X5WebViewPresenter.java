/*
 * Couples a page host's web view to page callbacks and a JS API. The constructor wraps the view's
 * web view in a WebApiEntry, so getWebView must already return it at that point. initSetting turns
 * on wide viewport and forwards progress and title events back to the view. registerJsBridge asks
 * WebApiEntry to create its API with the stored context.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.x5web.presenter;

import android.content.Context;

import com.dornemex.mobile.healthmanagement.doctor.business.x5web.view.IX5WebView;
import com.dornemex.mobile.healthmanagement.webapi.WebApiEntry;
import com.dornemex.mobile.healthmanagement.widget.x5webview.X5WebView;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

/**
 * 基本web调用的presenter
 */

public class X5WebViewPresenter {

    private Context context;
    private WebApiEntry webJsApiEntry;
    private IX5WebView iView;

    public X5WebViewPresenter(IX5WebView iView, Context context) {
        this.context = context;
        this.iView = iView;
        this.webJsApiEntry = new WebApiEntry(this.iView.getWebView());
    }

    public void initSetting() {
        X5WebView webView = iView.getWebView();
        webView.getSettings().setUseWideViewPort(true);
        webView.setIWebChormeWebViewClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The view is updated before the default handling runs.
                iView.setOnProgressChanged(newProgress);
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {//重写父类WebChromeClient这个方法
                iView.setTitle(title);
                super.onReceivedTitle(view, title);
            }
        });
    }

    public void registerJsBridge() {
        if(webJsApiEntry != null) {
            webJsApiEntry.createApi(context);
        }
    }

}
