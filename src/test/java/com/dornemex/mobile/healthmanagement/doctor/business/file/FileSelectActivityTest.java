/*
 * Drives the file picker end to end. Two files are created in a folder under the app's files
 * directory, and a plain host activity starts the picker on that folder through PageNavigator with
 * a callback. The test builds the started picker from the host's next intent. Tapping a row must
 * hand that file's path to the callback and finish the picker.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.file;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.mivovan.processor.compiler.PageNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import static com.dornemex.mobile.healthmanagement.server.AppStart.find;
import static com.dornemex.mobile.healthmanagement.server.AppStart.idle;
import static com.dornemex.mobile.healthmanagement.server.AppStart.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The log picker that the settings page opens on the log folder.
 */
@RunWith(RobolectricTestRunner.class)
public class FileSelectActivityTest {

    private String picked;

    @Test
    public void folderListsItsFilesAndATapReturnsThePath() throws Exception {
        File folder = new File(HealthMgmtApplication.getApp().getFilesDir(), "log");
        folder.mkdirs();
        File first = new File(folder, "2024-05-01.log");
        assertTrue(first.createNewFile());
        assertTrue(new File(folder, "2024-05-02.log").createNewFile());

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PageNavigator.readyGoFileSelectActivity(host, folder.getPath(), result -> picked = result);
        // Robolectric only records the intent the host asked to start, so the picker is built from
        // that intent here.
        Activity page = Robolectric.buildActivity(FileSelectActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        idle(300);

        assertNotNull(find(page.getWindow().getDecorView(), "2024-05-02.log"));
        View row = find(page.getWindow().getDecorView(), "2024-05-01.log");
        // The file name's text view sits inside the row; climbing up to the RecyclerView's direct
        // child gives the view that takes the tap.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        tap(row);
        idle(300);
        assertEquals(first.getPath(), picked);
        assertTrue(page.isFinishing());
    }
}
