package com.zensavel;

import android.app.Application;

import com.app.dream11.host.RecordingPromise;
import com.app.dream11.react.AppReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.quatelio.QuateLioModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Own sandbox (instrumentedPackages): the Plugger SDK initializes once per class loader. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class, instrumentedPackages = "com.zensavel")
public class ZensaVelModuleTest {
    @Test
    public void registersTheExperimentsPluginAndReadsVariants() {
        ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        Map<String, NativeModule> modules = new HashMap<>();
        for (NativeModule module : new AppReactPackage().createNativeModules(context)) modules.put(module.getName(), module);

        HashMap<String, Object> experiments = new HashMap<>();
        experiments.put("defaultValues", new HashMap<>(Map.of("homeBanner", new HashMap<>(Map.of("color", "red", "size", 2)))));
        experiments.put("shouldFetchOnInit", false);
        List<HashMap<String, Object>> plugins = new ArrayList<>();
        plugins.add(new HashMap<>(Map.of("name", "EXPERIMENTS", "config", experiments)));
        HashMap<String, Object> options = new HashMap<>();
        options.put("httpConfig", new HashMap<>(Map.of("apiBaseUrl", "http://localhost:8080", "shouldRetry", false)));
        options.put("plugins", plugins);
        assertTrue(((QuateLioModule) modules.get("QuateLio")).initializePluggerInSync(options));

        ZensaVelModule zensaVel = (ZensaVelModule) modules.get("ZensaVel");
        RecordingPromise registered = new RecordingPromise();
        zensaVel.getExperimentPlugin(registered);
        assertTrue(registered.settled);
        assertNull(registered.errorCode);
        assertEquals("red", zensaVel.getStringFlag("color", "homeBanner", false, true));
        assertEquals(2.0, zensaVel.getNumberFlag("size", "homeBanner", false, true), 0.0);
        RecordingPromise variables = new RecordingPromise();
        zensaVel.getAllVariables("homeBanner", variables);
        assertTrue(((String) variables.value).contains("\"color\":\"red\""));
    }
}
