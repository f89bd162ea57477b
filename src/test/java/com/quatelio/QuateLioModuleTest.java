package com.quatelio;

import android.app.Application;

import com.app.dream11.host.RecordingPromise;
import com.app.dream11.react.AppReactPackage;
import com.dream.sports.pluggermodule.playground.Plugins;
import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class QuateLioModuleTest {
    @Test
    public void initializesPluggerAndKeepsPluginConfigs() {
        ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        QuateLioModule module = null;
        for (NativeModule candidate : new AppReactPackage().createNativeModules(context)) {
            if (candidate.getName().equals("QuateLio")) module = (QuateLioModule) candidate;
        }

        JavaOnlyMap options = JavaOnlyMap.of(
                "httpConfig", JavaOnlyMap.of("apiBaseUrl", "http://localhost:8080", "shouldRetry", true,
                        "retrialConfig", JavaOnlyMap.of("attempts", 2,
                                "delay", JavaOnlyMap.of("time", 300, "policy", "QUADRATIC"))),
                "clientConfig", JavaOnlyMap.of("apiKey", "key"),
                "plugins", JavaOnlyArray.of(JavaOnlyMap.of("name", "EXPERIMENTS", "config",
                        JavaOnlyMap.of("defaultValues", JavaOnlyMap.of("homeBanner", "A"), "shouldFetchOnInit", false))));
        RecordingPromise promise = new RecordingPromise();
        module.initializePlugger(options, promise);

        assertTrue(promise.settled);
        assertNull(promise.errorCode);
        assertTrue(module.isPluggerInitialized());
        assertEquals("http://localhost:8080", QuateLioModule.sharedHttpConfig.apiBaseUrl);
        assertEquals(2, QuateLioModule.sharedHttpConfig.retryConfig.invoke());
        Map<?, ?> experiments = (Map<?, ?>) QuateLioModule.getPluginConfig(Plugins.EXPERIMENTS);
        assertEquals("\"A\"", ((Map<?, ?>) experiments.get("defaultValues")).get("homeBanner").toString());
        assertEquals(false, experiments.get("shouldFetchOnInit"));
    }
}
