package com.dornemex.mobile.healthmanagement.doctor.business.nursing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dornemex.mobile.healthmanagement.doctor.business.nursing.model.NursingModel;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.model.NursingStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NursingRulesTest {

    private static NursingModel order(int status, double departureTime) {
        NursingModel model = new NursingModel();
        model.setOrderStatusDoctorPage(status);
        model.setDepartureTime(departureTime);
        return model;
    }

    /** Only an order in progress whose nurse has set out reports its location. */
    @Test
    public void onlyDepartedOrdersInProgressReportLocation() {
        assertTrue(order(NursingStatus.Process.status, 1700000000000d).shouldReportLocation());
        assertFalse(order(NursingStatus.Process.status, 0).shouldReportLocation());
        assertFalse(order(NursingStatus.WaitDoorStep.status, 1700000000000d).shouldReportLocation());
        assertFalse(order(99, 1700000000000d).shouldReportLocation());
    }

    /** Status codes map to their names; an unknown code has no status and no text. */
    @Test
    public void statusCodesMap() {
        assertEquals(NursingStatus.Complete, NursingStatus.match(5));
        assertNull(NursingStatus.match(0));
        assertEquals("", NursingStatus.matchText(0));
    }
}
