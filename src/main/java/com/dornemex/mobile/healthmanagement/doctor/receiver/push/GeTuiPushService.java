package com.dornemex.mobile.healthmanagement.doctor.receiver.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.dornemex.mobile.healthmanagement.app.task.PushClientIdTask;
import com.dornemex.mobile.healthmanagement.message.PushMessageParser;
import com.getui.channel.GeTuiChannel;

import java.nio.charset.StandardCharsets;

/**
 * The service of the GeTui push channel, which KeepJobService keeps running: a payload that the
 * channel delivers goes to PushMessageParser, and the channel's client id is bound to the account.
 */
public class GeTuiPushService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.hasExtra(GeTuiChannel.EXTRA_PAYLOAD)) {
            // The parser reads the binary payload back from ISO-8859-1, one char a byte.
            PushMessageParser.getInstance(this).parse(new String(intent.getByteArrayExtra(GeTuiChannel.EXTRA_PAYLOAD), StandardCharsets.ISO_8859_1));
        } else if (intent != null && intent.hasExtra(GeTuiChannel.EXTRA_CLIENT_ID)) {
            new PushClientIdTask(this).clientBind();
        }
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
