package com.dornemex.mobile.healthmanagement.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dornemex.mobile.healthmanagement.component.xunfei.JsonParser;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ComponentRulesTest {

    /** After the server time is set, the clock and its watchers run on from it each second. */
    @Test
    public void nowRunsOnFromTheServerTime() {
        long server = 1700000000000L;
        List<Long> ticks = new ArrayList<>();
        TimeComponent.TimeWatcher watcher = ticks::add;
        TimeComponent time = TimeComponent.getInstance();
        time.setServerTime(server);
        time.addTimeWatcher(watcher);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        time.removeTimeWatcher(watcher);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertEquals(Arrays.asList(server + 1000, server + 2000, server + 3000), ticks);
        assertEquals(server + 6000, time.getNowTime());
    }

    /** Disease text may hold symbols such as ℃ but no emoji. */
    @Test
    public void emojiIsFoundButMedicalSymbolsAreNot() {
        assertFalse(EmojiComponent.containsEmoji("体温38.5℃，咳嗽3天±"));
        assertTrue(EmojiComponent.containsEmoji("咳嗽😷"));
        assertTrue(EmojiComponent.containsEmoji("好的☺"));
    }

    /** Dictation keeps the first candidate of each word. */
    @Test
    public void dictationResultJoinsFirstCandidates() {
        assertEquals("今天发热", JsonParser.parseIatResult(
                "{\"sn\":1,\"ws\":[{\"cw\":[{\"w\":\"今天\"}]},{\"cw\":[{\"w\":\"发热\"},{\"w\":\"发烧\"}]}]}"));
    }
}
