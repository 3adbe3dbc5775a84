/*
 * Part of the server stand-in: Robolectric calls it before it creates each test's application, so
 * that every test, in whatever order, runs against the stand-in from its first request on (the
 * app's ServiceGenerator keeps the first base URL that it reads).
 */
package com.dornemex.mobile.healthmanagement.server;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.io.IOException;
import java.io.UncheckedIOException;

public class StandInLifecycle implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        try {
            StandInServer.start();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
