package com.app.dream11.dream11;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.app.dream11.host.ShadowSoLoader;
import com.sun.net.httpserver.HttpServer;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import o.ExperimentRegistry;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * At start the app asks the (local) experiments service for the experiments its code reads, and
 * the flags it keeps for the next launch follow what the service answers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class StartExperimentFlagsTest {
    private static final List<String> requests = new CopyOnWriteArrayList<>();
    private static HttpServer server;

    @BeforeClass
    public static void serveExperiments() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/experiments", exchange -> {
            requests.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] body = ("{\"data\":[{\"apiPath\":\"is_instabug_bug_reporting_enabled\",\"variables\":{\"value\":true}},"
                    + "{\"apiPath\":\"should_detect_rooted_device_exp\",\"variables\":{\"isRootedDeviceEnabled\":true}}]}")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // The registry is one per process: a fetch an earlier test's source left open must not hold this start's.
        Field fetching = ExperimentRegistry.class.getDeclaredField("fetching");
        fetching.setAccessible(true);
        fetching.setBoolean(null, false);
        System.setProperty("experiments.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/experiments");
    }

    @AfterClass
    public static void stop() {
        System.clearProperty("experiments.url");
        server.stop(0);
    }

    @Test
    public void startFetchesTheNamedExperimentsAndKeepsTheirFlags() throws Exception {
        DreamApplication app = DreamApplication.getInstance();
        try {
            for (int i = 0; i < 300 && !app.getPreferences().getBoolean("should_detect_rooted_device_exp", false); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            assertTrue(requests.get(0).contains("\"is_instabug_bug_reporting_enabled\""));
            assertTrue(requests.get(0).contains("\"should_detect_rooted_device_exp\""));
            assertTrue(app.getPreferences().getBoolean("should_detect_rooted_device_exp", false));
            assertTrue(app.getPreferences().getBoolean("is_instabug_bug_reporting_DRS_enabled", false));
        } finally {
            // The device's preferences outlive this test's application: later starts keep the defaults.
            app.getPreferences().remove("should_detect_rooted_device_exp");
            app.getPreferences().remove("is_instabug_bug_reporting_DRS_enabled");
        }
    }
}
