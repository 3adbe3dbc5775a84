/*
 * Stand-in for the device's native-library folder, which the Robolectric host does not have:
 * Fresco's SoLoader.init (run by HealthMgmtApplication.onCreate through Fresco.initialize) would
 * read ApplicationInfo.nativeLibraryDir, null here. Image decoding in the JVM needs no native
 * library, so init has nothing to do. Registered in robolectric.properties.
 */
package com.dornemex.mobile.healthmanagement;

import android.content.Context;

import com.facebook.soloader.SoLoader;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(SoLoader.class)
public class ShadowSoLoader {

    @Implementation
    protected static void init(Context context, int flags) {
    }
}
