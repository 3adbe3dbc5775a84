/*
 * Builds the welcome slides, opens what the last slide shows and presses its cancel button. It
 * then checks that the activity finishes without starting another and that the stored flags keep
 * their fresh-install values.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.welcome;

import static com.dornemex.mobile.healthmanagement.server.AppStart.lastSlide;
import static com.dornemex.mobile.healthmanagement.server.AppStart.open;
import static com.dornemex.mobile.healthmanagement.server.AppStart.click;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.utils.SettingUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Declining the user agreement on the last welcome slide leaves the app without consent. */
@RunWith(RobolectricTestRunner.class)
public class SlideWelcomeActivityTest {

    @Test
    public void decliningClosesTheSlidesAndStoresNothing() throws Exception {
        SlideWelcomeActivity welcome = Robolectric.buildActivity(SlideWelcomeActivity.class).setup().get();
        click(open(lastSlide(welcome)).getContentView(), R.id.btn_cancel);

        assertTrue(welcome.isFinishing());
        assertNull(shadowOf(welcome).getNextStartedActivity());
        // Each get falls back to the value a fresh install reads, so only a decline that stored
        // first_install_key as false or confirm_agreement as true fails these checks.
        assertTrue(SettingUtils.get(welcome, "first_install_key", true));
        assertFalse(SettingUtils.get(welcome, "confirm_agreement", false));
    }
}
