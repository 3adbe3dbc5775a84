package com.dornemex.mobile.healthmanagement.component.zxing;

import android.content.Context;

import com.dornemex.mobile.healthmanagement.utils.Toastor;

/**
 * Stand-in for the camera QR scanner: this build has no camera scanner, so a scan only tells the
 * user that it is not available.
 */
public class ZXingScanComponent {

    public static void sacn(Context context) {
        new Toastor(context).showErrorToast("当前设备不支持扫一扫");
    }
}
