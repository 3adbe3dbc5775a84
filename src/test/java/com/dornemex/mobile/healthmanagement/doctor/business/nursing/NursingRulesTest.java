/*
 * Tests NursingModel, NursingStatus and NursingListView directly, without any server. order builds
 * a model from a status code and a departure time. The tests cover the location-report rule, the
 * lookup from code to status, and how NursingListView.refresh merges a later page into its
 * adapter.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.nursing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.dornemex.mobile.healthmanagement.doctor.business.nursing.model.NursingListModel;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.model.NursingModel;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.model.NursingStatus;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.view.NursingListView;
import com.dornemex.mobile.healthmanagement.widget.list.QuickMultiAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NursingRulesTest {

    /**
     * Only the doctor-page status and the departure time are set; every other field keeps the
     * model's default.
     */
    private static NursingModel order(int status, double departureTime) {
        NursingModel model = new NursingModel();
        model.setOrderStatusDoctorPage(status);
        model.setDepartureTime(departureTime);
        return model;
    }

    /** Only an order in progress whose nurse has set out reports its location. */
    @Test
    public void onlyDepartedOrdersInProgressReportLocation() {
        // A departure time of 0 counts as not set out; the departed rows share one value, so only
        // the status differs between them.
        assertTrue(order(NursingStatus.Process.status, 1700000000000d).shouldReportLocation());
        assertFalse(order(NursingStatus.Process.status, 0).shouldReportLocation());
        assertFalse(order(NursingStatus.WaitDoorStep.status, 1700000000000d).shouldReportLocation());
        // A departed order with code 99 reports nothing either.
        assertFalse(order(99, 1700000000000d).shouldReportLocation());
    }

    /** Status codes map to their names; an unknown code has no status and no text. */
    @Test
    public void statusCodesMap() {
        // 5 matches Complete; 0 matches no status, and its text is the empty string rather than
        // null.
        assertEquals(NursingStatus.Complete, NursingStatus.match(5));
        assertNull(NursingStatus.match(0));
        assertEquals("", NursingStatus.matchText(0));
    }

    /** A later page adds only the orders that the list doesn't show yet. */
    @Test
    public void laterPageAddsOnlyNewOrders() {
        // Built with a null attribute set, as for a view made in code.
        NursingListView list = new NursingListView(RuntimeEnvironment.getApplication(), null);
        NursingListModel orders = new NursingListModel();
        orders.getListData().add(order(NursingStatus.Process.status, 0));
        orders.getListData().add(order(NursingStatus.Process.status, 0));
        orders.setPageIndex(1);
        list.refresh(orders);
        NursingModel third = order(NursingStatus.Complete.status, 0);
        orders.getListData().add(third);
        // The same list object grows to three and is refreshed as page 2; a count of 3, not 5,
        // shows that the two orders already listed were not added again.
        orders.setPageIndex(2);
        list.refresh(orders);
        assertEquals(3, list.getAdapter().getItemCount());
        // The third row holds the very object added, checked by identity.
        assertSame(third, ((QuickMultiAdapter) list.getAdapter()).getItem(2).getData());
    }
}
