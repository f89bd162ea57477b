package com.dorvero.ng.videohelper.videoAdHelper.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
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
        VmaxManager.getInstance().setApplicationContext(app);
        try (MockWebServer server = new MockWebServer()) {
            List<String> hits = Collections.synchronizedList(new ArrayList<>());
            server.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) {
                    hits.add(request.getPath().substring(1));
                    return new MockResponse();
                }
            });
            String base = server.url("/").toString();
            StringBuilder tracking = new StringBuilder();
            for (String event : new String[]{"start", "firstQuartile", "midpoint", "thirdQuartile", "complete", "close"}) {
                tracking.append("<Tracking event=\"").append(event).append("\">").append(base).append(event).append("</Tracking>");
            }
            String vast = "<VAST version=\"3.0\"><Ad id=\"a\"><InLine><AdTitle>Tone</AdTitle>"
                    + "<Impression>" + base + "impression</Impression><Creatives><Creative><Linear>"
                    + "<Duration>00:00:02</Duration><TrackingEvents>" + tracking + "</TrackingEvents><MediaFiles>"
                    + "<MediaFile delivery=\"progressive\" type=\"audio/wav\">" + android.net.Uri.fromFile(writeWav(app, 2))
                    + "</MediaFile></MediaFiles></Linear></Creative></Creatives></InLine></Ad></VAST>";
            List<String> calls = new ArrayList<>();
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
            for (int i = 0; i < 200 && calls.isEmpty(); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                Thread.sleep(5);
            }
            assertEquals(List.of("prepared"), calls);

            FrameLayout container = new FrameLayout(app);
            helper.show(container, -1);
            ViewGroup player = container.findViewWithTag("VideoAdPlayerContainer");
            assertEquals(1, player.getChildCount());
            for (int i = 0; i < 400 && !calls.contains("closed"); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                Thread.sleep(5);
            }
            assertEquals(List.of("prepared", "rendered", "closed"), calls);
            assertEquals(0, container.getChildCount());
            for (int i = 0; i < 100 && hits.size() < 7; i++) {
                Thread.sleep(20);
            }
            // Beacons are sent at once each, so those fired together may arrive in either order.
            List<String> heard = new ArrayList<>(hits);
            Collections.sort(heard);
            assertEquals(List.of("close", "complete", "firstQuartile", "impression", "midpoint", "start", "thirdQuartile"), heard);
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
