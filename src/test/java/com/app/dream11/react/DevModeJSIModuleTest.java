package com.app.dream11.react;

import com.app.dream11.host.ShadowSoLoader;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;

import io.reactivex.observers.BaseTestConsumer;
import io.reactivex.observers.TestObserver;
import o.ExperimentRegistry;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import static org.junit.Assert.assertEquals;

/** D11DevModeJSIModule from the host's app package, on the real DreamApplication. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class DevModeJSIModuleTest {
    @Test
    public void storesTypedValuesAndListsLoadedExperiments() throws Exception {
        D11ReactDevModeJSIModuleImpl devMode = JSIModulesTest.module("D11DevModeJSIModule");
        devMode.setValue("showLogs", "boolean", "true");
        devMode.setValue("retries", "number", "3");
        assertEquals(true, devMode.getValue("showLogs", "boolean", "false"));
        assertEquals("3", devMode.getValue("retries", "number", "0"));

        // The app's start gave the registry its source (the experiments service on the setting
        // experiments.url); a fetch from that service loads the entries the module lists.
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody(
                "{\"data\":[{\"experimentId\":\"e1\",\"variables\":{\"enabled\":true},\"apiPath\":\"/home\",\"variantName\":\"B\"}]}"));
        server.start();
        System.setProperty("experiments.url", server.url("/experiments").toString());
        try {
            TestObserver<String> status = ExperimentRegistry.INSTANCE.getStatusUpdates().test();
            ExperimentRegistry.INSTANCE.fetch(Collections.singletonList("newHome"));
            status.awaitCount(1, BaseTestConsumer.TestWaitStrategy.SLEEP_10MS, 10000);
            status.assertValue("fetchSuccess");
        } finally {
            System.clearProperty("experiments.url");
            server.shutdown();
        }
        ArrayList<String> list = devMode.getExperimentList();
        JSONObject experiment = new JSONObject(list.get(0));
        assertEquals("e1", experiment.getString("experimentId"));
        assertEquals("B", experiment.getString("variantName"));
        assertEquals(true, experiment.getJSONObject("variables").getBoolean("enabled"));
    }
}
