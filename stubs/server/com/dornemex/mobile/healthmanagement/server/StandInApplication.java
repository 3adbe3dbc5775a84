/*
 * Test plumbing, named in src/test/resources/robolectric.properties: the manifest's
 * HealthMgmtApplication, run whole, then pointed at the server stand-in before any test code.
 * The app's ServiceGenerator keeps the first base URL that it reads for the life of the class
 * loader, and Robolectric's sandbox outlives each test; so every test, whether or not it starts
 * the stand-in itself, finds the app pointed at this machine and none reaches a fixed address.
 */
package com.dornemex.mobile.healthmanagement.server;

import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;

import java.io.IOException;

public class StandInApplication extends HealthMgmtApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            StandInServer.start();
        } catch (IOException e) {
            throw new IllegalStateException("the server stand-in did not start", e);
        }
    }
}
