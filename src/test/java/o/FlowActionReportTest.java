package o;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import core.CampaignManager;
import core.SdkState;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * A flow's step that an event triggers through the engagement SDK's entry (init, logEvent) against a local
 * server: a tap on the shown step's action is reported to the server with the step's flow id and journey.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, sdk = 35)
public class FlowActionReportTest {
    private HttpServer server;
    private final BlockingQueue<String> received = new LinkedBlockingQueue<>();

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            received.add(path + " " + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            String answer = "{}";
            if (path.equals("/sdk/init")) {
                answer = "{\"data\":{\"events\":[],\"attributes\":[],\"compositeCodeEvents\":[],\"studies\":[],"
                        + "\"shouldEnableFlows\":true,\"flows\":[{\"flowId\":\"f5\",\"triggerEvents\":[\"match_joined\"]}]}}";
            } else if (path.equals("/sdk/campaign/trigger")) {
                answer = "{\"data\":{\"campaignType\":\"FLOW\",\"flowData\":{\"flowId\":\"f5\",\"journeyId\":\"j5\",\"flowSteps\":["
                        + "{\"id\":\"st5\",\"active\":true,\"triggerEvents\":[\"match_joined\"],\"type\":\"FULLPAGEMODAL\","
                        + "\"clientElementId\":\"null\",\"delay\":0,\"timeout\":0}]}}}";
            }
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        System.setProperty("plotline.api.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        EngagementSdkTest.resetApiClient();
    }

    @After
    public void stopServer() throws Exception {
        System.clearProperty("plotline.api.url");
        server.stop(0);
        EngagementSdkTest.resetApiClient();
    }

    /** The first request to this path holding this text (within 10 s), or null. */
    private String request(String path, String text) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            String request = received.poll(50, TimeUnit.MILLISECONDS);
            if (request != null && request.startsWith(path + " ") && request.contains(text)) {
                return request;
            }
        }
        return null;
    }

    @Test
    public void stepActionIsReportedWithItsFlowId() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComputableLiveData sdk = ComputableLiveData.getInstance();
        CampaignManager campaigns = SdkState.getInstance().getCampaignManager();
        // Init replays the events kept since the last one: none from an earlier test.
        sdk.clearRecentEvents();
        try {
            ComputableLiveData.init(activity, "key5", null, null);
            for (int i = 0; i < 100 && !sdk.isReady(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            ComputableLiveData.logEvent("match_joined", new JSONObject(), activity);
            FullPageDialog step = null;
            for (int i = 0; i < 250 && step == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Dialog dialog = ShadowDialog.getLatestDialog();
                if (dialog instanceof FullPageDialog && dialog.isShowing() && ((FullPageDialog) dialog).campaign.id.equals("st5")) {
                    step = (FullPageDialog) dialog;
                }
                Thread.sleep(20);
            }
            assertNotNull(step);
            assertNotNull(request("/sdk/flow/save-action", "\"actionType\":\"show\""));

            // The step's view hands a tap on its action to the listener the presenter gave it.
            step.listener.onAction("st5", "cta", "END", null, "ANDROID", true, true);

            String click = request("/sdk/flow/save-action", "\"actionType\":\"click\"");
            assertNotNull(click);
            assertTrue(click, click.contains("\"flowId\":\"f5\"") && click.contains("\"stepId\":\"st5\"")
                    && click.contains("\"journeyId\":\"j5\""));
        } finally {
            EngagementSdkTest.resetSteps();
            sdk.campaignInfo = new CampaignInfo();
            sdk.clearRecentEvents();
            campaigns.flowsById.remove("f5");
            campaigns.flowIdsByEvent.remove("match_joined");
            campaigns.journeyFlows.remove("f5");
        }
    }
}
