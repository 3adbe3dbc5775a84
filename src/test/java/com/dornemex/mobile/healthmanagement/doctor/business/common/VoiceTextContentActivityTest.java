/*
 * Tests the long-text entry page the way callers open it. The @Before method opens it through
 * PageNavigator with the title 主诉 and a callback that copies the returned text into a field. Each
 * test types into the edit box, presses the toolbar's right button and checks what came back.
 * Plain text reaches the callback, while text with an emoji is held back with a toast and the page
 * stays open.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.common;

import android.app.Activity;
import android.widget.EditText;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.mivovan.processor.compiler.PageNavigator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.dornemex.mobile.healthmanagement.server.AppStart.click;
import static com.dornemex.mobile.healthmanagement.server.AppStart.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The text field page that prescriptions, EMR and follow-up open for a long text, as PageNavigator
 * opens it with a title and takes the text back.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceTextContentActivityTest {

    /**
     * Filled only by the callback, so null means the page never handed text back.
     */
    private String returned;
    private Activity page;

    @Before
    public void openForComplaint() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The callback also receives a second argument, which these tests ignore.
        PageNavigator.readyGoVoiceTextContentActivity(host, new VoiceTextContentActivity.Params().setTitle("主诉"),
                (result, repeat) -> returned = result);
        // JUnit makes a new instance for each test, so every test gets a fresh host and page and
        // starts with returned at null.
        page = Robolectric.buildActivity(VoiceTextContentActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        idle(300);
    }

    @Test
    public void typedTextGoesBackToTheCaller() throws Exception {
        ((EditText) page.findViewById(R.id.voice_text_content_edt)).setText("反复头痛三天");
        click(page.getWindow().getDecorView(), R.id.navigation_toolbar_right);
        assertEquals("反复头痛三天", returned);
    }

    @Test
    public void textWithAnEmojiIsRefused() throws Exception {
        ((EditText) page.findViewById(R.id.voice_text_content_edt)).setText("头痛\uD83D\uDE00");
        click(page.getWindow().getDecorView(), R.id.navigation_toolbar_right);
        // The refusal comes before any callback, so returned is still null.
        assertNull(returned);
        assertEquals("内容中可能包含表情，请修改重试", ShadowToast.getTextOfLatestToast());
        // The page is not finishing, so the typed text is still there to be edited.
        assertFalse(page.isFinishing());
    }
}
