package com.dornemex.mobile.healthmanagement.doctor.business.phrase;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.StandInSignIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static com.dornemex.mobile.healthmanagement.server.AppStart.await;
import static com.dornemex.mobile.healthmanagement.server.AppStart.click;
import static com.dornemex.mobile.healthmanagement.server.AppStart.find;
import static com.dornemex.mobile.healthmanagement.server.AppStart.idle;
import static com.dornemex.mobile.healthmanagement.server.AppStart.screen;
import static com.dornemex.mobile.healthmanagement.server.AppStart.tap;
import static org.robolectric.Shadows.shadowOf;

/**
 * The quick replies of a doctor signed in at the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PhraseTest {

    @After
    public void closeUp() throws Exception {
        // Runs after every test, so state that the sign-in keeps in statics does not carry into
        // the next test.
        StandInSignIn.clearStatics();
    }

    /**
     * A phrase added to a group from the phrase list is saved at the server and listed in its
     * group.
     */
    @Test
    public void addedPhraseIsListedInItsGroup() throws Exception {
        StandInSignIn.signIn();
        Activity list = openGroup("用药");
        // Waits until the group's first phrase shows, so the add button below is tapped on a
        // loaded list.
        await(() -> find(list.getWindow().getDecorView(), "1.请饭后服用。") != null);

        tap(find(list.getWindow().getDecorView(), "＋ 添加常用语"));
        // Robolectric only records the intent that the list started, so the add page is built from
        // that intent here.
        Activity add = Robolectric.buildActivity(PhraseAddActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        ((EditText) add.findViewById(R.id.phrase_add_edittext)).setText("一周后来复诊。");
        click(add.getWindow().getDecorView(), R.id.txt_toolbar_click);
        // Finishing the page marks the save as done; reopening the list earlier could miss the new
        // phrase.
        await(add::isFinishing);

        // A new list activity is opened, so the phrase must come from a fresh load rather than the
        // old page.
        Activity again = openGroup("用药");
        // The added phrase follows the one existing phrase, so it is numbered 2.
        await(() -> find(again.getWindow().getDecorView(), "2.一周后来复诊。") != null);
        screen(again, "phrase-added");
    }

    /**
     * A group named in the new-group dialog is saved at the server and listed.
     */
    @Test
    public void newGroupIsListed() throws Exception {
        StandInSignIn.signIn();
        Activity groups = Robolectric.buildActivity(PhraseGroupActivity.class).setup().get();
        // Gives the group list time to load before its "新建分组" entry is searched for.
        idle(1000);
        tap(find(groups.getWindow().getDecorView(), "新建分组"));
        // The dialog that the tap opened is the latest one that Robolectric recorded.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialog_tips_edt_content)).setText("随访");
        click(dialog.getWindow().getDecorView(), R.id.dialog_tips_btn_agree);
        await(() -> find(groups.getWindow().getDecorView(), "随访") != null);
        screen(groups, "phrase-groups");
    }

    /**
     * A department template ticked and added lands in the group's phrases.
     */
    @Test
    public void pickedTemplateIsAddedToTheGroup() throws Exception {
        StandInSignIn.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhraseSelectActivity.class)
                .putExtra(PhraseSelectActivity.BUNDLE_KEY_QUICKGROUPID, "qg-7001")
                .putExtra(PhraseSelectActivity.BUNDLE_KEY_MAX, 19);
        Activity select = Robolectric.buildActivity(PhraseSelectActivity.class, intent).setup().get();
        await(() -> find(select.getWindow().getDecorView(), "血压持续偏高请及时来院复诊。") != null);
        // The tap goes to the list row that holds the text, not to the text view, since row()
        // climbs up to the RecyclerView's direct child.
        tap(row(find(select.getWindow().getDecorView(), "血压持续偏高请及时来院复诊。")));
        idle(300);
        tap(find(select.getWindow().getDecorView(), "添加到常用语"));
        // Taps agree on the confirm dialog that "添加到常用语" raised; the page then finishes.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.dialog_tips_btn_agree);
        await(select::isFinishing);

        Activity list = openGroup("用药");
        // The picked template is listed after the group's existing phrase, as number 2.
        await(() -> find(list.getWindow().getDecorView(), "2.血压持续偏高请及时来院复诊。") != null);
    }

    private Activity openGroup(String name) throws Exception {
        Activity list = Robolectric.buildActivity(PhraseListActivity.class).setup().get();
        await(() -> find(list.getWindow().getDecorView(), name) != null);
        // Taps the parent of the view that shows the group name rather than the text view itself.
        tap((View) find(list.getWindow().getDecorView(), name).getParent());
        idle(1000);
        return list;
    }

    private static View row(View view) {
        // Climbs parent by parent until the parent is the RecyclerView, so the view returned is
        // the whole item view.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }
}
