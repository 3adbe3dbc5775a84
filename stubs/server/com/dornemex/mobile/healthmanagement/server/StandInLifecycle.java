/*
 * Part of the server stand-in: Robolectric calls it before it creates each test's application, so
 * that every test, in whatever order, runs against the stand-in from its first request on (the
 * app's ServiceGenerator keeps the first base URL that it reads). It also turns ButterKnife's
 * click guard back on: a static flag that a click clears and a posted task sets again, which is
 * lost when a test ends before the main looper runs it. And it lets each test's application start
 * WorkManager anew, as a new process does: WorkManager keeps the first application that it met,
 * with its work, and a test's queued work could be left half started when the test ended. The
 * EventBus starts anew too: a post that the last test's work made as it ended leaves its main-thread
 * poster waiting for a message that the cleared looper lost, and no later event would arrive.
 */
package com.dornemex.mobile.healthmanagement.server;

import androidx.work.impl.WorkManagerImpl;

import butterknife.internal.DebouncingOnClickListener;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;

public class StandInLifecycle implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        try {
            StandInServer.start();
            Field clicksEnabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            clicksEnabled.setAccessible(true);
            clicksEnabled.setBoolean(null, true);
            WorkManagerImpl.setDelegate(null);
            Field workManager = WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
            workManager.setAccessible(true);
            workManager.set(null, null);
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
