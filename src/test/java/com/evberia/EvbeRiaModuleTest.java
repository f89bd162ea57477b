package com.evberia;

import android.app.Application;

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
import static org.junit.Assert.assertTrue;

/** Own sandbox (instrumentedPackages): the Plugger SDK initializes once per class loader. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class, instrumentedPackages = "plugger")
public class EvbeRiaModuleTest {
    @Test
    public void registersTheFlagsPluginAndReadsDefaults() {
        ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        Map<String, NativeModule> modules = new HashMap<>();
        for (NativeModule module : new AppReactPackage().createNativeModules(context)) modules.put(module.getName(), module);

        HashMap<String, Object> flags = new HashMap<>();
        flags.put("defaultValues", new HashMap<>(Map.of("home", new HashMap<>(Map.of("newHomeTab", true)))));
        flags.put("shouldFetchOnInit", false);
        List<HashMap<String, Object>> plugins = new ArrayList<>();
        plugins.add(new HashMap<>(Map.of("name", "FEATURE_FLAGS", "config", flags)));
        HashMap<String, Object> options = new HashMap<>();
        options.put("httpConfig", new HashMap<>(Map.of("apiBaseUrl", "http://localhost:8080", "shouldRetry", false)));
        options.put("plugins", plugins);
        assertTrue(((QuateLioModule) modules.get("QuateLio")).initializePluggerInSync(options));

        EvbeRiaModule evbeRia = (EvbeRiaModule) modules.get("EvbeRia");
        assertTrue(evbeRia.getFeatureFlagsPluginSync());
        Map<String, String> flag = evbeRia.getFeatureFlagValueWithSourceSync("newHomeTab");
        assertEquals("true", flag.get("value"));
        assertEquals("STATIC", flag.get("source"));
    }

    /** JavaScript numbers reach the module as doubles: three retry attempts still make an HTTP config. */
    @Test
    public void httpConfigTakesRetryAttemptsAsJavaScriptNumbers() {
        HashMap<String, Object> httpConfig = new HashMap<>(Map.of("apiBaseUrl", "http://localhost:8080", "shouldRetry", true,
                "retrialConfig", new HashMap<>(Map.of("attempts", 3.0))));

        assertEquals(3, EvbeRiaModule.buildHttpConfig(httpConfig).getRetryConfig().invoke());
    }
}
