package com.instabug.library.networkDiagnostics.configuration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.instabug.library.internal.contentprovider.InstabugApplicationProvider;
import com.instabug.library.internal.servicelocator.CoreServiceLocator;
import com.instabug.library.networkDiagnostics.caching.a;
import com.instabug.library.networkDiagnostics.model.c;

import java.lang.reflect.Field;
import java.util.Date;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkDiagnosticsConfigResponseHandlerTest {
    @Test
    public void aResponseWithoutTheFlagTurnsTheCallbackOffAndClearsTheCounts() throws Exception {
        InstabugApplicationProvider.init(RuntimeEnvironment.getApplication());
        // The SDK's manager is one per process and keeps its own store: the counts are saved and read there.
        Object manager = CoreServiceLocator.getNetworkDiagnosticsManager();
        a store = null;
        for (Field field : manager.getClass().getDeclaredFields()) {
            if (field.getType() == a.class) {
                field.setAccessible(true);
                store = (a) field.get(manager);
            }
        }
        com.instabug.library.networkDiagnostics.model.a counts = new com.instabug.library.networkDiagnostics.model.a(new Date(), 2, 3);
        store.a(new c(counts, counts));

        new NetworkDiagnosticsConfigResponseHandler().handle(new JSONObject().put("network_diagnostics_callback", true));
        assertTrue(CoreServiceLocator.getNetworkDiagnosticsConfigurationProvider().a());

        new NetworkDiagnosticsConfigResponseHandler().handle(new JSONObject());
        assertFalse(CoreServiceLocator.getNetworkDiagnosticsConfigurationProvider().a());
        // The manager clears the counts on its own executor.
        for (int i = 0; i < 100 && store.a().b().b() != 0; i++) Thread.sleep(50);
        assertEquals(0, store.a().b().b());
    }
}
