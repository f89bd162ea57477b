package com.dorvero.adsinsertionhelper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.dash.manifest.DashManifest;
import androidx.media3.exoplayer.dash.manifest.DashManifestParser;
import androidx.media3.exoplayer.source.SinglePeriodTimeline;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Live insertion reads a SCTE-35 event of a live DASH stream: cue-out now, cue-in after its duration. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VmaxLibraryTest {

    private static final String MPD = "<MPD xmlns=\"urn:mpeg:dash:schema:mpd:2011\" type=\"dynamic\""
            + " availabilityStartTime=\"2026-01-01T00:00:00Z\" minimumUpdatePeriod=\"PT2S\""
            + " profiles=\"urn:mpeg:dash:profile:isoff-live:2011\">"
            + "<Period id=\"ad-break\" start=\"PT12S\">"
            + "<EventStream schemeIdUri=\"urn:scte:scte35:2014:xml+bin\" timescale=\"1000\">"
            + "<Event presentationTime=\"0\" duration=\"300\" id=\"1\"/></EventStream>"
            + "<AdaptationSet mimeType=\"video/mp4\"><Representation id=\"v\" bandwidth=\"1000\" codecs=\"avc1.42c01e\">"
            + "<BaseURL>v.mp4</BaseURL></Representation></AdaptationSet></Period></MPD>";

    @Test
    public void dashScte35EventGivesCueOutThenCueIn() throws Exception {
        DashManifest manifest = new DashManifestParser().parse(Uri.parse("http://127.0.0.1/live.mpd"),
                new ByteArrayInputStream(MPD.getBytes(StandardCharsets.UTF_8)));
        // The playhead is 10 s after availability start, so the break starts 2 s from now.
        long windowStartMs = manifest.availabilityStartTimeMs + 10_000;
        Timeline timeline = new SinglePeriodTimeline(manifest.availabilityStartTimeMs, windowStartMs, 0,
                60_000_000, 60_000_000, 0, 0, false, false, false, manifest, MediaItem.EMPTY, null);
        List<Player.Listener> listeners = new ArrayList<>();
        ExoPlayer player = (ExoPlayer) Proxy.newProxyInstance(ExoPlayer.class.getClassLoader(), new Class<?>[]{ExoPlayer.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "addListener": listeners.add((Player.Listener) args[0]); return null;
                        case "getCurrentManifest": return manifest;
                        case "getCurrentTimeline": return timeline;
                        default:
                            Class<?> type = method.getReturnType();
                            if (type == boolean.class) return false;
                            if (type == long.class) return 0L;
                            if (type == int.class) return 0;
                            if (type == float.class) return 0f;
                            return null;
                    }
                });

        List<String> cues = new ArrayList<>();
        VmaxLibrary library = new VmaxLibrary(player);
        library.addSCTE35Listener(new VmaxSCTE35Listener() {
            @Override public void willCueOut(long durationMillis) { cues.add("willCueOut"); }
            @Override public void onCueOut(long elapsedMillis, long durationMillis) { cues.add("cueOut " + elapsedMillis + " " + durationMillis); }
            @Override public void onCueCont(long contElapsedMillis, long contDurationMillis, Map<String, String> payLoad) { cues.add("cueCont"); }
            @Override public void willCueIn(long durationMillis) { cues.add("willCueIn"); }
            @Override public void onCueIn() { cues.add("cueIn"); }
            @Override public void onDateRange(Map<String, String> payLoad) { cues.add("dateRange"); }
            @Override public void onError(VmaxLibrary.VmaxSCTE35Error reason) { cues.add("error " + reason); }
        });
        assertEquals(1, listeners.size());

        listeners.get(0).onTimelineChanged(timeline, Player.TIMELINE_CHANGE_REASON_SOURCE_UPDATE);
        assertEquals("cueOut 2000 300", cues.get(0));
        for (int i = 0; i < 100 && cues.size() < 2; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(List.of("cueOut 2000 300", "cueIn"), cues);
    }
}
