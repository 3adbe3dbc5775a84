/*
 * Checks how ServiceConfig maps config ids and executor class names to executors, and what those
 * executors do. A message entry clears its unread count and opens the nursing list. An entry the
 * app does not list opens its jumpUrl in X5WebViewActivity with the user's token. The running
 * consultation's end button asks the server for permission. The last test signs in through
 * SignedInDoctor and moves through the pages with AppStart's find, tap and follow.
 */
package com.dornemex.mobile.healthmanagement.config;

import static com.dornemex.mobile.healthmanagement.server.AppStart.await;
import static com.dornemex.mobile.healthmanagement.server.AppStart.find;
import static com.dornemex.mobile.healthmanagement.server.AppStart.follow;
import static com.dornemex.mobile.healthmanagement.server.AppStart.row;
import static com.dornemex.mobile.healthmanagement.server.AppStart.tap;
import static com.dornemex.mobile.healthmanagement.server.AppStart.toastText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dornemex.mobile.greendao.ServiceOptionTable;
import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.component.UnReadPointComponent;
import com.dornemex.mobile.healthmanagement.config.executor.chat.CloseConsultConfigExecutor;
import com.dornemex.mobile.healthmanagement.config.executor.message.MessageConfigExecutor;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.SignedInDoctor;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.NursingListActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.x5web.X5WebViewActivity;
import com.dornemex.mobile.healthmanagement.model.response.doctor.DoctorInfo;
import com.dornemex.mobile.healthmanagement.model.response.login.UserInfo;
import com.dornemex.mobile.healthmanagement.model.response.message.recently.ConfigMessage;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.Observable;

/** A configured entry from the server runs the executor that ServiceConfig maps it to. */
@RunWith(RobolectricTestRunner.class)
public class ServiceConfigTest {

    @Test
    public void messageEntryClearsItsUnreadAndOpensItsPage() {
        HealthMgmtApplication app = HealthMgmtApplication.getApp();
        DoctorInfo doctor = new DoctorInfo();
        doctor.setDoctorOpenId("doctor-1");
        app.setDoctorInfo(doctor);
        // Three unread Nursing notices are stored first, so the executor has a count to show and
        // then clear.
        new UnReadPointComponent(app).insertUnread(ConfigMessage.Notify.Nursing, 3);

        ServiceConfig config = ServiceConfig.match(ConfigMessage.Notify.Nursing.sessionId);
        // The cast fails if Nursing's session id maps to an executor of another type.
        MessageConfigExecutor executor = (MessageConfigExecutor) config.getExecutor();
        assertEquals(3, executor.countUnreadNumber());
        // Only the config id, title 护理 and status 0 are set on the entry; the url is empty and the
        // extras map is empty.
        executor.exec(app, new ServiceOptionTable(config.getConfigId(), "护理", 0), "", new HashMap<>());

        // exec both clears the count to 0 and starts the nursing list on the application.
        assertEquals(0, executor.countUnreadNumber());
        assertEquals(NursingListActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void unknownWebEntryOpensItsJumpUrlWithToken() {
        HealthMgmtApplication app = HealthMgmtApplication.getApp();
        app.setUserInfo(new Gson().fromJson("{\"token\":\"t-1\"}", UserInfo.class));
        // MYITEM_HELP has no entry of its own in the app, so it falls to the web executor, which
        // reads behavior.jumpUrl.
        ServiceOptionTable entry = new Gson().fromJson(
                "{\"configId\":\"MYITEM_HELP\",\"status\":1,\"behavior\":{\"jumpUrl\":\"https://web.example/help\"}}", ServiceOptionTable.class);

        // null extras are passed, so exec must work without a map.
        ServiceConfig.match(entry.getConfigId()).getExecutor().exec(app, entry, "", null);

        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(X5WebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://web.example/help", intent.getStringExtra("BUNDLE_KEY_URL"));
        // The token set above travels as a serializable header map under the key token. Reading it
        // back needs the unchecked cast allowed on this method.
        assertEquals("t-1", ((Map<String, String>) intent.getSerializableExtra(X5WebViewActivity.BUNDLE_KEY_POST_HEADER)).get("token"));
    }

    @Test
    public void executorClassFindsItsConfigId() {
        // Lookup by class name gives CHAT_VIDEOCALL's id for VideoConfigExecutor, and an empty
        // string, not null, for a name it does not know.
        assertEquals(ServiceConfig.CHAT_VIDEOCALL.getConfigId(), ServiceConfig.matchConfigId("VideoConfigExecutor"));
        assertEquals("", ServiceConfig.matchConfigId("UnknownExecutor"));
    }

    /**
     * The running consultation's 结束咨询 asks the server whether the session may close it; allowed,
     * it offers resolving and refunding. An order that isn't running is refused with the server's
     * message.
     */
    @Test
    public void endingTheRunningConsultationAsksTheSessionPermission() throws Exception {
        // mainPage signs in and opens the main page, whose session list is expected to show the
        // patient 李华.
        Activity main = SignedInDoctor.mainPage();
        await(() -> find(main.getWindow().getDecorView(), "李华") != null);
        tap(row(find(main.getWindow().getDecorView(), "李华")));
        // follow builds and opens the chat page that the tap started.
        Activity chat = follow();
        await(() -> find(chat.getWindow().getDecorView(), "结束咨询") != null);
        tap(find(chat.getWindow().getDecorView(), "结束咨询"));
        // The question appears in a PopupWindow, so the await polls the application's latest
        // popup.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("您是否已解决患者的咨询问题？", ((TextView) popup.findViewById(R.id.tvw_content)).getText().toString());
        assertEquals(View.VISIBLE, popup.findViewById(R.id.btn_complete).getVisibility());
        assertEquals(View.VISIBLE, popup.findViewById(R.id.btn_refund).getVisibility());

        // Called directly with order ord-7002 and patient pat-2001. The server answers that this
        // order isn't running, and the refusal shows as a toast.
        new CloseConsultConfigExecutor().execSessionPermission(chat, Observable.just("ord-7002"), "pat-2001", new HashMap<>());
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("当前没有进行中的咨询", toastText());
    }
}
