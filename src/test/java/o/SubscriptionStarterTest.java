package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.apollographql.apollo.subscription.SubscriptionManagerState;
import com.app.dream11.di.module.NetworkModule;
import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.dream11.ReactHomeActivity;
import com.app.dream11.host.ShadowSoLoader;

import common.AppPreferences;
import common.DeviceModuleFactory;
import common.ExponentialWithJitterBackoffPolicy;

import java.time.Duration;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The GraphQL subscription socket follows the app: the first started screen connects it, and once the
 * last one stops it is closed after the configured background timeout.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class SubscriptionStarterTest {
    private final MockWebServer server = new MockWebServer();
    private AppPreferences preferences;

    @After
    public void tearDown() throws Exception {
        for (String key : new String[] {"should_enable_push_leaderboard", "max_connect_retries",
                "ws_autoclose_start_min", "ws_autoclose_end_min", "socket_bkgd_timeout"}) {
            preferences.remove(key);
        }
        server.shutdown();
    }

    @Test
    public void socketOpensWithTheAppAndClosesAfterTheBackgroundTimeout() throws Exception {
        BlockingQueue<String> received = new LinkedBlockingQueue<>();
        server.enqueue(new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onMessage(WebSocket webSocket, String text) {
                received.add(text);
                if (text.contains("connection_init")) webSocket.send("{\"type\":\"connection_ack\"}");
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                received.add(reason);
                webSocket.close(1000, null);
            }
        }));
        server.start();

        DreamApplication application = (DreamApplication) RuntimeEnvironment.getApplication();
        preferences = DeviceModuleFactory.create(application).getStorage().getPreferences();
        preferences.putBoolean("should_enable_push_leaderboard", true);
        preferences.putLong("max_connect_retries", 3);
        preferences.putLong("ws_autoclose_start_min", 10);
        preferences.putLong("ws_autoclose_end_min", 30);
        preferences.putLong("socket_bkgd_timeout", 5);

        String url = server.url("/graphql").toString();
        NetworkModule module = new NetworkModule(application, application.getAppDataProvider().getEventData());
        addOnActiveChangeListener client;
        System.setProperty("graphql.url", url);
        try {
            client = module.createWebSocketListener(application);
        } finally {
            System.clearProperty("graphql.url");
        }
        NetworkProvideFactory.provideInstance(module, client, new ExponentialWithJitterBackoffPolicy());

        ActivityController<ReactHomeActivity> screen = Robolectric.buildActivity(ReactHomeActivity.class).setup();
        assertTrue(received.poll(20, TimeUnit.SECONDS).contains("connection_init"));
        await(() -> client.getApolloClient().getSubscriptionManagerState() == SubscriptionManagerState.ACTIVE);

        screen.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(SubscriptionManagerState.ACTIVE, client.getApolloClient().getSubscriptionManagerState());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(received.poll(20, TimeUnit.SECONDS).contains("connection_terminate"));
        await(() -> client.getApolloClient().getSubscriptionManagerState() == SubscriptionManagerState.STOPPED);
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(20);
        while (!condition.getAsBoolean()) {
            assertTrue("condition not met in time", System.nanoTime() < deadline);
            Thread.sleep(20);
        }
    }
}
