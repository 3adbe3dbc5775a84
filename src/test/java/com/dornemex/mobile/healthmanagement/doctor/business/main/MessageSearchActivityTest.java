/*
 * Puts five session patients named 王1 to 王5 into the local table, then opens the message search
 * page and types 王. It checks the result list's row count before and after the section's 查看更多 row
 * is tapped.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.main;

import static com.dornemex.mobile.healthmanagement.server.AppStart.find;
import static com.dornemex.mobile.healthmanagement.server.AppStart.idle;
import static com.dornemex.mobile.healthmanagement.server.AppStart.tap;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.dornemex.mobile.greendao.SessionPatientInfoTable;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.utils.DaoUtils;
import com.dornemex.mobile.healthmanagement.widget.searchview.CommonSearchView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The message search lists three matching patients until "查看更多" expands the section. */
@RunWith(RobolectricTestRunner.class)
public class MessageSearchActivityTest {

    @Test
    public void patientMatchesShowThreeUntilMoreIsTapped() throws Exception {
        // Five matches are more than the three shown at first, so the section has hidden rows left
        // to expand.
        for (int i = 1; i <= 5; i++) {
            SessionPatientInfoTable patient = new SessionPatientInfoTable();
            patient.setCloudUserId("patient-" + i);
            patient.setName("王" + i);
            new DaoUtils().getSessionPatientInfoDao().insertOrUpdate(patient);
        }
        MessageSearchActivity activity = Robolectric.buildActivity(MessageSearchActivity.class).setup().get();
        ((CommonSearchView) activity.findViewById(R.id.message_search_view)).getEditText().setText("王");
        idle(300);
        RecyclerView list = activity.findViewById(R.id.message_search_listview);
        // the label, three patients and the more row
        assertEquals(5, list.getAdapter().getItemCount());

        tap(find(list, "查看更多"));
        idle(300);
        // A count of 6 fits the label and all five patients with no more row: the two hidden
        // matches appear and the more row is gone.
        assertEquals(6, list.getAdapter().getItemCount());
    }
}
