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
 * What the last test's process left running stops, as it would with the process: the nursing trip
 * report (its own stop(): timer, location and service), and RxJava's workers with their delayed
 * polls (the nursing lobby's new-order poll). Their requests, made without this test's token, were
 * answered 410001, and the app then signed this test's doctor out.
 * Its DeclaredActivities (registered in robolectric.properties) turns on Robolectric's check that a
 * started activity is declared (ShadowApplication.checkActivities(true)) for each test's
 * application, before the app starts its first activity: a device fails such a start.
 * It also registers StandInKeyStore, the device's Android Keystore, again for each test, so that
 * the provider is the one that the test's classes load.
 */
package com.dornemex.mobile.healthmanagement.server;

import android.app.Application;
import android.app.Instrumentation;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;

import androidx.work.impl.WorkManagerImpl;

import butterknife.internal.DebouncingOnClickListener;

import com.dornemex.mobile.healthmanagement.component.nursing.NursingLbsReportComponent;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.security.Security;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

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
            Field nursing = NursingLbsReportComponent.class.getDeclaredField("instance");
            nursing.setAccessible(true);
            if (nursing.get(null) != null) {
                ((NursingLbsReportComponent) nursing.get(null)).stop();
                nursing.set(null, null);
            }
            Schedulers.shutdown();
            Schedulers.start();
            Security.removeProvider("AndroidKeyStore");
            Security.addProvider(new StandInKeyStore());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Robolectric's Instrumentation, made new for each test's application, with checkActivities
     * turned on (ShadowApplication.checkActivities(true) sets the same flag, but only once the
     * application is there, after this plugin has run) before the application's onCreate. The
     * host's permission controller, which answers Android's own permission prompt on a device, is
     * installed with it, so that a prompt is no undeclared start.
     */
    @Implements(Instrumentation.class)
    public static class DeclaredActivities extends ShadowInstrumentation {

        @Implementation
        protected void callApplicationOnCreate(Application app) {
            ComponentName prompt = new ComponentName(app.getPackageManager().getPermissionControllerPackageName(), "GrantPermissionsActivity");
            IntentFilter filter = new IntentFilter(PackageManager.ACTION_REQUEST_PERMISSIONS);
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            shadowOf(app.getPackageManager()).addActivityIfNotPresent(prompt);
            shadowOf(app.getPackageManager()).addIntentFilterForActivity(prompt, filter);
            shadowOf(app).checkActivities(true);
            reflector(Original.class, realObject).callApplicationOnCreate(app);
        }

        @ForType(Instrumentation.class)
        interface Original {
            @Direct
            void callApplicationOnCreate(Application app);
        }
    }
}
