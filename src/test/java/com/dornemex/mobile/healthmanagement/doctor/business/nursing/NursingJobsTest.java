package com.dornemex.mobile.healthmanagement.doctor.business.nursing;

import static com.dornemex.mobile.healthmanagement.server.AppStart.await;
import static com.dornemex.mobile.healthmanagement.server.AppStart.find;
import static com.dornemex.mobile.healthmanagement.server.AppStart.follow;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.dornemex.mobile.healthmanagement.component.NavigationComponent;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.SignedInDoctor;
import com.dornemex.mobile.healthmanagement.server.AreaDRoutes;
import com.dornemex.mobile.healthmanagement.server.StandInServer;
import com.dornemex.mobile.healthmanagement.widget.BadgeTabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The doctor's nursing orders, opened from the signed-in app as the message list's entry does.
 */
@RunWith(RobolectricTestRunner.class)
public class NursingJobsTest {

    /** D15: orders in progress show first with their count; the done ones load on their tab. */
    @Test
    public void ordersAreListedByTab() throws Exception {
        new NavigationComponent(SignedInDoctor.mainPage(AreaDRoutes.addTo(StandInServer.start()))).readyGo(NursingListActivity.class);
        Activity orders = follow();
        assertTrue(orders instanceof NursingListActivity);
        View root = orders.getWindow().getDecorView();

        await(() -> find(root, "上门换药") != null);
        assertNotNull(find(root, "静脉采血"));
        assertNotNull(find(root, "进行中(2)"));
        assertNull(find(root, "导尿护理"));

        ((BadgeTabLayout) root.findViewById(R.id.nursing_list_tablayout)).getTabAt(1).select();
        await(() -> find(root, "导尿护理") != null);
        assertNull(find(root, "上门换药"));
    }
}
