package so.plotline.insights.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import internal.PushManager;
import o.PlotlinePrefs;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A push click opens the notification's deep link and reports the click to the engagement
 * server (core.NetworkCalls.sendPushAction, with the endpoint and app version saved earlier). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PlotlinePushActivityTest {

    @Test
    public void pushClickOpensDeepLinkAndReportsClick() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setResponseCode(200));
            server.start();
            System.setProperty("plotline.api.url", server.url("").toString());
            android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication();
            PlotlinePrefs.putString(context, "endpoint", server.url("").toString());
            PlotlinePrefs.putString(context, "appVersion", "1.0");
            resetApiClient();

            Bundle bundle = new Bundle();
            bundle.putBoolean("isPlotline", true);
            bundle.putString("notificationId", "n1");
            bundle.putString("campaignId", "c1");
            bundle.putString("deepLink", "dream11://contest/42");
            Intent intent = new Intent().putExtra("bundle", bundle);
            PlotlinePushActivity activity = Robolectric.buildActivity(PlotlinePushActivity.class, intent).setup().get();

            Intent opened = shadowOf(activity).getNextStartedActivity();
            assertNotNull(opened);
            assertEquals("dream11://contest/42", opened.getDataString());
            assertSame(bundle, PushManager.getStorage().getNotificationBundle());
            assertTrue(activity.isFinishing());

            RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
            assertNotNull(request);
            assertEquals("/sdk/push/save-action", request.getPath());
            assertEquals("1.0", request.getHeader("app-version"));
            JSONObject body = new JSONObject(request.getBody().readUtf8());
            assertEquals("n1", body.getString("notificationId"));
            assertEquals("c1", body.getString("campaignId"));
            assertEquals("click", body.getString("actionType"));
        } finally {
            System.clearProperty("plotline.api.url");
            resetApiClient();
        }
    }

    /** The SDK's Retrofit client keeps the address it was first made with. */
    private static void resetApiClient() throws Exception {
        java.lang.reflect.Field client = core.ApiClient.class.getDeclaredField("primary");
        client.setAccessible(true);
        client.set(null, null);
    }
}
