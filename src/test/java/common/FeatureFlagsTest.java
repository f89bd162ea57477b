package common;

import android.os.Looper;

import com.app.dream11.host.ShadowSoLoader;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Feature flags on the real DreamApplication: fetched for a device from the setting-pointed local
 * server, cached, and answered by type.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class FeatureFlagsTest {
    @Test
    public void fetchedFlagsAreCachedAndAnswered() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody("{\"darkMode\":true,\"limit\":5,\"title\":\"Hi\"}"));
            server.start();
            System.setProperty("api.url", server.url("/").toString());
            FeatureFlags.clear();

            FeatureFlags.fetchFlags("device-1");
            RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
            long end = System.currentTimeMillis() + 5000;
            while (FeatureFlags.getString("title") == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }

            assertTrue(request.getPath(), request.getPath().contains("deviceId=device-1"));
            assertEquals(Boolean.TRUE, FeatureFlags.getBoolean("darkMode"));
            assertEquals(5.0, FeatureFlags.getDouble("limit"), 0.0);
            assertEquals("Hi", FeatureFlags.getString("title"));
            assertNull(FeatureFlags.getBoolean("absent"));
        } finally {
            System.clearProperty("api.url");
        }
    }
}
