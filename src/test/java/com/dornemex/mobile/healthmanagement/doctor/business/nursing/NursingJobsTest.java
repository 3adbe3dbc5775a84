package com.dornemex.mobile.healthmanagement.doctor.business.nursing;

import static com.dornemex.mobile.healthmanagement.server.AppStart.await;
import static com.dornemex.mobile.healthmanagement.server.AppStart.find;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.dornemex.mobile.healthmanagement.component.NavigationComponent;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.SignedInDoctor;
import com.dornemex.mobile.healthmanagement.widget.BadgeTabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The doctor's nursing orders, opened from the signed-in app as the message list's entry does.
 */
@RunWith(RobolectricTestRunner.class)
public class NursingJobsTest {

    /** D15: orders in progress show first with their count; the done ones load on their tab. */
    @Test
    public void ordersAreListedByTab() throws Exception {
        new NavigationComponent(SignedInDoctor.mainPage()).readyGo(NursingListActivity.class);
        ActivityController<NursingListActivity> page = Robolectric.buildActivity(NursingListActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        View root = page.get().getWindow().getDecorView();

        await(() -> find(root, "上门换药") != null);
        assertNotNull(find(root, "静脉采血"));
        assertNotNull(find(root, "进行中(2)"));
        assertNull(find(root, "导尿护理"));

        ((BadgeTabLayout) root.findViewById(R.id.nursing_list_tablayout)).getTabAt(1).select();
        await(() -> find(root, "导尿护理") != null);
        assertNull(find(root, "上门换药"));
        // Leaving the page ends its polling for new orders.
        page.pause().stop().destroy();
    }
}
