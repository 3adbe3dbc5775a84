/*
 * Checks the repeat rule page end to end. PageNavigator opens it from a bare host activity with a
 * callback, and the test picks rows by their label text. The callback stores the confirmed
 * RepeatValueModel in a field, which the assertions then read. tapRow climbs from a label to its
 * list row so that the tap reaches the row itself.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.common;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.common.model.RepeatValue;
import com.dornemex.mobile.healthmanagement.doctor.business.common.model.RepeatValueModel;
import com.mivovan.processor.compiler.PageNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.dornemex.mobile.healthmanagement.server.AppStart.click;
import static com.dornemex.mobile.healthmanagement.server.AppStart.find;
import static com.dornemex.mobile.healthmanagement.server.AppStart.idle;
import static com.dornemex.mobile.healthmanagement.server.AppStart.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The repeat rule page that course and follow-up items open.
 */
@RunWith(RobolectricTestRunner.class)
public class RepeatSettingActivityTest {

    /**
     * Set only by the callback passed to PageNavigator, so it stays null if the page never
     * confirms, and the getValue call below would then throw.
     */
    private RepeatValueModel returned;

    /**
     * A repeating value waits for an end day before it can be confirmed; "永不" needs none.
     */
    @Test
    public void repeatNeedsAnEndDayAndNeverReturnsAtOnce() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PageNavigator.readyGoRepeatSettingActivity(host, null, result -> returned = result);
        Activity page = Robolectric.buildActivity(RepeatSettingActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        idle(300);
        View root = page.getWindow().getDecorView();
        View confirm = page.findViewById(R.id.navigation_toolbar_right);

        tapRow(root, "每天");
        // With 每天 chosen and no end day yet, the toolbar's confirm button stays disabled.
        assertFalse(confirm.isEnabled());
        tapRow(root, "永不");
        // Switching to 永不 enables confirm at once, since that choice asks for no end day.
        assertTrue(confirm.isEnabled());
        click(root, R.id.navigation_toolbar_right);
        assertEquals(RepeatValue.NEVER, returned.getValue());
        // 永不 comes back with end day 0.
        assertEquals(0, returned.getEndDay());
    }

    /**
     * find returns the view that shows the text, often a child inside the row. The loop walks up
     * the parents until the next parent is the RecyclerView, so the tap lands on the list item
     * that owns the click. If the text is missing or not inside a RecyclerView, this ends in an
     * exception rather than a tap.
     */
    private static void tapRow(View root, String text) throws Exception {
        View row = find(root, text);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        tap(row);
        // Waiting after each tap lets the page update the confirm button before the caller checks
        // it.
        idle(300);
    }
}
