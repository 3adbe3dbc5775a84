/*
 * Before super.onCreate, it asks the platform through reflection whether the theme makes the
 * window translucent or floating. If so, it clears the orientation held in the activity's own
 * ActivityInfo, and later it drops requests to change the orientation. Both workarounds apply only
 * when SDK_INT equals O; on every other version the activity behaves as AppCompatActivity does.
 */
package com.dornemex.mobile.healthmanagement.base.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Base of the plain, often translucent pages that are no BaseActivity. API 26 refuses a fixed
 * orientation for a translucent or floating window, so there the orientation is left unspecified.
 */
public abstract class BaseOrientationActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This must run before super.onCreate, which is where the platform reads the orientation
        // recorded for the activity.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            try {
                // mActivityInfo is a private platform field. Any reflection failure is printed,
                // and creation continues with the orientation unchanged.
                Field field = Activity.class.getDeclaredField("mActivityInfo");
                field.setAccessible(true);
                ((ActivityInfo) field.get(this)).screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // On API 26 with such a window, the request is dropped without a call to super.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O || !isTranslucentOrFloating()) {
            super.setRequestedOrientation(requestedOrientation);
        }
    }

    private boolean isTranslucentOrFloating() {
        try {
            // Takes the internal Window styleable array to read this theme's window attributes,
            // then hands them to the hidden static ActivityInfo.isTranslucentOrFloating.
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable").getField("Window").get(null);
            TypedArray ta = obtainStyledAttributes(styleableRes);
            try {
                Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
                m.setAccessible(true);
                return (boolean) m.invoke(null, ta);
            } finally {
                // Recycled in finally so the TypedArray is released even when the invoke throws.
                ta.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // If the internal class, field or method cannot be reached, the window counts as
            // opaque and orientation requests pass through.
            return false;
        }
    }
}
