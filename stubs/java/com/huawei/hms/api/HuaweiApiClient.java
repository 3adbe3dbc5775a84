/*
 * Stand-in for Huawei HMS's HuaweiApiClient (com.huawei.hms), a push service that is not rebuilt.
 * connect() succeeds only where the HMS app (com.huawei.hwid) is installed, and reports either way
 * to the listeners it was built with.
 */
package com.huawei.hms.api;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

public class HuaweiApiClient {

    public interface ConnectionCallbacks {
        void onConnected();

        void onConnectionSuspended(int errorCode);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    private ConnectionCallbacks callbacks;
    private OnConnectionFailedListener failedListener;
    private boolean connected;

    private HuaweiApiClient() {
    }

    /**
     * In this stub the listeners run inside connect(), and success depends only on whether the HMS
     * package is installed; the HMS client instead connects asynchronously to the HMS service.
     */
    public void connect(Activity activity) {
        try {
            activity.getPackageManager().getPackageInfo("com.huawei.hwid", 0);
        } catch (PackageManager.NameNotFoundException e) {
            connected = false;
            if (failedListener != null) {
                failedListener.onConnectionFailed(new ConnectionResult());
            }
            return;
        }
        connected = true;
        if (callbacks != null) {
            callbacks.onConnected();
        }
    }

    public void disconnect() {
        connected = false;
    }

    public boolean isConnected() {
        return connected;
    }

    public static class Builder {
        private final HuaweiApiClient client = new HuaweiApiClient();

        public Builder(Context context) {
        }

        public Builder addApi(Object api) {
            return this;
        }

        public Builder addConnectionCallbacks(ConnectionCallbacks callbacks) {
            client.callbacks = callbacks;
            return this;
        }

        public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) {
            client.failedListener = listener;
            return this;
        }

        public HuaweiApiClient build() {
            return client;
        }
    }
}
