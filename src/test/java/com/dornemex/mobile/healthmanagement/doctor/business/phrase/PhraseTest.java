package com.dornemex.mobile.healthmanagement.doctor.business.phrase;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.StandInSignIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.dornemex.mobile.healthmanagement.server.AppStart.await;
import static com.dornemex.mobile.healthmanagement.server.AppStart.click;
import static com.dornemex.mobile.healthmanagement.server.AppStart.find;
import static com.dornemex.mobile.healthmanagement.server.AppStart.idle;
import static com.dornemex.mobile.healthmanagement.server.AppStart.screen;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The quick replies of a doctor signed in at the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PhraseTest {

    /**
     * A phrase added to a group from the phrase list is saved at the server and listed in its
     * group.
     */
    @Test
    public void addedPhraseIsListedInItsGroup() throws Exception {
        StandInSignIn.signIn();
        Activity list = openGroup("用药");
        assertNotNull(find(list.getWindow().getDecorView(), "1.请饭后服用。"));

        find(list.getWindow().getDecorView(), "＋ 添加常用语").performClick();
        Activity add = Robolectric.buildActivity(PhraseAddActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        ((EditText) add.findViewById(R.id.phrase_add_edittext)).setText("一周后来复诊。");
        click(add.getWindow().getDecorView(), R.id.txt_toolbar_click);
        idle(1000);

        Activity again = openGroup("用药");
        await(() -> find(again.getWindow().getDecorView(), "2.一周后来复诊。") != null);
        screen(again, "phrase-added");
    }

    private Activity openGroup(String name) throws Exception {
        Activity list = Robolectric.buildActivity(PhraseListActivity.class).setup().get();
        idle(1000);
        ((View) find(list.getWindow().getDecorView(), name).getParent()).performClick();
        idle(1000);
        return list;
    }
}
