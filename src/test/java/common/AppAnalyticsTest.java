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
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.time.Duration;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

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
 * tracker on the setting `events.url`) and the experiments' source; events the app sends are
 * queued and, at the tracker's flush interval, posted as one batch to the endpoint.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AppAnalyticsTest {
    @Test
    public void appEventsAreBatchedToTheEventsEndpoint() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setResponseCode(200));
        server.start();
        System.setProperty("events.url", server.url("/").toString());
        try {
            DreamApplication app = (DreamApplication) RuntimeEnvironment.getApplication();
            assertTrue(app.isInitialized());
            assertNotNull(ExperimentRegistry.INSTANCE.allExperiments());

            ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
            NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), capabilities);

            HashMap<String, Object> first = new HashMap<>();
            first.put("tourId", 7);
            DreamApplication.sendEvent("LeagueJoinClicked", first);
            DreamApplication.sendEvent("ContestViewed", new HashMap<>());
            Thread.sleep(500);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));

            RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
            assertNotNull(request);
            assertEquals("/events/batch", request.getPath());
            String body = request.getBody().readUtf8();
            assertTrue(body, body.contains("LeagueJoinClicked") && body.contains("ContestViewed"));
        } finally {
            System.clearProperty("events.url");
            server.shutdown();
        }
    }
}
