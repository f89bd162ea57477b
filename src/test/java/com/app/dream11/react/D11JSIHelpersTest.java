package com.app.dream11.react;

import android.content.Intent;

import com.app.dream11.core.factory.ServiceFactory;
import com.app.dream11.dream11.ReactHomeActivity;
import com.app.dream11.dream11.ReactTransparentActivity;
import com.app.dream11.host.ShadowSoLoader;
import com.google.gson.Gson;

import common.AnalyticsDispatcher;
import common.AnalyticsEvent;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import o.ExperimentResponse;
import o.FragmentManager$StartEnterTransitionListener;
import o.onFragmentSaveInstanceState;
import o.onFragmentStarted;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** D11JSIModule's helper actions, run with the module the host's app package gives. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class D11JSIHelpersTest {
    @Test
    public void popupRouteOpensTheTransparentScreen() {
        ReactHomeActivity home = Robolectric.buildActivity(ReactHomeActivity.class).create().start().get();
        D11ReactJSIModuleImpl jsi = HomeWindowModulesTest.module("D11JSIModule", home);
        HashMap<String, Serializable> params = new HashMap<>();
        params.put("matchId", "42");
        HashMap<String, Serializable> props = new HashMap<>();
        props.put("route", "ContestShare");
        props.put("isPopup", true);
        props.put("params", params);
        new StartFlowLambda(props, "RN_FLOW", jsi).invoke();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(ReactTransparentActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("ContestShare", started.getStringExtra("route"));
        assertEquals("42", started.getBundleExtra("params").getString("matchId"));
    }

    /** A deep link of type EXT_OUTSIDEAPP leaves the app: its url goes to whichever app views it. */
    @Test
    public void outsideLinkGoesToTheBrowser() {
        ReactHomeActivity home = Robolectric.buildActivity(ReactHomeActivity.class).create().start().get();
        D11ReactJSIModuleImpl jsi = HomeWindowModulesTest.module("D11JSIModule", home);
        HashMap<String, Serializable> config = new HashMap<>();
        config.put("type", "EXT_OUTSIDEAPP");
        config.put("url", "https://www.example.org/rules");
        new StartFlowLambda(config, "DEEPLINK", jsi).invoke();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://www.example.org/rules", started.getDataString());
    }

    @Test
    public void eventListIsTrackedInOrder() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        try {
            AnalyticsDispatcher dispatcher = ServiceFactory.getInstance().getCoreServices().getAnalyticsDispatcher();
            dispatcher.drain();
            ArrayList<AnalyticsEvent> events = new ArrayList<>();
            events.add(event("Team Created"));
            events.add(event("Contest Joined"));
            new SendAnalyticsEventsAction(events, JSIModulesTest.module("D11JSIModule")).invoke();
            List<AnalyticsDispatcher.Dispatched> sent = dispatcher.drain();
            assertEquals("Team Created", sent.get(0).name);
            assertEquals("Contest Joined", sent.get(1).name);
            assertEquals(1, sent.get(1).properties.get("entry"));
        } finally {
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void experimentMocksAreFetchedForTheDevice() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody("{\"data\":[{\"experimentId\":\"e1\"}]}"));
            MobitoApi api = new Retrofit.Builder().baseUrl(server.url("/"))
                    .addConverterFactory(GsonConverterFactory.create(new Gson()))
                    .addCallAdapterFactory(onFragmentSaveInstanceState.FACTORY).build().create(MobitoApi.class);
            CountDownLatch done = new CountDownLatch(1);
            ExperimentResponse[] answer = new ExperimentResponse[1];
            api.getDRSExperimentMocks("device-7").invoke(new onFragmentStarted<ExperimentResponse>() {
                @Override
                public void invoke(onFragmentSaveInstanceState<ExperimentResponse> call,
                                   FragmentManager$StartEnterTransitionListener<ExperimentResponse> response) {
                    answer[0] = response.$values();
                    done.countDown();
                }

                @Override
                public void $values(onFragmentSaveInstanceState<ExperimentResponse> call, Throwable throwable) {
                    done.countDown();
                }
            });
            assertTrue(done.await(10, TimeUnit.SECONDS));
            RecordedRequest request = server.takeRequest();
            assertEquals("/mock/getDRSExperimentMocks?deviceId=device-7", request.getPath());
            assertEquals("e1", answer[0].getExperiments().get(0).getExperimentId());
        }
    }

    private static AnalyticsEvent event(String name) {
        return new AnalyticsEvent() {
            @Override
            public Map<String, Object> invoke() {
                Map<String, Object> payload = new HashMap<>();
                payload.put("eventName", name);
                payload.put("entry", 1);
                return payload;
            }
        };
    }
}
