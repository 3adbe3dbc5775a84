package com.dornemex.mobile.healthmanagement.doctor.receiver.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The service of the GeTui push channel, which KeepJobService keeps running. The GeTui SDK that
 * would run inside it is served by no registry, so here it is a plain service that receives
 * nothing; messages still arrive through the offline-message and sync workers.
 */
public class GeTuiPushService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
