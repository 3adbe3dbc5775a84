/*
 * Stand-in for the GeTui push channel (its SDK is served by no registry); the push cloud behind it
 * is not rebuilt. The channel gives this install a client id, kept once made, and hands what
 * reaches it to the app's own push service as intents: the client id when the channel starts, then
 * each payload pushed to this install (push() stands in for the cloud's delivery).
 */
package com.getui.channel;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.UUID;

public final class GeTuiChannel {

    public static final String EXTRA_CLIENT_ID = "getui_client_id";
    public static final String EXTRA_PAYLOAD = "getui_payload";

    private static Class<? extends Service> receiver;

    private GeTuiChannel() {
    }

    /**
     * Starts the channel; the app's push service gets the client id.
     */
    public static void initialize(Context context, Class<? extends Service> service) {
        receiver = service;
        context.startService(new Intent(context, service).putExtra(EXTRA_CLIENT_ID, getClientId(context)));
    }

    public static String getClientId(Context context) {
        SharedPreferences store = context.getSharedPreferences("getui_channel", Context.MODE_PRIVATE);
        String clientId = store.getString("clientId", null);
        if (clientId == null) {
            clientId = UUID.randomUUID().toString().replace("-", "");
            store.edit().putString("clientId", clientId).apply();
        }
        return clientId;
    }

    /**
     * A payload pushed to this install reaches the app's push service, once the channel runs.
     */
    public static void push(Context context, byte[] payload) {
        if (receiver != null) {
            context.startService(new Intent(context, receiver).putExtra(EXTRA_PAYLOAD, payload));
        }
    }
}
