/*
 * Outgoing messages go from doSend through queueMessage to dispatchMessage, which runs the page's
 * _handleMessageFromNative. Incoming messages arrive in batches through flushMessageQueue, which
 * registers a _fetchQueue callback that handlerReturnData fires when the page's return address
 * arrives. responseCallbacks serves both paths: ids made in doSend wait for the page's answers,
 * and _fetchQueue waits for the batch. A null startupMessage means the page is ready and messages
 * go out at once.
 */
package com.dornemex.mobile.healthmanagement.widget.x5webview;

import android.content.Context;
import android.os.Looper;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * WebView with a two-way bridge to the page's script (assets/WebViewJavascriptBridge.js, which
 * BridgeWebViewClient loads once a page has finished). The app calls page handlers with
 * callHandler; the page calls the handlers registered here. The page signals queued messages
 * with a yy:// address, the app then fetches the queue, and the page hands it back as
 * yy://return/_fetchQueue/DATA. Messages sent before a page has loaded wait in the startup list.
 */
public class X5WebView extends WebView implements WebViewJavascriptBridge {

    private static final String JS_FETCH_QUEUE = "javascript:WebViewJavascriptBridge._fetchQueue();";
    private static final String JS_HANDLE_MESSAGE = "javascript:WebViewJavascriptBridge._handleMessageFromNative('%s');";
    private static final String RETURN_PREFIX = "yy://return/";

    private final Map<String, BridgeHandler> messageHandlers = new HashMap<>();
    private final Map<String, CallBackFunction> responseCallbacks = new HashMap<>();
    private final BridgeHandler defaultHandler = new DefaultHandler();
    /**
     * While this is non-null, queueMessage only collects messages here.
     */
    private List<Message> startupMessage = new ArrayList<>();
    /**
     * Counter for callback ids, raised before each use.
     */
    private long uniqueId;

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public void setIWebChormeWebViewClient(WebChromeClient client) {
        setWebChromeClient(client);
    }

    public List<Message> getStartupMessage() {
        return startupMessage;
    }

    public void setStartupMessage(List<Message> startupMessage) {
        this.startupMessage = startupMessage;
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            // A null handler is ignored; registering a second handler under the same name replaces
            // the first.
            messageHandlers.put(handlerName, handler);
        }
    }

    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        doSend(handlerName, data, callBack);
    }

    @Override
    public void send(String data) {
        send(data, null);
    }

    @Override
    public void send(String data, CallBackFunction responseCallback) {
        doSend(null, data, responseCallback);
    }

    private void doSend(String handlerName, String data, CallBackFunction responseCallback) {
        Message message = new Message();
        message.setData(data);
        message.setHandlerName(handlerName);
        if (responseCallback != null) {
            // E.g. the third callback gets JAVA_CB_3_ followed by the current time in ms; the page
            // sends it back as responseId.
            String callbackId = "JAVA_CB_" + (++uniqueId) + "_" + System.currentTimeMillis();
            responseCallbacks.put(callbackId, responseCallback);
            message.setCallbackId(callbackId);
        }
        queueMessage(message);
    }

    private void queueMessage(Message message) {
        if (startupMessage != null) {
            startupMessage.add(message);
        } else {
            dispatchMessage(message);
        }
    }

    void dispatchMessage(Message message) {
        // The JSON is placed in a single-quoted script string: backslashes are doubled first so
        // the escapes added afterwards are not doubled again, quotes are escaped, and U+2028 and
        // U+2029 are escaped because they end a script line. E.g. {"data":"it's"} becomes
        // {"data":"it\'s"}.
        String json = message.toJson().replace("\\", "\\\\").replace("'", "\\'")
                .replace("\u2028", "\\u2028").replace("\u2029", "\\u2029");
        // loadUrl runs on the main thread; a call from another thread is posted to this view.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            loadUrl(String.format(JS_HANDLE_MESSAGE, json));
        } else {
            post(() -> loadUrl(String.format(JS_HANDLE_MESSAGE, json)));
        }
    }

    /**
     * Asks the page for its queued messages; each answers a call made here or calls a handler.
     */
    void flushMessageQueue() {
        // Off the main thread the request is dropped, not posted.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            return;
        }
        // Replaced on each flush; handlerReturnData removes it when the batch arrives, so it runs
        // once.
        responseCallbacks.put("_fetchQueue", data -> {
            for (Message message : Message.toArrayList(data)) {
                // An answer to a call made here: its callback is removed and run once, and an
                // unknown id is ignored.
                if (message.getResponseId() != null) {
                    CallBackFunction function = responseCallbacks.remove(message.getResponseId());
                    if (function != null) {
                        function.onCallBack(message.getResponseData());
                    }
                    continue;
                }
                final String callbackId = message.getCallbackId();
                // Handed to the handler; answering sends a message with the page's callbackId as
                // responseId, or nothing if the page asked for no answer.
                CallBackFunction responseFunction = responseData -> {
                    if (callbackId != null) {
                        Message response = new Message();
                        response.setResponseId(callbackId);
                        response.setResponseData(responseData);
                        queueMessage(response);
                    }
                };
                // A message without a handler name goes to defaultHandler; a name with no
                // registered handler is dropped.
                BridgeHandler handler = message.getHandlerName() == null ? defaultHandler : messageHandlers.get(message.getHandlerName());
                if (handler != null) {
                    handler.handler(message.getData(), responseFunction);
                }
            }
        });
        loadUrl(JS_FETCH_QUEUE);
    }

    /**
     * Hands the data of a yy://return/NAME/DATA address to the callback waiting for NAME.
     */
    void handlerReturnData(String url) {
        String rest = url.substring(RETURN_PREFIX.length());
        int slash = rest.indexOf('/');
        String functionName = slash < 0 ? rest : rest.substring(0, slash);
        String data = slash < 0 ? null : rest.substring(slash + 1);
        CallBackFunction function = responseCallbacks.remove(functionName);
        if (function != null) {
            function.onCallBack(data);
        }
    }
}
