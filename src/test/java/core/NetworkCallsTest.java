package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The engagement SDK's init asks its server (a local one, setting plotline.api.url) and keeps the answer and its flows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, sdk = 35)
public class NetworkCallsTest {

    @Test
    public void initFetchesTheFlowsAndKeepsThem() throws Exception {
        String answer = "{\"data\":{\"flows\":[{\"flowId\":\"f1\",\"journeyId\":\"j1\"}]}}";
        BlockingQueue<String> received = new ArrayBlockingQueue<>(4);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/sdk/init", exchange -> {
            received.add(exchange.getRequestHeaders().getFirst("api-key") + " "
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        System.setProperty("plotline.api.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        // Made afresh for this server: a flush of an earlier test's undelivered events may have made one.
        o.EngagementSdkTest.resetApiClient();
        try {
            SdkState.getInstance().setApiKey("key1");
            BlockingQueue<JSONObject> results = new ArrayBlockingQueue<>(1);
            NetworkCalls.sendInit(results::add);

            JSONObject result = null;
            for (int i = 0; i < 100 && result == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                result = results.poll(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            }
            assertEquals(answer, String.valueOf(result));
            assertEquals("key1 {}", received.poll());
            assertEquals(answer, ClientCache.get().body);
            FlowCampaign flow = (FlowCampaign) SdkState.getInstance().getCampaignManager().flowsById.get("f1");
            assertEquals("j1", flow.journeyId);
            assertTrue(received.isEmpty());
        } finally {
            System.clearProperty("plotline.api.url");
            server.stop(0);
        }
    }
}
