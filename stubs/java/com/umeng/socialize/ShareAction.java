/*
 * Stand-in for Umeng share's ShareAction (com.umeng.socialize), a share service that is not rebuilt.
 * share() hands the link as plain text to the platform's own app through Android's share intent and
 * reports to the listener; when that app is not installed it reports an error.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {

    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMWeb web;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        if (listener != null) {
            listener.onStart(platform);
        }
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, web != null ? web.toText() : "")
                .setPackage(platform.packageName);
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            if (listener != null) {
                listener.onError(platform, new IllegalStateException("未安装 " + platform.packageName));
            }
            return;
        }
        activity.startActivity(intent);
        if (listener != null) {
            listener.onResult(platform);
        }
    }
}
