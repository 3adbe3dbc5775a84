/*
 * Robolectric tests for the app's shared widgets and for the script bridge of web pages opened
 * from the doctor's main page. The widget tests build each view on a bare FragmentActivity, size
 * it with layOut, and drive it with direct calls such as scroll-state changes, clicks, touches and
 * draws. Listener callbacks are recorded into lists or counters, and one joined string or count is
 * asserted, so order and repetition both count. The bridge tests reach a running X5WebViewActivity
 * through departmentHall and then act as the page's script: send feeds the client the two bridge
 * URLs a page would load, and answer waits for the script URL the app loads back. call joins send
 * and answer, and data pulls the answer's data object out.
 */
package com.dornemex.mobile.healthmanagement.widget;

import static com.dornemex.mobile.healthmanagement.server.AppStart.await;
import static com.dornemex.mobile.healthmanagement.server.AppStart.camera;
import static com.dornemex.mobile.healthmanagement.server.AppStart.find;
import static com.dornemex.mobile.healthmanagement.server.AppStart.follow;
import static com.dornemex.mobile.healthmanagement.server.AppStart.idle;
import static com.dornemex.mobile.healthmanagement.server.AppStart.row;
import static com.dornemex.mobile.healthmanagement.server.AppStart.takePhoto;
import static com.dornemex.mobile.healthmanagement.server.AppStart.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.SignedInDoctor;
import com.dornemex.mobile.healthmanagement.doctor.business.StandInSignIn;
import com.dornemex.mobile.healthmanagement.doctor.business.main.MainActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.main.fragments.VoiceFragment;
import com.dornemex.mobile.healthmanagement.doctor.business.photo.PhotoSelectActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.x5web.X5WebViewActivity;
import com.dornemex.mobile.healthmanagement.widget.AmountTextView.AmountTextView;
import com.dornemex.mobile.healthmanagement.widget.letter.LetterIndexView;
import com.dornemex.mobile.healthmanagement.widget.rtx.Html;
import com.dornemex.mobile.healthmanagement.widget.rtx.RichEditImageGetter;
import com.dornemex.mobile.healthmanagement.widget.rtx.RichEditText;
import com.dornemex.mobile.healthmanagement.widget.tabhost.MyTabHost;
import com.dornemex.mobile.healthmanagement.widget.toolbar.NavigationToolbar;
import com.dornemex.mobile.healthmanagement.widget.x5webview.BridgeWebViewClient;
import com.dornemex.mobile.healthmanagement.widget.x5webview.X5WebView;
import com.dornemex.mobile.healthmanagement.widget.xrecyclerview.XRecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The shared widgets that every list, screen title and the main tabs rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetRulesTest {

    /**
     * Each of the three attributes gets a distinct value, so a value read under the wrong
     * attribute name shows up as a wrong title, wrong right-hand text or wrong back-button
     * visibility.
     */
    @Test
    public void toolbarReadsEachAttributeUnderItsOwnName() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        // The theme is set before the toolbar is constructed, because a view resolves its styled
        // attributes against the context's theme when it is created.
        activity.setTheme(R.style.AppTheme);
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.toolbarTitle, "处方详情")
                .addAttribute(R.attr.toolbarRightText, "保存")
                .addAttribute(R.attr.toolbarBackEnable, "false")
                .build();
        NavigationToolbar toolbar = new NavigationToolbar(activity, attrs);
        assertEquals("处方详情", toolbar.getToolbarTitleView().getText().toString());
        assertEquals("保存", ((TextView) toolbar.findViewById(R.id.navigation_toolbar_right_text)).getText().toString());
        // The string "false" given for toolbarBackEnable is expected to remove the back view from
        // layout (GONE), not just hide it.
        assertEquals(View.GONE, toolbar.findViewById(R.id.navigation_toolbar_back).getVisibility());
    }

    @Test
    public void listLoadsMoreOncePerNewItemCountUntilTheLastPageAndRefreshesOnRequest() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        XRecyclerView list = new XRecyclerView(activity);
        List<String> items = new ArrayList<>();
        items.add("a");
        items.add("b");
        // The adapter reads the items list on every call, so adding to items and then calling
        // notifyDataSetChanged grows the row count without a new adapter.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView view = new TextView(parent.getContext());
                // Rows are 10 px high, so all rows (two at first, up to four) fit inside the 100
                // px box set by layOut, and the end of the list stays on screen.
                view.setHeight(10);
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(items.get(position));
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        };
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Measuring and laying out places the rows, so the list can tell that its last row is
        // visible when the scroll-state calls below are made.
        layOut(list);
        // calls[0] counts onRefresh and calls[1] counts onLoadMore; an array is used so the
        // anonymous listener can change the counts.
        int[] calls = new int[2];
        list.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                calls[0]++;
            }

            @Override
            public void onLoadMore() {
                calls[1]++;
            }
        });

        // Going idle with the last row showing asks for the next page: onLoadMore runs once.
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        assertEquals(1, calls[1]);
        // After loadMoreComplete the count is still 2 rows, and the expected rule is one request
        // per new row count, so the next idle asks for nothing.
        list.loadMoreComplete();
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        assertEquals("no new rows, no second page", 1, calls[1]);
        // A third row changes the count from 2 to 3, which re-arms loading: the next idle raises
        // the load-more count to 2.
        items.add("c");
        adapter.notifyDataSetChanged();
        layOut(list);
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        assertEquals(2, calls[1]);
        // Once noMoreLoading has been called, even a fourth row and another idle are expected to
        // leave the load-more count at 2.
        list.noMoreLoading();
        items.add("d");
        adapter.notifyDataSetChanged();
        layOut(list);
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        assertEquals("the last page came", 2, calls[1]);

        list.setRefreshing(true);
        // The second setRefreshing(true) comes while the first refresh is still running, so
        // onRefresh is expected to stay at one call.
        list.setRefreshing(true);
        assertEquals("one refresh at a time", 1, calls[0]);
        list.refreshComplete();
        // With pull refresh turned off after refreshComplete, setRefreshing(true) must not call
        // onRefresh again, so the count stays at 1.
        list.setPullRefreshEnabled(false);
        list.setRefreshing(true);
        assertEquals(1, calls[0]);
    }

    @Test
    public void tabHostTellsTheTabBeingLeftAndADoubleTap() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        ViewGroup root = new android.widget.LinearLayout(activity);
        MyTabHost tabHost = new MyTabHost(activity, null);
        android.widget.FrameLayout content = new android.widget.FrameLayout(activity);
        // This id is the container id passed to setup below; tab fragments are expected to be
        // placed in this frame.
        content.setId(R.id.main_content);
        root.addView(tabHost);
        root.addView(content);
        activity.setContentView(root);
        tabHost.setup(activity, activity.getSupportFragmentManager(), R.id.main_content);
        List<View> indicators = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            // The tags "0" and "1" are the tab ids; the change listener and the fragment-manager
            // lookups below use the same strings.
            TabHost.TabSpec spec = tabHost.newTabSpec(i + "");
            View indicator = new TextView(activity);
            spec.setIndicator(indicator);
            // The same indicator view goes to the spec and to addTab, and the test clicks these
            // views directly rather than going through the TabWidget.
            tabHost.addTab(spec, android.support.v4.app.Fragment.class, null, indicator);
            indicators.add(indicator);
        }
        List<String> events = new ArrayList<>();
        // getLastTab is read inside the change listener; the expected "left 0 for 1" shows it
        // still names the tab being left when the listener runs.
        tabHost.setOnTabChangedListener(tabId -> events.add("left " + indexOf(indicators, tabHost.getLastTab().getIndicator()) + " for " + tabId));
        tabHost.setOnTabClickListener(new MyTabHost.onTabClickListener() {
            @Override
            public void onClick(String tag) {
                events.add("click " + tag);
            }

            @Override
            public void onDoubleClick(String tag) {
                events.add("double " + tag);
            }
        });

        // The first click switches to tab 1, giving a change event and then a click event. The
        // second click on the tab already shown is expected to give only a double event.
        indicators.get(1).performClick();
        indicators.get(1).performClick();
        assertEquals("[left 0 for 1, click 1, double 1]", events.toString());
        assertSame(indicators.get(1), tabHost.getLastTab().getIndicator());
        // The switch queues fragment transactions; they must run before the manager can be asked
        // for fragments by tag.
        activity.getSupportFragmentManager().executePendingTransactions();
        assertSame(tabHost.getLastTab().getFragment(), activity.getSupportFragmentManager().findFragmentByTag("1"));
        // Tab 0's fragment is still held by the manager under "0", or this line would throw, but
        // it has no view, so it is not shown.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("0").getView());
    }

    /**
     * Activity recreated on the courses tab: the main page starts again on the first tab, and the
     * restored courses page is detached, not shown under it.
     */
    @Test
    public void recreatedMainPageShowsOneTabPage() throws Exception {
        // MainActivity is started with a signed-in doctor, because the main page is built for one.
        StandInSignIn.signIn();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle(300);
        // Tab index 2 is the courses tab, so its fragment is held under tag "2", which is checked
        // after the recreate.
        tap(((TabWidget) controller.get().findViewById(android.R.id.tabs)).getChildTabViewAt(2));
        idle(300);
        controller.recreate();
        idle(300);
        assertTrue(controller.get().getSupportFragmentManager().findFragmentByTag("2").isDetached());
        // One child in the main content frame means only the first tab's page is shown there, and
        // the restored page is not stacked under it.
        assertEquals(1, ((ViewGroup) controller.get().findViewById(R.id.main_content)).getChildCount());
    }

    @Test
    public void letterIndexReportsTheFirstLetterTouched() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        LetterIndexView index = new LetterIndexView(activity);
        // Three letters share the 100 px height that layOut gives, about 33 px each, so y = 50
        // lies in the second letter's band.
        index.setData(new String[]{"A", "B", "C"});
        List<String> selected = new ArrayList<>();
        index.setOnSelectLetterListener(selected::add);
        layOut(index);
        // The event arguments are down time 0, event time 0, ACTION_DOWN, x 50, y 50 and meta
        // state 0.
        index.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 50, 0));
        assertEquals("[B]", selected.toString());
    }

    /**
     * The more panel's page dots, laid out before its options came, take the room of every page.
     */
    @Test
    public void pageDotsTakeTheRoomOfEachPage() throws Exception {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        // The real layout is inflated, so the indicator gets the layout params it has in the app.
        activity.setContentView(R.layout.layout_service_config);
        // A layout pass runs before any page count is set, so the dots are first sized with no
        // pages, as when the panel's options arrive later.
        idle(100);
        IndicatorView dots = activity.findViewById(R.id.service_option_indicator);
        dots.setPointSize(3);
        idle(100);
        // getTotalWidth does not return an int, so the test truncates it to compare with the pixel
        // width, for three points after a second pass.
        assertEquals((int) dots.getTotalWidth(3), dots.getWidth());
    }

    /**
     * Dot colours set after the dots were drawn colour the selected dot and the others.
     */
    @Test
    public void pageDotsTakeTheColoursSetLater() throws Exception {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        activity.setContentView(R.layout.layout_service_config);
        IndicatorView dots = activity.findViewById(R.id.service_option_indicator);
        // Two dots are drawn once with their starting colours before the new colours are set.
        dots.setPointSize(2);
        idle(100);
        dots.setSelectColor("#f64c4c");
        dots.setUnSelectColor("#4c8cf6");
        Bitmap drawn = Bitmap.createBitmap(dots.getWidth(), dots.getHeight(), Bitmap.Config.ARGB_8888);
        dots.draw(new Canvas(drawn));
        // Each dot is taken to fill the view's height, with the first at the left edge and the
        // last at the right. With a height of 20, for example, the radius is 10 and the first
        // dot's centre is (10, 10).
        int radius = dots.getHeight() / 2;
        // The first dot is the selected one, so its centre must have the selected colour. The last
        // dot's centre, radius px in from the right edge, must have the other colour.
        assertEquals(Color.parseColor("#f64c4c"), drawn.getPixel(radius, radius));
        assertEquals(Color.parseColor("#4c8cf6"), drawn.getPixel(dots.getWidth() - radius, radius));
    }

    /**
     * A price that the server gives as a word is shown as it came.
     */
    @Test
    public void amountGivenAsAWordIsShownAsItCame() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        AmountTextView price = new AmountTextView(activity);
        price.setTextPrice("面议");
        // The test reads the price from the second child view.
        assertEquals("面议", ((TextView) price.getChildAt(1)).getText().toString());
    }

    /**
     * A system message's link in a short colour form (#f00) is drawn in the app's colour.
     */
    @Test
    public void linkOfAnUnparsableColourIsDrawn() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        RichTextView notice = new RichTextView(activity);
        notice.setHtmlText("<font color=\"#f00\">处方已审核，<a href=\"rx://1\">查看</a></font>");
        layOut(notice);
        // Drawing runs the span drawing code, where the link's colour is used; an exception thrown
        // here fails the test before the text check.
        notice.draw(new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)));
        assertEquals("处方已审核，查看", notice.getText().toString());
    }

    /**
     * Bold switched off for a few words inside a bold passage leaves the rest of it bold.
     */
    @Test
    public void styleSwitchedOffInsideAPassageStaysOnAroundIt() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        RichEditText editor = new RichEditText(activity, null);
        editor.setText("天冷注意保暖按时服药");
        // The text has ten characters, so the range 0 to 10 covers the whole passage.
        editor.setSelection(0, 10);
        editor.setBold(true);
        // Characters 4 and 5 are unbolded, so the single bold span is expected to split into 0-4
        // and 6-10.
        editor.setSelection(4, 6);
        editor.setBold(false);
        List<String> bold = new ArrayList<>();
        for (StyleSpan span : editor.getText().getSpans(0, 10, StyleSpan.class)) {
            bold.add(editor.getText().getSpanStart(span) + "-" + editor.getText().getSpanEnd(span));
        }
        // getSpans gives spans in no order the test can rely on, so the strings are sorted;
        // natural string order puts "0-4" before "6-10".
        bold.sort(null);
        assertEquals("[0-4, 6-10]", bold.toString());
    }

    /**
     * An article's picture that finishes loading while bold is on for the next words neither makes
     * the article bold nor moves the cursor.
     */
    @Test
    public void pictureLoadedLaterLeavesTheTextAndCursor() throws Exception {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        RichEditText editor = new RichEditText(activity, null);
        activity.setContentView(editor);
        File picture = new File(activity.getCacheDir(), "picture.png");
        // A real 60x40 PNG is written to the cache, so the image getter has a file to load.
        try (OutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The rich-text package's own Html and image getter are used, so the image span comes from
        // the getter.
        editor.setText(Html.fromHtml("天冷注意保暖<img src=\"" + picture.getPath() + "\">", new RichEditImageGetter(activity, editor), null));
        // The drawable of the first ImageSpan; the getter is expected to set its level to 1 once
        // the picture has loaded, and the test waits on that.
        Drawable drawable = editor.getText().getSpans(0, editor.length(), ImageSpan.class)[0].getDrawable();
        editor.setSelection(editor.length());
        // With no selection, bold applies only to words typed next; no text should become bold.
        editor.setBold(true);
        await(() -> drawable.getLevel() == 1);
        // Even after the picture has loaded, no StyleSpan exists and the cursor is still at the
        // end.
        assertEquals(0, editor.getText().getSpans(0, editor.length(), StyleSpan.class).length);
        assertEquals(editor.length(), editor.getSelectionStart());
    }

    @Test
    public void webBridgeRunsThePagesCallAndSendsTheAnswerBack() throws Exception {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        X5WebView webView = new X5WebView(activity, null);
        List<String> received = new ArrayList<>();
        webView.registerHandler("setTitle", (data, function) -> {
            received.add(data);
            function.onCallBack("ok");
        });
        BridgeWebViewClient client = new BridgeWebViewClient(webView);
        webView.setStartupMessage(null);
        // The platform WebView behind the X5 view is taken, so its Robolectric shadow can report
        // the last URL loaded.
        android.webkit.WebView page = (android.webkit.WebView) webView.getView();

        // This URL tells the bridge that messages are waiting, and the client answers by loading
        // the script call that fetches the queue.
        client.shouldOverrideUrlLoading(webView, "yy://__QUEUE_MESSAGE__/");
        assertEquals("javascript:WebViewJavascriptBridge._fetchQueue();", shadowOf(page).getLastLoadedUrl());
        String queue = "[{\"handlerName\":\"setTitle\",\"data\":\"处方\",\"callbackId\":\"cb_1\"}]";
        // The queue comes back URL-encoded in the return URL: one message for setTitle with
        // callback id cb_1.
        client.shouldOverrideUrlLoading(webView, "yy://return/_fetchQueue/" + URLEncoder.encode(queue, "UTF-8"));
        assertEquals("[处方]", received.toString());
        String answer = shadowOf(page).getLastLoadedUrl();
        assertTrue(answer.startsWith("javascript:WebViewJavascriptBridge._handleMessageFromNative('"));
        // The handler's onCallBack("ok") goes back as a call into the page's script, carrying the
        // same callback id as responseId and the answer as responseData.
        assertTrue(answer.contains("\"responseId\":\"cb_1\"") && answer.contains("\"responseData\":\"ok\""));
    }

    /**
     * A page that the app opens names itself through the bridge's setTitle, and the toolbar
     * shows it; it takes a photo with chooseImage and uploads it with uploadImage, which answers
     * where the server serves it. A localId of no file is refused.
     */
    @Test
    public void webPageSetsItsTitleAndUploadsAPhotoThroughTheBridge() throws Exception {
        camera();
        X5WebViewActivity page = departmentHall();
        android.webkit.WebView view = (android.webkit.WebView) page.getWebView().getView();

        // setTitle's answer carries resultCode 0, and the title from the JSON is shown in the
        // activity's toolbar.
        assertTrue(call(page, "setTitle", "{\"title\":\"心内科大厅\"}", "cb_1").contains("\"resultCode\":0"));
        assertEquals("心内科大厅", ((TextView) page.findViewById(R.id.txt_toolbar_title)).getText().toString());

        // send is used, not call, because the answer only comes after the photo is taken, and call
        // would wait for it first.
        send(page, "chooseImage", "{\"count\":1,\"sourceType\":[\"camera\"]}", "cb_2");
        // follow gives the activity the page started, and takePhoto answers it with an 80x60
        // photo.
        takePhoto(follow(), 80, 60);
        String localId = data(answer(page, "cb_2")).getAsJsonArray("localIds").get(0).getAsString();
        // The page shows the photo from its local address; a web address that only carries one
        // in its query goes to the web.
        android.webkit.WebViewClient client = shadowOf(view).getWebViewClient();
        // The local address is served from the photo file as JPEG. A web address that only carries
        // the local address in its query gets null, so the WebView loads it from the network.
        assertEquals("image/jpeg", client.shouldInterceptRequest(view, request(localId)).getMimeType());
        assertNull(client.shouldInterceptRequest(view, request("https://example.org/share?img=" + localId)));

        // The answer's data.serverId is a URL. Fetching and decoding it gives a width of 80, the
        // width of the photo taken, so the uploaded picture is the same photo.
        String serverId = data(call(page, "uploadImage", "{\"localId\":\"" + localId + "\"}", "cb_3")).get("serverId").getAsString();
        try (Response served = new OkHttpClient().newCall(new Request.Builder().url(serverId).build()).execute()) {
            assertEquals(80, BitmapFactory.decodeStream(served.body().byteStream()).getWidth());
        }
        // A localId that names no file is expected to give resultCode -1.
        assertTrue(call(page, "uploadImage", "{\"localId\":\"mydoctor:///no/such.png\"}", "cb_4").contains("\"resultCode\":-1"));
    }

    /**
     * A page that asks for pictures without a count opens the album picker, and hears that the
     * doctor backed out of it.
     */
    @Test
    public void chooseImageWithoutACountOpensThePicker() throws Exception {
        camera();
        X5WebViewActivity page = departmentHall();
        send(page, "chooseImage", "{\"sourceType\":[\"album\"]}", "cb_1");
        // follow gives the in-between activity, which starts the album picker for a result.
        Activity transfer = follow();
        Intent picker = shadowOf(transfer).getNextStartedActivityForResult().intent;
        assertEquals(PhotoSelectActivity.class.getName(), picker.getComponent().getClassName());
        // A cancelled result with no data stands for the doctor backing out, and the page is
        // expected to hear resultCode 1.
        shadowOf(transfer).receiveResult(picker, Activity.RESULT_CANCELED, null);
        assertTrue(answer(page, "cb_1").contains("\"resultCode\":1"));
    }

    /**
     * A page that opens the course list without params brings back the main page on its course tab.
     */
    @Test
    public void openMediaListWithoutParamsBringsBackTheCourseTab() throws Exception {
        X5WebViewActivity page = departmentHall();
        // Empty data ("") stands for no params.
        send(page, "openMediaList", "", "cb_1");
        Intent main = shadowOf(page).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(VoiceFragment.class.getSimpleName(), main.getStringExtra(MainActivity.BUNDLE_KEY_SELECTTAB));
    }

    /**
     * A QR code image that can't be loaded is still answered, after the toast that asks for a
     * screenshot.
     */
    @Test
    public void savingACodeThatFailsToLoadAnswersThePage() throws Exception {
        X5WebViewActivity page = departmentHall();
        // The address is on the app's own web host but names no file, so the image download fails.
        String codeUrl = HealthMgmtApplication.getApp().getFunctionConfig().getWebHost() + "/no/such/code.png";
        assertTrue(call(page, "dispatchSaveCodeAndIdentifiedByWX", "{\"codeUrl\":\"" + codeUrl + "\"}", "cb_1").contains("\"resultCode\":0"));
        assertEquals("下载二维码图片失败，请手动截图", ShadowToast.getTextOfLatestToast());
    }

    /**
     * A QR code asked for without its address is saved from the screen on a thread of its own, and
     * that thread's answer still reaches the page.
     */
    @Test
    public void savingTheScreenAsTheCodeAnswersThePage() throws Exception {
        X5WebViewActivity page = departmentHall();
        // An empty JSON object carries no codeUrl.
        assertTrue(call(page, "dispatchSaveCodeAndIdentifiedByWX", "{}", "cb_1").contains("\"resultCode\":0"));
    }

    /**
     * A doctor with no CA certificate who opens the remember-password page is answered with a failure.
     */
    @Test
    public void rememberingTheCaPasswordWithoutACertAnswersThePage() throws Exception {
        X5WebViewActivity page = departmentHall();
        // Page 6 opens the remember-password page; the doctor has no certificate, so resultCode -1
        // is expected.
        assertTrue(call(page, "start2SignUrl", "{\"page\":6}", "cb_1").contains("\"resultCode\":-1"));
    }

    /**
     * The web page that the department hall row of the signed-in doctor's main page opens.
     */
    private static X5WebViewActivity departmentHall() throws Exception {
        Activity main = SignedInDoctor.mainPage();
        // The main page fills its rows after it starts, so the test waits until the row text can
        // be found.
        await(() -> find(main.getWindow().getDecorView(), "科室大厅") != null);
        tap(row(find(main.getWindow().getDecorView(), "科室大厅")));
        X5WebViewActivity page = (X5WebViewActivity) follow();
        android.webkit.WebView view = (android.webkit.WebView) page.getWebView().getView();
        // Robolectric's WebView loads nothing, so the page-finished callback is called by hand, as
        // at the end of a real load.
        shadowOf(view).getWebViewClient().onPageFinished(view, view.getUrl());
        return page;
    }

    /**
     * The page's script calls a bridge handler of the app's page; returns what the app answers,
     * unescaped.
     */
    private static String call(X5WebViewActivity page, String handler, String data, String callbackId) throws Exception {
        send(page, handler, data, callbackId);
        return answer(page, callbackId);
    }

    private static void send(X5WebViewActivity page, String handler, String data, String callbackId) throws Exception {
        android.webkit.WebView view = (android.webkit.WebView) page.getWebView().getView();
        android.webkit.WebViewClient client = shadowOf(view).getWebViewClient();
        client.shouldOverrideUrlLoading(view, "yy://__QUEUE_MESSAGE__/");
        // Gson turns the data into a JSON string literal with its quotes escaped, so any payload,
        // even "", goes into the message as the value of data.
        String queue = "[{\"handlerName\":\"" + handler + "\",\"data\":" + new Gson().toJson(data) + ",\"callbackId\":\"" + callbackId + "\"}]";
        // URL-encoding keeps the JSON array intact as part of the return URL.
        client.shouldOverrideUrlLoading(view, "yy://return/_fetchQueue/" + URLEncoder.encode(queue, "UTF-8"));
    }

    private static String answer(X5WebViewActivity page, String callbackId) throws Exception {
        android.webkit.WebView view = (android.webkit.WebView) page.getWebView().getView();
        // Only the last loaded URL is checked, so a later load can hide an answer. The wait ends
        // once that URL mentions this callback id.
        await(() -> shadowOf(view).getLastLoadedUrl().contains(callbackId));
        // Backslashes are removed, so escaped quotes in the nested JSON become plain, and checks
        // such as contains on resultCode match.
        return shadowOf(view).getLastLoadedUrl().replace("\\", "");
    }

    /**
     * The data of a bridge answer.
     */
    private static JsonObject data(String answer) {
        // Takes the text from just after the responseData opening quote to the last
        // quote-and-brace, which closes the outer object. For an answer ending in
        // "responseData":"{...}"} this gives {...}; its data member is then returned.
        String json = answer.substring(answer.indexOf("\"responseData\":\"") + "\"responseData\":\"".length(), answer.lastIndexOf("\"}"));
        return new JsonParser().parse(json).getAsJsonObject().getAsJsonObject("data");
    }

    private static WebResourceRequest request(String url) {
        // A minimal GET request for url, with no headers and not for the main frame, so
        // shouldInterceptRequest can be called directly.
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return new HashMap<>(); }
        };
    }

    private static void layOut(View view) {
        // Measures with EXACTLY 100 by 100 and places the view at the origin, so a view can be
        // sized and tested without a parent or a window layout pass.
        view.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 100, 100);
    }

    private static int indexOf(List<View> views, View view) {
        // Views compare by identity, so this gives the position of that exact indicator, or -1 if
        // it is not in the list.
        return views.indexOf(view);
    }
}
