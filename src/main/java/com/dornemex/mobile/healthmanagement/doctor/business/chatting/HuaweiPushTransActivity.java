/*
 * Receives a push-opened Intent and takes the MSG_BODY query parameter from its data URI. It hands
 * a non-empty body to PushHandleComponent and then closes itself.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.dornemex.mobile.healthmanagement.base.activity.BaseOrientationActivity;
import com.dornemex.mobile.healthmanagement.component.PushHandleComponent;
import com.dornemex.mobile.healthmanagement.utils.StringUtils;

public class HuaweiPushTransActivity extends BaseOrientationActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri uri = intent.getData();
        String msgBody = uri.getQueryParameter("MSG_BODY");
        if (!StringUtils.isEmpty(msgBody)) {
            PushHandleComponent pushComponent = new PushHandleComponent(this);
            pushComponent.handleMsg(msgBody);
        }
        // finish is called on every path, so the activity does not stay on screen after handling
        // the message.
        finish();
    }
}
