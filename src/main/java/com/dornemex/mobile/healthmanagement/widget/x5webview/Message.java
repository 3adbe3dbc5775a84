/*
 * toJson and toArrayList use the same five keys, so a message written by one reads back through
 * the other with equal fields. toJson uses putOpt, which leaves out null fields, and toArrayList
 * gives null for absent keys, so a field that was never set stays unset both ways. X5WebView sends
 * single messages with toJson and reads the page's batches with toArrayList.
 */
package com.dornemex.mobile.healthmanagement.widget.x5webview;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * One message of the web bridge, in either direction: a call of a handler (handlerName, data and
 * the callbackId to answer to) or an answer (responseId, responseData).
 */
public class Message {

    private static final String CALLBACK_ID = "callbackId";
    private static final String RESPONSE_ID = "responseId";
    private static final String RESPONSE_DATA = "responseData";
    private static final String DATA = "data";
    private static final String HANDLER_NAME = "handlerName";

    private String callbackId;
    private String responseId;
    private String responseData;
    private String data;
    private String handlerName;

    public String getCallbackId() {
        return callbackId;
    }

    public void setCallbackId(String callbackId) {
        this.callbackId = callbackId;
    }

    public String getResponseId() {
        return responseId;
    }

    public void setResponseId(String responseId) {
        this.responseId = responseId;
    }

    public String getResponseData() {
        return responseData;
    }

    public void setResponseData(String responseData) {
        this.responseData = responseData;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getHandlerName() {
        return handlerName;
    }

    public void setHandlerName(String handlerName) {
        this.handlerName = handlerName;
    }

    public String toJson() {
        JSONObject json = new JSONObject();
        try {
            // putOpt skips a null value, so a call message carries no responseId key and an answer
            // carries no handlerName key.
            json.putOpt(CALLBACK_ID, callbackId);
            json.putOpt(RESPONSE_ID, responseId);
            json.putOpt(RESPONSE_DATA, responseData);
            json.putOpt(DATA, data);
            json.putOpt(HANDLER_NAME, handlerName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * The messages of a JSON array; an unreadable array gives none.
     */
    public static List<Message> toArrayList(String jsonStr) {
        List<Message> list = new ArrayList<>();
        try {
            // A string that is not a JSON array throws here and gives an empty list.
            JSONArray array = new JSONArray(jsonStr);
            for (int i = 0; i < array.length(); i++) {
                // An element that is not an object throws and ends the loop; the messages read
                // before it stay in the list.
                JSONObject json = array.getJSONObject(i);
                Message message = new Message();
                // Checking has() first makes a missing key give null instead of an exception.
                message.callbackId = json.has(CALLBACK_ID) ? json.getString(CALLBACK_ID) : null;
                message.responseId = json.has(RESPONSE_ID) ? json.getString(RESPONSE_ID) : null;
                message.responseData = json.has(RESPONSE_DATA) ? json.getString(RESPONSE_DATA) : null;
                message.data = json.has(DATA) ? json.getString(DATA) : null;
                message.handlerName = json.has(HANDLER_NAME) ? json.getString(HANDLER_NAME) : null;
                list.add(message);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }
}
