package com.dornemex.mobile.healthmanagement.widget.x5webview;

import android.graphics.Bitmap;
import android.net.Uri;

import com.dornemex.mobile.healthmanagement.utils.LogUtils;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class BridgeWebViewClient extends WebViewClient {

    private X5WebView x5WebView;

    public BridgeWebViewClient(X5WebView x5WebView) {

        this.x5WebView = x5WebView;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request) {
        String url = request.getUrl().toString();
        LogUtils.d("shouldInterceptRequest", url);
        // The scheme may appear anywhere in the URL, and a null decoded path falls through to
        // default loading.
        if (url.indexOf("mydoctor://") > -1) {
            String assetUrl = BridgeUtil.decodeWebViewAssetFilePath(url);
            if (assetUrl != null) {
                InputStream inputStream = null;
                try {
                    // The decoded path is read as a file URI through the content resolver, and the
                    // MIME type is derived from the same path.
                    Uri imageUri = Uri.parse("file://" + assetUrl.trim());
                    inputStream = x5WebView.getContext().getContentResolver().openInputStream(imageUri);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                return new WebResourceResponse(BridgeUtil.decodeWebViewAssetFileType(assetUrl), "UTF-8", inputStream);
            }
        }
        return super.shouldInterceptRequest(webView, request);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {

        // 如果是返回数据
        try {
            // The whole URL is decoded before matching; if decoding fails, the raw string is
            // matched instead.
            url = URLDecoder.decode(url, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (url.startsWith("yy://return/")) {
            x5WebView.handlerReturnData(url);
            return true;
        } else if (url.startsWith("yy://")) {
            x5WebView.flushMessageQueue();
            return true;
        }

        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        LogUtils.d("onPageStarted url", url);
        super.onPageStarted(webView, url, bitmap);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // 加载js方法放到这里处理
        if ("WebViewJavascriptBridge.js" != null) {
            BridgeUtil.webViewLoadLocalJs(view, "WebViewJavascriptBridge.js");
        }
        // 如果有协议消息直接处理
        if (x5WebView.getStartupMessage() != null) {
            for (Message m : x5WebView.getStartupMessage()) {
                x5WebView.dispatchMessage(m);
            }
            // Nulling the list means a later finished page does not dispatch the same messages
            // again.
            x5WebView.setStartupMessage(null);
        }
        x5WebView.callHandler("onPageFinished", "123", new CallBackFunction() {

            @Override
            public void onCallBack(String data) {
                LogUtils.d("onPageFinished callHandler cb", data);
            }
        });

        LogUtils.d("onPageFinished", "onPageFinished");
        super.onPageFinished(view, url);
    }

}
