package com.app.dream11.react;

import com.app.dream11.host.ShadowSoLoader;
import com.google.gson.Gson;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import o.ExperimentEntry;
import o.ExperimentRegistry;
import o.ExperimentSource;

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

        final HashMap<String, ExperimentEntry> entries = new HashMap<>();
        entries.put("newHome", new Gson().fromJson(
                "{\"experimentId\":\"e1\",\"variables\":{\"enabled\":true},\"apiPath\":\"/home\",\"variantName\":\"B\"}",
                ExperimentEntry.class));
        ExperimentRegistry.INSTANCE.load(new ExperimentSource() {
            public HashMap<String, ExperimentEntry> current() { return entries; }
            public void load(List<String> names) { }
            public void fetch(Function1<? super HashMap<String, ExperimentEntry>, Unit> onSuccess,
                              Function1<? super Throwable, Unit> onFailure) { }
            public void save(HashMap<String, ExperimentEntry> saved) { }
            public void clear() { }
        });
        ArrayList<String> list = devMode.getExperimentList();
        JSONObject experiment = new JSONObject(list.get(0));
        assertEquals("e1", experiment.getString("experimentId"));
        assertEquals("B", experiment.getString("variantName"));
        assertEquals(true, experiment.getJSONObject("variables").getBoolean("enabled"));
    }
}
