package com.dornemex.mobile.healthmanagement.doctor.business.chatting;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dornemex.mobile.greendao.MessageTable;
import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.model.response.login.UserInfo;
import com.dornemex.mobile.healthmanagement.server.StandInServer;
import com.dornemex.mobile.healthmanagement.utils.DaoUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mivovan.processor.compiler.PageNavigator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import static com.dornemex.mobile.healthmanagement.server.AppStart.click;
import static com.dornemex.mobile.healthmanagement.server.AppStart.find;
import static com.dornemex.mobile.healthmanagement.server.AppStart.idle;
import static com.dornemex.mobile.healthmanagement.server.AppStart.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The chat tab of a seeded session, opened the way ChattingNavigation opens it, for a doctor who
 * signed in at the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ChattingTest {

    private String sessionId;
    private Activity chat;

    @Before
    public void openTheSession() throws Exception {
        StandInServer server = StandInServer.start();
        JsonObject doctor = server.list("doctors").get(0);
        JsonObject session = server.list("sessions").get(0);
        JsonObject login = new JsonObject();
        login.add("phone", doctor.get("phone"));
        login.add("password", doctor.get("password"));
        String answer = new OkHttpClient().newCall(new Request.Builder().url(server.url(StandInServer.API_PATH + "login"))
                .post(RequestBody.create(MediaType.parse("application/json"), login.toString())).build()).execute().body().string();
        UserInfo userInfo = new Gson().fromJson(new JsonParser().parse(answer).getAsJsonObject().get("data"), UserInfo.class);
        HealthMgmtApplication.getApp().setUserInfo(userInfo);
        HealthMgmtApplication.getApp().setUpDoctorInfo(userInfo);

        sessionId = session.get("sessionId").getAsString();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PageNavigator.readyGoChattingActivity(host, sessionId, false, session.get("toCloudUserId").getAsString(), "", 1, "", "");
        chat = Robolectric.buildActivity(ChattingActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        idle(2000);
    }

    /**
     * A typed text is saved in the session before it is submitted, and shows as the doctor's row.
     */
    @Test
    public void sentTextIsStoredAndShown() throws Exception {
        send("您好，请按时服药");
        screen(chat, "chat-sent");
        assertNotNull(find(chat.getWindow().getDecorView(), "您好，请按时服药"));
        List<MessageTable> stored = new DaoUtils().getMessageDao().queryMsgList(sessionId, 0);
        assertEquals("您好，请按时服药", stored.get(stored.size() - 1).getTextType().getContent());
    }

    /**
     * A row repeats the time only when five minutes or more passed since the row above it.
     */
    @Test
    public void timeShowsOnlyAboveTheFirstOfCloseMessages() throws Exception {
        send("第一条");
        send("第二条");
        assertEquals(View.VISIBLE, timeAbove("第一条"));
        assertEquals(View.GONE, timeAbove("第二条"));
    }

    private void send(String text) throws Exception {
        ((EditText) chat.findViewById(R.id.edt_chatting_input)).setText(text);
        idle(300);
        click(chat.getWindow().getDecorView(), R.id.btn_send);
        idle(1000);
    }

    private int timeAbove(String text) {
        View row = find(chat.getWindow().getDecorView(), text);
        while (row.findViewById(R.id.tvw_sys_time) == null) {
            row = (View) row.getParent();
        }
        TextView time = row.findViewById(R.id.tvw_sys_time);
        return time.getVisibility();
    }
}
