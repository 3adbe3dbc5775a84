/*
 * Tests the main page's course tab. openCourses starts a fresh server, signs in, switches to tab 2
 * and waits for a seeded lecture. Each test then works on the list through its row menus, the
 * status filter popup or the add popup. The recording tests use recordThreeSeconds, which grants
 * audio and storage permissions and pauses the choreographer, and the playback test registers the
 * recording with ShadowMediaExtractor. Results are checked on the main page's list, in toasts, and
 * in the server's products list, including bytes fetched back over HTTP. closeUp clears
 * StandInSignIn's statics after each test.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.main;

import static com.dornemex.mobile.healthmanagement.server.AppStart.await;
import static com.dornemex.mobile.healthmanagement.server.AppStart.camera;
import static com.dornemex.mobile.healthmanagement.server.AppStart.click;
import static com.dornemex.mobile.healthmanagement.server.AppStart.find;
import static com.dornemex.mobile.healthmanagement.server.AppStart.follow;
import static com.dornemex.mobile.healthmanagement.server.AppStart.idle;
import static com.dornemex.mobile.healthmanagement.server.AppStart.open;
import static com.dornemex.mobile.healthmanagement.server.AppStart.row;
import static com.dornemex.mobile.healthmanagement.server.AppStart.screen;
import static com.dornemex.mobile.healthmanagement.server.AppStart.takePhoto;
import static com.dornemex.mobile.healthmanagement.server.AppStart.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.media.MediaFormat;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TabWidget;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.SignedInDoctor;
import com.dornemex.mobile.healthmanagement.doctor.business.StandInSignIn;
import com.dornemex.mobile.healthmanagement.server.StandInServer;
import com.dornemex.mobile.healthmanagement.utils.FileUtils;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/**
 * The doctor's courses on the main page's 课程 tab: voice lectures and articles, their status,
 * writing and publishing them.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseJobsTest {

    /**
     * Its products list identifies what the app published. The last entry is taken as the newest.
     */
    private StandInServer server;
    private Activity main;

    @Before
    public void openCourses() throws Exception {
        server = StandInServer.start();
        main = SignedInDoctor.mainPage();
        tap(((TabWidget) main.findViewById(android.R.id.tabs)).getChildTabViewAt(2));
        // Waiting on a seeded lecture ensures the list has loaded before any test reads it.
        await(() -> find(root(main), "冠心病用药注意事项") != null);
    }

    @After
    public void closeUp() throws Exception {
        StandInSignIn.clearStatics();
    }

    /**
     * A disabled course leaves the list of those shown and joins the disabled ones, where it
     * can be deleted once the doctor confirms.
     */
    @Test
    public void disabledCourseMovesListsAndIsDeleted() throws Exception {
        // menu() opens the row's more popup, picks the action and idles. The disabled course must
        // then leave the list that is shown.
        menu("冠心病用药注意事项", "禁用");
        await(() -> find(root(main), "冠心病用药注意事项") == null);
        // The status filter is a popup anchored on ll_voice_status. Picking 禁用 there switches the
        // list to disabled courses.
        PopupWindow filter = open(main.findViewById(R.id.ll_voice_status));
        tap(row(find(filter.getContentView(), "禁用")));
        await(() -> find(root(main), "冠心病用药注意事项") != null);
        screen(main, "courses-disabled");
        menu("冠心病用药注意事项", "删除");
        // Deleting asks for confirmation first, and agreeing carries it out.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.dialog_tips_btn_agree);
        await(() -> find(root(main), "冠心病用药注意事项") == null);
    }

    /**
     * A lecture recorded for three seconds is played back and uploaded from the player;
     * with a title it is published on the default cover and listed with its length.
     */
    @Test
    public void recordedLectureIsPlayedBackUploadedAndPublished() throws Exception {
        Activity recorder = recordThreeSeconds();
        // The host's media extractor reads no MP3 file: it is given the recording as one track.
        File recording = new File(FileUtils.getAppPath()).listFiles()[0];
        byte[] clip = Files.readAllBytes(recording.toPath());
        // Describes the clip as 32000 Hz mono MPEG audio. KEY_DURATION is in microseconds, so
        // getAudioDuration's result is treated as milliseconds and multiplied by 1000: 3000
        // becomes 3,000,000.
        MediaFormat format = MediaFormat.createAudioFormat("audio/mpeg", 32000, 1);
        format.setLong(MediaFormat.KEY_DURATION, FileUtils.getAudioDuration(recording.getPath()) * 1000);
        // The track is registered under the recording's own path, so an extractor opened on that
        // path gets this format and these bytes.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(recording.getPath()), format, clip);

        click(root(recorder), R.id.wavePlay);
        Activity player = follow();
        // The test waits until the player's play button is enabled before tapping save.
        await(() -> player.findViewById(R.id.playBtn).isEnabled());
        click(root(player), R.id.ll_audio_save);
        Activity details = follow();
        // Saving from the player also finishes the recorder.
        assertTrue(recorder.isFinishing());
        ((EditText) details.findViewById(R.id.edt_voice_title)).setText("高血压的家庭监测");
        click(root(details), R.id.btn_publish);
        await(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));
        await(() -> find(root(main), "高血压的家庭监测") != null);
        // The three-second recording is listed with the length 00:03.
        assertNotNull(find(root(main), "00:03"));
        List<JsonObject> products = server.list("products");
        // The last product is the lecture just published. Its resourceUrl is fetched over HTTP and
        // must return exactly the recorded bytes, and try-with-resources closes the response.
        try (Response served = new OkHttpClient().newCall(new Request.Builder()
                .url(products.get(products.size() - 1).get("resourceUrl").getAsString()).build()).execute()) {
            assertArrayEquals(clip, served.body().bytes());
        }
    }

    /**
     * 剪辑 tapped on the cut screen before the recording has begun to play does nothing.
     */
    @Test
    public void cutBeforePlaybackDoesNothing() throws Exception {
        Activity recorder = recordThreeSeconds();
        click(root(recorder), R.id.ll_cut_audio);
        Activity cut = follow();
        // The latest dialog before the tap is kept, so assertSame can show the tap opened no new
        // dialog.
        Dialog before = ShadowDialog.getLatestDialog();
        click(root(cut), R.id.ll_audio_cut);
        assertSame(before, ShadowDialog.getLatestDialog());
        assertFalse(cut.isFinishing());
    }

    /**
     * A voice lecture opens with its details; a paid one needs a price, and one saved as a
     * draft moves to the drafts with its new title.
     */
    @Test
    public void voiceLectureIsEditedAndSavedAsDraft() throws Exception {
        menu("冠心病用药注意事项", "编辑");
        Activity edit = follow();
        await(() -> find(root(edit), "[心血管]") != null);
        ((EditText) edit.findViewById(R.id.edt_voice_price)).setText("");
        // With the price emptied, saving the draft is refused with the price hint toast.
        click(root(edit), R.id.ll_save_druft);
        assertEquals(edit.getString(R.string.toast_price_hint), ShadowToast.getTextOfLatestToast());
        // Switching the lecture to free lets the next draft save succeed without a price.
        click(root(edit), R.id.rl_voice_free);
        ((EditText) edit.findViewById(R.id.edt_voice_title)).setText("冠心病用药十问");
        click(root(edit), R.id.ll_save_druft);
        await(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // The saved draft leaves the list shown, and under 草稿箱 it reappears with its new title.
        await(() -> find(root(main), "冠心病用药注意事项") == null);
        PopupWindow filter = open(main.findViewById(R.id.ll_voice_status));
        tap(row(find(filter.getContentView(), "草稿箱")));
        await(() -> find(root(main), "冠心病用药十问") != null);
    }

    /**
     * A new article with a photo, a category and the patient groups that may see it
     * is published once the agreement is ticked; the photo is uploaded first and the article points
     * at it. The article shows in the list and in a chat's course picker.
     */
    @Test
    public void newArticleIsPublished() throws Exception {
        PopupWindow add = open(main.findViewById(R.id.rl_add_resourse));
        tap(add.getContentView().findViewById(R.id.ll_add_article));
        Activity editor = follow();
        ((EditText) editor.findViewById(R.id.tvw_article_title)).setText("冬季心脏保健");
        EditText text = editor.findViewById(R.id.rich_editor);
        text.setText("天冷注意保暖，按时服药。");
        text.requestFocus();
        // camera() is called before the 图片 tap. takePhoto is then given the screen that tap opens.
        camera();
        tap(find(root(editor), "图片"));
        takePhoto(follow(), 60, 40);
        // The photo counts as inserted once the editor's text holds at least one ImageSpan.
        await(() -> text.getText().getSpans(0, text.length(), ImageSpan.class).length > 0);
        click(root(editor), R.id.txt_toolbar_click);
        Activity commit = follow();
        await(() -> find(root(commit), "冬季心脏保健") != null);
        screen(commit, "article-commit");
        click(root(commit), R.id.btn_submit);
        // Submitting before the agreement is ticked is refused with this toast.
        assertEquals("请同意《专属医生知识发布协议》", ShadowToast.getTextOfLatestToast());
        click(root(commit), R.id.con_category);
        // The category sheet is a dialog whose rows appear later, so 饮食营养 is awaited before the
        // sheet is read.
        await(() -> find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "饮食营养") != null);
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        tap(row(find(sheet, "饮食营养")));
        click(sheet, R.id.pop_multi_layout_confirm);
        click(root(commit), R.id.con_group);
        // Patient groups show in a popup window rather than a dialog, so latestPopup() supplies
        // their view.
        await(() -> find(latestPopup(), "高血压") != null);
        View groups = latestPopup();
        // The tap goes to the row's cbx_select checkbox, not to the row itself.
        tap(row(find(groups, "高血压")).findViewById(R.id.cbx_select));
        click(groups, R.id.tvw_confirm);
        // Both choices must now show on the commit screen before the agreement is ticked and the
        // article submitted.
        assertNotNull(find(root(commit), "饮食营养"));
        assertNotNull(find(root(commit), "高血压"));
        click(root(commit), R.id.cbx_confirm);
        click(root(commit), R.id.btn_submit);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.dialog_tips_btn_agree);
        await(() -> find(root(main), "冬季心脏保健") != null);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());

        // Tab 0 holds the chats. The new article must also appear in the course picker of 李华's
        // chat.
        tap(((TabWidget) main.findViewById(android.R.id.tabs)).getChildTabViewAt(0));
        await(() -> find(main.findViewById(R.id.rv_message_list), "李华") != null);
        tap(row(find(main.findViewById(R.id.rv_message_list), "李华")));
        Activity chat = follow();
        click(root(chat), R.id.tv_more);
        await(() -> find(root(chat), "课程") != null);
        tap(((View) find(root(chat), "课程").getParent()).findViewById(R.id.view_bg));
        Activity picker = follow();
        await(() -> find(root(picker), "冬季心脏保健") != null);
        List<JsonObject> products = server.list("products");
        // The newest product's HTML must point an image at the server's /files/ URL, which shows
        // the photo was uploaded and referenced. The HTML itself is the failure message.
        String html = products.get(products.size() - 1).get("longDescription").getAsString();
        assertTrue(html, html.contains("<img src=\"" + server.url("/files/")));
    }

    /**
     * A category ticked and then unticked again leaves the article's category row empty.
     */
    @Test
    public void untickedCategoryLeavesTheRowEmpty() throws Exception {
        PopupWindow add = open(main.findViewById(R.id.rl_add_resourse));
        tap(add.getContentView().findViewById(R.id.ll_add_article));
        Activity editor = follow();
        ((EditText) editor.findViewById(R.id.tvw_article_title)).setText("冬季心脏保健");
        ((EditText) editor.findViewById(R.id.rich_editor)).setText("天冷注意保暖。");
        click(root(editor), R.id.txt_toolbar_click);
        Activity commit = follow();
        // Two passes over the same category: the first ticks 饮食营养 and the second unticks it, so
        // the row should end empty.
        for (int i = 0; i < 2; i++) {
            click(root(commit), R.id.con_category);
            // Also checks isShowing, because on the second pass getLatestDialog may still return
            // the first pass's dialog until the new sheet opens.
            await(() -> ShadowDialog.getLatestDialog().isShowing()
                    && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "饮食营养") != null);
            View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            tap(row(find(sheet, "饮食营养")));
            click(sheet, R.id.pop_multi_layout_confirm);
        }
        assertNull(find(root(commit), "饮食营养"));
    }

    /**
     * Taps the more button of a course's row and then one of its actions.
     */
    private void menu(String title, String action) throws Exception {
        // The more button is looked up inside the title's row, so the popup belongs to that
        // course.
        PopupWindow menu = open(row(find(root(main), title)).findViewById(R.id.txt_main_voice_more));
        tap(row(find(menu.getContentView(), action)));
        // Runs pending work for a second after the action is tapped, before the caller checks the
        // list.
        idle(1000);
    }

    /**
     * Opens the recorder from the add button and records three seconds.
     */
    private Activity recordThreeSeconds() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The recorder's waves animate for good; the host's frames keep to its clock.
        ShadowChoreographer.setPaused(true);
        // The add popup's ll_add_audio entry opens the recorder.
        PopupWindow add = open(main.findViewById(R.id.rl_add_resourse));
        tap(add.getContentView().findViewById(R.id.ll_add_audio));
        Activity recorder = follow();
        // rl_record is clicked twice: once to start recording, then again after three seconds of
        // idle to stop it.
        click(root(recorder), R.id.rl_record);
        idle(3000);
        click(root(recorder), R.id.rl_record);
        return recorder;
    }

    /**
     * Content view of the last popup window the application showed.
     */
    private static View latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /**
     * The decor view covers the whole window, so every find searches the entire activity.
     */
    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }
}
