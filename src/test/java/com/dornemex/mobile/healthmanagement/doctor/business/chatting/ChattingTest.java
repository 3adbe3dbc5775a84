package com.dornemex.mobile.healthmanagement.doctor.business.chatting;

import android.app.Activity;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.dornemex.mobile.greendao.MessageTable;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.StandInSignIn;
import com.dornemex.mobile.healthmanagement.server.StandInServer;
import com.dornemex.mobile.healthmanagement.utils.DaoUtils;
import com.google.gson.JsonObject;
import com.mivovan.processor.compiler.PageNavigator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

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

    private JsonObject session;
    private String sessionId;
    private Activity chat;

    @Before
    public void openTheSession() throws Exception {
        StandInServer server = StandInSignIn.signIn();
        session = server.list("sessions").get(0);
        sessionId = session.get("sessionId").getAsString();
        chat = open();
    }

    private Activity open() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PageNavigator.readyGoChattingActivity(host, sessionId, false, session.get("toCloudUserId").getAsString(), "", 1, "", "");
        Activity opened = Robolectric.buildActivity(ChattingActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        idle(2000);
        return opened;
    }

    /**
     * A typed text is saved in the session and shown as the doctor's row; the server accepts it
     * (no resend mark), and it comes back in the session's history once the phone has lost it.
     */
    @Test
    public void sentTextIsAcceptedAndComesBackInTheHistory() throws Exception {
        send("您好，请按时服药");
        screen(chat, "chat-sent");
        assertEquals(View.GONE, inRow("您好，请按时服药", R.id.resend_msg).getVisibility());
        List<MessageTable> stored = new DaoUtils().getMessageDao().queryMsgList(sessionId, 0);
        MessageTable sent = stored.get(stored.size() - 1);
        assertEquals("您好，请按时服药", sent.getTextType().getContent());

        new DaoUtils().getMessageDao().deleteByMsgId(sent.getMsgId());
        chat.finish();
        chat = open();
        assertNotNull(find(chat.getWindow().getDecorView(), "您好，请按时服药"));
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
        RecyclerView list = chat.findViewById(R.id.chatting_rv_msgs);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idle(300);
    }

    private int timeAbove(String text) {
        return inRow(text, R.id.tvw_sys_time).getVisibility();
    }

    private View inRow(String text, int id) {
        View row = find(chat.getWindow().getDecorView(), text);
        while (row.findViewById(id) == null) {
            row = (View) row.getParent();
        }
        return row.findViewById(id);
    }
}
