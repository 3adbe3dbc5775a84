/*
 * Sets a doctor on the application and inserts twelve notifications into the local notify table.
 * It then opens the notification page and checks that its list holds ten rows at first and twelve
 * after the list is scrolled to the end and reports idle.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.notify;

import static com.dornemex.mobile.healthmanagement.server.AppStart.idle;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.dornemex.mobile.greendao.NotifyTable;
import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.model.response.doctor.DoctorInfo;
import com.dornemex.mobile.healthmanagement.utils.DaoUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The to-do notifications come from the local table ten at a time; scrolling to the end loads the rest. */
@RunWith(RobolectricTestRunner.class)
public class NotifyAcitvityTest {

    @Test
    public void notificationsPageByTen() throws Exception {
        // Set before the page is built, so a doctor is present when the page first loads.
        DoctorInfo doctor = new DoctorInfo();
        doctor.setDoctorOpenId("doctor-1");
        HealthMgmtApplication.getApp().setDoctorInfo(doctor);
        for (int i = 1; i <= 12; i++) {
            NotifyTable notify = new NotifyTable();
            notify.setMsgId("notify-" + i);
            // Times from 1000 to 12000 keep the twelve notices apart in any ordering by time.
            notify.setMsgTime(i * 1000L);
            notify.setMsgContent("{}");
            new DaoUtils().getNotifyDao().insert(notify);
        }
        NotifyAcitvity activity = Robolectric.buildActivity(NotifyAcitvity.class).setup().get();
        idle(300);
        RecyclerView list = activity.findViewById(R.id.chatting_rv_msgs);
        assertEquals(10, list.getAdapter().getItemCount());

        list.scrollToPosition(10); // row 10: the tenth notice, below the refresh header
        idle(300);
        // scrollToPosition jumps without a scroll gesture, so the idle scroll state is reported by
        // hand to make the list's end-of-list check run.
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        idle(300);
        // 12 is the first ten plus the remaining two.
        assertEquals(12, list.getAdapter().getItemCount());
    }
}
