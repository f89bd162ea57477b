package com.dorvero.ng.vasthelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.dorvero.ng.core.VmaxManager;
import com.dorvero.ng.error.VmaxError;
import com.dorvero.ng.vasthelper.interfaces.IVmaxVastHelperListener;
import com.dorvero.ng.vasthelper.model.MediaFiles;
import com.dorvero.ng.vasthelper.model.VastAdMeta;
import com.dorvero.ng.vasthelper.util.VmaxVastMediaSelector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** A wrapper VAST is followed to the inline ad served from this machine, and its media is picked. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VmaxVastParserControllerTest {

    private static final String INLINE = "<VAST version=\"3.0\"><Ad id=\"inline-1\"><InLine>"
            + "<AdSystem>local</AdSystem><AdTitle>Test ad</AdTitle>"
            + "<Impression><![CDATA[http://127.0.0.1/inline-imp]]></Impression>"
            + "<Creatives><Creative><Linear skipoffset=\"00:00:05\"><Duration>00:00:15</Duration>"
            + "<TrackingEvents><Tracking event=\"start\">http://127.0.0.1/start</Tracking></TrackingEvents>"
            + "<VideoClicks><ClickThrough>http://127.0.0.1/landing</ClickThrough></VideoClicks>"
            + "<MediaFiles>"
            + "<MediaFile delivery=\"progressive\" type=\"video/mp4\" width=\"640\" height=\"360\">http://127.0.0.1/ad.mp4</MediaFile>"
            + "<MediaFile delivery=\"streaming\" type=\"application/x-mpegURL\" width=\"640\" height=\"360\">http://127.0.0.1/ad.m3u8</MediaFile>"
            + "</MediaFiles></Linear></Creative></Creatives></InLine></Ad></VAST>";

    @Test
    public void followsWrapperAndPicksStreamingMedia() throws Exception {
        VmaxManager.getInstance().setApplicationContext(RuntimeEnvironment.getApplication());
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody(INLINE));
            server.start();
            String wrapper = "<VAST version=\"3.0\"><Ad id=\"wrapper-1\"><Wrapper><AdSystem>local</AdSystem>"
                    + "<VASTAdTagURI><![CDATA[" + server.url("/inline.xml") + "]]></VASTAdTagURI>"
                    + "<Impression>http://127.0.0.1/wrapper-imp</Impression></Wrapper></Ad></VAST>";

            final boolean[] done = new boolean[1];
            final VmaxError[] failure = new VmaxError[1];
            VmaxVastParserController controller = new VmaxVastParserController();
            controller.setIVmaxAdParserListener(new IVmaxVastHelperListener() {
                @Override
                public void onComplete() {
                    done[0] = true;
                }

                @Override
                public void onFailure(VmaxError error) {
                    failure[0] = error;
                    done[0] = true;
                }
            });
            controller.parseXML(wrapper);
            for (int i = 0; i < 200 && !done[0]; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(25);
            }

            assertNull(failure[0]);
            assertTrue(done[0]);
            assertEquals("/inline.xml", server.takeRequest().getPath());
            VastAdMeta meta = controller.getAdModelList().get(0);
            assertEquals("Test ad", meta.getAdTitle());
            assertEquals(15L, meta.getAdDuration());
            assertEquals(5L, meta.getSkipOffset());
            assertEquals(2, meta.getMImpressionUrls().size());
            assertEquals("http://127.0.0.1/landing", meta.getMClickThroughUrl());
            VmaxVastMediaSelector selector = new VmaxVastMediaSelector();
            assertEquals("http://127.0.0.1/ad.m3u8", selector.getAdUrl(meta.getMediaFiles()));
            assertEquals(VmaxVastMediaSelector.MediaType.STREAMING, selector.getMediaType());
        }
    }

    /** The same controller parses a second wrapper response: it gives an ad of its own, not the first one again. */
    @Test
    public void secondWrapperResponseGivesAnAdOfItsOwn() throws Exception {
        VmaxManager.getInstance().setApplicationContext(RuntimeEnvironment.getApplication());
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody(INLINE));
            server.enqueue(new MockResponse().setBody(INLINE));
            server.start();
            String wrapper = "<VAST version=\"3.0\"><Ad id=\"wrapper-1\"><Wrapper><AdSystem>local</AdSystem>"
                    + "<VASTAdTagURI><![CDATA[" + server.url("/inline.xml") + "]]></VASTAdTagURI>"
                    + "<Impression>http://127.0.0.1/wrapper-imp</Impression></Wrapper></Ad></VAST>";

            final int[] done = new int[1];
            VmaxVastParserController controller = new VmaxVastParserController();
            controller.setIVmaxAdParserListener(new IVmaxVastHelperListener() {
                @Override
                public void onComplete() {
                    done[0]++;
                }

                @Override
                public void onFailure(VmaxError error) {
                    done[0] += 10;
                }
            });
            for (int run = 1; run <= 2; run++) {
                controller.parseXML(wrapper);
                for (int i = 0; i < 200 && done[0] < run; i++) {
                    shadowOf(Looper.getMainLooper()).idle();
                    Thread.sleep(25);
                }
            }

            assertEquals(2, done[0]);
            List<VastAdMeta> ads = controller.getAdModelList();
            assertEquals(2, ads.size());
            assertNotSame(ads.get(0), ads.get(1));
            assertEquals(2, ads.get(1).getMImpressionUrls().size());
        }
    }

    /** Without a streaming file, the pick is the highest progressive bitrate at or under the connection's base (640 on Wi-Fi). */
    @Test
    public void progressivePickIsTheHighestBitrateUnderTheConnectionsBase() {
        VmaxManager.getInstance().setApplicationContext(RuntimeEnvironment.getApplication());
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                        NetworkInfo.State.CONNECTED));
        List<MediaFiles> files = new ArrayList<>();
        for (String bitrate : new String[]{"1500", "300", "600"}) {
            MediaFiles file = new MediaFiles();
            file.url = "http://127.0.0.1/" + bitrate + ".mp4";
            file.delivery = "progressive";
            file.type = "video/mp4";
            file.bitrate = bitrate;
            files.add(file);
        }
        VmaxVastMediaSelector selector = new VmaxVastMediaSelector();
        assertEquals("http://127.0.0.1/600.mp4", selector.getAdUrl(files));
        assertEquals(VmaxVastMediaSelector.MediaType.PROGRESSIVE, selector.getMediaType());
    }
}
