package common;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.host.ShadowSoLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.time.Duration;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import o.ExperimentRegistry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Analytics from the app's start: the application starts the event services (the in-house event
 * tracker on the setting `events.url`) and the experiments' source (the experiments service on
 * `experiments.url`), whose entries the app's first refresh loads; events the app sends are queued
 * and, at the tracker's flush interval, posted as one batch to the endpoint.
 */
@RunWith(RobolectricTestRunner.class)
// The tracker is one per process and keeps its first endpoint: this test starts the app in a
// sandbox of its own (the second instrumented package holds no classes; it only sets it apart).
@Config(sdk = 35, shadows = ShadowSoLoader.class, instrumentedPackages = {"com.facebook.soloader", "common.appanalytics"})
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AppAnalyticsTest {
    @Test
    public void appEventsAreBatchedToTheEventsEndpoint() throws Exception {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/experiments")) {
                    return new MockResponse().setBody("{\"data\":[{\"experimentId\":\"e1\",\"apiPath\":\"new_home\","
                            + "\"variables\":{\"value\":true}}]}");
                }
                return new MockResponse().setResponseCode(200);
            }
        });
        server.start();
        System.setProperty("events.url", server.url("/").toString());
        System.setProperty("experiments.url", server.url("/experiments").toString());
        try {
            DreamApplication app = (DreamApplication) RuntimeEnvironment.getApplication();
            assertTrue(app.isInitialized());
            for (int i = 0; i < 100 && !ExperimentRegistry.INSTANCE.getBoolean("new_home", "value", false, true); i++) {
                Thread.sleep(50);
            }
            assertTrue(ExperimentRegistry.INSTANCE.getBoolean("new_home", "value", false, true));

            ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
            NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), capabilities);

            HashMap<String, Object> first = new HashMap<>();
            first.put("tourId", 7);
            DreamApplication.sendEvent("LeagueJoinClicked", first);
            DreamApplication.sendEvent("ContestViewed", new HashMap<>());
            // The tracker queues on its batching thread: wait for that thread, not for a fixed time.
            for (Looper looper : ShadowLooper.getAllLoopers()) {
                if (looper.getThread().getName().equals("EventBatchingThread")) shadowOf(looper).idle();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));

            RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
            while (request != null && request.getPath().startsWith("/experiments")) {
                request = server.takeRequest(10, TimeUnit.SECONDS);
            }
            assertNotNull(request);
            assertEquals("/events/batch", request.getPath());
            String body = request.getBody().readUtf8();
            assertTrue(body, body.contains("LeagueJoinClicked") && body.contains("ContestViewed"));
        } finally {
            System.clearProperty("events.url");
            System.clearProperty("experiments.url");
            server.shutdown();
        }
    }
}
