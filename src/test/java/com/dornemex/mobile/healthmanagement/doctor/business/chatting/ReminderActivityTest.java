/*
 * Drives the return-and-refund page under Robolectric. A bare host activity asks PageNavigator to
 * open the page, and the intent it records is built into the real page. The test then clicks the
 * other-reason row and the submit button and reads the toast that results.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting;

import android.app.Activity;
import android.view.View;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.mivovan.processor.compiler.PageNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.dornemex.mobile.healthmanagement.server.AppStart.click;
import static com.dornemex.mobile.healthmanagement.server.AppStart.idle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The return-and-refund page of a waiting consultation.
 */
@RunWith(RobolectricTestRunner.class)
public class ReminderActivityTest {

    /**
     * "其他原因" opens the free-text box and, while it is empty, the page asks for a reason.
     */
    @Test
    public void otherReasonNeedsText() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PageNavigator.readyGoReminderActivity(host, "con-1", "pat-2001", "ord-1");
        // PageNavigator only records a started intent on the host, and the page exists once that
        // intent is built into a ReminderActivity and set up.
        Activity page = Robolectric.buildActivity(ReminderActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        idle(300);
        View root = page.getWindow().getDecorView();
        click(root, R.id.llt_third);
        // Choosing the third reason row, 其他原因, is what makes the free-text box visible.
        assertEquals(View.VISIBLE, page.findViewById(R.id.rlt_other).getVisibility());
        // Clearing earlier toasts means the assertion below can only see a toast raised by the
        // submit click.
        ShadowToast.reset();
        click(root, R.id.btn_submit);
        assertEquals("请输入退诊原因", ShadowToast.getTextOfLatestToast());
    }
}
