package app;

import android.app.Application;

import com.alneren.video.base.VideoSource;
import com.facebook.react.bridge.JavaOnlyMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The video source JS hands the player, read from its bridge map. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReadableMapConvertersTest {
    /** A session block without a ttl is left out; the rest of the source is still read. */
    @Test
    public void aSessionWithoutTtlIsSkippedAndTheSourceStillReads() {
        VideoSource source = ReadableMapConverters.parseVideoSource(JavaOnlyMap.of(
                "url", "https://cdn.example/live/index.m3u8",
                "session", JavaOnlyMap.of("baseUrl", "https://csl.example", "sessionId", "s-1")), "com.app.dream11");

        assertEquals("https://cdn.example/live/index.m3u8", source.getUrlString());
        assertNull(source.sessionDetails());
    }
}
