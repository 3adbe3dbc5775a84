/*
 * Drives the message tab of a doctor signed in through SignedInDoctor.mainPage. One test opens the
 * title's filter popup and picks the wait option, then checks which patients stay listed. The
 * other calls WorkComponent.doRecentlyMessageWork directly and records which callback fires. Both
 * poll with await, because the sessions and the refresh arrive asynchronously.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.main;

import static com.dornemex.mobile.healthmanagement.server.AppStart.await;
import static com.dornemex.mobile.healthmanagement.server.AppStart.click;
import static com.dornemex.mobile.healthmanagement.server.AppStart.find;
import static com.dornemex.mobile.healthmanagement.server.AppStart.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

import com.dornemex.mobile.healthmanagement.component.WorkComponent;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.SignedInDoctor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The message tab's session list, as its title's filter narrows it. */
@RunWith(RobolectricTestRunner.class)
public class RecentlyMessageTest {

    /**
     * Right after sign-in, 待接诊 lists 张伟, whose consultation waits, and not 李华, whose
     * consultation runs.
     */
    @Test
    public void waitFilterListsTheWaitingPatientRightAfterSignIn() throws Exception {
        Activity main = SignedInDoctor.mainPage();
        View root = main.getWindow().getDecorView();
        // Waiting for 李华 first proves the list has loaded, so the later null check on 李华 shows
        // filtering, not a list that has not arrived yet.
        await(() -> find(root, "李华") != null);
        tap(root, "全部消息");
        // The filter opens as a popup window outside the page's decor view, so its buttons are
        // reached through the application's latest popup.
        PopupWindow filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(filter.getContentView(), R.id.session_filter_btn_wait);
        // Both the new title and 张伟 must show before the check, so the list has been redrawn under
        // the new filter.
        await(() -> find(root, "待接诊") != null && find(root, "张伟") != null);
        assertNull(find(root, "李华"));
    }

    /**
     * The pull-down refresh's work fetches sessions, messages and config anew, and tells its
     * caller once all three are done.
     */
    @Test
    public void refreshWorkTellsItsCallerWhenDone() throws Exception {
        SignedInDoctor.mainPage();
        // Every callback is recorded in order, so the assertion fails on an error call, and on two
        // calls if both arrive before it runs, as well as on none.
        List<String> told = new ArrayList<>();
        WorkComponent.doRecentlyMessageWork(new WorkComponent.OnAsyncCallBack() {
            @Override
            public void onSuccess() {
                told.add("success");
            }

            @Override
            public void onError() {
                told.add("error");
            }
        });
        await(() -> !told.isEmpty());
        assertEquals(Collections.singletonList("success"), told);
    }
}
