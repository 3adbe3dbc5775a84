/*
 * Drives the group-message screens of a signed-in doctor under Robolectric. openTheList reaches
 * the list through the main page's second tab and the toolbar's right button, and waits until a
 * message that no test sends is showing. Tests move between screens by clicking a view id and
 * taking the next activity from follow(). Rows are found by their visible text and climbed to the
 * RecyclerView item with row(), or to a clickable ancestor with clickable(). The list activity
 * stays in a field, so a test can check it again after the later screens are done, and closeUp
 * clears StandInSignIn's statics after each test.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.groupmessage;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TabWidget;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.SignedInDoctor;
import com.dornemex.mobile.healthmanagement.doctor.business.StandInSignIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.dornemex.mobile.healthmanagement.server.AppStart.await;
import static com.dornemex.mobile.healthmanagement.server.AppStart.click;
import static com.dornemex.mobile.healthmanagement.server.AppStart.find;
import static com.dornemex.mobile.healthmanagement.server.AppStart.follow;
import static com.dornemex.mobile.healthmanagement.server.AppStart.idle;
import static com.dornemex.mobile.healthmanagement.server.AppStart.screen;
import static com.dornemex.mobile.healthmanagement.server.AppStart.tap;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/**
 * Group messages of a doctor signed in at the server stand-in, from their list.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupMessageTest {

    @After
    public void closeUp() throws Exception {
        // Runs after every test, so the next test's SignedInDoctor.mainPage() begins with these
        // statics cleared.
        StandInSignIn.clearStatics();
    }

    /**
     * Set in openTheList before each test. Tests look here for a message they sent, because the
     * picker and send screens are separate activities.
     */
    private Activity list;

    /**
     * The patient tab's 群发 opens the list.
     */
    @Before
    public void openTheList() throws Exception {
        Activity main = SignedInDoctor.mainPage();
        // Tab index 1 is the patient tab whose 群发 button is clicked next. idle(500) runs pending
        // main-thread work before that toolbar click.
        tap(((TabWidget) main.findViewById(android.R.id.tabs)).getChildTabViewAt(1));
        idle(500);
        click(root(main), R.id.navigation_toolbar_right);
        list = follow();
        // Waiting on a message already in the list means every test starts with the list loaded,
        // not still empty.
        await(() -> find(root(list), "天气转凉，请注意保暖。") != null);
    }

    /**
     * Patients picked in a group get a typed text once it is confirmed, and the list shows it
     * beside the group messages sent before.
     */
    @Test
    public void messageSentToPickedPatientsIsListed() throws Exception {
        assertNotNull(find(root(list), "天气转凉，请注意保暖。"));
        // After a group row is tapped, its patients' names appear, and tapping a patient's row
        // picks that patient.
        click(root(list), R.id.groupmessage_list_btn);
        Activity select = follow();
        await(() -> find(root(select), "高血压") != null);
        tap(row(find(root(select), "高血压")));
        await(() -> find(root(select), "张伟") != null);
        tap(row(find(root(select), "张伟")));
        click(root(select), R.id.patient_select_btn);

        Activity send = follow();
        // Exactly one patient was picked, so the send screen's summary counts 1.
        assertNotNull(find(root(send), "你将发送给1位患者"));
        ((EditText) send.findViewById(R.id.edt_chatting_input)).setText("明天门诊停诊一天。");
        // Runs pending main-thread work after the text change, before the send button is pressed.
        idle(300);
        click(root(send), R.id.btn_send);
        // Sending opens a confirmation dialog, and its agree button is what sends. The new text is
        // then awaited on the list activity kept from openTheList.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.dialog_tips_btn_agree);
        await(() -> find(root(list), "明天门诊停诊一天。") != null);
        screen(list, "group-messages");
    }

    /**
     * A group message opens on its recipients and whether each has read it; the unread ones can
     * be reminded.
     */
    @Test
    public void detailListsRecipientsAndRemindsTheUnread() throws Exception {
        tap(row(find(root(list), "天气转凉，请注意保暖。")));
        Activity detail = follow();
        screen(detail, "group-message-detail");
        // Both read states show, so the opened message has at least one recipient who read it and
        // one who did not.
        assertNotNull(find(root(detail), "已读"));
        assertNotNull(find(root(detail), "未读"));
        click(root(detail), R.id.groupmessage_detail_remind);
        // A successful reminder shows only as a toast, so the test waits on the toast text rather
        // than on a screen change.
        await(() -> "提醒成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * A published course picked from the more panel goes to the picked patients after both
     * confirmations, and the list shows it; the picker's button is off until a course is picked.
     */
    @Test
    public void coursePickedFromTheMorePanelIsSent() throws Exception {
        click(root(list), R.id.groupmessage_list_btn);
        Activity select = follow();
        await(() -> find(root(select), "复诊") != null);
        tap(row(find(root(select), "复诊")));
        await(() -> find(root(select), "陈静") != null);
        tap(row(find(root(select), "陈静")));
        click(root(select), R.id.patient_select_btn);
        Activity send = follow();
        // The more panel's 课程 entry is tapped through the view_bg inside the label's parent, not
        // through the label itself.
        click(root(send), R.id.tv_more);
        await(() -> find(root(send), "课程") != null);
        tap(((View) find(root(send), "课程").getParent()).findViewById(R.id.view_bg));
        Activity picker = follow();
        await(() -> find(root(picker), "高血压患者的日常饮食") != null);
        // Until a course is ticked, the picker's confirm button is disabled.
        assertFalse(picker.findViewById(R.id.resource_select_btn).isEnabled());
        // The checkbox is looked up inside the course title's parent, so the box that gets ticked
        // belongs to that course's row.
        click((View) find(root(picker), "高血压患者的日常饮食").getParent(), R.id.item_resource_cb);
        click(root(picker), R.id.resource_select_btn);
        // Two confirmation dialogs follow in turn. After the first agree, getLatestDialog returns
        // the second dialog, which is agreed as well.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.dialog_tips_btn_agree);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.dialog_tips_btn_agree);
        await(() -> find(root(list), "高血压患者的日常饮食") != null);
        screen(list, "group-course");
    }

    /**
     * The picker's 全部 tab lists the followed patients by letter, and a search by name finds
     * them; a name that no patient has finds none.
     */
    @Test
    public void pickerListsAllPatientsByLetterAndSearches() throws Exception {
        click(root(list), R.id.groupmessage_list_btn);
        Activity select = follow();
        // 全部 is a label inside a clickable tab, so clickable() climbs to the view that takes the
        // tap.
        tap(clickable(find(root(select), "全部")));
        await(() -> find(root(select), "陈静") != null);
        // The letter heading C shows in the all-patients list alongside 陈静.
        assertNotNull(find(root(select), "C"));
        EditText search = select.findViewById(R.id.search_common_edt);
        search.requestFocus();
        // No followed patient's name contains 赵, so after half a second the search results hold no
        // 陈静. find must return null when nothing matches.
        search.setText("赵");
        idle(500);
        assertNull(find(select.findViewById(R.id.patient_select_list_search), "陈静"));
        search.setText("陈");
        // Matches show in patient_select_list_search, separate from the main list, so the search
        // is checked within that view.
        await(() -> find(select.findViewById(R.id.patient_select_list_search), "陈静") != null);
        tap(row(find(select.findViewById(R.id.patient_select_list_search), "陈静")));
        click(root(select), R.id.patient_select_btn);
        // Picking from the search results counts as one picked patient on the next screen.
        assertNotNull(find(root(follow()), "你将发送给1位患者"));
    }

    /**
     * The loop checks the given view first, so a clickable view comes back unchanged. Otherwise
     * the view must have a clickable ancestor within the View tree.
     */
    private static View clickable(View view) {
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        return view;
    }

    /**
     * The decor view covers the whole window, not only the content view, so every find searches
     * the entire screen.
     */
    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /**
     * Climbs to the direct child of the nearest RecyclerView, which is the item view for the row.
     * The argument must lie inside a RecyclerView item.
     */
    private static View row(View view) {
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }
}
