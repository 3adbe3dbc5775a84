/*
 * Relays a blacklist change from the page to native screens. It posts an UpdateBlacklistIconEvent
 * on the default EventBus and sends no reply to JS.
 */
package com.dornemex.mobile.healthmanagement.webapi.handler;

import com.dornemex.mobile.healthmanagement.eventbus.UpdateBlacklistIconEvent;
import com.dornemex.mobile.healthmanagement.widget.x5webview.CallBackFunction;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class DispatchBlackListEvent extends BaseBridgeHandler {

    @Override
    void dispatchHandler(String data, CallBackFunction function) {
        try{

            JSONObject json = new JSONObject(data);
            // Only type "1" counts as blacklisted. Any other value, or a missing type, counts as
            // not blacklisted.
            boolean isBlacklisted = "1".equals(json.optString("type"));
            String cloudUserId = json.optString("cloudUserId");
            UpdateBlacklistIconEvent event = new UpdateBlacklistIconEvent(cloudUserId, isBlacklisted);
            EventBus.getDefault().post(event);

        }catch(Exception e){
            // Null or malformed JSON ends up here, and no event is posted.
            e.printStackTrace();
        }
    }
}
