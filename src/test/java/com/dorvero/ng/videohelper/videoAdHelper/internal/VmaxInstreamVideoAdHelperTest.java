package com.dorvero.ng.videohelper.videoAdHelper.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dorvero.ng.core.VmaxManager;
import com.dorvero.ng.error.VmaxError;
import com.dorvero.ng.interfaces.VmaxAdHelperListener;

import java.util.ArrayList;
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
 * An instream VAST ad that can't be played fails to prepare with its VAST error code, and the ad's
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
