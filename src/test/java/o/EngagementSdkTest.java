package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import core.ApiClient;
import core.CampaignManager;
import core.ClientCache;
import core.SdkState;
import internal.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The engagement SDK's settings singleton: its init asks the SDK's server (a local one, setting
 * plotline.api.url) and applies the answer (o.ConfigFetchTask), after which events are registered, sent and
 * trigger their flows; an event that triggers a study shows the study's survey sheet, whose answer is saved.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, sdk = 35)
public class EngagementSdkTest {
    private HttpServer server;
    private final BlockingQueue<String> received = new LinkedBlockingQueue<>();
    private final Map<String, String> answers = new HashMap<>();
    private final java.util.List<String> seen = new java.util.ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            received.add(path + " " + exchange.getRequestHeaders().getFirst("api-key") + " "
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] bytes = answers.getOrDefault(path, "{}").getBytes(StandardCharsets.UTF_8);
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
    }

    /** Closes a step left showing; the SDK is off again, with a fresh session state and no current step. */
    static void resetSteps() {
        CampaignPresenter presenter = CampaignPresenter.getInstance();
        if (presenter.currentView != null) {
            presenter.currentView.dismiss();
        }
        ComputableLiveData sdk = ComputableLiveData.getInstance();
        ComputableLiveData.setEnabled(false);
        sdk.setReady(false);
        sdk.setForceEnabled(false);
        sdk.sessionState = new ActionBarDrawerToggle$SetIndicatorInfo();
        presenter.currentCampaign = null;
        presenter.currentView = null;
    }

    /**
     * The SDK's Retrofit client keeps the address it was made with, and its cache the last init answer:
     * each test starts (and leaves) with neither.
     */
    public static void resetApiClient() throws Exception {
        Field client = ApiClient.class.getDeclaredField("primary");
        client.setAccessible(true);
        client.set(null, null);
        Field cached = ClientCache.class.getDeclaredField("cached");
        cached.setAccessible(true);
        cached.set(null, null);
    }

    private String request(String path) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            String request = received.poll(50, TimeUnit.MILLISECONDS);
            if (request != null && request.startsWith(path + " ")) {
                return request;
            }
        }
        return null;
    }

    @Test
    public void initAnswerIsApplied() throws Exception {
        answers.put("/sdk/init", "{\"data\":{\"events\":[\"match_joined\"],\"attributes\":[],\"compositeCodeEvents\":[],"
                + "\"studies\":[{\"studyId\":\"s2\",\"triggerEvents\":[\"contest_joined\"]}],\"shouldEnableFlows\":true,"
                + "\"flows\":[{\"flowId\":\"f2\",\"triggerEvents\":[\"contest_joined\"]}]}}");
        ComputableLiveData.init(RuntimeEnvironment.getApplication(), "key2", null, null);

        assertEquals("/sdk/init key2 {}", request("/sdk/init"));
        ComputableLiveData sdk = ComputableLiveData.getInstance();
        for (int i = 0; i < 100 && !sdk.isReady(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        CampaignManager campaigns = SdkState.getInstance().getCampaignManager();
        try {
            assertTrue(sdk.isReady());
            assertTrue(String.valueOf(sdk.getSettings()).contains("\"studyId\":\"s2\""));
            assertTrue(sdk.getEnabled());
            assertEquals(java.util.List.of("match_joined"), sdk.userEvents);
            assertTrue(campaigns.studyIdsByEvent.get("contest_joined").contains("s2"));
            assertTrue(campaigns.flowIdsByEvent.get("contest_joined").contains("f2"));
        } finally {
            ComputableLiveData.setEnabled(false);
            sdk.setReady(false);
            campaigns.studyIdsByEvent.remove("contest_joined");
            campaigns.flowIdsByEvent.remove("contest_joined");
        }
    }

    /** A batch that the events server answers with an error stays stored, so that it is sent again later. */
    @Test
    public void anUndeliveredEventBatchStaysStored() throws Exception {
        answers.put("/sdk/event/track", "{\"status\":\"error\"}");
        ComputableLiveData.getInstance().initDatabase(RuntimeEnvironment.getApplication());
        EventBatcher batcher = new EventBatcher(10, 600);
        java.util.concurrent.ExecutorService worker = java.util.concurrent.Executors.newSingleThreadExecutor();
        try {
            java.util.concurrent.Future<int[]> counts = worker.submit(() -> {
                batcher.write(new MetricEvent("contest_joined", new JSONObject().put("fee", 25)));
                java.util.List<StoredEvent> events = batcher.getEventStore().getEvents(100);
                batcher.sendBatch(events);
                return new int[] {events.size(), batcher.getEventStore().getEvents(100).size()};
            });
            for (int i = 0; i < 250 && !counts.isDone(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            assertTrue(sent("/sdk/event/track", "contest_joined"));
            int[] stored = counts.get(1, TimeUnit.SECONDS);
            assertEquals(stored[0], stored[1]);
        } finally {
            worker.shutdown();
            batcher.shutdown();
        }
    }

    /** Whether a request to this path holding this text has arrived (within 10 s); each one received is kept. */
    private boolean sent(String path, String text) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            if (seen.stream().anyMatch(r -> r.startsWith(path + " ") && r.contains(text))) {
                return true;
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            String request = received.poll(50, TimeUnit.MILLISECONDS);
            if (request != null) {
                seen.add(request);
            }
        }
        return false;
    }

    /**
     * After init, whose answer asks for registration and all metric events and names flow f1 for match_joined,
     * the app's event is registered, sent with the events, and its trigger answer starts flow f1's step.
     */
    @Test
    public void eventAfterInitIsRegisteredSentAndStartsItsFlow() throws Exception {
        answers.put("/sdk/init", "{\"data\":{\"events\":[],\"attributes\":[],\"compositeCodeEvents\":[],\"studies\":[],"
                + "\"shouldRegisterAttributesEvents\":true,\"metricEventsType\":\"ALL\",\"shouldEnableFlows\":true,"
                + "\"flows\":[{\"flowId\":\"f1\",\"triggerEvents\":[\"match_joined\"]}]}}");
        answers.put("/sdk/campaign/trigger", "{\"data\":{\"campaignType\":\"FLOW\",\"flowData\":{\"flowId\":\"f1\","
                + "\"flowSteps\":[{\"id\":\"st1\",\"active\":true,\"triggerEvents\":[\"match_joined\"]}]}}}");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComputableLiveData sdk = ComputableLiveData.getInstance();
        CampaignManager campaigns = SdkState.getInstance().getCampaignManager();
        try {
            // Init replays the events kept since the last one: none from an earlier test.
            sdk.clearRecentEvents();
            ComputableLiveData.init(activity, "key3", null, null);
            assertTrue(sent("/sdk/event/register", "Default: App Open"));

            ComputableLiveData.logEvent("match_joined", new JSONObject().put("team", "A"), activity);
            assertTrue(sent("/sdk/event/register", "{\"eventName\":\"match_joined\",\"propertyKeys\":[\"team\"]}"));
            assertTrue(sent("/sdk/event/track", "\"eventName\":\"match_joined\""));
            assertTrue(sent("/sdk/campaign/trigger", "f1"));
            for (int i = 0; i < 250 && CampaignPresenter.getInstance().currentCampaign == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            assertEquals("st1", CampaignPresenter.getInstance().currentCampaign.id);
        } finally {
            resetSteps();
            sdk.setTrackingEnabled(false);
            sdk.setGraphName("NONE");
            campaigns.flowsById.remove("f1");
            campaigns.flowIdsByEvent.remove("match_joined");
        }
    }

    /** The full-page view of this step once it shows (within 10 s), or null. */
    private static FullPageDialog shownStep(String id) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog instanceof FullPageDialog && dialog.isShowing() && ((FullPageDialog) dialog).campaign.id.equals(id)) {
                return (FullPageDialog) dialog;
            }
            Thread.sleep(40);
        }
        return null;
    }

    /**
     * Flow f3's steps as the trigger answer sends them, each with its type: the first, which match_joined triggers,
     * shows its full-page view and closes at its timeout; then contest_joined shows the second step's view.
     */
    @Test
    public void triggeredStepsShowTheirViewsOneAfterTheOther() throws Exception {
        answers.put("/sdk/init", "{\"data\":{\"events\":[],\"attributes\":[],\"compositeCodeEvents\":[],\"studies\":[],"
                + "\"shouldEnableFlows\":true,\"flows\":[{\"flowId\":\"f3\",\"triggerEvents\":[\"match_joined\",\"contest_joined\"]}]}}");
        answers.put("/sdk/campaign/trigger", "{\"data\":{\"campaignType\":\"FLOW\",\"flowData\":{\"flowId\":\"f3\",\"flowSteps\":["
                + "{\"id\":\"st1\",\"active\":true,\"triggerEvents\":[\"match_joined\"],\"type\":\"FULLPAGEMODAL\",\"clientElementId\":\"null\",\"delay\":0,\"timeout\":1},"
                + "{\"id\":\"st2\",\"active\":true,\"triggerEvents\":[\"contest_joined\"],\"type\":\"FULLPAGEMODAL\",\"clientElementId\":\"null\",\"delay\":0,\"timeout\":0}]}}}");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComputableLiveData sdk = ComputableLiveData.getInstance();
        CampaignManager campaigns = SdkState.getInstance().getCampaignManager();
        try {
            // Init replays the events kept since the last one: none from an earlier test.
            sdk.clearRecentEvents();
            ComputableLiveData.init(activity, "key4", null, null);
            for (int i = 0; i < 100 && !sdk.isReady(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            ComputableLiveData.logEvent("match_joined", new JSONObject(), activity);
            FullPageDialog first = shownStep("st1");
            common.FlowConfig current = CampaignPresenter.getInstance().currentCampaign;
            assertTrue(current == null ? "no step" : current.id + " " + current.type, first != null);
            for (int i = 0; i < 100 && first.isShowing(); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
                Thread.sleep(20);
            }
            assertFalse(first.isShowing());

            ComputableLiveData.logEvent("contest_joined", new JSONObject(), activity);
            assertTrue(shownStep("st2") != null);
        } finally {
            resetSteps();
            campaigns.flowsById.remove("f3");
            campaigns.flowIdsByEvent.remove("match_joined");
            campaigns.flowIdsByEvent.remove("contest_joined");
        }
    }

    /** A single-choice question as the trigger answer gives it, with its actions. */
    private static String question(String id, String text, String onAction) {
        return "{\"questionId\":\"" + id + "\",\"questionType\":\"MCQ_SINGLE_CHOICE\",\"questionText\":\"" + text + "\","
                + "\"description\":\"\",\"options\":[{\"optionId\":\"a\",\"optionText\":\"Cricket\"},"
                + "{\"optionId\":\"b\",\"optionText\":\"Football\"}],\"onAction\":" + onAction + ",\"buttonText\":\"\","
                + "\"textPlaceholder\":\"\",\"scaleRangeStart\":0,\"scaleRangeEnd\":0,\"lowLabel\":\"\",\"highLabel\":\"\","
                + "\"requestPermission\":false,\"maxRecordingTime\":0}";
    }

    /** Study s1 with these questions, triggered by an event: its survey sheet once shown. */
    private Dialog showStudy(String... questions) throws Exception {
        answers.put("/sdk/campaign/trigger", "{\"data\":{\"campaignType\":\"STUDY\",\"studyData\":{\"studyId\":\"s1\","
                + "\"showThankYouScreen\":false,\"delay\":0,\"questions\":[" + String.join(",", questions) + "]}}}");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CampaignManager campaigns = SdkState.getInstance().getCampaignManager();
        campaigns.studiesById.put("s1", new StudyCampaign("s1"));
        campaigns.studyIdsByEvent.put("match_joined", Set.of("s1"));
        ComputableLiveData.setMapValues(true);

        ComputableLiveData.logEvent("match_joined", new JSONObject(), activity);

        assertTrue(request("/sdk/campaign/trigger").contains("\"studyIds\":[\"s1\"]"));
        Dialog sheet = null;
        for (int i = 0; i < 100 && !(sheet instanceof ModalDialog); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            sheet = ShadowDialog.getLatestDialog();
        }
        assertTrue(sheet.isShowing());
        return sheet;
    }

    private static String shownQuestion(Dialog sheet) {
        return ((TextView) sheet.findViewById(R.id.question_text)).getText().toString();
    }

    @Test
    public void triggeredStudyShowsItsSurveyAndSavesTheAnswer() throws Exception {
        Dialog sheet = showStudy(question("q1", "Favourite sport?", "[]"));
        assertEquals("Favourite sport?", shownQuestion(sheet));
        ((ViewGroup) sheet.findViewById(R.id.options_layout)).getChildAt(1).performClick();

        assertTrue(request("/sdk/save-response").endsWith(
                "{\"studyId\":\"s1\",\"questionId\":\"q1\",\"answer\":[\"b\"],\"isCompleted\":true}"));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(sheet.isShowing());
    }

    /** An answer whose action is SKIP goes on to the question its target names (the study not yet complete); END completes it. */
    @Test
    public void answerActionsSkipToTheirTargetOrEndTheStudy() throws Exception {
        Dialog sheet = showStudy(
                question("q1", "Favourite sport?", "[{\"action\":\"b\",\"effect\":\"SKIP\",\"platform\":\"ALL\",\"target\":\"q3\"}]"),
                question("q2", "Favourite team?", "[]"),
                question("q3", "Watch live?", "[{\"action\":\"a\",\"effect\":\"END\",\"platform\":\"ALL\"}]"),
                question("q4", "Anything else?", "[]"));
        ((ViewGroup) sheet.findViewById(R.id.options_layout)).getChildAt(1).performClick();
        assertTrue(request("/sdk/save-response").endsWith("\"questionId\":\"q1\",\"answer\":[\"b\"],\"isCompleted\":false}"));
        assertEquals("Watch live?", shownQuestion(sheet));

        ((ViewGroup) sheet.findViewById(R.id.options_layout)).getChildAt(0).performClick();
        assertTrue(request("/sdk/save-response").endsWith("\"questionId\":\"q3\",\"answer\":[\"a\"],\"isCompleted\":true}"));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(sheet.isShowing());
    }

    /** A campaign shown with no listener still plays its audio and starts its effect with its view. */
    @Test
    public void campaignShownWithoutListenerStartsItsAudioAndEffect() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        common.FlowConfig campaign = new common.FlowConfig("c1", true, null);
        boolean[] played = new boolean[1];
        AudioPlayerHolder audio = new AudioPlayerHolder(activity, campaign) {
            @Override
            public void play() {
                played[0] = true;
            }
        };
        CampaignEffect effect = new CampaignEffect(activity, campaign);
        CampaignPresenter.getInstance().currentView = new CampaignPresenter.CampaignView() {
            @Override
            public void dismiss() {}
            @Override
            public boolean isShowing() { return true; }
            @Override
            public void onAction(String campaignId, String elementId, String actionType, String actionValue, String platform, boolean closeView, boolean finished) {}
            @Override
            public void show() {}
        };
        try {
            new ShowCampaignTask(new CampaignShowCallback(null, campaign), audio, effect).run();
            assertTrue(played[0]);
            assertTrue(effect.running);
        } finally {
            CampaignPresenter.getInstance().currentView = null;
        }
    }

    /** A survey font style that is set gives one receiver. */
    @Test
    public void eachSetFontStyleGivesOneReceiver() {
        AbstractSavedStateViewModelFactory style = new AbstractSavedStateViewModelFactory();
        style.fontFamily = "Inter";
        ThemeHelper.secondaryFactory = style;
        try {
            assertEquals(1, ModalDialog.getEligibleReceivers().size());
        } finally {
            ThemeHelper.secondaryFactory = null;
        }
    }
}
