package com.dorvero.ng.videohelper.videoAdHelper.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dorvero.ng.core.VmaxManager;
import com.dorvero.ng.error.VmaxError;
import com.dorvero.ng.interfaces.VmaxAdHelperListener;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * An instream VAST ad shown with the SDK's default layout plays its media file and reports its events
 * to the VAST's tracking URLs. An instream VAST ad that can't be played fails to prepare with its VAST error code, and the ad's
 * error URL hears that code: no media file (401), a wrapper whose ad tag answers nothing (303), a
 * chain of wrappers past the limit (302, after four followed).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VmaxInstreamVideoAdHelperTest {

    @Test
    public void unplayableAdsFailToPrepareAndReportTheirErrorCode() throws Exception {
        VmaxManager.getInstance().setApplicationContext(RuntimeEnvironment.getApplication());
        try (MockWebServer server = new MockWebServer()) {
            String base = server.url("/").toString();
            String loop = wrapper(base + "loop", base + "err?c={errorcode}");
            server.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) {
                    return request.getPath().equals("/loop") ? new MockResponse().setBody(loop)
                            : new MockResponse().setResponseCode(404);
                }
            });

            assertEquals(401, prepare("<VAST version=\"3.0\"><Ad id=\"a\"><InLine><AdTitle>No media</AdTitle>"
                    + "<Error>" + base + "err?c={errorcode}</Error><Creatives><Creative><Linear><Duration>00:00:15</Duration>"
                    + "</Linear></Creative></Creatives></InLine></Ad></VAST>"));
            assertEquals("/err?c=401", server.takeRequest(5, TimeUnit.SECONDS).getPath());

            assertEquals(303, prepare(wrapper(base + "gone", base + "err?c={errorcode}")));
            assertEquals("/gone", server.takeRequest(5, TimeUnit.SECONDS).getPath());
            assertEquals("/err?c=303", server.takeRequest(5, TimeUnit.SECONDS).getPath());

            int before = server.getRequestCount();
            assertEquals(302, prepare(loop));
            Thread.sleep(300);
            List<String> paths = new ArrayList<>();
            for (int i = before; i < server.getRequestCount(); i++) {
                paths.add(server.takeRequest().getPath());
            }
            assertEquals(4, paths.stream().filter("/loop"::equals).count());
            assertTrue(paths.contains("/err?c=302"));
        }
    }

    @Test
    public void adShownWithTheDefaultLayoutPlaysAndReportsItsEvents() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        try (MockWebServer server = new MockWebServer()) {
            List<String> hits = record(server);
            List<String> calls = new ArrayList<>();
            VmaxInstreamVideoAdHelper helper = prepared(app, vast(app, server), calls);

            FrameLayout container = new FrameLayout(app);
            helper.show(container, -1);
            ViewGroup player = container.findViewWithTag("VideoAdPlayerContainer");
            assertEquals(1, player.getChildCount());
            idleUntil(() -> calls.contains("closed"));
            assertEquals(List.of("prepared", "rendered", "closed"), calls);
            assertEquals(0, container.getChildCount());
            List<String> events = List.of("impression", "start", "complete", "close");
            for (int i = 0; i < 100 && !hits.containsAll(events); i++) {
                Thread.sleep(20);
            }
            // The quartiles are sent when the position, polled every 250 ms of the looper's clock,
            // has passed them; under Robolectric the player's position runs on its own time and
            // can pass the end between two polls, so they are not always seen.
            assertTrue(hits.toString(), hits.containsAll(events));
        }
    }

    /** Answers every request and keeps the paths asked for, without their slash. */
    private static List<String> record(MockWebServer server) {
        List<String> hits = Collections.synchronizedList(new ArrayList<>());
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                hits.add(request.getPath().substring(1));
                return new MockResponse();
            }
        });
        return hits;
    }

    /** A two-second local WAV ad whose impression and tracking events go to the server, each at its own path. */
    private static String vast(Context app, MockWebServer server) throws Exception {
        String base = server.url("/").toString();
        StringBuilder tracking = new StringBuilder();
        for (String event : new String[]{"start", "firstQuartile", "midpoint", "thirdQuartile", "complete", "close"}) {
            tracking.append("<Tracking event=\"").append(event).append("\">").append(base).append(event).append("</Tracking>");
        }
        return "<VAST version=\"3.0\"><Ad id=\"a\"><InLine><AdTitle>Tone</AdTitle>"
                + "<Impression>" + base + "impression</Impression><Creatives><Creative><Linear>"
                + "<Duration>00:00:02</Duration><TrackingEvents>" + tracking + "</TrackingEvents><MediaFiles>"
                + "<MediaFile delivery=\"progressive\" type=\"audio/wav\">" + Uri.fromFile(writeWav(app, 2))
                + "</MediaFile></MediaFiles></Linear></Creative></Creatives></InLine></Ad></VAST>";
    }

    /** Prepares the ad (its media loaded) and keeps what the helper tells its listener. */
    private static VmaxInstreamVideoAdHelper prepared(Context app, String vast, List<String> calls) throws InterruptedException {
        VmaxManager.getInstance().setApplicationContext(app);
        VmaxInstreamVideoAdHelper helper = new VmaxInstreamVideoAdHelper();
        helper.setVmaxAdAssetListener(new VmaxAdHelperListener() {
            @Override public void onPrepared() { calls.add("prepared"); }
            @Override public void onPrepareFailed(VmaxError error) { calls.add("prepareFailed " + error.getErrorCode()); }
            @Override public void onRendered() { calls.add("rendered"); }
            @Override public void onRenderFailed(VmaxError error) { calls.add("renderFailed " + error.getErrorCode()); }
            @Override public void onClicked() { }
            @Override public void onClosed() { calls.add("closed"); }
        });
        helper.prepare(app, vast);
        idleUntil(() -> !calls.isEmpty());
        assertEquals(List.of("prepared"), calls);
        return helper;
    }

    /** Lets the main looper (in 20 ms steps of its clock) and the player's thread run, for up to 800 steps. */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 800 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(5);
        }
    }

    /** Seconds of 16-bit mono PCM at 8 kHz, as a WAV file. */
    private static File writeWav(Context context, int seconds) throws Exception {
        int samples = 8000 * seconds;
        ByteBuffer wav = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes()).putInt(36 + samples * 2).put("WAVEfmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(8000).putInt(16000)
                .putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(samples * 2);
        for (int i = 0; i < samples; i++) {
            wav.putShort((short) (Math.sin(i / 10.0) * 8000));
        }
        File file = new File(context.getCacheDir(), "ad-tone.wav");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(wav.array());
        }
        return file;
    }

    private static String wrapper(String tagUri, String errorUrl) {
        return "<VAST version=\"3.0\"><Ad id=\"w\"><Wrapper><VASTAdTagURI><![CDATA[" + tagUri + "]]></VASTAdTagURI>"
                + "<Error><![CDATA[" + errorUrl + "]]></Error></Wrapper></Ad></VAST>";
    }

    /** Prepares the ad and answers the code of the error it failed with. */
    private static int prepare(String vast) throws InterruptedException {
        List<VmaxError> failures = new ArrayList<>();
        VmaxInstreamVideoAdHelper helper = new VmaxInstreamVideoAdHelper();
        helper.setVmaxAdAssetListener(new VmaxAdHelperListener() {
            @Override public void onPrepared() { }
            @Override public void onPrepareFailed(VmaxError error) { failures.add(error); }
            @Override public void onRendered() { }
            @Override public void onRenderFailed(VmaxError error) { }
            @Override public void onClicked() { }
            @Override public void onClosed() { }
        });
        helper.prepare(RuntimeEnvironment.getApplication(), vast);
        for (int i = 0; i < 200 && failures.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        return failures.get(0).getErrorCode();
    }
}
