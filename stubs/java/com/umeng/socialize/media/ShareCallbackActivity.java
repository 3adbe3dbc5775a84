/*
 * Stand-in for Umeng share's ShareCallbackActivity (com.umeng.socialize), a share service that is not
 * rebuilt: the screen a platform returns to after a share. ShareAction has already reported the
 * share, so it just closes.
 */
package com.umeng.socialize.media;

import android.app.Activity;
import android.os.Bundle;

public class ShareCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
