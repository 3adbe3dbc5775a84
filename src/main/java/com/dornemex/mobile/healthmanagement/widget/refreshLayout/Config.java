/*
 * Keeps one shared Android Context in a static field.
 */
package com.dornemex.mobile.healthmanagement.widget.refreshLayout;

import android.content.Context;

public class Config {
    /**
     * Stays null until some caller assigns it, so readers must check.
     */
    public static Context mContext = null;
}
