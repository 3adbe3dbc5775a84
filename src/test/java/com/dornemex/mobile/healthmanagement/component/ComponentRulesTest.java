/*
 * Checks rules of shared components under Robolectric. TimeComponent runs on from a server time on
 * the main looper, EmojiComponent separates emoji from medical symbols, and JsonParser joins the
 * dictation words. The last test signs in on StandInServer and uses AppStart's await, find, row
 * and tap on the real pages. It goes from the main page's message hall to the nursing list, then
 * checks the GPS fix that ShadowAMapLocationClient reports from the simulated LocationManager.
 */
package com.dornemex.mobile.healthmanagement.component;

import static com.dornemex.mobile.healthmanagement.server.AppStart.await;
import static com.dornemex.mobile.healthmanagement.server.AppStart.find;
import static com.dornemex.mobile.healthmanagement.server.AppStart.row;
import static com.dornemex.mobile.healthmanagement.server.AppStart.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.dornemex.mobile.healthmanagement.ShadowAMapLocationClient;
import com.dornemex.mobile.healthmanagement.component.nursing.NursingLbsReportService;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.StandInSignIn;
import com.dornemex.mobile.healthmanagement.doctor.business.main.MainActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.NursingListActivity;
import com.dornemex.mobile.healthmanagement.server.StandInServer;
import com.google.gson.JsonObject;

import com.dornemex.mobile.healthmanagement.component.xunfei.JsonParser;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class ComponentRulesTest {

    /** After the server time is set, the clock and its watchers run on from it each second. */
    @Test
    public void nowRunsOnFromTheServerTime() {
        // Any millisecond value works here; every expectation below is an offset from it.
        long server = 1700000000000L;
        List<Long> ticks = new ArrayList<>();
        TimeComponent.TimeWatcher watcher = ticks::add;
        TimeComponent time = TimeComponent.getInstance();
        time.setServerTime(server);
        time.addTimeWatcher(watcher);
        // Moving the main looper's clock on by three seconds runs the ticks due in that time, so
        // the watcher gets server+1000, +2000 and +3000.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        time.removeTimeWatcher(watcher);
        // The clock keeps ticking after the watcher is removed. Three more seconds add nothing to
        // ticks but bring getNowTime to server+6000.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertEquals(Arrays.asList(server + 1000, server + 2000, server + 3000), ticks);
        assertEquals(server + 6000, time.getNowTime());
    }

    /** Disease text may hold symbols such as ℃ but no emoji. */
    @Test
    public void emojiIsFoundButMedicalSymbolsAreNot() {
        // ℃ and ± are symbols, not emoji, so this disease text must pass.
        assertFalse(EmojiComponent.containsEmoji("体温38.5℃，咳嗽3天±"));
        assertTrue(EmojiComponent.containsEmoji("咳嗽😷"));
        // The BMP smiley ☺ counts as emoji too, not only faces such as 😷 that need a surrogate
        // pair.
        assertTrue(EmojiComponent.containsEmoji("好的☺"));
    }

    /** Dictation keeps the first candidate of each word. */
    @Test
    public void dictationResultJoinsFirstCandidates() {
        // The second word has two candidates, 发热 and 发烧. Only the first of each is kept, giving
        // 今天发热.
        assertEquals("今天发热", JsonParser.parseIatResult(
                "{\"sn\":1,\"ws\":[{\"cw\":[{\"w\":\"今天\"}]},{\"cw\":[{\"w\":\"发热\"},{\"w\":\"发烧\"}]}]}"));
    }

    /**
     * The nursing list starts reporting the trip of the order in progress that has set off:
     * its foreground service runs and the device's fix reaches the server in the order's travel;
     * an order still waiting for the visit reports nothing.
     */
    @Test
    @Config(shadows = ShadowAMapLocationClient.class, instrumentedPackages = "com.amap.api.location")
    public void nursingListReportsTheTripOfTheOrderUnderWay() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Both location permissions are granted before any page starts, so the app's permission
        // checks find them granted.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(28.1528);
        fix.setLongitude(113.6433);
        fix.setTime(System.currentTimeMillis());
        // simulateLocation makes this the last known GPS fix.
        // ShadowAMapLocationClient.startLocation reads it and passes it to the app's listener as
        // an AMapLocation.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);

        // signIn returns the server that the pages talk to; its nursingOrders list is checked at
        // the end.
        StandInServer server = StandInSignIn.signIn();
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The message hall's entries past the fourth are swiped into view.
        await(() -> main.findViewById(R.id.item_msg_recently_config_list) != null);
        RecyclerView hall = main.findViewById(R.id.item_msg_recently_config_list);
        await(() -> {
            // Each try of the await scrolls the hall to its last entry again, until a view with
            // the text 护理 has been laid out.
            hall.scrollToPosition(hall.getAdapter().getItemCount() - 1);
            return find(main.getWindow().getDecorView(), "护理") != null;
        });
        // The tap on the 护理 row is expected to start NursingListActivity, whose intent the next
        // line picks up.
        tap(row(find(main.getWindow().getDecorView(), "护理")));
        // Robolectric does not launch started activities by itself, so the captured intent is
        // built and set up here.
        Robolectric.buildActivity(NursingListActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        // getNextStartedService takes one intent off the queue per call, so the await keeps
        // polling until the report service's intent comes up.
        await(() -> {
            Intent service = shadowOf(app).getNextStartedService();
            return service != null && NursingLbsReportService.class.getName().equals(service.getComponent().getClassName());
        });
        // Index 1 is the order under way and index 0 the order still waiting, as the last
        // assertion reads them.
        JsonObject underWay = server.list("nursingOrders").get(1);
        // The report goes out asynchronously, so the test waits until the server has stored a
        // travel array on this order.
        await(() -> underWay.has("travel"));
        JsonObject point = underWay.getAsJsonArray("travel").get(0).getAsJsonObject();
        // The 1e-6 tolerance covers rounding of the doubles on their way from the fix through
        // JSON.
        assertEquals(28.1528, point.get("latitude").getAsDouble(), 1e-6);
        assertEquals(113.6433, point.get("longitude").getAsDouble(), 1e-6);
        assertFalse(server.list("nursingOrders").get(0).has("travel"));
    }
}
