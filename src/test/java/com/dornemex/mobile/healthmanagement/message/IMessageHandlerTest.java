package com.dornemex.mobile.healthmanagement.message;

import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.utils.DateUtils;
import com.dornemex.mobile.healthmanagement.utils.SettingUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Do-not-disturb holds while it is switched on and the clock lies in its window, which may run
 * past midnight.
 */
@RunWith(RobolectricTestRunner.class)
public class IMessageHandlerTest {

    /**
     * Stores the setting as the no-disturb page does, with start and end given in hours from now.
     */
    private static boolean quiet(boolean on, int startHours, int endHours) {
        long now = System.currentTimeMillis();
        SettingUtils.set(HealthMgmtApplication.getApp(), "KEY_NODISTURB_STATUS", on);
        SettingUtils.set(HealthMgmtApplication.getApp(), "KEY_NODISTURB_START_TIME",
                DateUtils.formatDate2String(new Date(now + startHours * 3600000L), "HH:mm"));
        SettingUtils.set(HealthMgmtApplication.getApp(), "KEY_NODISTURB_END_TIME",
                DateUtils.formatDate2String(new Date(now + endHours * 3600000L), "HH:mm"));
        return new ChatMessageHandler().isNoDisturb();
    }

    @Test
    public void noDisturbHoldsInItsWindowWhenSwitchedOn() {
        assertTrue(quiet(true, -1, 1));
        assertFalse(quiet(false, -1, 1));
        assertFalse(quiet(true, 1, 2));
        // the start later in the day than the end: the window runs past midnight
        assertTrue(quiet(true, -1, -2));
        assertFalse(quiet(true, 1, -1));
    }
}
