package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Set;

import core.ApiClient;
import core.CampaignManager;
import core.ClientCache;
import core.FlowCampaign;
import core.SdkState;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The engagement SDK's session state (o.ActionBarDrawerToggle$SetIndicatorInfo): a flow that an event
 * triggers has its steps queued, and the step that event triggers is handed to o.CampaignPresenter; a step
 * with decision rules shows only when a registered decision campaign allows it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, sdk = 35)
public class CampaignSessionStateTest {
    private HttpServer server;
    private volatile String flowAnswer = "{}";
    private final ComputableLiveData sdk = ComputableLiveData.getInstance();
    private final CampaignManager campaigns = SdkState.getInstance().getCampaignManager();

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.getRequestBody().readAllBytes();
            String path = exchange.getRequestURI().getPath();
            byte[] bytes = (path.equals("/sdk/campaign/trigger") ? flowAnswer : "{}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        System.setProperty("plotline.api.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        resetApiClient();
    }

    @After
    public void stopServer() throws Exception {
        System.clearProperty("plotline.api.url");
        server.stop(0);
        resetApiClient();
        ComputableLiveData.setMapValues(false);
        sdk.setForceEnabled(false);
        sdk.sessionState = new ActionBarDrawerToggle$SetIndicatorInfo();
        CampaignPresenter.getInstance().currentCampaign = null;
        campaigns.flowsById.remove("f1");
        campaigns.flowIdsByEvent.remove("match_joined");
    }

    private static void resetApiClient() throws Exception {
        Field client = ApiClient.class.getDeclaredField("primary");
        client.setAccessible(true);
        client.set(null, null);
        Field cached = ClientCache.class.getDeclaredField("cached");
        cached.setAccessible(true);
        cached.set(null, null);
    }

    @Test
    public void triggeredFlowQueuesItsStepsAndShowsTheStepTheEventTriggers() throws Exception {
        flowAnswer = "{\"data\":{\"campaignType\":\"FLOW\",\"flowData\":{\"flowId\":\"f1\",\"flowSteps\":["
                + "{\"id\":\"st1\",\"active\":true,\"triggerEvents\":[\"match_joined\"]},"
                + "{\"id\":\"off\",\"active\":false},{\"id\":\"st2\",\"active\":true}]}}}";
        campaigns.flowsById.put("f1", new FlowCampaign(new JSONObject("{\"flowId\":\"f1\",\"triggerEvents\":[\"match_joined\"]}")));
        campaigns.flowIdsByEvent.put("match_joined", Set.of("f1"));
        ComputableLiveData.setMapValues(true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        ComputableLiveData.logEvent("match_joined", new JSONObject(), activity);

        awaitPresented();
        ActionBarDrawerToggle$SetIndicatorInfo state = sdk.getSessionState();
        assertEquals("f1", state.currentId);
        assertEquals(2, state.interpolators.size());
        assertEquals("st1", CampaignPresenter.getInstance().currentCampaign.id);
        assertTrue(sdk.forceEnabled);
    }

    /** Waits until the campaign being shown reaches o.CampaignPresenter (its delayed task runs on the main looper). */
    private static void awaitPresented() throws InterruptedException {
        for (int i = 0; i < 250 && CampaignPresenter.getInstance().currentCampaign == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** A step with decision rules, started by no trigger event while the session event is one of its triggers. */
    private void decisionStep(String flowId, String rule) throws Exception {
        ActionBarDrawerToggle$SetIndicatorInfo state = sdk.getSessionState();
        state.addInterpolators(new JSONArray("[{\"campaignId\":\"d1\",\"triggerEvents\":[],\"userFilters\":[],"
                + "\"category\":\"DECISION\",\"payload\":{}}]"));
        state.setInterpolators(flowId, null, new JSONArray("[{\"id\":\"st1\",\"active\":true,\"category\":\"DECISION\","
                + "\"triggerEvents\":[\"a:home\"],\"decisionRules\":[\"" + rule + "\"]}]"));
        sdk.setCurrentEvent("a:home");
        state.start(Robolectric.buildActivity(Activity.class).setup().get(), null);
    }

    @Test
    public void decisionStepShowsOnlyWhenARegisteredDecisionAllowsIt() throws Exception {
        decisionStep("f2", "unknown");
        assertFalse(sdk.forceEnabled);

        decisionStep("f3", "d1");
        assertTrue(sdk.forceEnabled);
        awaitPresented();
        assertEquals("st1", CampaignPresenter.getInstance().currentCampaign.id);
    }

    /** The session state shows nothing while a campaign is on screen, and a trigger set that misses the step's events shows nothing. */
    @Test
    public void stepStaysHiddenForOtherEventsOrWhileACampaignShows() throws Exception {
        ActionBarDrawerToggle$SetIndicatorInfo state = sdk.getSessionState();
        state.setInterpolators("f5", null, new JSONArray("[{\"id\":\"st1\",\"active\":true,\"triggerEvents\":[\"match_joined\"]}]"));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        state.handle(activity, Set.of("contest_joined"));
        assertFalse(sdk.forceEnabled);

        sdk.setForceEnabled(true);
        state.setInterpolators("f6", null, new JSONArray("[{\"id\":\"st9\",\"active\":true}]"));
        assertEquals("f5", state.currentId);
        state.handle(activity, Set.of("match_joined"));
        assertNull(CampaignPresenter.getInstance().currentCampaign);
    }
}
