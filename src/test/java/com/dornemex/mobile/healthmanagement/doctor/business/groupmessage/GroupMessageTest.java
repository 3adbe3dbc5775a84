package com.dornemex.mobile.healthmanagement.doctor.business.groupmessage;

import android.app.Activity;
import android.widget.EditText;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.StandInSignIn;
import com.dornemex.mobile.healthmanagement.model.response.message.groupmessage.PatientModel;
import com.dornemex.mobile.healthmanagement.server.StandInServer;
import com.google.gson.Gson;
import com.mivovan.processor.compiler.PageNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import static com.dornemex.mobile.healthmanagement.server.AppStart.click;
import static com.dornemex.mobile.healthmanagement.server.AppStart.find;
import static com.dornemex.mobile.healthmanagement.server.AppStart.idle;
import static com.dornemex.mobile.healthmanagement.server.AppStart.screen;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Group messages of a doctor signed in at the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupMessageTest {

    /**
     * A text sent to two patients, once confirmed, is accepted by the server and listed with the
     * group messages sent before.
     */
    @Test
    public void sentGroupMessageIsListed() throws Exception {
        StandInServer server = StandInSignIn.signIn();
        ArrayList<PatientModel> patients = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            patients.add(new Gson().fromJson(server.list("patients").get(i), PatientModel.class));
        }
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PageNavigator.readyGoGroupMessageSendActivity(host, patients);
        Activity send = Robolectric.buildActivity(GroupMessageSendActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        ((EditText) send.findViewById(R.id.edt_chatting_input)).setText("明天门诊停诊一天。");
        idle(300);
        click(send.getWindow().getDecorView(), R.id.btn_send);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.dialog_tips_btn_agree);
        idle(1000);

        Activity list = Robolectric.buildActivity(GroupMessageListActivity.class).setup().get();
        idle(1000);
        screen(list, "group-messages");
        assertNotNull(find(list.getWindow().getDecorView(), "明天门诊停诊一天。"));
        assertNotNull(find(list.getWindow().getDecorView(), "天气转凉，请注意保暖。"));
    }
}
