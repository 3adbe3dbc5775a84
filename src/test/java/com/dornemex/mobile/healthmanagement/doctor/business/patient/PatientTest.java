/*
 * Signs in through StandInSignIn before each test and clears its statics after. It opens patient
 * pat-2001's profile or chat page by starting it through PageNavigator from a bare host activity.
 * The profile and chat helpers take the intent the navigator started from the host and build the
 * target activity from it with Robolectric, so each page gets the same extras the navigator set.
 * Tests then wait for the server's data and check texts, the confirmation toast, the follow star
 * and the intent that opens the web page.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.patient;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.widget.TabWidget;
import android.widget.TextView;

import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.SignedInDoctor;
import com.dornemex.mobile.healthmanagement.doctor.business.StandInSignIn;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.ChattingActivity;
import com.mivovan.processor.compiler.PageNavigator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.dornemex.mobile.healthmanagement.server.AppStart.await;
import static com.dornemex.mobile.healthmanagement.server.AppStart.click;
import static com.dornemex.mobile.healthmanagement.server.AppStart.find;
import static com.dornemex.mobile.healthmanagement.server.AppStart.follow;
import static com.dornemex.mobile.healthmanagement.server.AppStart.idle;
import static com.dornemex.mobile.healthmanagement.server.AppStart.row;
import static com.dornemex.mobile.healthmanagement.server.AppStart.screen;
import static com.dornemex.mobile.healthmanagement.server.AppStart.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The profile and the orders of a patient, for a doctor signed in at the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PatientTest {

    private Activity host;

    @Before
    public void signIn() throws Exception {
        StandInSignIn.signIn();
        // A plain Activity serves only as the context the navigator starts pages from; its started
        // intents are read back.
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void closeUp() throws Exception {
        // Clears what signIn stored statically, so one test's sign-in does not carry into the
        // next.
        StandInSignIn.clearStatics();
    }

    /**
     * The profile shows the patient, the family members on the account and the first one's
     * medical records.
     */
    @Test
    public void profileShowsThePatientHisFamilyAndRecords() throws Exception {
        Activity profile = profile();
        View root = profile.getWindow().getDecorView();
        assertNotNull(find(root, "李华"));
        assertNotNull(find(root, "李小雨"));
        // profile() waits only for the patient and family, so the records, which come later, are
        // awaited here.
        await(() -> find(root, "原发性高血压") != null);
        screen(profile, "patient-info");
    }

    /**
     * Following a family member marks the star, as the server counts it.
     */
    @Test
    public void followingAFamilyMemberMarksHisStar() throws Exception {
        Activity profile = profile();
        View member = find(profile.getWindow().getDecorView(), "李小雨");
        // Climbs from the name's text to the first ancestor that holds the follow button, the
        // member's item.
        while (member.findViewById(R.id.item_patient_info_cloud_follow) == null) {
            member = (View) member.getParent();
        }
        RecyclerView family = (RecyclerView) row(member).getParent();
        // The member's row is scrolled to its adapter position so it is on screen when clicked.
        family.scrollToPosition(family.getChildAdapterPosition(row(member)));
        click(member, R.id.item_patient_info_cloud_follow);
        // Copied to a local that is never reassigned, because the lambda cannot capture member,
        // which the loop reassigns.
        View followed = member;
        await(() -> "★".equals(((TextView) followed.findViewById(R.id.item_patient_info_cloud_follow)).getText().toString()));
    }

    /**
     * On the chat's profile tab the patient is blacklisted once the doctor confirms.
     */
    @Test
    public void blacklistingNeedsConfirmation() throws Exception {
        // chat(0) opens the chat on its profile tab, where the blacklist button sits.
        Activity chat = chat(0);
        click(chat.getWindow().getDecorView(), R.id.health_report_bottom_tvw_blacklist);
        // Blacklisting asks first; the dialog's agree button confirms it.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.dialog_tips_btn_agree);
        await(() -> "加入黑名单成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * The chat's order tab lists the patient's open orders and the closed ones.
     */
    @Test
    public void ordersTabListsOpenAndClosedOrders() throws Exception {
        // chat(2) opens the chat on its order tab.
        Activity chat = chat(2);
        screen(chat, "patient-orders");
        await(() -> find(chat.getWindow().getDecorView(), "图文咨询") != null);
        assertNotNull(find(chat.getWindow().getDecorView(), "OD-7001"));
    }

    /**
     * The profile's 在线医嘱 opens the patient's prescription orders on the web host, as the
     * menu's other pages do.
     */
    @Test
    public void prescriptionOrdersOpenOnTheWebHost() throws Exception {
        Activity main = SignedInDoctor.mainPage();
        // Tab index 1 of the main page holds the my-patients list.
        tap(((TabWidget) main.findViewById(android.R.id.tabs)).getChildTabViewAt(1));
        await(() -> find(main.findViewById(R.id.fragment_mypatient_list), "李华") != null);
        tap(row(find(main.findViewById(R.id.fragment_mypatient_list), "李华")));
        Activity chat = follow();
        await(() -> find(chat.getWindow().getDecorView(), "在线医嘱") != null);
        tap(row(find(chat.getWindow().getDecorView(), "在线医嘱")));
        // The web page is only started, not built; its intent is checked for the URL.
        Intent web = shadowOf(chat).getNextStartedActivity();
        // Expected: the config's web host plus the prescription path, with cloudUserId pat-2001
        // and cloudPatientId cp-2001.
        assertEquals(HealthMgmtApplication.getApp().getFunctionConfig().getWebHost()
                        + "/ip-healthmanager-dtr-web/doctor/prescriptionOrder?cloudUserId=pat-2001&cloudPatientId=cp-2001",
                web.getStringExtra("BUNDLE_KEY_URL"));
    }

    private Activity chat(int tab) throws Exception {
        // Opens session ses-3001 for patient pat-2001; tab picks the chat's first tab, 0 for the
        // profile and 2 for orders in these tests.
        PageNavigator.readyGoChattingActivity(host, "ses-3001", false, "pat-2001", "", tab, "", "");
        Activity chat = Robolectric.buildActivity(ChattingActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // Idles 2000 here rather than the 300 used on other pages, before the tests look at the
        // chat.
        idle(2000);
        return chat;
    }

    private Activity profile() throws Exception {
        PageNavigator.readyGoPatientInfoActivity(host, "pat-2001");
        // The navigator only starts the intent on host; building from that intent runs the real
        // activity with its extras.
        Activity profile = Robolectric.buildActivity(PatientInfoActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // Ready once the patient and the family members on his account have come.
        await(() -> find(profile.getWindow().getDecorView(), "李华") != null && find(profile.getWindow().getDecorView(), "李小雨") != null);
        return profile;
    }
}
