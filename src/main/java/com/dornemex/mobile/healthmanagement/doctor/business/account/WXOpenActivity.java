/*
 * Opens the WeChat scan flow directly from onCreate and closes itself when the user comes back,
 * using isFirst to tell the first onResume from later ones.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.account;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Window;

import com.dornemex.mobile.healthmanagement.base.activity.BaseOrientationActivity;
import com.dornemex.mobile.healthmanagement.component.NavigationComponent;

public class WXOpenActivity extends BaseOrientationActivity {

    private boolean isFirst;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        NavigationComponent.toWeChatScanDirect(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first onResume only sets the flag; any later resume finishes the activity.
        if (isFirst) {
            finish();
        }
        isFirst = true;
    }
}
