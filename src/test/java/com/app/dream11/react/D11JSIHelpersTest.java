package com.app.dream11.react;

import android.content.Intent;
import android.os.Looper;

import com.app.dream11.core.factory.ServiceFactory;
import com.app.dream11.dream11.ReactHomeActivity;
import com.app.dream11.dream11.ReactTransparentActivity;
import com.app.dream11.host.ShadowSoLoader;
import com.garmeza.feature.react.ReactRoute;
import com.garmeza.react.D11ReactActivity;

import common.AnalyticsDispatcher;
import common.AnalyticsEvent;
import common.ReactMapConverter;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** D11JSIModule's helper actions (startFlow's StartFlowLambda among them), run with the module the host's app package gives. */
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
        jsi.startFlow("RN_FLOW", props);
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(ReactTransparentActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("ContestShare", started.getStringExtra("route"));
        assertEquals("42", started.getBundleExtra("params").getString("matchId"));
    }

    /**
     * JavaScript's onboarding flag on startFlow is the app feature's onboarding state, so the router
     * (ReactNavigator) opens HOME as onboarding: the React home on a cleared task, the calling screen closed.
     */
    @Test
    public void onboardingFlagMakesHomeTheOnboardingRoute() {
        D11ReactActivity screen = Robolectric.buildActivity(D11ReactActivity.class).setup().get();
        D11ReactJSIModuleImpl jsi = HomeWindowModulesTest.module("D11JSIModule", screen);
        HashMap<String, Serializable> props = new HashMap<>();
        props.put("setOnBoardingFlag", true);
        props.put("slug", "cricket");
        jsi.startFlow("HOME", props);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(ReactHomeActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(ReactRoute.MatchCenterOnBoard.name(), started.getStringExtra("route"));
        assertTrue(started.getBundleExtra("params").getBoolean("onboardingFlag"));
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(screen.isFinishing());
    }

    /** JavaScript's startFlow("MY_CONTESTS") opens the React home's tabs on the user's matches. */
    @Test
    public void myContestsOpensTheTabsOnMyMatches() {
        D11ReactActivity screen = Robolectric.buildActivity(D11ReactActivity.class).setup().get();
        D11ReactJSIModuleImpl jsi = HomeWindowModulesTest.module("D11JSIModule", screen);
        jsi.startFlow("MY_CONTESTS", new HashMap<>());
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(ReactRoute.BottomTabs.name(), started.getStringExtra("route"));
        assertEquals("MyMatches", started.getBundleExtra("params").getString("initialRoute"));
    }

    /** A deep link of type EXT_OUTSIDEAPP leaves the app: its url goes to whichever app views it. */
    @Test
    public void outsideLinkGoesToTheBrowser() {
        ReactHomeActivity home = Robolectric.buildActivity(ReactHomeActivity.class).create().start().get();
        D11ReactJSIModuleImpl jsi = HomeWindowModulesTest.module("D11JSIModule", home);
        HashMap<String, Serializable> config = new HashMap<>();
        config.put("type", "EXT_OUTSIDEAPP");
        config.put("url", "https://www.example.org/rules");
        jsi.startFlow("DEEPLINK", config);
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://www.example.org/rules", started.getDataString());
    }

    /** StartFlowLambda's props conversion keeps a list's fractional numbers and whole ones as Int. */
    @Test
    public void listNumbersKeepTheirFractions() {
        HashMap<String, Serializable> props = new HashMap<>();
        props.put("odds", new ArrayList<>(Arrays.asList(1.5, 2.0)));
        Object odds = ReactMapConverter.toAbstractMap(ReactMapConverter.toReadableMap(props)).get("odds");
        assertEquals(Arrays.asList(1.5, 2), odds);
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
