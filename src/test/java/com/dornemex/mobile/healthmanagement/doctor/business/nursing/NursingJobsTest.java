/*
 * Runs the doctor's nursing-order flows against the server started by StandInServer, driving real
 * activities with the AppStart helpers. Before each test, openOrders puts the device at a GPS fix
 * and opens the 护理 entry from the main page. It also takes the NursingMessageActivity that the
 * list's poll starts for the newest order. The helpers orderUnderWayOpens and pageOpens hand a
 * bridge message to the order's web view so that it opens a numbered native page.
 * orderAddressTappedInTheHall reaches the order's map from the hall. Results are read back from
 * the server's lists, such as nursingOrders, nursingSigns, nursingRecords and doctors.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.nursing;

import static com.dornemex.mobile.healthmanagement.server.AppStart.await;
import static com.dornemex.mobile.healthmanagement.server.AppStart.camera;
import static com.dornemex.mobile.healthmanagement.server.AppStart.click;
import static com.dornemex.mobile.healthmanagement.server.AppStart.find;
import static com.dornemex.mobile.healthmanagement.server.AppStart.follow;
import static com.dornemex.mobile.healthmanagement.server.AppStart.idle;
import static com.dornemex.mobile.healthmanagement.server.AppStart.takePhoto;
import static com.dornemex.mobile.healthmanagement.server.AppStart.tap;
import static com.dornemex.mobile.healthmanagement.server.AppStart.toastText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.view.View;
import android.view.ViewGroup;

import com.dornemex.mobile.healthmanagement.ShadowAMap;
import com.dornemex.mobile.healthmanagement.ShadowAMapLocationClient;
import com.dornemex.mobile.healthmanagement.component.lbs.LbsMapView;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.SignedInDoctor;
import com.dornemex.mobile.healthmanagement.server.StandInServer;
import com.dornemex.mobile.healthmanagement.widget.BadgeTabLayout;
import com.dornemex.mobile.healthmanagement.widget.x5webview.BridgeWebViewClient;
import com.dornemex.mobile.healthmanagement.widget.x5webview.X5WebView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The doctor's nursing orders, opened from the message page's entry.
 */
@RunWith(RobolectricTestRunner.class)
public class NursingJobsTest {

    /**
     * Started afresh before each test; the tests read what the app sent through its lists.
     */
    private StandInServer server;
    /**
     * The NursingListActivity opened from the 护理 entry; the helpers tap its orders and its
     * toolbar.
     */
    private Activity orders;
    /** The list's poll offers the lobby's newest order as soon as it opens. */
    private Activity newOrder;

    @Before
    public void openOrders() throws Exception {
        // Started before any page opens, so the pages' first requests find it.
        server = StandInServer.start();
        // Location is allowed, and the doctor is on the way to the order under way.
        at(28.1500, 113.6400);
        orders = SignedInDoctor.openEntry(SignedInDoctor.mainPage(), "护理");
        assertTrue(orders instanceof NursingListActivity);
        // follow() here returns the NursingMessageActivity started by the list's poll, as the
        // assertion below checks; tests that want other pages must first get past it.
        newOrder = follow();
        assertTrue(newOrder instanceof NursingMessageActivity);
    }

    /** Orders in progress show first with their count; the done ones load on their tab. */
    @Test
    public void ordersAreListedByTab() throws Exception {
        View root = orders.getWindow().getDecorView();
        await(() -> find(root, "上门换药") != null);
        assertNotNull(find(root, "静脉采血"));
        // 进行中(2) counts the two in-progress orders found above; the done order 导尿护理 is absent
        // until its tab loads.
        assertNotNull(find(root, "进行中(2)"));
        assertNull(find(root, "导尿护理"));

        ((BadgeTabLayout) root.findViewById(R.id.nursing_list_tablayout)).getTabAt(1).select();
        // Selecting tab index 1 loads the done orders, and the in-progress ones leave the list.
        await(() -> find(root, "导尿护理") != null);
        assertNull(find(root, "上门换药"));
    }

    /** The new order pops up; its detail opens the hall, where the doctor takes it. */
    @Test
    public void newOrderIsOfferedAndTaken() throws Exception {
        View message = newOrder.getWindow().getDecorView();
        assertNotNull(find(message, "病情描述：遵医嘱每日注射维生素B12。"));
        // 查看详情 starts the hall page, which follow returns.
        tap(message, "查看详情");
        Activity hall = follow();
        View card = hall.getWindow().getDecorView();
        await(() -> find(card, "周敏") != null);
        assertNotNull(find(card, "♀"));
        assertNotNull(find(card, "病情描述：遵医嘱每日注射维生素B12。"));
        // Two hours to take it from the seed's start, a minute or so ago.
        assertTrue(find(card, "还剩1小时59分关闭预约单") != null || find(card, "还剩1小时58分关闭预约单") != null);
        // Taking the order finishes the hall and shows the toast 领取成功.
        click(card, R.id.nursing_hall_btn_accept);
        await(hall::isFinishing);
        assertEquals("领取成功", toastText());
        // Index 2 of nursingOrders is the offered order, and taking it writes the signed-in
        // doctor's id doc-1001 onto it.
        assertEquals("doc-1001", server.list("nursingOrders").get(2).get("doctorOpenId").getAsString());
    }

    /** At the patient's door the doctor checks in from the order's page. */
    @Test
    @Config(shadows = {ShadowAMapLocationClient.class, ShadowAMap.class}, instrumentedPackages = {"com.amap.api.location", "com.amap.api.maps"})
    public void orderIsCheckedInAtTheDoor() throws Exception {
        // This fix replaces the one from openOrders and lies at the order's door, so the check-in
        // page reports being in range.
        at(28.1611, 113.6371);
        // Page 10 of openNativePage opens the check-in page, which follow returns next.
        Activity web = orderUnderWayOpens(10);
        Activity checkIn = follow();
        View page = checkIn.getWindow().getDecorView();
        await(() -> find(page, "已到达签到范围") != null);
        click(page, R.id.nursing_checkin_bottom_background);
        // The latest toast is null until one is shown, so its presence is checked before its text.
        await(() -> ShadowToast.getLatestToast() != null && "签到成功".equals(toastText()));
        JsonObject sign = server.list("nursingSigns").get(0);
        assertEquals("COMMON", sign.get("signType").getAsString());
        // The sign carries the fix set above, 28.1611, within 1e-6.
        assertEquals(28.1611, sign.get("latitude").getAsDouble(), 1e-6);
    }

    /** Away from the door the check-in is refused, and a photo check-in is sent instead. */
    @Test
    @Config(shadows = {ShadowAMapLocationClient.class, ShadowAMap.class}, instrumentedPackages = {"com.amap.api.location", "com.amap.api.maps"})
    public void photoCheckInAwayFromTheDoor() throws Exception {
        // No at() call here, so openOrders' fix at 28.1500, 113.6400 stays in force, out of the
        // check-in range.
        camera();
        Activity web = orderUnderWayOpens(10);
        View page = follow().getWindow().getDecorView();
        await(() -> find(page, "当前不在签到范围内") != null);
        click(page, R.id.nursing_checkin_bottom_background);
        Activity submit = follow();
        View form = submit.getWindow().getDecorView();
        RecyclerView photos = submit.findViewById(R.id.nursing_checkin_submit_photo);
        // The photo list starts with one cell, the one tapped below; a taken photo makes two.
        await(() -> photos.getChildCount() == 1);
        // The check-in photo is taken with the camera.
        tap(photos.getChildAt(0));
        takePhoto(follow(), 60, 40);
        await(() -> photos.getChildCount() == 2);
        ((EditText) submit.findViewById(R.id.nursing_checkin_submit_editText)).setText("小区门禁无法进入，在楼下签到");
        // The toolbar's right button submits the form.
        click(form, R.id.navigation_toolbar_right);
        await(() -> !server.list("nursingSigns").isEmpty());
        JsonObject sign = server.list("nursingSigns").get(0);
        assertEquals("PHOTO_SIGN", sign.get("signType").getAsString());
        assertEquals("小区门禁无法进入，在楼下签到", sign.get("district").getAsString());
        // locationImgArray holds the uploaded photo's URL, and a 200 from fetching it shows that
        // the upload reached the server.
        try (Response served = new OkHttpClient().newCall(new Request.Builder().url(sign.get("locationImgArray").getAsString()).build()).execute()) {
            assertEquals(200, served.code());
        }
    }

    /** From the hall, the order's address opens its map, which hands the route to AMap's app. */
    @Test
    @Config(shadows = {ShadowAMapLocationClient.class, ShadowAMap.class}, instrumentedPackages = {"com.amap.api.location", "com.amap.api.maps"})
    public void routeToTheAddressOpensTheMapApp() throws Exception {
        orderAddressTappedInTheHall();
        View map = follow().getWindow().getDecorView();
        click(map, R.id.nursing_lbs_route_btn);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "高德地图");
        // With no AMap package installed, the app answers with the toast 请安装高德地图.
        assertEquals("请安装高德地图", toastText());

        // For the second try, the package is installed and an activity with a VIEW filter on the
        // androidamap scheme is registered, so the route intent has a target.
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(amap);
        // AMap's app takes its route links.
        ComponentName routes = new ComponentName("com.autonavi.minimap", "RouteActivity");
        IntentFilter links = new IntentFilter(Intent.ACTION_VIEW);
        links.addCategory(Intent.CATEGORY_DEFAULT);
        links.addDataScheme("androidamap");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(routes);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(routes, links);
        click(map, R.id.nursing_lbs_route_btn);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "高德地图");
        Intent route = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.autonavi.minimap", route.getPackage());
        // The route starts at openOrders' fix (28.15, 113.64) with an empty start name and ends at
        // the order's address; the data string is shown if the check fails.
        assertTrue(route.getDataString(), route.getDataString().contains("&slat=28.15&slon=113.64&sname=&dlat=28.148&dlon=113.652&dname=浏阳市荷花街道5号"));
    }

    /** The order's map locates only while it is in front: away, it stops; back, it starts again. */
    @Test
    @Config(shadows = {ShadowAMapLocationClient.class, ShadowAMap.class}, instrumentedPackages = {"com.amap.api.location", "com.amap.api.maps"})
    public void mapLocatesOnlyWhileInFront() throws Exception {
        orderAddressTappedInTheHall();
        // The map page is built from the intent that the address tap started, so its lifecycle can
        // be driven by hand through the controller.
        ActivityController<NursingLbsActivity> page = Robolectric.buildActivity(NursingLbsActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        idle(300);
        LbsMapView map = page.get().findViewById(R.id.nursing_lbs_route_map);
        assertNotNull(map.getMap().getMyLocation());
        page.pause().stop();
        // Pausing and stopping clears the map's location.
        assertNull(map.getMap().getMyLocation());
        // A new fix is set while the page is stopped; 28.16 on return shows that the map located
        // again instead of keeping the old fix.
        at(28.1600, 113.6500);
        page.restart().resume();
        idle(300);
        assertEquals(28.16, map.getMyLocation().getLatitude(), 1e-6);
        page.pause().stop().destroy();
    }

    /** With automatic check-in turned on, the check-in page signs in by itself at the door. */
    @Test
    @Config(shadows = {ShadowAMapLocationClient.class, ShadowAMap.class}, instrumentedPackages = {"com.amap.api.location", "com.amap.api.maps"})
    public void automaticCheckInSignsAtTheDoor() throws Exception {
        at(28.1611, 113.6371);
        Activity web = orderUnderWayOpens(10);
        Activity checkIn = follow();
        // The check-in page's toolbar right button opens its settings page.
        click(checkIn.getWindow().getDecorView(), R.id.navigation_toolbar_right);
        View settings = follow().getWindow().getDecorView();
        await(() -> find(settings, "到达签到范围时自动签到") != null);
        // The switch is the second child of the row that holds the setting's label.
        tap(((ViewGroup) find(settings, "到达签到范围时自动签到").getParent()).getChildAt(1));
        // has() guards the read, because JsonObject.get returns null for a missing field.
        await(() -> server.list("doctors").get(0).has("isAutoSign") && server.list("doctors").get(0).get("isAutoSign").getAsBoolean());
        // Turning the setting on signs nothing by itself.
        assertTrue(server.list("nursingSigns").isEmpty());
        checkIn.finish();
        // The check-in page is closed and page 10 opened again, so a fresh check-in page starts
        // with the setting on and the device still at the door fix.
        pageOpens(web, 10, "nur-6002");
        follow();
        await(() -> !server.list("nursingSigns").isEmpty());
        assertEquals("nur-6002", server.list("nursingSigns").get(0).get("orderId").getAsString());
    }

    /** The service record from the order's page: notes and vital signs saved. */
    @Test
    public void serviceRecordIsSaved() throws Exception {
        // Page 11 of openNativePage opens the service record.
        Activity web = orderUnderWayOpens(11);
        Activity record = follow();
        View page = record.getWindow().getDecorView();
        await(() -> find(page, "张伟") != null);
        vital(page, "体温", "36.8");
        // A slip of the finger that doesn't read as a number clears the reading.
        vital(page, "体温", "36.8.");
        vital(page, "脉搏", "78");
        vital(page, "收缩压", "128");
        vital(page, "舒张压", "82");
        ((EditText) record.findViewById(R.id.nursing_submit_content_edt)).setText("采血顺利，按压五分钟无渗血。");
        tap(page, "提交");
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.dialog_tips_btn_agree);
        await(record::isFinishing);
        JsonObject saved = server.list("nursingRecords").get(0);
        // Temperature is 0 because the last value typed, 36.8., is no number; respiration is 0
        // because it was never typed.
        assertEquals(0, saved.get("temperature").getAsDouble(), 1e-9);
        assertEquals(78, saved.get("pulse").getAsInt());
        assertEquals(0, saved.get("respiration").getAsInt());
        assertEquals("采血顺利，按压五分钟无渗血。", saved.get("nursingContent").getAsString());
    }

    /** Types into the vital sign's row of the service record. */
    private static void vital(View page, String title, String value) {
        ((EditText) ((View) find(page, title).getParent()).findViewById(R.id.input_item_edit)).setText(value);
    }

    /** The device's last GPS fix, with location allowed. */
    private static void at(double latitude, double longitude) {
        Application app = RuntimeEnvironment.getApplication();
        // Both location permissions are granted before the fix, so the app's location requests are
        // allowed.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        // Stamped with the current time so the fix is not dated at zero.
        fix.setTime(System.currentTimeMillis());
        // simulateLocation makes this fix the GPS provider's last known location.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
    }

    /** Declines the new order's popup, opens the hall from the list and taps the order's address. */
    private void orderAddressTappedInTheHall() throws Exception {
        // 取消 dismisses the popup, so the list page is in front again.
        tap(newOrder.getWindow().getDecorView(), "取消");
        // The list's toolbar right button opens the hall.
        click(orders.getWindow().getDecorView(), R.id.navigation_toolbar_right);
        View hall = follow().getWindow().getDecorView();
        await(() -> find(hall, "浏阳市荷花街道5号") != null);
        // The address starts the map page; callers pick it up with follow or
        // getNextStartedActivity.
        tap(hall, "浏阳市荷花街道5号");
    }

    /** The order's web page asks the app, through its bridge, to open one of its own pages. */
    /**
     * Declines the new order's popup and opens the order under way from the list; its web page
     * then asks for the native page given.
     */
    private Activity orderUnderWayOpens(int page) throws Exception {
        tap(newOrder.getWindow().getDecorView(), "取消");
        View root = orders.getWindow().getDecorView();
        // The message sent below names order nur-6002, the one this row opens.
        await(() -> find(root, "静脉采血") != null);
        tap(root, "静脉采血");
        Activity web = follow();
        pageOpens(web, page, "nur-6002");
        return web;
    }

    /**
     * Plays the JS bridge's two-step exchange by hand: first a queue notice URL, then the fetched
     * queue carrying one openNativePage message. The data field is JSON with params as a JSON
     * string inside. For example, page 10 gives {"page":10,"params":"{\"orderId\":\"nur-6002\"}"}.
     */
    private static void pageOpens(Activity web, int page, String orderId) throws Exception {
        X5WebView webView = web.findViewById(R.id.x5_web_view);
        String data = "{\"page\":" + page + ",\"params\":\"{\\\"orderId\\\":\\\"" + orderId + "\\\"}\"}";
        JsonArray queue = new JsonArray();
        JsonObject message = new JsonObject();
        message.addProperty("handlerName", "openNativePage");
        message.addProperty("data", data);
        message.addProperty("callbackId", "cb_1");
        queue.add(message);
        // A new BridgeWebViewClient on the page's web view receives both URLs as the web view
        // would pass them.
        BridgeWebViewClient script = new BridgeWebViewClient(webView);
        script.shouldOverrideUrlLoading(webView, "yy://__QUEUE_MESSAGE__/");
        // The queue is URL-encoded because it travels inside the URL.
        script.shouldOverrideUrlLoading(webView, "yy://return/_fetchQueue/" + URLEncoder.encode(queue.toString(), "UTF-8"));
        idle(300);
    }
}
