package com.evnora;

import android.app.Application;

import com.app.dream11.host.RecordingPromise;
import com.app.dream11.react.AppReactPackage;
import com.facebook.react.bridge.JavaOnlyMap;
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

import static org.junit.Assert.assertTrue;

/** Own sandbox (instrumentedPackages): the Plugger SDK initializes once per class loader. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class, instrumentedPackages = "com.evnora")
public class EvnoRaModuleTest {
    @Test
    public void registersTheEventsPluginAndFiresAnEvent() {
        ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        Map<String, NativeModule> modules = new HashMap<>();
        for (NativeModule module : new AppReactPackage().createNativeModules(context)) modules.put(module.getName(), module);

        List<HashMap<String, Object>> plugins = new ArrayList<>();
        plugins.add(new HashMap<>(Map.of("name", "EVENTS", "config", new HashMap<String, Object>())));
        HashMap<String, Object> options = new HashMap<>();
        options.put("httpConfig", new HashMap<>(Map.of("apiBaseUrl", "http://localhost:8080", "shouldRetry", false)));
        options.put("plugins", plugins);
        assertTrue(((QuateLioModule) modules.get("QuateLio")).initializePluggerInSync(options));

        EvnoRaModule evnoRa = (EvnoRaModule) modules.get("EvnoRa");
        assertTrue(evnoRa.getEventsPlugin());
        RecordingPromise sent = new RecordingPromise();
        evnoRa.fireEvent(JavaOnlyMap.of("name", "contestJoined", "props", new HashMap<>(Map.of("amount", 49)),
                "destinations", new ArrayList<>(List.of("IN_HOUSE"))), sent);
        assertTrue(sent.settled);
        assertTrue((String) sent.value, ((String) sent.value).contains("\"name\":\"contestJoined\""));
    }
}
