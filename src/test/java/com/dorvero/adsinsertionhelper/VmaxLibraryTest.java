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

import androidx.media3.exoplayer.hls.HlsManifest;
import androidx.media3.exoplayer.hls.HlsMediaPlaylist;

/** Live insertion reads the SCTE-35 cues of a live stream: DASH events and HLS cue tags. */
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
        List<String> cues = new ArrayList<>();
        listen(player(new Object[]{manifest}, timeline, listeners), cues);
        assertEquals(1, listeners.size());

        listeners.get(0).onTimelineChanged(timeline, Player.TIMELINE_CHANGE_REASON_SOURCE_UPDATE);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(), cues);
        for (int i = 0; i < 200 && cues.size() < 2; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(List.of("cueOut 0 300", "cueIn"), cues);
    }

    /**
     * HLS cue tags, as each playlist refresh brings them: a CUE-OUT starts the break once (not again on
     * the next refresh), a CUE-IN ends it; joining mid-break reads CUE-OUT-CONT; a cue tag without its
     * duration is an error.
     */
    @Test
    public void hlsCueTagsGiveCueOutOnceThenCueInAndMissingDurationsAreErrors() {
        List<Player.Listener> listeners = new ArrayList<>();
        Object[] manifest = new Object[1];
        List<String> cues = new ArrayList<>();
        VmaxLibrary library = listen(player(manifest, Timeline.EMPTY, listeners), cues);
        refresh(listeners, manifest, "#EXT-X-CUE-OUT:30", "#EXTINF:6.0,");
        refresh(listeners, manifest, "#EXT-X-CUE-OUT:30", "#EXTINF:6.0,");
        refresh(listeners, manifest, "#EXT-X-CUE-OUT:30", "#EXTINF:6.0,", "#EXT-X-CUE-IN");
        assertEquals(List.of("cueOut 0 30000", "cueIn"), cues);
        library.goLive();

        assertEquals(List.of("cueCont 5000 30000"), hlsCues("#EXT-X-CUE-OUT-CONT:ElapsedTime=5,Duration=30"));
        assertEquals(List.of("error ERROR_CUE_CONT_DURATION_MISSING"), hlsCues("#EXT-X-CUE-OUT-CONT:ElapsedTime=5"));
        assertEquals(List.of("error ERROR_CUE_OUT_DURATION_MISSING"), hlsCues("#EXT-X-CUE-OUT"));
    }

    /**
     * A binary SCTE-35 cue in an HLS playlist (EXT-OATCLS-SCTE35): an immediate splice_insert of 300 ms
     * with auto-return cues out at once, not again when the same event comes on the next refresh, and
     * cues in after its duration; a command it doesn't handle (splice_null) is an error.
     */
    @Test
    public void hlsOatclsSpliceInsertCuesOutOnceThenReturnsAndOtherCommandsAreErrors() throws Exception {
        List<Player.Listener> listeners = new ArrayList<>();
        Object[] manifest = new Object[1];
        List<String> cues = new ArrayList<>();
        listen(player(manifest, Timeline.EMPTY, listeners), cues);
        String insert = "#EXT-OATCLS-SCTE35:" + base64("FC302000000000000000FFF00F05" + "000000077FFFFE0000697800010000" + "000000000000");
        refresh(listeners, manifest, insert, "#EXTINF:6.0,");
        refresh(listeners, manifest, insert, "#EXTINF:6.0,");
        for (int i = 0; i < 100 && cues.size() < 2; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(List.of("cueOut 0 300", "cueIn"), cues);

        assertEquals(List.of("error ERROR_OATCLS_UNSUPPORTED_COMMAND"),
                hlsCues("#EXT-OATCLS-SCTE35:" + base64("FC301100000000000000FFF00000" + "000000000000")));
    }

    private static String base64(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return java.util.Base64.getEncoder().encodeToString(bytes);
    }

    private static List<String> hlsCues(String tag) {
        List<Player.Listener> listeners = new ArrayList<>();
        Object[] manifest = new Object[1];
        List<String> cues = new ArrayList<>();
        VmaxLibrary library = listen(player(manifest, Timeline.EMPTY, listeners), cues);
        refresh(listeners, manifest, tag);
        library.goLive();
        return cues;
    }

    private static void refresh(List<Player.Listener> listeners, Object[] manifest, String... tags) {
        manifest[0] = new HlsManifest(new HlsMediaPlaylist(List.of(tags)));
        listeners.get(listeners.size() - 1).onTimelineChanged(Timeline.EMPTY, Player.TIMELINE_CHANGE_REASON_SOURCE_UPDATE);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static VmaxLibrary listen(ExoPlayer player, List<String> cues) {
        VmaxLibrary library = new VmaxLibrary(player);
        library.addSCTE35Listener(new VmaxSCTE35Listener() {
            @Override public void willCueOut(long durationMillis) { cues.add("willCueOut"); }
            @Override public void onCueOut(long elapsedMillis, long durationMillis) { cues.add("cueOut " + elapsedMillis + " " + durationMillis); }
            @Override public void onCueCont(long contElapsedMillis, long contDurationMillis, Map<String, String> payLoad) { cues.add("cueCont " + contElapsedMillis + " " + contDurationMillis); }
            @Override public void willCueIn(long durationMillis) { cues.add("willCueIn"); }
            @Override public void onCueIn() { cues.add("cueIn"); }
            @Override public void onDateRange(Map<String, String> payLoad) { cues.add("dateRange"); }
            @Override public void onError(VmaxLibrary.VmaxSCTE35Error reason) { cues.add("error " + reason); }
        });
        return library;
    }

    /** A player that hands out the manifest and timeline and keeps the listeners added to it. */
    private static ExoPlayer player(Object[] manifest, Timeline timeline, List<Player.Listener> listeners) {
        return (ExoPlayer) Proxy.newProxyInstance(ExoPlayer.class.getClassLoader(), new Class<?>[]{ExoPlayer.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "addListener": listeners.add((Player.Listener) args[0]); return null;
                        case "getCurrentManifest": return manifest[0];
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
    }
}
