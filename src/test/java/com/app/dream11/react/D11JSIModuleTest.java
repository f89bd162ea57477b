package com.app.dream11.react;

import android.content.Intent;

import com.app.dream11.core.factory.ServiceFactory;
import com.app.dream11.dream11.ReactHomeActivity;
import com.app.dream11.host.ShadowSoLoader;
import com.app.dream11.integration.EventTracker;
import com.app.dream11.model.FlowState;
import com.app.dream11.utils.FlowStates;

import common.AnalyticsDispatcher;
import common.DeviceIdProvider;
import common.DeviceModuleFactory;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.observers.BaseTestConsumer;
import io.reactivex.observers.TestObserver;
import o.ExperimentRegistry;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** D11JSIModule's calls from the host's app package, as JavaScript makes them. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class D11JSIModuleTest {
    @Test
    public void storageReadsANumberBeyondIntBackAsText() {
        D11ReactJSIModuleImpl jsi = JSIModulesTest.module("D11JSIModule");
        jsi.setValueFromLocalStorage("walletBalance", "number", "3000000000");
        assertEquals("3000000000", jsi.getValueFromLocalStorage("walletBalance", "number", "0"));
    }

    @Test
    public void featureFlagIsTheSyncedValue() {
        // The synced flags live in the process's device module (built once, with the first test's app).
        DeviceModuleFactory.create(RuntimeEnvironment.getApplication()).getStorage().getPreferences()
                .putBoolean("isChatEnabled", true);
        D11ReactJSIModuleImpl jsi = JSIModulesTest.module("D11JSIModule");
        assertEquals(true, jsi.getFeatureFlag("isChatEnabled", "boolean", false));
        assertEquals(false, jsi.getFeatureFlag("isUnsynced", "boolean", false));
    }

    /** The automation settings from JavaScript: the device id becomes the app's, and the flags are fetched for it. */
    @Test
    public void automationSettingsFetchTheFlagsOfTheirDeviceId() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("{}"));
        server.start();
        System.setProperty("api.url", server.url("/").toString());
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        try {
            JSIModulesTest.<D11ReactJSIModuleImpl>module("D11JSIModule").setAutomationFlagsOnNative("automation-device-7", true, false);
            assertEquals("automation-device-7", DeviceModuleFactory.create(RuntimeEnvironment.getApplication()).getDeviceId());
            assertEquals("/featureflags?deviceId=automation-device-7&siteId=1&platform=android", server.takeRequest(10, TimeUnit.SECONDS).getPath());
        } finally {
            RxJavaPlugins.reset();
            System.clearProperty("api.url");
            server.shutdown();
            DeviceIdProvider.getInstance(RuntimeEnvironment.getApplication()).setDeviceId(null);
        }
    }

    /** A link's game is the one its host names (the router's host table), with no game configs loaded. */
    @Test
    public void linkOnAFootballHostIsTheFootballGame() {
        D11ReactJSIModuleImpl jsi = JSIModulesTest.module("D11JSIModule");
        assertEquals("10", jsi.fetchSlugAndGameIdFromUri("https://football.sportsapp.example/leagues").get("gameId"));
        assertEquals("1", jsi.fetchSlugAndGameIdFromUri("https://www.sportsapp.example/leagues").get("gameId"));
    }

    @Test
    public void startFlowDeclinedByTheScreenOpensItsActivity() {
        ReactHomeActivity home = Robolectric.buildActivity(ReactHomeActivity.class).create().start().get();
        D11ReactJSIModuleImpl jsi = HomeWindowModulesTest.module("D11JSIModule", home);
        HashMap<String, Serializable> props = new HashMap<>();
        props.put("url", "http://127.0.0.1/shop");
        jsi.startFlow("WEBVIEW", props);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(ReactHomeActivity.class.getName(), started.getComponent().getClassName());
        FlowState state = (FlowState) started.getSerializableExtra("Flow_State");
        assertEquals(FlowStates.WEBVIEW, state.getFlowState());
        assertEquals("http://127.0.0.1/shop", started.getStringExtra("url"));
    }

    /** The fantasy-login loader's flow (a signed-out offers link's) opens the activity that takes it. */
    @Test
    public void loginLoaderFlowOpensItsActivity() {
        ReactHomeActivity home = Robolectric.buildActivity(ReactHomeActivity.class).create().start().get();
        D11ReactJSIModuleImpl jsi = HomeWindowModulesTest.module("D11JSIModule", home);
        jsi.startFlow("FC_LOGIN_LOADER", new HashMap<>());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(com.app.dream11.fclogin.FCLoginLoaderActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(FlowStates.FC_LOGIN_LOADER, ((FlowState) started.getSerializableExtra("Flow_State")).getFlowState());
    }

    @Test
    public void eventGoesToTheInHouseTracker() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        try {
            AnalyticsDispatcher dispatcher = ServiceFactory.getInstance().getCoreServices().getAnalyticsDispatcher();
            dispatcher.drain();
            HashMap<String, Serializable> properties = new HashMap<>();
            properties.put("entry", 49);
            JSIModulesTest.<D11ReactJSIModuleImpl>module("D11JSIModule").sendEvent("Contest Joined", properties);
            List<AnalyticsDispatcher.Dispatched> sent = dispatcher.drain();
            assertEquals("Contest Joined", sent.get(0).name);
            assertEquals(EventTracker.IN_HOUSE, sent.get(0).tracker);
            assertEquals(49, sent.get(0).properties.get("entry"));
        } finally {
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void experimentValueIsTheFetchedVariable() throws Exception {
        // The app's start gave the registry the experiments service (setting experiments.url) as its source.
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody(
                "{\"data\":[{\"experimentId\":\"e7\",\"variables\":{\"tabs\":4,\"title\":\"new\"},\"apiPath\":\"/contest\"}]}"));
        server.start();
        System.setProperty("experiments.url", server.url("/experiments").toString());
        try {
            TestObserver<String> status = ExperimentRegistry.INSTANCE.getStatusUpdates().test();
            ExperimentRegistry.INSTANCE.fetch(Collections.singletonList("contest"));
            status.awaitCount(1, BaseTestConsumer.TestWaitStrategy.SLEEP_10MS, 10000);
            status.assertValue("fetchSuccess");
        } finally {
            System.clearProperty("experiments.url");
            server.shutdown();
        }
        D11ReactJSIModuleImpl jsi = JSIModulesTest.module("D11JSIModule");
        assertEquals(4.0, jsi.getExperimentValue("tabs", "/contest", "number"));
        assertEquals("new", jsi.getExperimentValue("title", "/contest", "string"));
        assertEquals(null, jsi.getExperimentValue("title", "/home", "string"));
    }

    @Test
    public void experimentsFetchAsksTheServiceForTheApiPaths() throws Exception {
        // The registry's source posts the first commit's request body (app.ExperimentRequest).
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("{\"data\":[]}"));
        server.start();
        System.setProperty("experiments.url", server.url("/experiments").toString());
        try {
            TestObserver<String> status = ExperimentRegistry.INSTANCE.getStatusUpdates().test();
            ExperimentRegistry.INSTANCE.fetch(Collections.singletonList("/contest"));
            status.awaitCount(1, BaseTestConsumer.TestWaitStrategy.SLEEP_10MS, 10000);
            assertEquals("{\"apiPaths\":[\"/contest\"]}", server.takeRequest().getBody().readUtf8());
        } finally {
            System.clearProperty("experiments.url");
            server.shutdown();
        }
    }
}
