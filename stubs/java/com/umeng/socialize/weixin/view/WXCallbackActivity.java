/*
 * Stand-in for Umeng share's WXCallbackActivity (com.umeng.socialize), a share service that is not
 * rebuilt: the screen WeChat returns to after a share. ShareAction has already reported the share,
 * so it just closes.
 */
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
