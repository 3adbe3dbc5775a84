/*
 * Activity that inherits all behaviour from WXCallbackActivity; its onCreate override only calls
 * the superclass and adds no steps.
 */
package com.dornemex.mobile.healthmanagement.doctor.wxapi;

import android.os.Bundle;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
